// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.command;

public abstract class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
