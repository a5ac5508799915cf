// Stand-in for Forge's BiomeLoadingEvent: posted on the FORGE bus once per biome; handlers add natural spawns.
package net.minecraftforge.event.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private final Biome.BiomeCategory category;
    private final MobSpawnSettingsBuilder spawns;

    public BiomeLoadingEvent(ResourceLocation name, Biome.BiomeCategory category, MobSpawnSettingsBuilder spawns) {
        this.name = name;
        this.category = category;
        this.spawns = spawns;
    }

    public ResourceLocation getName() {
        return name;
    }

    public Biome.BiomeCategory getCategory() {
        return category;
    }

    public MobSpawnSettingsBuilder getSpawns() {
        return spawns;
    }
}
