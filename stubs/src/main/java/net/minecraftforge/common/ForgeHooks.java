// Stand-in for Forge's ForgeHooks: holds what the common loading events collected, for the host to read.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;

public class ForgeHooks {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> ATTRIBUTES = new LinkedHashMap<>();
    private static final Map<ResourceLocation, MobSpawnSettingsBuilder> BIOME_SPAWNS = new LinkedHashMap<>();

    /** Default attributes per entity type, filled by EntityAttributeCreationEvent. */
    public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributesView() {
        return ATTRIBUTES;
    }

    /** Natural spawns per biome id, filled by BiomeLoadingEvent. */
    public static Map<ResourceLocation, MobSpawnSettingsBuilder> getBiomeSpawns() {
        return BIOME_SPAWNS;
    }
}
