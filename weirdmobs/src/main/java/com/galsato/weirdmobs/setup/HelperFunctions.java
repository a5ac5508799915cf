/*
 * Turns a texture file name into a weirdmobs resource location; for example, "a.png" becomes
 * weirdmobs:textures/entity/a.png.
 */
package com.galsato.weirdmobs.setup;

import net.minecraft.resources.ResourceLocation;

public class HelperFunctions {

    private static final String MODEL_DIR = "textures/entity/";

    public static ResourceLocation getModelTexture(String id) {
        return new ResourceLocation("weirdmobs", MODEL_DIR + id);
    }
}
