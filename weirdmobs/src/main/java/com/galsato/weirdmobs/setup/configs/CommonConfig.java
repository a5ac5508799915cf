/*
 * Builds the mod's common config layout on a Forge config builder and keeps the value handles the
 * rest of the mod reads once the config file is loaded. The constructor opens the sections
 * "general" and then "spawnrate". For each mob it calls initMobSpawnRate, which adds a sub-section
 * holding weight, min and max integers and writes their handles into that mob's three-slot array.
 * It then defines one or two biome id strings back at the spawnrate level. The pushes and pops
 * must stay balanced, and the constructor has to run before the builder is built, because the
 * fields hold no values until then.
 */
package com.galsato.weirdmobs.setup.configs;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The class and its constructor are package-private, so only code in this package can create an
 * instance and pass in the builder that the spec will later be built from.
 */
final class CommonConfig {


    /**
     * Each IntValue[] field follows the same layout: slot 0 is the spawn weight, slot 1 the
     * minimum group size and slot 2 the maximum group size. The arrays are created by the field
     * initializers, which run before the constructor body, so the arrays already exist when
     * initMobSpawnRate writes into them. The slots stay null until that call has run.
     */
    final ForgeConfigSpec.IntValue[] BLAZECREEPER =  new ForgeConfigSpec.IntValue[3];
    /**
     * Each _BIOME handle holds a single biome id string in "namespace:path" form, matching the
     * format text the constructor writes into the file. The builder does not check that the biome
     * exists.
     */
    final ForgeConfigSpec.ConfigValue<String> BLAZECREEPER_BIOME;
    final ForgeConfigSpec.IntValue[] BLAZEWOLF =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> BLAZEWOLF_BIOME;
    final ForgeConfigSpec.IntValue[] ENDERCREEPER =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> ENDERCREEPER_BIOME;
    final ForgeConfigSpec.IntValue[] PHANTOMFOX =  new ForgeConfigSpec.IntValue[3];
    /**
     * The Phantom Fox is the only mob with two biome keys of its own. Going by the comments
     * written into the file, key 1 is for the normal variant and key 2 for the arctic one.
     */
    final ForgeConfigSpec.ConfigValue<String> PHANTOMFOX_BIOME_1;
    final ForgeConfigSpec.ConfigValue<String> PHANTOMFOX_BIOME_2;
    final ForgeConfigSpec.IntValue[] RABBITWOLF =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> RABBITWOLF_BIOME;
    final ForgeConfigSpec.IntValue[] SPIDERLLAMA =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> SPIDERLLAMA_BIOME;
    final ForgeConfigSpec.IntValue[] VEXPIGLIN =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> VEXPIGLIN_BIOME;
    final ForgeConfigSpec.IntValue[] WARDENDRAGON =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> WARDENDRAGON_BIOME;
    final ForgeConfigSpec.IntValue[] WOLFMAN =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> WOLFMAN_BIOME;
    final ForgeConfigSpec.IntValue[] ENDER_GHAST =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> ENDER_GHAST_BIOME;
    final ForgeConfigSpec.IntValue[] GIANT_MOSQUITO =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> GIANT_MOSQUITO_BIOME;
    final ForgeConfigSpec.IntValue[] WITHER_SPIDER =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> WITHER_SPIDER_BIOME;
    final ForgeConfigSpec.IntValue[] BASALT_SNAKE =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> BASALT_SNAKE_BIOME;
    final ForgeConfigSpec.IntValue[] SOUL_BLAZE =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> SOUL_BLAZE_BIOME;
    final ForgeConfigSpec.IntValue[] SILVERFISH_CREEPER =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> SILVERFISH_CREEPER_BIOME;
    final ForgeConfigSpec.IntValue[] BUCKETED_AXOLOTL =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> BUCKETED_AXOLOTL_BIOME;
    final ForgeConfigSpec.IntValue[] GIANT_AXOLOTL =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> GIANT_AXOLOTL_BIOME;
    final ForgeConfigSpec.IntValue[] CREEPER_SPIDERLING =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> CREEPER_SPIDERLING_BIOME;
    final ForgeConfigSpec.IntValue[] CREEPER_SPIDER =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> CREEPER_SPIDER_BIOME;
    final ForgeConfigSpec.IntValue[] CREEPER_SPIDER_BROODMOTHER =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> CREEPER_SPIDER_BROODMOTHER_BIOME;
    final ForgeConfigSpec.IntValue[] ENDER_BLAZE =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> ENDER_BLAZE_BIOME;
    final ForgeConfigSpec.IntValue[] FIRE_GUARDIAN =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> FIRE_GUARDIAN_BIOME;
    final ForgeConfigSpec.IntValue[] CRIMSON_PHANTOM =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> CRIMSON_PHANTOM_BIOME;
    final ForgeConfigSpec.IntValue[] WARPED_PHANTOM =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> WARPED_PHANTOM_BIOME;
    final ForgeConfigSpec.IntValue[] THORN_WOLF =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> THORN_WOLF_BIOME;
    final ForgeConfigSpec.IntValue[] THORN_WOLFMAN_1 =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> THORN_WOLFMAN_1_BIOME;
    final ForgeConfigSpec.IntValue[] THORN_WOLFMAN_2 =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> THORN_WOLFMAN_2_BIOME;
    final ForgeConfigSpec.IntValue[] FEATHERED_WINGED_SERPENT =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> FEATHERED_WINGED_SERPENT_BIOME;
    final ForgeConfigSpec.IntValue[] MEMBRANE_WINGED_SERPENT =  new ForgeConfigSpec.IntValue[3];
    final ForgeConfigSpec.ConfigValue<String> MEMBRANE_WINGED_SERPENT_BIOME;
    final ForgeConfigSpec.IntValue[] NETHER_WINGED_SERPENT =  new ForgeConfigSpec.IntValue[3];
    /**
     * The Nether Serpent also gets two biome keys, one with a crimson forest default and one with
     * a warped forest default, while it shares a single weight/min/max group.
     */
    final ForgeConfigSpec.ConfigValue<String> NETHER_WINGED_SERPENT_BIOME_1;
    final ForgeConfigSpec.ConfigValue<String> NETHER_WINGED_SERPENT_BIOME_2;





