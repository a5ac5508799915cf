/*
 * Each test loads the mod, keeps its ModLoadingContext and the config path from TestWorld, and
 * changes the file on disk with NightConfig's TOML parser and writer. It then calls
 * StandInLoader.reloadConfigs so the values reach WeirdMobsModConfig. The read and write helpers
 * touch only the file, so an edit counts only once reloadConfigs runs after it. After every test
 * the file is deleted and reloaded, which writes the defaults back for the next test.
 */
package com.galsato.weirdmobs.setup.configs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.galsato.weirdmobs.TestWorld;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.StandInLoader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The common config as the loaded mod has it, read again through the loader (which posts
 * ModConfigEvent for ModEventSubscriber to bake): written with CommonConfig's defaults when absent,
 * read back when edited, out-of-range values replaced by their default.
 */
class CommonConfigFileTest
{
    private ModLoadingContext context;
    private Path file;

    @BeforeEach
    void loadMod()
    {
        context = TestWorld.mod().context();
        file = TestWorld.configFile();
    }

    @AfterEach
    void backToDefaults() throws Exception
    {
        // The file and the spec are shared with every other test in this JVM: leave them holding the defaults.
        Files.deleteIfExists(file);
        StandInLoader.reloadConfigs(context);
    }

    @Test
    void absentFileIsWrittenWithDefaults() throws Exception
    {
        Files.delete(file);
        // A reload with the file gone is what writes it again; without this call the existence
        // check below would fail.
        StandInLoader.reloadConfigs(context);

        assertTrue(Files.exists(file));
        CommentedConfig toml = read();
        // NightConfig reads dotted paths as nested tables, so this is the weight key inside
        // general.spawnrate.blazecreeper.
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
        CommentedConfig toml = read();
        toml.set("general.spawnrate.blazecreeper.weight", 25);
        toml.set("general.spawnrate.bcr_biome", "minecraft:basalt_deltas");
        write(toml);

        StandInLoader.reloadConfigs(context);

        assertEquals(25, WeirdMobsModConfig.BLAZECREEPER[0].get());
        assertEquals("minecraft:basalt_deltas", WeirdMobsModConfig.BLAZECREEPER_BIOME.get());
        // BLAZEWOLF was not edited and stays at 10, showing that an edit to one mob's weight does
        // not spill into another's.
        assertEquals(10, WeirdMobsModConfig.BLAZEWOLF[0].get());
    }

    @Test
    void outOfRangeValueFallsBackToDefault() throws Exception
    {
        CommentedConfig toml = read();
        // -5 lies outside the weight's allowed range and "many" is not a number; each must come
        // back as its default, 10 and 1.
        toml.set("general.spawnrate.blazecreeper.weight", -5);
        toml.set("general.spawnrate.blazecreeper.max", "many");
        write(toml);

        StandInLoader.reloadConfigs(context);

        assertEquals(10, WeirdMobsModConfig.BLAZECREEPER[0].get());
        assertEquals(1, WeirdMobsModConfig.BLAZECREEPER[2].get());
        // Reading the file again shows that the default was written back to disk as well, not only
        // into WeirdMobsModConfig.
        assertEquals(10, read().<Integer>get("general.spawnrate.blazecreeper.weight"));
    }

    private CommentedConfig read()
    {
        // THROW_ERROR makes a missing file fail the test instead of parsing as an empty config.
        return TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR);
    }

    private void write(CommentedConfig toml)
    {
        TomlFormat.instance().createWriter().write(toml, file, WritingMode.REPLACE);
    }
}
