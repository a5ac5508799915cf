/*
 * Loads the mod and, for every entity type under the weirdmobs namespace, creates one entity with
 * m_20615_ in a single shared Level(true, 7L) and places it with m_7678_. It then passes the
 * entity to TestWorld.render together with the renderer TestWorld.renderer gives for its type.
 * Every render is wrapped as an Executable for assertAll, so one failing type does not stop the
 * rest, and all failures are reported together.
 */
package com.galsato.weirdmobs.setup.eventhandlers;

import static org.junit.jupiter.api.Assertions.assertAll;

import java.util.ArrayList;
import java.util.List;

import com.galsato.weirdmobs.TestWorld;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

class ClientOnlySetupTest
{
    /** Each of the mod's entity types: its registered renderer bakes its models and layers and renders once with textures that exist. */
    @Test
    void everyEntityTypeRendersWithExistingTextures()
    {
        TestWorld.mod();
        Level level = new Level(true, 7L);
        List<Executable> renders = new ArrayList<>();
        for (ResourceLocation id : ForgeRegistries.ENTITIES.getKeys()) {
            if (id.toString().startsWith("weirdmobs:")) {
                renders.add(() -> render(ForgeRegistries.ENTITIES.getValue(id), level));
            }
        }
        assertAll(renders);
    }

    /**
     * The type parameter keeps the entity from m_20615_ and the renderer for EntityType<T> matched
     * without a cast.
     */
    private static <T extends Entity> void render(EntityType<T> type, Level level)
    {
        T entity = type.m_20615_(level);
        entity.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        TestWorld.render(TestWorld.renderer(type), entity);
    }
}
