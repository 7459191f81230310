// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package net.minecraft.server.v1_7_R1;

public class PacketPlayOutWorldParticles extends Packet {
	private final String name;
	private final int count;

	public PacketPlayOutWorldParticles(String name, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		this.name = name;
		this.count = count;
	}

	@Override
	public String toString() {
		return name + " x" + count;
	}
}
