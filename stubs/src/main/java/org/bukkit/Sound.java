// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit;

public enum Sound {
	BURP
}
