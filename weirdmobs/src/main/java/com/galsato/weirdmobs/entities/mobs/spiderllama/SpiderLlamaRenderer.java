/*
 * Renders spider llamas with their model and a shadow radius of 1, adds the glowing eyes layer,
 * and uses one fixed body texture.
 */
package com.galsato.weirdmobs.entities.mobs.spiderllama;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class SpiderLlamaRenderer<T extends SpiderLlamaEntity> extends MobRenderer<T, SpiderLlamaModel<T>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/spiderllama_entity.png");

    public SpiderLlamaRenderer(EntityRendererManager rendererManager) {
        super(rendererManager, new SpiderLlamaModel<>(), 1F);
        // Adds the eyes layer, which draws after the body.
        this.func_177094_a(new SpiderLlamaEyesLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return TEXTURE;
    }
}
