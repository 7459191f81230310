// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {
	double getHealth();

	double getMaxHealth();

	/** Rejects a value below 0 or above the maximum health, as the server does. */
	void setHealth(double health);

	int getFoodLevel();

	void setFoodLevel(int foodLevel);

	float getSaturation();

	void setSaturation(float saturation);

	ItemStack getItemInHand();

	PlayerInventory getInventory();

	void updateInventory();

	void playSound(Location location, Sound sound, float volume, float pitch);
}
