// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityRegainHealthEvent extends Event implements Cancellable {
	private final Entity entity;
	/**
	 * Final in this stub, so a handler cannot change it, as Bukkit's setAmount allows.
	 */
	private final double amount;
	private final RegainReason regainReason;
	private boolean cancelled;

	public EntityRegainHealthEvent(Entity entity, double amount, RegainReason regainReason) {
		this.entity = entity;
		this.amount = amount;
		this.regainReason = regainReason;
	}

	public Entity getEntity() {
		return entity;
	}

	public double getAmount() {
		return amount;
	}

	public RegainReason getRegainReason() {
		return regainReason;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public enum RegainReason {
		REGEN, SATIATED, EATING, ENDER_CRYSTAL, MAGIC, MAGIC_REGEN, WITHER_SPAWN, WITHER, CUSTOM
	}
}
