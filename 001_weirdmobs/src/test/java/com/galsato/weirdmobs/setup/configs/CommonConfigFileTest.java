package com.galsato.weirdmobs.setup.configs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The common config registered as the mod does it: written with CommonConfig's defaults when
 * absent, read back when edited, out-of-range values replaced by their default.
 */
class CommonConfigFileTest
{
    @TempDir
    Path runDir;

    private ModLoadingContext context;
    private Path file;

    @BeforeEach
    void registerCommonConfig()
    {
        System.setProperty("standin.runDir", runDir.toString());
        context = ModLoadingContext.begin("weirdmobs");
        context.registerConfig(ModConfig.Type.COMMON, ConfigHolder.COMMON_SPEC);
        file = runDir.resolve("config").resolve("weirdmobs-common.toml");
    }

    @AfterEach
    void backToDefaults() throws Exception
    {
        // The spec is shared with any other test in this JVM: leave it holding the defaults.
        Files.deleteIfExists(file);
        StandInLoader.loadConfigs(context);
        ConfigHelper.bakeCommon(context.getConfigs().get(0));
        System.clearProperty("standin.runDir");
    }

    @Test
    void absentFileIsWrittenWithDefaults() throws Exception
    {
        StandInLoader.loadConfigs(context);
        ConfigHelper.bakeCommon(context.getConfigs().get(0));

        assertTrue(Files.exists(file));
        CommentedConfig toml = read();
        assertEquals(10, toml.<Integer>get("general.spawnrate.blazecreeper.weight"));
        assertEquals("minecraft:nether_wastes", toml.get("general.spawnrate.bcr_biome"));
        assertTrue(Files.readString(file).contains("Spawn Chance"));
        assertEquals(10, WeirdMobsModConfig.BLAZECREEPER[0].get());
        assertEquals(4, WeirdMobsModConfig.RABBITWOLF[2].get());
        assertEquals("minecraft:warped_forest", WeirdMobsModConfig.NETHER_WINGED_SERPENT_BIOME_2.get());
    }

    @Test
    void editedValuesReachWeirdMobsModConfig() throws Exception
    {
        StandInLoader.loadConfigs(context);
        CommentedConfig toml = read();
        toml.set("general.spawnrate.blazecreeper.weight", 25);
        toml.set("general.spawnrate.bcr_biome", "minecraft:basalt_deltas");
        write(toml);

        StandInLoader.reloadConfigs(context);
        ConfigHelper.bakeCommon(context.getConfigs().get(0));

        assertEquals(25, WeirdMobsModConfig.BLAZECREEPER[0].get());
        assertEquals("minecraft:basalt_deltas", WeirdMobsModConfig.BLAZECREEPER_BIOME.get());
        assertEquals(10, WeirdMobsModConfig.BLAZEWOLF[0].get());
    }

    @Test
    void outOfRangeValueFallsBackToDefault() throws Exception
    {
        StandInLoader.loadConfigs(context);
        CommentedConfig toml = read();
        toml.set("general.spawnrate.blazecreeper.weight", -5);
        toml.set("general.spawnrate.blazecreeper.max", "many");
        write(toml);

        StandInLoader.reloadConfigs(context);
        ConfigHelper.bakeCommon(context.getConfigs().get(0));

        assertEquals(10, WeirdMobsModConfig.BLAZECREEPER[0].get());
        assertEquals(1, WeirdMobsModConfig.BLAZECREEPER[2].get());
        assertEquals(10, read().<Integer>get("general.spawnrate.blazecreeper.weight"));
    }

    private CommentedConfig read()
    {
        return TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR);
    }

    private void write(CommentedConfig toml)
    {
        TomlFormat.instance().createWriter().write(toml, file, WritingMode.REPLACE);
    }
}
