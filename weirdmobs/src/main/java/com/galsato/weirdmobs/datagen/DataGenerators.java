package com.galsato.weirdmobs.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

/**
 * Hands the mod's data providers to the generator in a data run: the spawn-egg item models are
 * client assets, the biome tags are server data.
 */
@Mod.EventBusSubscriber(modid = "weirdmobs", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class DataGenerators
{
    private DataGenerators() {}

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event)
    {
        DataGenerator gen = event.getGenerator();
        ExistingFileHelper efh = event.getExistingFileHelper();
        if (event.includeClient()) {
            gen.m_123914_(new Items(gen, efh));
        }
        if (event.includeServer()) {
            gen.m_123914_(new ModBiomeTags(gen.m_253030_(), event.getLookupProvider(), efh));
        }
    }
}
