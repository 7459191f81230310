// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package net.minecraft.server.v1_7_R1;

/** One spawn entry: the entity class, its weight, and the group size from min to max. */
public class BiomeMeta {
	private final Class<?> entity;
	private final int weight, min, max;

	public BiomeMeta(Class<?> entity, int weight, int min, int max) {
		this.entity = entity;
		this.weight = weight;
		this.min = min;
		this.max = max;
	}

	@Override
	public String toString() {
		return entity.getSimpleName() + " " + weight + " " + min + "-" + max;
	}
}
