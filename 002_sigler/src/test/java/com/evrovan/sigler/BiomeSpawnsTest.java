package com.evrovan.sigler;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import net.minecraft.server.v1_7_R1.BiomeBase;
import net.minecraft.server.v1_7_R1.BiomeDesert;

import org.bukkit.craftbukkit.v1_7_R1.CraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BiomeSpawnsTest {
	@Test
	void enablingReplacesTheDesertsSpawnLists(@TempDir File folder) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		CraftServer server = new CraftServer(folder, new PrintStream(out, true));
		BiomeBase stock = BiomeBase.getBiome(2);
		server.loadPlugin(new File("target/classes"));
		assertNotSame(stock, BiomeBase.getBiome(2));
		assertTrue(BiomeBase.getBiome(2) instanceof BiomeDesert);
		server.console("biome 2");
		assertArrayEquals(new String[] {
				"monsters: [EntityCreeper 50 4-4, EntitySkeleton 50 4-4, EntityZombie 75 4-4, EntityMagmaCube 60 4-4, EntityBlaze 50 4-4]",
				"creatures: []", "water creatures: []", "ambient: []" }, out.toString().split("\n"));
	}
}
