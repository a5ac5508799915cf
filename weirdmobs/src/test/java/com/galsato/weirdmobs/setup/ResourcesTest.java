/*
 * Runs two checks against files on the test classpath after TestWorld.mod(). The first derives a
 * translation key for every entity type, every item (its block's key for a BlockItem), each
 * translatable tooltip line and the creative tab. It compares the set of keys missing from
 * en_us.json with the empty set, so one failure lists them all. The second requires a sounds.json
 * entry for each registered SoundEvent's path, and checks that every file the entry names is a
 * resource starting with the four bytes OggS.
 */
package com.galsato.weirdmobs.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.galsato.weirdmobs.TestWorld;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The files the game reads for names and sounds cover everything the mod registers. */
class ResourcesTest
{
    @Test
    void everyEntityItemTabAndTooltipHasAnEnglishName() throws IOException
    {
        TestWorld.mod();
        JsonObject lang = TestWorld.json("assets/weirdmobs/lang/en_us.json");
        // A TreeSet keeps the report sorted and records a key missed by several items, such as a
        // shared tooltip key, only once.
        Set<String> missing = new TreeSet<>();
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            if (!lang.has(type.m_20675_())) missing.add(type.m_20675_());
        }
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            // A block's item is named by its block, as in the game.
            ResourceLocation id = item instanceof BlockItem b ? b.m_40614_().getRegistryName() : item.getRegistryName();
            // Example: item weirdmobs:spirit_knife gives item.weirdmobs.spirit_knife, while the
            // BlockItem for minecraft:infested_cobblestone gives
            // block.minecraft.infested_cobblestone.
            String key = (item instanceof BlockItem ? "block." : "item.") + id.toString().replace(':', '.');
            if (!lang.has(key)) missing.add(key);
            List<Component> tooltip = new ArrayList<>();
            item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.Default.NORMAL);
            for (Component line : tooltip) {
                // Only TranslatableComponent lines are checked; a literal tooltip line has no key
                // to look up.
                if (line instanceof TranslatableComponent t && !lang.has(t.m_131328_())) missing.add(t.m_131328_());
            }
        }
        String tab = "itemGroup." + Registrations.WEIRDMOBS_TAB.m_40786_();
        if (!lang.has(tab)) missing.add(tab);
        assertEquals(Set.of(), missing);
    }

    @Test
    void everySoundEventHasAnEntryWhoseFilesExist() throws IOException
    {
        TestWorld.mod();
        JsonObject sounds = TestWorld.json("assets/weirdmobs/sounds.json");
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues()) {
            ResourceLocation id = sound.getRegistryName();
            assertTrue(sounds.has(id.m_135815_()), id::toString);
            for (JsonElement file : sounds.getAsJsonObject(id.m_135815_()).getAsJsonArray("sounds")) {
                // The limit of 2 splits "weirdmobs:mob/hurt" into weirdmobs and mob/hurt, giving
                // /assets/weirdmobs/sounds/mob/hurt.ogg. A name without a colon leaves f with one
                // element, so reading f[1] throws.
                String[] f = file.getAsString().split(":", 2);
                String path = "/assets/" + f[0] + "/sounds/" + f[1] + ".ogg";
                try (InputStream in = ResourcesTest.class.getResourceAsStream(path)) {
                    assertNotNull(in, path);
                    // Only the header is read: every Ogg page begins with OggS, so a file of
                    // another format under the .ogg name fails here.
                    assertEquals("OggS", new String(in.readNBytes(4), StandardCharsets.US_ASCII), path);
                }
            }
        }
    }
}