    /**
     * Every final _BIOME field is assigned exactly once in this constructor, so Java requires each
     * definition to stay in it. Moving one out or adding a branch that can skip it stops the code
     * from compiling.
     */
    CommonConfig(ForgeConfigSpec.Builder builder) {
        // From here, each key lives under general.spawnrate. The section names are part of the
        // path stored in the file, so renaming a push string moves every key below it.
        builder.push("general");

        /*##################################
         * Spawn Rate
         ###################################*/

        builder
                .comment("Spawn rate and biome settings:\n" +
                        "If you want to change where the mob should spawn then you have to do in this format:\n" +
                        "For vanilla minecraft biome --> minecraft:basalt_deltas\n" +
                        "For other mod biome --> modid:biome_name\n" +
                        "You can look up vanilla biomes at: https://minecraft.fandom.com/wiki/Biome\n")
                .push("spawnrate");

        //Blaze Creeper
        initMobSpawnRate(builder, "Blaze Creeper", "blazecreeper", 10, 0,1, BLAZECREEPER);
        // initMobSpawnRate has already popped back out of "blazecreeper", so this key lands at
        // general.spawnrate.bcr_biome, next to the mob's sub-section and not inside it. The same
        // pattern holds for every mob below.
        BLAZECREEPER_BIOME = builder
                .comment("\nBiome name where Blaze Creeper should spawn")
                .define("bcr_biome", "minecraft:nether_wastes");

        //Blaze Wolf
        initMobSpawnRate(builder, "Blaze Wolf", "blazewolf", 10, 0,1, BLAZEWOLF);
        BLAZEWOLF_BIOME = builder
                .comment("\nBiome name where Blaze Wolf should spawn")
                .define("bwo_biome", "minecraft:nether_wastes");

        //Ender Creeper
        initMobSpawnRate(builder, "Ender Creeper", "endercreeper", 10, 0,1, ENDERCREEPER);
        ENDERCREEPER_BIOME = builder
                .comment("\nBiome name where Ender Creeper should spawn")
                .define("ecr_biome", "minecraft:the_end");

        //Phantom Fox
        initMobSpawnRate(builder, "Phantom Fox", "phantomfox", 10, 0,1, PHANTOMFOX);
        // The two Phantom Fox keys are pfo_biome and afpo_biome, both sitting next to the single
        // "phantomfox" weight/min/max section.
        PHANTOMFOX_BIOME_1 = builder
                .comment("\nBiome name where the Normal Phantom fox should spawn")
                .define("pfo_biome", "minecraft:taiga");
        PHANTOMFOX_BIOME_2 = builder
                .comment("\nBiome name where the Arctic Phantom fox should spawn")
                .define("afpo_biome", "minecraft:snowy_taiga");

        //Rabbit Wolf
        initMobSpawnRate(builder, "Rabbit Wolf", "rabbitwolf", 20, 0,4, RABBITWOLF);
        // Rabbit Wolf has larger defaults than the usual 10 weight with a 0..1 group: its weight
        // is 20 and its group is 0..4.
        RABBITWOLF_BIOME = builder
                .comment("\nBiome name where Rabbit Wolf should spawn")
                .define("rwo_biome", "minecraft:forest");

        //Spider Llama
        initMobSpawnRate(builder, "Spider Llama", "spiderllama", 15, 0,2, SPIDERLLAMA);
        SPIDERLLAMA_BIOME = builder
                .comment("\nBiome name where Spider Llama should spawn")
                .define("sll_biome", "minecraft:desert");

        //Vex Piglin
        initMobSpawnRate(builder, "Vex Piglin", "vexpiglin", 10, 0,1, VEXPIGLIN);
        VEXPIGLIN_BIOME = builder
                .comment("\nBiome name where Vex Piglin should spawn")
                .define("vpi_biome", "minecraft:nether_wastes");

        //Warden Dragon
        initMobSpawnRate(builder, "Warden Dragon", "wardendragon", 3, 0,1, WARDENDRAGON);
        // Warden Dragon has the smallest non-zero default weight in the file, at 3.
        WARDENDRAGON_BIOME = builder
                .comment("\nBiome name where Warden Dragon should spawn")
                .define("wdr_biome", "minecraft:swamp");

        //Wolfkind
        initMobSpawnRate(builder, "Wolfkind", "wolfkind", 15, 0,4, WOLFMAN);
        // The sub-section key is "wolfkind" while the field is WOLFMAN. The file path is
        // general.spawnrate.wolfkind, so renaming either one does not affect the other.
        WOLFMAN_BIOME = builder
                .comment("\nBiome name where wolfman and wolfwoman should spawn")
                .define("wma_biome", "minecraft:jungle");

        //Ender Ghast
        initMobSpawnRate(builder, "Ender Ghast", "enderghast", 10, 0,1, ENDER_GHAST);
        ENDER_GHAST_BIOME = builder
                .comment("\nBiome name where Ender Ghast should spawn")
                .define("egh_biome", "minecraft:end_highlands");

        //Giant Mosquito
        initMobSpawnRate(builder, "Giant Mosquito", "giantmosquito", 10, 0,3, GIANT_MOSQUITO);
        GIANT_MOSQUITO_BIOME = builder
                .comment("\nBiome name where Giant Mosquito should spawn")
                .define("gmo_biome", "minecraft:swamp");

        //Wither Spider
        initMobSpawnRate(builder, "Wither Spider", "witherspider", 10, 0,1, WITHER_SPIDER);
        WITHER_SPIDER_BIOME = builder
                .comment("\nBiome name where Wither Spider should spawn")
                .define("wsp_biome", "minecraft:warped_forest");

        //Basalt Snake
        initMobSpawnRate(builder, "Basalt Snake", "basaltsnake", 10, 0,2, BASALT_SNAKE);
        BASALT_SNAKE_BIOME = builder
                .comment("\nBiome name where Basalt Snake should spawn")
                .define("bsn_biome", "minecraft:basalt_deltas");

        //Soul Blaze
        initMobSpawnRate(builder, "Soul Blaze", "soulblaze", 10, 0,1, SOUL_BLAZE);
        SOUL_BLAZE_BIOME = builder
                .comment("\nBiome name where Soul Blaze should spawn")
                .define("sbl_biome", "minecraft:soul_sand_valley");

        //Silverfish Creeper
        initMobSpawnRate(builder, "Silverfish Creeper", "silverfishcreeper", 0, 0,0, SILVERFISH_CREEPER);
        // Silverfish Creeper's defaults are weight 0, min 0 and max 0. All three fall inside the
        // allowed 0..Integer.MAX_VALUE range, so they pass validation unchanged.
        SILVERFISH_CREEPER_BIOME = builder
                .comment("\nBiome name where Silverfish Creeper should spawn")
                .define("sfc_biome", "minecraft:plains");

        //Bucketed Axolotl
        initMobSpawnRate(builder, "Bucketed Axolotl", "bucketedaxolotl", 10, 0,1, BUCKETED_AXOLOTL);
        BUCKETED_AXOLOTL_BIOME = builder
                .comment("\nBiome name where Bucketed Axolotl should spawn")
                .define("bax_biome", "minecraft:plains");

        //Big Axolotl
        initMobSpawnRate(builder, "Big Axolotl", "bigaxolotl", 10, 0,1, GIANT_AXOLOTL);
        GIANT_AXOLOTL_BIOME = builder
                .comment("\nBiome name where Big Axolotl should spawn")
                .define("gax_biome", "minecraft:swamp");

        //Creeper Spiderling
        initMobSpawnRate(builder, "Creeper Spiderling", "creeper_spiderling", 10, 0,1, CREEPER_SPIDERLING);
        CREEPER_SPIDERLING_BIOME = builder
                .comment("\nBiome name where Creeper Spiderling should spawn")
                .define("csl_biome", "minecraft:dark_forest");

        //Creeper Spider
        initMobSpawnRate(builder, "Creeper Spider", "creeper_spider", 10, 0,1, CREEPER_SPIDER);
        CREEPER_SPIDER_BIOME = builder
                .comment("\nBiome name where Creeper Spider should spawn")
                .define("csp_biome", "minecraft:dark_forest");

        //Creeper Spider Broodmother
        initMobSpawnRate(builder, "Creeper Spider Broodmother", "creeper_spider_broodmother", 0, 0,0, CREEPER_SPIDER_BROODMOTHER);
        // Creeper Spider Broodmother also defaults to 0/0/0, unlike the two other creeper spider
        // entries, which default to 10/0/1. All three default to the same dark_forest biome.
        CREEPER_SPIDER_BROODMOTHER_BIOME = builder
                .comment("\nBiome name where Creeper Spider Broodmother should spawn")
                .define("csb_biome", "minecraft:dark_forest");

        //Ender Blaze
        initMobSpawnRate(builder, "Ender Blaze", "enderblaze", 10, 0,1, ENDER_BLAZE);
        ENDER_BLAZE_BIOME = builder
                .comment("\nBiome name where Ender Blaze should spawn")
                .define("ebl_biome", "minecraft:the_end");

        //Fire Guardian
        initMobSpawnRate(builder, "Fire Guardian", "fire_guardian", 10, 0,1, FIRE_GUARDIAN);
        FIRE_GUARDIAN_BIOME = builder
                .comment("\nBiome name where Fire Guardian should spawn")
                .define("fgu_biome", "minecraft:nether_wastes");

        //Crimson Phantom
        initMobSpawnRate(builder, "Crimson Phantom", "crimson_phantom", 10, 0,1, CRIMSON_PHANTOM);
        CRIMSON_PHANTOM_BIOME = builder
                .comment("\nBiome name where Crimson Phantom should spawn")
                .define("cph_biome", "minecraft:crimson_forest");

        //Warped Phantom
        initMobSpawnRate(builder, "Warped Phantom", "warped_phantom", 10, 0,1, WARPED_PHANTOM);
        WARPED_PHANTOM_BIOME = builder
                .comment("\nBiome name where Warped Phantom should spawn")
                .define("wph_biome", "minecraft:warped_forest");

        //Thorn Wolf
        initMobSpawnRate(builder, "Thorn Wolf", "thorn_wolf", 10, 0,1, THORN_WOLF);
        THORN_WOLF_BIOME = builder
                .comment("\nBiome name where Thorn Wolf should spawn")
                .define("two_biome", "minecraft:dark_forest");

        //Thorn Corrupted Wolfman First Stage 1
        initMobSpawnRate(builder, "Thorn Corrupted Wolfman First Stage 1", "thorn_wolf_1", 10, 0,1, THORN_WOLFMAN_1);
        // The section key is "thorn_wolf_1" even though the display name is the wolfman stage
        // text. That display name is also spliced into the translation keys built in
        // initMobSpawnRate.
        THORN_WOLFMAN_1_BIOME = builder
                .comment("\nBiome name where Thorn Corrupted Wolfman-1 should spawn")
                .define("tw1_biome", "minecraft:dark_forest");

        //Thorn Corrupted Wolfman First Stage 2
        initMobSpawnRate(builder, "Thorn Corrupted Wolfman First Stage 2", "thorn_wolf_2", 10, 0,1, THORN_WOLFMAN_2);
        THORN_WOLFMAN_2_BIOME = builder
                .comment("\nBiome name where Thorn Corrupted Wolfman-2 should spawn")
                .define("tw2_biome", "minecraft:dark_forest");

        //Feathered Serpent
        initMobSpawnRate(builder, "Feathered Serpent", "feathered_serpent", 10, 0,1, FEATHERED_WINGED_SERPENT);
        FEATHERED_WINGED_SERPENT_BIOME = builder
                .comment("\nBiome name where Feathered Serpent should spawn")
                .define("fws_biome", "minecraft:windswept_hills");

        //Wind Serpent
        initMobSpawnRate(builder, "Wind Serpent", "wind_serpent", 10, 0,1, MEMBRANE_WINGED_SERPENT);
        // The display name "Wind Serpent" and section key "wind_serpent" are stored in the
        // MEMBRANE_WINGED_SERPENT fields under the biome key mws_biome.
        MEMBRANE_WINGED_SERPENT_BIOME = builder
                .comment("\nBiome name where Wind Serpent should spawn")
                .define("mws_biome", "minecraft:swamp");

        //Nether Serpent
        initMobSpawnRate(builder, "Nether Serpent", "nether_serpent", 10, 0,1, NETHER_WINGED_SERPENT);
        NETHER_WINGED_SERPENT_BIOME_1 = builder
                .comment("\nBiome name where Nether Serpent should spawn")
                .define("nws1_biome", "minecraft:crimson_forest");
        // This second key is nws2_biome. Its comment starts with two line breaks, while every
        // other biome comment starts with one.
        NETHER_WINGED_SERPENT_BIOME_2 = builder
                .comment("\n\nBiome name where Nether Serpent should spawn")
                .define("nws2_biome", "minecraft:warped_forest");

        // The first pop closes "spawnrate" and the second closes "general", which returns the
        // builder to its root path. Unbalanced pops would leave later definitions, or the build
        // step, nested at the wrong depth.
        builder.pop();
        builder.pop();
    }

