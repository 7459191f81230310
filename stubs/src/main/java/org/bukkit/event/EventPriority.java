// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.event;

/** Handlers are called from the first to the last of these. */
public enum EventPriority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
