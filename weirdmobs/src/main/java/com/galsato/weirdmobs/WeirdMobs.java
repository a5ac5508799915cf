/*
 * Entry point that Forge builds when it loads the mod. It registers the mod's content and common
 * config, then hooks common setup to the mod event bus, and hooks client setup only on the
 * physical client.
 */
package com.galsato.weirdmobs;

import com.galsato.weirdmobs.setup.ClientSetup;
import com.galsato.weirdmobs.setup.ModSetup;
import com.galsato.weirdmobs.setup.Registrations;
import com.galsato.weirdmobs.setup.configs.ConfigHolder;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("weirdmobs")
public class WeirdMobs
{
    public WeirdMobs()
    {
        Registrations.init();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHolder.COMMON_SPEC);

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(ModSetup::init);
        // The nested lambda means ClientSetup is only touched when running on the client, so a
        // dedicated server never loads it.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> modBus.addListener(ClientSetup::init));
    }
}
