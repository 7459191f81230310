// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public interface World {
	List<Player> getPlayers();
}
