package com.evrovan.sigler;

import net.minecraft.server.v1_7_R1.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Item-crack particles. The 1.7.2 Bukkit API has no particle call, so the packet is sent through
 * the server internals to every player in the location's world.
 */
public class ParticleEffect {
	public static void displayIconCrack(Location loc, int id, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles("iconcrack_" + id, (float) loc.getX(), (float) loc.getY(), (float) loc.getZ(), offsetX, offsetY, offsetZ, speed, amount);
		for (Player player : loc.getWorld().getPlayers()) {
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
		}
	}
}
