package com.galsato.weirdmobs.setup;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * Model layer ids in the weirdmobs namespace; each must get a definition in
 * registerLayerDefinitions.
 */
public class MyModelLayers {

    public static final ModelLayerLocation EXAMPLE_ENTITY = register("spiderllama_entity");
    public static final ModelLayerLocation BLAZE_CREEPER = register("blazecreeper_entity");
    public static final ModelLayerLocation ENDER_CREEPER = register("endercreeper_entity");
    public static final ModelLayerLocation RABBIT_WOLF = register("rabbitwolf_entity");
    public static final ModelLayerLocation WOLF_MAN = register("wolfman_entity");
    public static final ModelLayerLocation VEX_PIGLIN = register("vexpiglin_entity");
    public static final ModelLayerLocation BLAZE_WOLF = register("blazewolf_entity");
    public static final ModelLayerLocation PHANTOM_FOX = register("phantomfox_entity");
    /**
     * Same name as the main fox layer, kept apart by the "outer" layer name.
     */
    public static final ModelLayerLocation PHANTOM_FOX_OUTER_LAYER = register("phantomfox_entity", "outer");
    public static final ModelLayerLocation WARDEN_DRAGON = register("warden_dragon_entity");
    public static final ModelLayerLocation VENOM_SPIT = register("venom_spit");

    /**
     * One-name form uses the default "main" layer.
     */
    private static ModelLayerLocation register(String name) {
        return register(name, "main");
    }

    private static ModelLayerLocation register(String name, String layer) {
        return new ModelLayerLocation(new ResourceLocation("weirdmobs", name), layer);
    }
}
