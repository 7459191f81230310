// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
	/** The held slot's own stack; a stack of AIR with amount 0 when the hand is empty. */
	ItemStack getItemInHand();

	void setItemInHand(ItemStack stack);

	/** Takes each stack's amount of its type out of the slots; gives what could not be taken, by argument index. */
	HashMap<Integer, ItemStack> removeItem(ItemStack... items);
}
