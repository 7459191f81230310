// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.inventory;

public interface PlayerInventory {
	/** The held slot's own stack; a stack of AIR with amount 0 when the hand is empty. */
	ItemStack getItemInHand();

	void setItemInHand(ItemStack stack);
}
