/*
 * Loads the plug-in into a fresh server and prints biome 2 through the biome console line, which
 * lists the desert's name and its four spawn lists. Enabling must leave five monster entries, each
 * shown as class, weight and group size, and empty lists for the other three.
 */
package com.evrovan.sigler;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.craftbukkit.v1_7_R1.CraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BiomeSpawnsTest {
	@Test
	void enablingReplacesTheDesertsSpawnLists(@TempDir File folder) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		CraftServer server = new CraftServer(folder, new PrintStream(out, true));
		server.loadPlugin(new File("target/classes"));
		server.console("biome 2");
		assertArrayEquals(new String[] { "biome 2: Desert",
				"monsters: [EntityCreeper 50 4-4, EntitySkeleton 50 4-4, EntityZombie 75 4-4, EntityMagmaCube 60 4-4, EntityBlaze 50 4-4]",
				"creatures: []", "water creatures: []", "ambient: []" }, out.toString().split("\n"));
	}
}
