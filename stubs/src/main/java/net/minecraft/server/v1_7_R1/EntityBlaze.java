// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package net.minecraft.server.v1_7_R1;

public class EntityBlaze {
}
