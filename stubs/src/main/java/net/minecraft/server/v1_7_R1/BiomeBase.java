// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package net.minecraft.server.v1_7_R1;

import java.util.ArrayList;
import java.util.List;

public abstract class BiomeBase {
	private static final BiomeBase[] biomes = new BiomeBase[256];
	/** The stock desert that the worlds use, named as the server names it. */
	public static final BiomeBase DESERT = new BiomeDesert(2).setName("Desert");

	/** A biome made without a name has none. */
	private String name;

	/** Spawn lists: monsters, creatures, water creatures, ambient creatures. */
	protected List<BiomeMeta> as = new ArrayList<>();
	protected List<BiomeMeta> at = new ArrayList<>();
	protected List<BiomeMeta> au = new ArrayList<>();
	protected List<BiomeMeta> av = new ArrayList<>();

	/** Registers this biome under its id, in place of any biome there before. */
	protected BiomeBase(int id) {
		biomes[id] = this;
	}

	protected BiomeBase setName(String name) {
		this.name = name;
		return this;
	}

	public String getName() {
		return name;
	}

	public static BiomeBase getBiome(int id) {
		return biomes[id];
	}
}
