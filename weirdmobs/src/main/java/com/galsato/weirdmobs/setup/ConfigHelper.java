/*
 * Moves the common config's per-mob spawn-setting arrays from ConfigHolder.COMMON into the static
 * fields of WeirdMobsModConfig, where other code can reach them.
 */
package com.galsato.weirdmobs.setup;

import net.minecraftforge.fml.config.ModConfig;

public final class ConfigHelper
{
    /**
     * Each assignment copies only an array reference, so WeirdMobsModConfig shares the very same
     * IntValue arrays with ConfigHolder.COMMON. Reading them later returns whatever the config
     * holds at that time. COMMON must already be built, or every field receives its unfilled
     * slots.
     */
    public static void bakeCommon(ModConfig config)
    {
    	WeirdMobsModConfig.BLAZECREEPER = ConfigHolder.COMMON.BLAZECREEPER;
    	WeirdMobsModConfig.BLAZEWOLF = ConfigHolder.COMMON.BLAZEWOLF;
    	WeirdMobsModConfig.ENDERCREEPER = ConfigHolder.COMMON.ENDERCREEPER;
    	WeirdMobsModConfig.PHANTOMFOX = ConfigHolder.COMMON.PHANTOMFOX;
    	WeirdMobsModConfig.RABBITWOLF = ConfigHolder.COMMON.RABBITWOLF;
    	WeirdMobsModConfig.SPIDERLLAMA = ConfigHolder.COMMON.SPIDERLLAMA;
    	WeirdMobsModConfig.VEXPIGLIN = ConfigHolder.COMMON.VEXPIGLIN;
    	WeirdMobsModConfig.WARDENDRAGON = ConfigHolder.COMMON.WARDENDRAGON;
    	WeirdMobsModConfig.WOLFMAN = ConfigHolder.COMMON.WOLFMAN;
    	WeirdMobsModConfig.ENDER_GHAST = ConfigHolder.COMMON.ENDER_GHAST;
    	WeirdMobsModConfig.GIANT_MOSQUITO = ConfigHolder.COMMON.GIANT_MOSQUITO;
    	WeirdMobsModConfig.WITHER_SPIDER = ConfigHolder.COMMON.WITHER_SPIDER;
    	WeirdMobsModConfig.BASALT_SNAKE = ConfigHolder.COMMON.BASALT_SNAKE;
    	WeirdMobsModConfig.SOUL_BLAZE = ConfigHolder.COMMON.SOUL_BLAZE;
    	WeirdMobsModConfig.SILVERFISH_CREEPER = ConfigHolder.COMMON.SILVERFISH_CREEPER;
    	WeirdMobsModConfig.BUCKETED_AXOLOTL = ConfigHolder.COMMON.BUCKETED_AXOLOTL;
    	WeirdMobsModConfig.GIANT_AXOLOTL = ConfigHolder.COMMON.GIANT_AXOLOTL;
    }
}