    /**
     * Adds a sub-section named pushname, with name as its file comment, and defines three
     * range-checked integers in it. The handles are stored in array[0..2], and the method then
     * pops back to the caller's level. The array must have at least three slots, or an
     * ArrayIndexOutOfBoundsException is thrown. The method has no return value, so the caller's
     * array is the only place the handles go.
     */
    public static void initMobSpawnRate(ForgeConfigSpec.Builder builder, String name, String pushname, int weight, int min, int max, ForgeConfigSpec.IntValue[] array) {
        builder.comment(name).push(pushname);
        // The translation key is formed by concatenating the display name, spaces included, with
        // no separator. For example, "Blaze Creeper" gives "weirdmobs.config.Blaze Creeperweight".
        array[0] = builder
                .comment("Spawn Chance")
                .translation("weirdmobs.config." + name + "weight")
                .defineInRange("weight", weight, 0, Integer.MAX_VALUE);
        array[1] = builder
                .comment("Monster Spawn Minimum Number")
                .translation("weirdmobs.config."+ name + "min")
                .defineInRange("min", min, 0, Integer.MAX_VALUE);
        array[2] = builder
                .comment("Monster Spawn Maximum Number")
                .translation("weirdmobs.config."+ name + "max")
                .defineInRange("max", max, 0, Integer.MAX_VALUE);
        // This pop must match the push above it so that the caller's biome define lands at the
        // spawnrate level.
        builder.pop();
    }

}
