package com.galsato.weirdmobs.setup.eventhandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.StandInLoader;
import org.junit.jupiter.api.Test;

/** Natural spawns: BiomeLoadingEvent adds each mob to the biome the config names, with its weight and group size. */
class ModSetupTest
{
    @Test
    void wardenDragonSpawnsInTheConfiguredBiomeOnly() throws Exception
    {
        TestWorld.mod();
        assertEquals(Map.of("minecraft:swamp", List.of("3 0-1")), spawns(Registrations.WARDEN_DRAGON.get()));

        withBiome("wdr_biome", "minecraft:desert", () ->
                assertEquals(Map.of("minecraft:desert", List.of("3 0-1")), spawns(Registrations.WARDEN_DRAGON.get())));
        // A blank biome, as read from the file, means every biome.
        withBiome("wdr_biome", "", () ->
                assertEquals(StandInLoader.biomeNames().size(), spawns(Registrations.WARDEN_DRAGON.get()).size()));
    }

    /** The nether serpent has two biome settings: leaving the second blank keeps it in the first only. */
    @Test
    void aBlankSecondNetherSerpentBiomeLeavesTheFirst() throws Exception
    {
        withBiome("nws2_biome", "", () ->
                assertEquals(Map.of("minecraft:crimson_forest", List.of("10 0-1")), spawns(Registrations.NETHER_WINGED_SERPENT.get())));
    }

    /** Runs the check with the spawnrate key set to the value in the TOML file, re-read and the biomes loaded again. */
    private static void withBiome(String key, String biome, Runnable check) throws Exception
    {
        StandInLoader.LoadedMod mod = TestWorld.mod();
        Path file = TestWorld.configFile();
        byte[] original = Files.readAllBytes(file);
        try {
            CommentedConfig toml = TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR);
            toml.set("general.spawnrate." + key, biome);
            TomlFormat.instance().createWriter().write(toml, file, WritingMode.REPLACE);
            StandInLoader.reloadConfigs(mod.context());
            StandInLoader.loadBiomes(mod.forgeBus());
            check.run();
        } finally {
            Files.write(file, original);
            StandInLoader.reloadConfigs(mod.context());
            StandInLoader.loadBiomes(mod.forgeBus());
        }
    }

    @Test
    void aWeightOfZeroAddsNothing()
    {
        TestWorld.mod();
        // The silverfish creeper's default: weight 0 in the plains.
        assertEquals(Map.of(), spawns(Registrations.SILVERFISH_CREEPER.get()));
    }

    /** The type's spawn entries ("weight min-max") in every biome that has any. */
    private static Map<String, List<String>> spawns(EntityType<?> type)
    {
        Map<String, List<String>> found = new TreeMap<>();
        ForgeHooks.getBiomeSpawns().forEach((biome, spawns) -> {
            for (MobCategory category : MobCategory.values()) {
                for (MobSpawnSettings.SpawnerData data : spawns.getSpawner(category)) {
                    if (data.type == type) {
                        found.computeIfAbsent(biome.toString(), b -> new ArrayList<>()).add(data.weight + " " + data.minCount + "-" + data.maxCount);
                    }
                }
            }
        });
        return found;
    }
}
