/*
 * Supplies the glowing charged-creeper overlay for the blaze creeper renderer, using the vanilla
 * creeper armor texture drawn over a separate, inflated model. The base energy layer asks this
 * class for a scroll offset, a texture and a model on each render.
 */
package com.galsato.weirdmobs.entities.mobs.blazecreeper;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.EnergyLayer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class BlazeCreeperChargeLayer extends EnergyLayer<
        BlazeCreeperEntity,
        BlazeCreeperModel<BlazeCreeperEntity>> {
    private static final ResourceLocation POWER_LOCATION = new ResourceLocation("textures/entity/creeper/creeper_armor.png");
    /**
     * This is its own model instance, built with 2.0F, so the overlay has different proportions
     * from the renderer's body model.
     */
    private final BlazeCreeperModel<BlazeCreeperEntity> model = new BlazeCreeperModel<>(2.0F);

    public BlazeCreeperChargeLayer(IEntityRenderer<BlazeCreeperEntity, BlazeCreeperModel<BlazeCreeperEntity>> p_i50937_1_) {
        super(p_i50937_1_);
    }

    /**
     * Scales the base layer's time input by 0.01, so an input of 250 scrolls the texture by 2.5.
     */
    protected float func_225634_a_(float p_225634_1_) {
        return p_225634_1_ * 0.01F;
    }

    protected ResourceLocation func_225633_a_() {
        return POWER_LOCATION;
    }

    protected EntityModel<BlazeCreeperEntity> func_225635_b_() {
        return this.model;
    }
}
