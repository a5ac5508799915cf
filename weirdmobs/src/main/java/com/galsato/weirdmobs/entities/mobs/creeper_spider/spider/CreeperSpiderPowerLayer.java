/*
 * Draws an energy-swirl overlay on the creeper spider, using a second CreeperSpiderModel built
 * from the CREEPER_SPIDER_ARMOR layer together with the creeper_spider_armor texture. The base
 * EnergySwirlLayer asks this class for that model, the texture and an offset that grows with time.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.spider;

import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;

public class CreeperSpiderPowerLayer extends EnergySwirlLayer<CreeperSpider, CreeperSpiderModel<CreeperSpider>> {
    private static final ResourceLocation POWER_LOCATION = new ResourceLocation("weirdmobs", "textures/entity/creeper_spider_armor.png");
    private final CreeperSpiderModel<CreeperSpider> model;

    public CreeperSpiderPowerLayer(RenderLayerParent<CreeperSpider, CreeperSpiderModel<CreeperSpider>> renderer, EntityModelSet PModelSet) {
        super(renderer);
        // Baked from its own layer into a new instance, so the overlay is not drawn with the
        // parent renderer's model object.
        this.model = new CreeperSpiderModel<>(PModelSet.m_171103_(MyModelLayers.CREEPER_SPIDER_ARMOR));
    }

    /**
     * The offset grows linearly with age: 100 ticks gives 1.0, and 250 ticks gives 2.5.
     */
    protected float m_7631_(float ageInTicks) {
        return ageInTicks * 0.01F;
    }

    protected ResourceLocation m_7029_() {
        return POWER_LOCATION;
    }

    protected EntityModel<CreeperSpider> m_7193_() {
        return this.model;
    }
}
