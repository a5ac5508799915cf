/*
 * Holds shared, mutable static settings and has no behavior of its own: four plain int fields that
 * start at zero, and seventeen named arrays that each have three slots for Forge config integer
 * handles.
 */
package com.galsato.weirdmobs.setup;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The class is final and has only static members, so there is one copy of this state for the whole
 * program.
 */
public final class WeirdMobsModConfig
{

  /**
   * These four are plain ints, not config values, so they read as zero until something assigns
   * them.
   */
  public static int weight = 0;
  public static int min = 0;
  public static int cweight = 0;
  public static int cmin = 0;

  /**
   * Each array has indices 0 to 2, and its slots start as null, so calling get on a slot before it
   * is filled throws a NullPointerException.
   */
  public static ForgeConfigSpec.IntValue[] BLAZECREEPER = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] BLAZEWOLF = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] ENDERCREEPER = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] PHANTOMFOX = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] RABBITWOLF = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] SPIDERLLAMA = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] VEXPIGLIN = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] WARDENDRAGON = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] WOLFMAN = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] ENDER_GHAST = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] GIANT_MOSQUITO = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] WITHER_SPIDER = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] BASALT_SNAKE = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] SOUL_BLAZE = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] SILVERFISH_CREEPER = new ForgeConfigSpec.IntValue[3];
  public static ForgeConfigSpec.IntValue[] BUCKETED_AXOLOTL = new ForgeConfigSpec.IntValue[3];
  /**
   * The array fields are not final, so a whole array can be swapped out as well as having its
   * slots filled.
   */
  public static ForgeConfigSpec.IntValue[] GIANT_AXOLOTL = new ForgeConfigSpec.IntValue[3];

}
