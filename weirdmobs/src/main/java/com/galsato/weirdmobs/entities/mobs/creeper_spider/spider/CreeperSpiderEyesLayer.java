/*
 * Adds a render layer that draws the creeper spider's eyes texture with the eyes-layer render type
 * over any model extending CreeperSpiderModel.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.spider;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class CreeperSpiderEyesLayer<T extends Entity, M extends CreeperSpiderModel<T>> extends EyesLayer<T, M> {
    /**
     * The render type is built once, as a static field, and the same instance is returned on every
     * call.
     */
    private static final RenderType SPIDER_EYES = RenderType.m_110488_(new ResourceLocation("weirdmobs", "textures/entity/creeper_spider/creeper_spider_eyes.png"));

    public CreeperSpiderEyesLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    public RenderType m_5708_() {
        return SPIDER_EYES;
    }
}
