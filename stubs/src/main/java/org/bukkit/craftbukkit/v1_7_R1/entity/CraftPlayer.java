// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.craftbukkit.v1_7_R1.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_7_R1.EntityPlayer;
import net.minecraft.server.v1_7_R1.PlayerConnection;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R1.inventory.CraftInventoryPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {
	private final String name;
	private final World world;
	private final PrintStream out;
	private final EntityPlayer handle = new EntityPlayer();
	private final PlayerInventory inventory = new CraftInventoryPlayer();
	private final Set<String> permissions = new HashSet<>();
	private double health = 20;
	private int foodLevel = 20;
	private float saturation = 5;

	public CraftPlayer(String name, World world, PrintStream out) {
		this.name = name;
		this.world = world;
		this.out = out;
		handle.playerConnection = new PlayerConnection(this);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	/** Prints what reaches this player as a line that names the player. */
	public void tell(String line) {
		out.println("[" + name + "] " + line);
	}

	/** Permission nodes are matched without regard to case. */
	public void addPermission(String node) {
		permissions.add(node.toLowerCase());
	}

	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node.toLowerCase());
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		tell("message: " + message);
	}

	@Override
	public Location getLocation() {
		// A fixed spot at 0, 64, 0 in this stub, whereas CraftBukkit gives the player's real
		// position.
		return new Location(world, 0, 64, 0);
	}

	@Override
	public double getHealth() {
		return health;
	}

	@Override
	public double getMaxHealth() {
		// Fixed at 20 here; in CraftBukkit, setMaxHealth can change it.
		return 20;
	}

	@Override
	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth());
		}
		this.health = health;
	}

	@Override
	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	@Override
	public float getSaturation() {
		return saturation;
	}

	@Override
	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Empty here; CraftBukkit resends the inventory to the client.
	 */
	@Override
	public void updateInventory() {
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		tell("sound: " + sound);
	}
}
