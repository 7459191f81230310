// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit;

public enum Material {
	AIR(0), MELON_BLOCK(103), CARROT(141), APPLE(260), MUSHROOM_SOUP(282), BREAD(297), GRILLED_PORK(320),
	GOLDEN_APPLE(322), COOKED_FISH(350), COOKIE(357), MELON(360), RAW_BEEF(363), COOKED_BEEF(364),
	RAW_CHICKEN(365), COOKED_CHICKEN(366), CARROT_ITEM(391), BAKED_POTATO(393), PUMPKIN_PIE(400);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material with this item id, or null for an id that this stand-in does not know. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
