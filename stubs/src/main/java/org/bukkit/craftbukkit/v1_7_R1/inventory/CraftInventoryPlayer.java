// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.craftbukkit.v1_7_R1.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventoryPlayer implements PlayerInventory {
	/** The hotbar is slots 0 to 8; an empty slot is null. */
	private final ItemStack[] slots = new ItemStack[36];
	private int held;

	@Override
	public ItemStack getItemInHand() {
		return slots[held] != null ? slots[held] : new ItemStack(Material.AIR, 0);
	}

	@Override
	public void setItemInHand(ItemStack stack) {
		slots[held] = stack;
	}

	/** Selects the held hotbar slot, as the player's scroll wheel does. */
	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("Slot must be between 0 and 8");
		}
		held = slot;
	}
}
