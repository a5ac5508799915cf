package com.galsato.weirdmobs.setup.configs;

import net.minecraftforge.common.ForgeConfigSpec;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Builds the common config once: COMMON holds the values ConfigHelper bakes into
 * WeirdMobsModConfig, COMMON_SPEC is what the mod registers and ModEventSubscriber compares with.
 */
public final class ConfigHolder
{
    public static final CommonConfig COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    static
    {
        final Pair<CommonConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
        COMMON = specPair.getLeft();
        COMMON_SPEC = specPair.getRight();
    }
}
