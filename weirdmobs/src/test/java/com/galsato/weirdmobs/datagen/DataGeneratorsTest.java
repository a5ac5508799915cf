/*
 * Runs the mod's data generation the way the game does and checks the JSON it writes. run builds a
 * DataGenerator over the per-test folder, posts GatherDataEvent on the mod's bus so the mod's
 * listeners can add their providers, and only then calls m_123917_, which writes everything into
 * out. The first test asks for client and server output and checks the spawn egg item models and
 * the biome tags; the second asks for server output alone and checks that no assets appear while
 * the same tags do.
 */
package com.galsato.weirdmobs.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import com.galsato.weirdmobs.TestWorld;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A data run as the game does it: GatherDataEvent on the mod bus, then the generator writes JSON. */
class DataGeneratorsTest
{
    /**
     * JUnit gives each test its own empty folder, so the file counts below see only that test's
     * output.
     */
    @TempDir
    Path out;

    private void run(boolean client, boolean server) throws Exception
    {
        DataGenerator gen = new DataGenerator(out, List.of());
        // TestWorld.mod() loads the mod first, so its listeners are on the bus when the event
        // arrives; the two flags choose client and server output.
        TestWorld.mod().modBus().post(new GatherDataEvent(gen, new ExistingFileHelper(), client, server));
        gen.m_123917_();
    }

    /**
     * Lists only the folder's direct entries, sorted by path so that failures come in the same
     * order on every run; the stream is closed because Files.list keeps the directory open.
     */
    private static List<Path> files(Path dir) throws Exception
    {
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().toList();
        }
    }

    private static JsonObject read(Path file) throws Exception
    {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void writesSpawnEggModelsAndBiomeTags() throws Exception
    {
        run(true, true);
        List<Path> models = files(out.resolve("assets/weirdmobs/models/item"));
        assertEquals(10, models.size());
        for (Path model : models) {
            // The file name minus .json must be a registered item id, so foo.json passes only if
            // weirdmobs:foo exists.
            String id = model.getFileName().toString().replace(".json", "");
            assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("weirdmobs", id)), id);
            assertEquals("minecraft:item/template_spawn_egg", read(model).get("parent").getAsString());
        }
        Path tags = out.resolve("data/weirdmobs/tags/worldgen/biome");
        assertEquals(30, files(tags).size());
        // values is compared as serialized JSON, so the tag must hold exactly one entry, in this
        // form.
        assertEquals("[\"minecraft:deep_dark\"]", read(tags.resolve("has_warden_dragon.json")).get("values").toString());
    }

    @Test
    void serverOnlyRunWritesNoModels() throws Exception
    {
        run(false, true);
        // With the client flag off, nothing at all is written under assets, not even an empty
        // folder.
        assertFalse(Files.exists(out.resolve("assets")));
        assertEquals(30, files(out.resolve("data/weirdmobs/tags/worldgen/biome")).size());
    }
}
