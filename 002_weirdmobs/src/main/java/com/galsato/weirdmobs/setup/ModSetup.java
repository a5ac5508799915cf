package com.galsato.weirdmobs.setup;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Listens on the Forge bus, where biome loading events fire.
 */
@Mod.EventBusSubscriber(modid = "weirdmobs", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModSetup {
    public static void init(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            initTestItemOverrides();
        });

    }

    private static void initTestItemOverrides() {
    }

    /**
     * High priority so these spawns are added before listeners at normal priority see the biome.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onBiomeLoadingEvent(final BiomeLoadingEvent event) {
        // Biomes without a name are skipped.
        if (event.getName() == null) return;
        MobSpawnInfoBuilder spawns = event.getSpawns();

        // Spawner data is weight, then min and max group size; 15, 1, 3 means weight 15 in groups
        // of 1 to 3.
        if (event.getCategory().equals(Biome.BiomeCategory.DESERT)) {
            spawns.getSpawner(MobCategory.CREATURE)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.EXAMPLE_ENTITY.get(), 15, 1, 3));
        }

        if (event.getCategory().equals(Biome.BiomeCategory.THEEND)) {
            spawns.getSpawner(MobCategory.MONSTER)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.ENDER_CREEPER.get(), 15, 1, 3));
        }

        // Icy and taiga biomes both get the phantom fox; a biome has only one category, so it is
        // added once.
        if (event.getCategory().equals(Biome.BiomeCategory.ICY) || event.getCategory().equals(Biome.BiomeCategory.TAIGA)) {
            spawns.getSpawner(MobCategory.CREATURE)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.PHANTOM_FOX.get(), 15, 0, 2));
        }

        if (event.getCategory().equals(Biome.BiomeCategory.FOREST)) {
            spawns.getSpawner(MobCategory.CREATURE)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.RABBIT_WOLF.get(), 20, 0, 5));
        }

        if (event.getCategory().equals(Biome.BiomeCategory.JUNGLE)) {
            spawns.getSpawner(MobCategory.CREATURE)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.WOLF_MAN.get(), 20, 0, 4));
        }

        // Nether biomes get three entries; the blaze wolf goes in the creature list, the other two
        // in the monster list.
        if (event.getCategory().equals(Biome.BiomeCategory.NETHER)) {
            spawns.getSpawner(MobCategory.MONSTER)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.BLAZE_CREEPER.get(), 15, 0, 3));

            spawns.getSpawner(MobCategory.CREATURE)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.BLAZE_WOLF.get(), 15, 0, 3));

            spawns.getSpawner(MobCategory.MONSTER)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.VEX_PIGLIN.get(), 15, 0, 1));
        }

        // Weight 3 makes the warden dragon far rarer than the others, in groups of at most one.
        if (event.getCategory().equals(Biome.BiomeCategory.SWAMP)) {
            spawns.getSpawner(MobCategory.MONSTER)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.WARDEN_DRAGON.get(), 3, 0, 1));

        }
    }

}
