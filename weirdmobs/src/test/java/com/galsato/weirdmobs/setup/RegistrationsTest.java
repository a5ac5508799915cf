/*
 * Loads the mod and reflects over the public fields of four setup classes. Every RegistryObject
 * found must resolve to the same instance the matching Forge registry holds under its id.
 * registryOf picks that registry as the first, in load order, whose super type accepts the entry.
 * The test then pins registry sizes, ties each spawn egg's name to its entity type, and checks the
 * infested cobblestone block and item.
 */
package com.galsato.weirdmobs.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.galsato.weirdmobs.TestWorld;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.InfestedBlock;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** After loading, the game registries hold what Registrations, ModItems, ModBlocks and ModSounds declare. */
class RegistrationsTest
{
    @Test
    void registriesHoldTheModsEntriesUnderTheirIds() throws Exception
    {
        TestWorld.mod();
        for (Class<?> c : List.of(Registrations.class, ModItems.class, ModBlocks.class, ModSounds.class)) {
            for (Field f : c.getFields()) {
                // f.get(null) reads each field without an instance; fields that do not hold a
                // RegistryObject are skipped.
                if (f.get(null) instanceof RegistryObject<?> ro) {
                    assertSame(ro.get(), registryOf(ro.get()).getValue(ro.getId()), ro.getId()::toString);
                }
            }
        }
        // These are totals over each whole registry, not only the mod's ids, so any entry added or
        // removed anywhere in it changes them.
        assertEquals(35, ForgeRegistries.ENTITIES.getValues().size());
        assertEquals(14, ForgeRegistries.SOUND_EVENTS.getValues().size());
        assertEquals(56, ForgeRegistries.ITEMS.getValues().size());

        // Each egg is named after the mob it hatches, and every mob but the projectiles has one.
        Set<EntityType<?>> hatched = new HashSet<>();
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof ForgeSpawnEggItem egg) {
                EntityType<?> type = egg.m_43228_(null);
                // Example: an egg hatching weirdmobs:blaze_wolf must itself be registered as
                // weirdmobs:blaze_wolf_spawn_egg.
                assertEquals(type.getRegistryName() + "_spawn_egg", item.getRegistryName().toString());
                hatched.add(type);
            }
        }
        // With 35 entity types and the next line pairing eggs exactly with non-MISC categories, 31
        // hatched types leaves exactly 4 types in MISC.
        assertEquals(31, hatched.size());
        ForgeRegistries.ENTITIES.getValues().forEach(t -> assertEquals(t.m_20674_() != MobCategory.MISC, hatched.contains(t), t::toString));

        ResourceLocation infested = new ResourceLocation("minecraft", "infested_cobblestone");
        assertInstanceOf(InfestedBlock.class, ForgeRegistries.BLOCKS.getValue(infested));
        // The item under the same id must return this very block from m_40614_; the cast fails the
        // test if that item is not a BlockItem.
        assertSame(ForgeRegistries.BLOCKS.getValue(infested), ((BlockItem) ForgeRegistries.ITEMS.getValue(infested)).m_40614_());
    }

    private static IForgeRegistry<?> registryOf(Object entry)
    {
        for (IForgeRegistry<?> r : ForgeRegistries.inLoadOrder()) {
            if (r.getRegistrySuperType().isInstance(entry)) {
                return r;
            }
        }
        // Reached only when no registry's super type accepts the entry; the test then fails with
        // the entry named.
        throw new AssertionError("No registry for " + entry);
    }
}
