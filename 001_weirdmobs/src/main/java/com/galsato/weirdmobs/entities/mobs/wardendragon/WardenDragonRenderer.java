/*
 * Renders the dragon with a fixed texture, a model baked from its registered layer, and two glow
 * layers drawn over it in the order they are added. Before the inherited body rotation, it shifts
 * the model vertically by a cosine of its age.
 */
package com.galsato.weirdmobs.entities.mobs.wardendragon;

import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class WardenDragonRenderer extends MobRenderer<WardenDragon, WardenDragonModel<WardenDragon>> {
    private static final ResourceLocation WARDEN_BAT_LOCATION = new ResourceLocation("weirdmobs", "textures/entity/wardendragon_entity.png");

    public WardenDragonRenderer(EntityRendererProvider.Context context) {
        // The 1.0 passed to the superclass is the shadow radius.
        super(context, new WardenDragonModel<>(context.m_174023_(MyModelLayers.WARDEN_DRAGON)), 1.0F);
        this.m_115326_(new WardenDragonGlowLayer<>(this));
        this.m_115326_(new WardenDragonGlowLayerForHorn<>(this));
    }

    public ResourceLocation m_5478_(WardenDragon entity) {
        return WARDEN_BAT_LOCATION;
    }


    protected void m_7546_(WardenDragon entity, PoseStack poseStack, float partialTick) {
        // A scale of 1 on every axis leaves the model at its native size.
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
    }

    /**
     * The offset swings between -0.1 and 0.1 blocks; at 0.3 radians per tick one full bob lasts
     * about 21 ticks.
     */
    protected void m_7523_(WardenDragon entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // Bob the model up and down over time
        poseStack.m_85837_(0.0D, Mth.m_14089_(ageInTicks * 0.3F) * 0.1F, 0.0D);
        super.m_7523_(entity, poseStack, ageInTicks, rotationYaw, partialTick);
    }


}
