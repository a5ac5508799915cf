/*
 * Adds the charged swirl to the spiderling: EnergySwirlLayer draws the scrolling texture below on
 * a second CreeperSpiderlingModel, baked from its own armor layer, whenever the entity reports
 * being powered.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling;

import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;

public class CreeperSpiderlingPowerLayer extends EnergySwirlLayer<CreeperSpiderling, CreeperSpiderlingModel<CreeperSpiderling>> {
    private static final ResourceLocation POWER_LOCATION = new ResourceLocation("weirdmobs", "textures/entity/creeper_spider_armor.png");
    private final CreeperSpiderlingModel<CreeperSpiderling> model;

    public CreeperSpiderlingPowerLayer(RenderLayerParent<CreeperSpiderling, CreeperSpiderlingModel<CreeperSpiderling>> p_174675_, EntityModelSet p_174676_) {
        super(p_174675_);
        // A separate model instance, baked from the armor layer and not taken from the parent
        // renderer's model.
        this.model = new CreeperSpiderlingModel<>(p_174676_.m_171103_(MyModelLayers.CREEPER_SPIDERLING_ARMOR));
    }

    /**
     * The swirl's texture offset grows linearly with the value passed in; 200 gives 2.0.
     */
    protected float m_7631_(float partialTicks) {
        return partialTicks * 0.01F;
    }

    protected ResourceLocation m_7029_() {
        return POWER_LOCATION;
    }

    protected EntityModel<CreeperSpiderling> m_7193_() {
        return this.model;
    }
}
