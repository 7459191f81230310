// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.craftbukkit.v1_7_R1.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventoryPlayer implements PlayerInventory {
	/** Slot 0 is the held one; an empty slot is null. */
	private final ItemStack[] slots = new ItemStack[36];

	@Override
	public ItemStack getItemInHand() {
		return slots[0] != null ? slots[0] : new ItemStack(Material.AIR, 0);
	}

	@Override
	public void setItemInHand(ItemStack stack) {
		slots[0] = stack;
	}

	@Override
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int wanted = items[i].getAmount();
			for (int slot = 0; slot < slots.length && wanted > 0; slot++) {
				ItemStack stack = slots[slot];
				if (stack != null && stack.getType() == items[i].getType()) {
					int taken = Math.min(wanted, stack.getAmount());
					wanted -= taken;
					stack.setAmount(stack.getAmount() - taken);
					if (stack.getAmount() == 0) {
						slots[slot] = null;
					}
				}
			}
			if (wanted > 0) {
				left.put(i, new ItemStack(items[i].getType(), wanted));
			}
		}
		return left;
	}
}
