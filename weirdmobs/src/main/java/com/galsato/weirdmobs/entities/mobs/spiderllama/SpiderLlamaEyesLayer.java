/*
 * Emissive eyes layer that draws the spider llama eye texture with the eyes render type, so they
 * glow over the body.
 */
package com.galsato.weirdmobs.entities.mobs.spiderllama;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.util.ResourceLocation;

public class SpiderLlamaEyesLayer<T extends SpiderLlamaEntity, M extends SpiderLlamaModel<T>> extends AbstractEyesLayer<T, M> {
    /**
     * One shared render type for every instance of this layer.
     */
    private static final RenderType GLOWING_EYES = RenderType.func_228652_i_(new ResourceLocation("weirdmobs", "textures/entity/spiderllama_entity_eyes.png"));

    public SpiderLlamaEyesLayer(IEntityRenderer<T, M> p_i50916_1_) {
        super(p_i50916_1_);
    }

    public RenderType func_225636_a_() {
        return GLOWING_EYES;
    }
}
