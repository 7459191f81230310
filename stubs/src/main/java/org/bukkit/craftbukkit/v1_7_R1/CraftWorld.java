// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.craftbukkit.v1_7_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class CraftWorld implements World {
	private final List<Player> players = new ArrayList<>();

	/** The world's own list: the server adds a player here when one joins. */
	@Override
	public List<Player> getPlayers() {
		return players;
	}
}
