/*
 * Defines the model layer locations the mod's entity and armor models are registered and looked up
 * under. Every constant is built by one of two private helpers, which always use the weirdmobs
 * namespace. The one-argument form fills in "main" as the variant. A location is identified by its
 * name together with its variant. Several constants therefore reuse a name and differ only by
 * variant, while two constants with the same pair would point at the same layer.
 */
package com.galsato.weirdmobs.setup;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class MyModelLayers {
	/**
	 * The field is called EXAMPLE_ENTITY, but the location name is "spiderllama_entity". Code that
	 * registers the layer and code that looks it up must both use this same field or pair.
	 */
	public static final ModelLayerLocation EXAMPLE_ENTITY                  = register("spiderllama_entity");
	public static final ModelLayerLocation BLAZE_CREEPER                   = register("blazecreeper_entity");
	public static final ModelLayerLocation ENDER_CREEPER                   = register("endercreeper_entity");
	public static final ModelLayerLocation RABBIT_WOLF                     = register("rabbitwolf_entity");
	public static final ModelLayerLocation WOLF_MAN                        = register("wolfman_entity");
	public static final ModelLayerLocation VEX_PIGLIN                      = register("vexpiglin_entity");
	public static final ModelLayerLocation BLAZE_WOLF                      = register("blazewolf_entity");
	public static final ModelLayerLocation PHANTOM_FOX                     = register("phantomfox_entity");
	/**
	 * This shares the name "phantomfox_entity" with PHANTOM_FOX. Only the variant differs ("outer"
	 * against the default "main"), which keeps them two separate layers.
	 */
	public static final ModelLayerLocation PHANTOM_FOX_OUTER_LAYER         = register("phantomfox_entity", "outer");
	public static final ModelLayerLocation WARDEN_DRAGON                   = register("warden_dragon_entity");
	public static final ModelLayerLocation ENDER_GHAST                     = register("enderghast_entity");
	public static final ModelLayerLocation GIANT_MOSQUITO                  = register("giant_mosquito_entity");
	/**
	 * This reuses "giant_mosquito_entity" with variant "outer", so it is separate from
	 * GIANT_MOSQUITO's "main" layer.
	 */
	public static final ModelLayerLocation GIANT_MOSQUITO_ABDOMEN          = register("giant_mosquito_entity", "outer");
	public static final ModelLayerLocation WITHER_SPIDER                   = register("wither_spider_entity");
	public static final ModelLayerLocation BASALT_SNAKE                    = register("basalt_snake_entity");
	public static final ModelLayerLocation SOUL_BLAZE                      = register("soul_blaze_entity");

	public static final ModelLayerLocation SILVERFISH_CREEPER              = register("silverfish_creeper_entity");
	public static final ModelLayerLocation BUCKETED_AXOLOTL                = register("bucketed_axolotl_entity");
	public static final ModelLayerLocation GIANT_AXOLOTL                   = register("giant_axolotl_entity");

	public static final ModelLayerLocation ENDER_BLAZE                     = register("ender_blaze_entity");

	public static final ModelLayerLocation CREEPER_SPIDERLING              = register("creeper_spiderling_entity");
	public static final ModelLayerLocation CREEPER_SPIDER                  = register("creeper_spider_entity");
	public static final ModelLayerLocation CREEPER_SPIDER_BROODMOTHER      = register("creeper_spider_broodmother_entity");

	public static final ModelLayerLocation FIRE_GUARDIAN                   = register("fire_guardian_entity");

	public static final ModelLayerLocation CRIMSON_PHANTOM                 = register("crimson_phantom_entity");
	public static final ModelLayerLocation WARPED_PHANTOM                  = register("warped_phantom_entity");

	public static final ModelLayerLocation THORN_WOLF                      = register("thorn_wolf_entity");

	/**
	 * Each armor set has an inner and an outer layer under one name such as "blazewolf_armor". The
	 * pattern repeats for phantomfox_armor and wardendragon_armor.
	 */
	public static final ModelLayerLocation BLAZEWOLF_ARMOR_INNER           = register("blazewolf_armor", "inner");
	public static final ModelLayerLocation BLAZEWOLF_ARMOR_OUTER           = register("blazewolf_armor", "outer");

	public static final ModelLayerLocation PHANTOMFOX_ARMOR_INNER           = register("phantomfox_armor", "inner");
	public static final ModelLayerLocation PHANTOMFOX_ARMOR_OUTER           = register("phantomfox_armor", "outer");

	public static final ModelLayerLocation WARDENDRAGON_ARMOR_INNER           = register("wardendragon_armor", "inner");
	public static final ModelLayerLocation WARDENDRAGON_ARMOR_OUTER           = register("wardendragon_armor", "outer");

	/**
	 * These names drop the "_entity" suffix used by CREEPER_SPIDERLING, CREEPER_SPIDER and
	 * CREEPER_SPIDER_BROODMOTHER. They also use the variant "armor", so they differ from those
	 * layers in both parts.
	 */
	public static final ModelLayerLocation CREEPER_SPIDERLING_ARMOR        = register("creeper_spiderling", "armor");
	public static final ModelLayerLocation CREEPER_SPIDER_ARMOR            = register("creeper_spider", "armor");
	public static final ModelLayerLocation CREEPER_SPIDER_BROODMOTHER_ARMOR= register("creeper_spider_broodmother", "armor");

	/**
	 * These locations are named without the "_entity" suffix used by most other constants, and
	 * they get the default "main" variant.
	 */
	public static final ModelLayerLocation VENOM_SPIT                      = register("venom_spit");
	public static final ModelLayerLocation COBWEB                          = register("cobweb");

	/**
	 * Defaults the variant. For example, register("cobweb") becomes register("cobweb", "main"),
	 * which gives the location weirdmobs:cobweb with variant main.
	 */
	private static ModelLayerLocation register(String name) {
		return register(name, "main");
	}

	/**
	 * Builds a new location on each call and keeps no static state, so the textual order in which
	 * the constants above are initialized does not affect their values.
	 */
	private static ModelLayerLocation register(String name, String variant) {
		return new ModelLayerLocation(new ResourceLocation("weirdmobs", name), variant);
	}
}
