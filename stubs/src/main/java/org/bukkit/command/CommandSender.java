// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.command;

public interface CommandSender {
	String getName();

	boolean hasPermission(String name);

	void sendMessage(String message);
}
