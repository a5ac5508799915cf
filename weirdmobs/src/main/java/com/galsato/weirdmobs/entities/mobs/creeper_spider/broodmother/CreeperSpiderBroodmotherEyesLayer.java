/*
 * Adds an eyes pass for the creeper spider broodmother. EyesLayer draws the parent's model a
 * second time using the RenderType that m_5708_ returns, which is built from the broodmother eyes
 * texture.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class CreeperSpiderBroodmotherEyesLayer<T extends CreeperSpiderBroodmother, M extends CreeperSpiderBroodmotherModel<T>> extends EyesLayer<T, M> {
    /**
     * Created once in a static field, so every frame and every broodmother reuses the same
     * RenderType.
     */
    private static final RenderType SPIDER_EYES = RenderType.m_110488_(new ResourceLocation("weirdmobs", "textures/entity/creeper_spider_broodmother/creeper_spider_broodmother_eyes.png"));

    public CreeperSpiderBroodmotherEyesLayer(RenderLayerParent<T, M> parent) {
        super(parent);
    }

    @Override
    public RenderType m_5708_() {
        return SPIDER_EYES;
    }
}
