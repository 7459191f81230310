// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
	/** Registers each method of the listener that carries @EventHandler and takes one event. */
	void registerEvents(Listener listener, Plugin plugin);

	/** Calls every handler registered for the event's type, in EventPriority order. */
	void callEvent(Event event);
}
