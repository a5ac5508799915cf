/*
 * Static store of per-mob config handles, filled by ConfigHelper.bakeCommon from
 * ConfigHolder.COMMON and read by the mod afterwards. Each mob has an array of
 * ForgeConfigSpec.IntValue handles and one biome ConfigValue<String>; PHANTOMFOX and
 * NETHER_WINGED_SERPENT have two biome fields instead. The fields are handles rather than numbers
 * or strings, so a reader calls get() on an element to obtain the current value. Nothing in this
 * class sets values, and until baking every array slot and biome field is null.
 */
package com.galsato.weirdmobs.setup.configs;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * All fields are public, static and non-final so that bakeCommon can overwrite them from outside
 * this class.
 */
public final class WeirdMobsModConfig
{
    /**
     * The new IntValue[3] only gives the field a non-null array before baking, and its three slots
     * stay null. bakeCommon replaces the whole array with the one from ConfigHolder.COMMON, so
     * after baking the length is that array's length, not necessarily three.
     */
    public static ForgeConfigSpec.IntValue[] BLAZECREEPER = new ForgeConfigSpec.IntValue[3];
    /**
     * Biome fields have no initializer, so they are null until bakeCommon runs. Calling get() on
     * one before then throws NullPointerException.
     */
    public static ForgeConfigSpec.ConfigValue<String> BLAZECREEPER_BIOME;

    public static ForgeConfigSpec.IntValue[] BLAZEWOLF = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> BLAZEWOLF_BIOME;

    public static ForgeConfigSpec.IntValue[] ENDERCREEPER = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> ENDERCREEPER_BIOME;

    public static ForgeConfigSpec.IntValue[] PHANTOMFOX = new ForgeConfigSpec.IntValue[3];
    /**
     * PHANTOMFOX keeps a second biome handle alongside PHANTOMFOX_BIOME_1. bakeCommon assigns
     * both, and each starts null.
     */
    public static ForgeConfigSpec.ConfigValue<String> PHANTOMFOX_BIOME_1;
    public static ForgeConfigSpec.ConfigValue<String> PHANTOMFOX_BIOME_2;

    public static ForgeConfigSpec.IntValue[] RABBITWOLF = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> RABBITWOLF_BIOME;

    public static ForgeConfigSpec.IntValue[] SPIDERLLAMA = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> SPIDERLLAMA_BIOME;

    public static ForgeConfigSpec.IntValue[] VEXPIGLIN = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> VEXPIGLIN_BIOME;

    public static ForgeConfigSpec.IntValue[] WARDENDRAGON = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> WARDENDRAGON_BIOME;

    public static ForgeConfigSpec.IntValue[] WOLFMAN = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> WOLFMAN_BIOME;

    public static ForgeConfigSpec.IntValue[] ENDER_GHAST = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> ENDER_GHAST_BIOME;

    public static ForgeConfigSpec.IntValue[] GIANT_MOSQUITO = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> GIANT_MOSQUITO_BIOME;

    public static ForgeConfigSpec.IntValue[] WITHER_SPIDER = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> WITHER_SPIDER_BIOME;

    public static ForgeConfigSpec.IntValue[] BASALT_SNAKE = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> BASALT_SNAKE_BIOME;

    public static ForgeConfigSpec.IntValue[] SOUL_BLAZE = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> SOUL_BLAZE_BIOME;

    /**
     * The entries from SILVERFISH_CREEPER onward follow the same array-plus-biome pattern. Each
     * needs a matching assignment in bakeCommon, or it stays a null-filled array with a null
     * biome.
     */
    public static ForgeConfigSpec.IntValue[] SILVERFISH_CREEPER = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> SILVERFISH_CREEPER_BIOME;

    public static ForgeConfigSpec.IntValue[] BUCKETED_AXOLOTL = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> BUCKETED_AXOLOTL_BIOME;

    public static ForgeConfigSpec.IntValue[] GIANT_AXOLOTL = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> GIANT_AXOLOTL_BIOME;

    public static ForgeConfigSpec.IntValue[] CREEPER_SPIDERLING = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> CREEPER_SPIDERLING_BIOME;

    /**
     * CREEPER_SPIDER and the CREEPER_SPIDER_BROODMOTHER entry below are independent, each with its
     * own IntValue array and biome handle.
     */
    public static ForgeConfigSpec.IntValue[] CREEPER_SPIDER = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> CREEPER_SPIDER_BIOME;

    public static ForgeConfigSpec.IntValue[] CREEPER_SPIDER_BROODMOTHER = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> CREEPER_SPIDER_BROODMOTHER_BIOME;

    public static ForgeConfigSpec.IntValue[] ENDER_BLAZE = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> ENDER_BLAZE_BIOME;

    public static ForgeConfigSpec.IntValue[] FIRE_GUARDIAN = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> FIRE_GUARDIAN_BIOME;

    public static ForgeConfigSpec.IntValue[] CRIMSON_PHANTOM = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> CRIMSON_PHANTOM_BIOME;

    public static ForgeConfigSpec.IntValue[] WARPED_PHANTOM = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> WARPED_PHANTOM_BIOME;

    public static ForgeConfigSpec.IntValue[] THORN_WOLF = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> THORN_WOLF_BIOME;

    /**
     * THORN_WOLFMAN_1 and THORN_WOLFMAN_2 are distinct entries, each with its own array and biome
     * handle.
     */
    public static ForgeConfigSpec.IntValue[] THORN_WOLFMAN_1 = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> THORN_WOLFMAN_1_BIOME;

    public static ForgeConfigSpec.IntValue[] THORN_WOLFMAN_2 = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> THORN_WOLFMAN_2_BIOME;

    /**
     * Once bakeCommon has run, these arrays are shared by reference with ConfigHolder.COMMON.
     * Replacing an element of one of them here also changes the holder's array.
     */
    public static ForgeConfigSpec.IntValue[] FEATHERED_WINGED_SERPENT = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> FEATHERED_WINGED_SERPENT_BIOME;

    public static ForgeConfigSpec.IntValue[] MEMBRANE_WINGED_SERPENT = new ForgeConfigSpec.IntValue[3];
    public static ForgeConfigSpec.ConfigValue<String> MEMBRANE_WINGED_SERPENT_BIOME;

    public static ForgeConfigSpec.IntValue[] NETHER_WINGED_SERPENT = new ForgeConfigSpec.IntValue[3];
    /**
     * NETHER_WINGED_SERPENT has two biome handles, _BIOME_1 and _BIOME_2. Both start null and both
     * are assigned by bakeCommon.
     */
    public static ForgeConfigSpec.ConfigValue<String> NETHER_WINGED_SERPENT_BIOME_1;
    public static ForgeConfigSpec.ConfigValue<String> NETHER_WINGED_SERPENT_BIOME_2;

}
