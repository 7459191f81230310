// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

public interface Server {
	Logger getLogger();

	PluginManager getPluginManager();
}
