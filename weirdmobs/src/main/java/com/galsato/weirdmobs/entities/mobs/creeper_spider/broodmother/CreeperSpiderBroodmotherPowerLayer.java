/*
 * Draws a scrolling swirl texture over the broodmother through EnergySwirlLayer. It uses its own
 * model instance, baked from the CREEPER_SPIDER_BROODMOTHER_ARMOR layer. The base class asks the
 * three overrides for the scroll offset, the texture and the model. The armor layer must define
 * the same part names the model constructor looks up.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother;

import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;

public class CreeperSpiderBroodmotherPowerLayer extends EnergySwirlLayer<CreeperSpiderBroodmother, CreeperSpiderBroodmotherModel<CreeperSpiderBroodmother>> {
    private static final ResourceLocation POWER_LOCATION = new ResourceLocation("weirdmobs", "textures/entity/creeper_spider_armor.png");
    private final CreeperSpiderBroodmotherModel<CreeperSpiderBroodmother> model;
    public CreeperSpiderBroodmotherPowerLayer(RenderLayerParent<CreeperSpiderBroodmother, CreeperSpiderBroodmotherModel<CreeperSpiderBroodmother>> parent, EntityModelSet modelSet) {
        super(parent);
        // A separate instance keeps its own part rotations, apart from those of the parent
        // renderer's model.
        this.model = new CreeperSpiderBroodmotherModel<>(modelSet.m_171103_(MyModelLayers.CREEPER_SPIDER_BROODMOTHER_ARMOR));
    }

    /**
     * Horizontal scroll of the swirl texture for the given tick count
     */
    @Override
    protected float m_7631_(float pTickCount) {
        // The offset grows linearly with ticks: 100 ticks give 1.0 and 250 ticks give 2.5.
        return pTickCount * 0.01F;
    }

    @Override
    protected ResourceLocation m_7029_() {
        return POWER_LOCATION;
    }

    @Override
    protected EntityModel<CreeperSpiderBroodmother> m_7193_() {
        return this.model;
    }
}
