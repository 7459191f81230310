/*
 * Replaces the four spawn lists of the server's desert biome by writing new lists into BiomeBase
 * fields through reflection. The list in field as gets five entries, while at, au and av are set
 * to empty lists, so any entries the desert had in them are dropped. Failures are printed and
 * swallowed, so plugin enable goes on either way.
 */
package com.evrovan.sigler;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.minecraft.server.v1_7_R1.BiomeBase;
import net.minecraft.server.v1_7_R1.BiomeDesert;
import net.minecraft.server.v1_7_R1.BiomeMeta;
import net.minecraft.server.v1_7_R1.EntityBlaze;
import net.minecraft.server.v1_7_R1.EntityCreeper;
import net.minecraft.server.v1_7_R1.EntityMagmaCube;
import net.minecraft.server.v1_7_R1.EntitySkeleton;
import net.minecraft.server.v1_7_R1.EntityZombie;

public class ModifySpawnDesert {
	
	private static BiomeDesert biomedesert;
 
    // Replaces the spawn lists of the desert biome (id 2) through the obfuscated BiomeBase fields
    public static void addSpawn() {
        try {
        	// A failed cast or a missing field name throws before any list is written, and the
        	// outer catch prints it.
        	biomedesert = (BiomeDesert) BiomeBase.DESERT;
        	Field monsterField = BiomeBase.class.getDeclaredField("as");
            Field creatureField = BiomeBase.class.getDeclaredField("at");
            Field waterCreatureField = BiomeBase.class.getDeclaredField("au");
            Field ambientCreatureField = BiomeBase.class.getDeclaredField("av");
            // setAccessible lets set write these fields even if they are not public.
            monsterField.setAccessible(true);
            creatureField.setAccessible(true);
            waterCreatureField.setAccessible(true);
            ambientCreatureField.setAccessible(true);
            ArrayList<BiomeMeta> monsterList = new ArrayList<>();
            ArrayList<BiomeMeta> creatureList = new ArrayList<>();
            ArrayList<BiomeMeta> waterCreatureList = new ArrayList<>();
            ArrayList<BiomeMeta> ambientCreatureList = new ArrayList<>();
            try{
                // The second argument weighs each entry against the others: zombie's 75 of the
                // total 285 gives it the largest share.
                monsterList.add(new BiomeMeta(EntityCreeper.class, 50, 4, 4));
                monsterList.add(new BiomeMeta(EntitySkeleton.class, 50, 4, 4));
                monsterList.add(new BiomeMeta(EntityZombie.class, 75, 4, 4));
                monsterList.add(new BiomeMeta(EntityMagmaCube.class, 60, 4, 4));
                monsterList.add(new BiomeMeta(EntityBlaze.class, 50, 4, 4));
                
                // If one set fails, the fields set before it keep their new lists.
                monsterField.set(biomedesert, monsterList);
                creatureField.set(biomedesert, creatureList);
                waterCreatureField.set(biomedesert, waterCreatureList);
                ambientCreatureField.set(biomedesert, ambientCreatureList);
            }catch(Exception e){
            	e.printStackTrace();
            }
        }catch(Exception e) {
        	e.printStackTrace();
        }
    }
}
