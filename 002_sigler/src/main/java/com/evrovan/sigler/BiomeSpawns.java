/*
 * Plugin entry point that logs on enable and disable, and on enable rewrites the desert biome's
 * spawn lists once.
 */
package com.evrovan.sigler;

import org.bukkit.plugin.java.JavaPlugin;

public class BiomeSpawns extends JavaPlugin {

	@Override
    public void onEnable(){
		getServer().getLogger().info("Biome Spawns has been enabled!");
        ModifySpawnDesert.addSpawn();
    }
    
    @Override
    public void onDisable() {
    	getServer().getLogger().info("Biome Spawns has been disabled!");
    }

}
