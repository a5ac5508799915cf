/*
 * Declares the mod's common spawn settings for each mob: a weight, a minimum group size and a
 * maximum group size. The constructor opens a "general" section and then a "spawnrate" subsection.
 * It then calls initMobSpawnRate once per mob, which adds a named subsection with three integer
 * entries. The handles it creates are stored into that mob's three-slot IntValue array, which
 * ConfigHelper later copies out.
 */
package com.galsato.weirdmobs.setup;

import net.minecraftforge.common.ForgeConfigSpec.Builder;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;

/**
 * Each array is allocated with three empty slots and stays empty until the constructor runs
 * initMobSpawnRate for it.
 */
final class CommonConfig
{
	  // Spawn rate for each mob: weight, min, max
	final IntValue[] BLAZECREEPER = new IntValue[3];
	final IntValue[] BLAZEWOLF = new IntValue[3];
	final IntValue[] ENDERCREEPER = new IntValue[3];
	final IntValue[] PHANTOMFOX = new IntValue[3];
	final IntValue[] RABBITWOLF = new IntValue[3];
	final IntValue[] SPIDERLLAMA = new IntValue[3];
	final IntValue[] VEXPIGLIN = new IntValue[3];
	final IntValue[] WARDENDRAGON = new IntValue[3];
	final IntValue[] WOLFMAN = new IntValue[3];
	final IntValue[] ENDER_GHAST = new IntValue[3];
	final IntValue[] GIANT_MOSQUITO = new IntValue[3];
	final IntValue[] WITHER_SPIDER = new IntValue[3];
	final IntValue[] BASALT_SNAKE = new IntValue[3];
	final IntValue[] SOUL_BLAZE = new IntValue[3];
	final IntValue[] SILVERFISH_CREEPER = new IntValue[3];
	final IntValue[] BUCKETED_AXOLOTL = new IntValue[3];
	final IntValue[] GIANT_AXOLOTL = new IntValue[3];
	
	CommonConfig(Builder builder)
	{
    	builder.push("general");
    	// The comment must be set before push so that it is attached to the "spawnrate" section
    	// itself.
    	builder.comment("Spawn rate settings").push("spawnrate");

    	initMobSpawnRate(builder, "Blaze Creeper", "blazecreeper", 10, 0, 1, BLAZECREEPER);
    	initMobSpawnRate(builder, "Blaze Wolf", "blazewolf", 10, 0, 1, BLAZEWOLF);
    	initMobSpawnRate(builder, "Ender Creeper", "endercreeper", 10, 0, 1, ENDERCREEPER);
    	initMobSpawnRate(builder, "Phantom Fox", "phantomfox", 10, 0, 1, PHANTOMFOX);
    	// Rabbit wolf defaults to weight 20, min 0, max 4, filling RABBITWOLF[0..2] under
    	// general.spawnrate.rabbitwolf.
    	initMobSpawnRate(builder, "Rabbit Wolf", "rabbitwolf", 20, 0, 4, RABBITWOLF);
    	initMobSpawnRate(builder, "Spider Llama", "spiderllama", 15, 0, 2, SPIDERLLAMA);
    	initMobSpawnRate(builder, "Vex Piglin", "vexpiglin", 10, 0, 1, VEXPIGLIN);
    	initMobSpawnRate(builder, "Warden Dragon", "wardendragon", 3, 0, 1, WARDENDRAGON);
    	initMobSpawnRate(builder, "Wolfman", "wolfman", 15, 0, 4, WOLFMAN);
    	initMobSpawnRate(builder, "Ender Ghast", "enderghast", 10, 0, 1, ENDER_GHAST);
    	initMobSpawnRate(builder, "Giant Mosquito", "giantmosquito", 10, 0, 3, GIANT_MOSQUITO);
    	initMobSpawnRate(builder, "Wither Spider", "witherspider", 10, 0, 1, WITHER_SPIDER);
    	initMobSpawnRate(builder, "Basalt Snake", "basaltsnake", 10, 0, 2, BASALT_SNAKE);
    	initMobSpawnRate(builder, "Soul Blaze", "soulblaze", 10, 0, 1, SOUL_BLAZE);
    	initMobSpawnRate(builder, "Silverfish Creeper", "silverfishcreeper", 10, 0, 3, SILVERFISH_CREEPER);
    	initMobSpawnRate(builder, "Bucketed Axolotl", "bucketedaxolotl", 10, 0, 1, BUCKETED_AXOLOTL);
    	// The config key and display name say "big", but the values land in the GIANT_AXOLOTL
    	// array.
    	initMobSpawnRate(builder, "Big Axolotl", "bigaxolotl", 10, 0, 1, GIANT_AXOLOTL);
    	
    	// This single pop closes "spawnrate"; "general" is still open on the builder when the
    	// constructor returns.
    	builder.pop();
	}

	/**
	 * Fills array[0] with weight, array[1] with min and array[2] with max, so the array must have
	 * at least three slots. Each value accepts anything from 0 to Integer.MAX_VALUE, and nothing
	 * checks that min is at most max. The translation key joins the display name as is, so "Blaze
	 * Creeper" gives "weirdmobs.config.Blaze Creeperweight".
	 */
	public static void initMobSpawnRate(Builder builder, String name, String pushname, int weight, int min, int max, IntValue[] array)
	{
		builder.comment(name).push(pushname);
		array[0] = builder.comment("Spawn Chance").translation("weirdmobs.config." + name + "weight").defineInRange("weight", weight, 0, Integer.MAX_VALUE);
    	array[1] = builder.comment("Monster Spawn Minimum Number").translation("weirdmobs.config." + name + "min").defineInRange("min", min, 0, Integer.MAX_VALUE);
    	array[2] = builder.comment("Monster Spawn Maximum Number").translation("weirdmobs.config." + name + "max").defineInRange("max", max, 0, Integer.MAX_VALUE);
    	// Popping returns the builder to "spawnrate", so the next mob's subsection becomes a
    	// sibling rather than being nested inside this one.
    	builder.pop();
	}
}
