/*
 * Draws a warped phantom. The model is baked from the WARPED_PHANTOM layer, the shadow radius is
 * 0.75, and the eyes layer is drawn on top. For each entity, the texture follows its color and the
 * pose stack is scaled by its phantom size, shifted, and then rotated.
 */
package com.galsato.weirdmobs.entities.mobs.phantoms.warped_phantom;

import com.galsato.weirdmobs.entities.mobs.phantoms.NetherPhantom;
import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WarpedPhantomRenderer extends MobRenderer<NetherPhantom, WarpedPhantomModel<NetherPhantom>> {
    private static final ResourceLocation PHANTOM_LOCATION_1 = new ResourceLocation("weirdmobs", "textures/entity/warped_phantom/warped_phantom_1.png");
    private static final ResourceLocation PHANTOM_LOCATION_2 = new ResourceLocation("weirdmobs", "textures/entity/warped_phantom/warped_phantom_2.png");
    private static final ResourceLocation PHANTOM_LOCATION_3 = new ResourceLocation("weirdmobs", "textures/entity/warped_phantom/warped_phantom_3.png");

    public WarpedPhantomRenderer(EntityRendererProvider.Context p_174165_) {
        // The tree baked for WARPED_PHANTOM must contain every part name that WarpedPhantomModel's
        // constructor looks up.
        super(p_174165_, new WarpedPhantomModel<NetherPhantom>(p_174165_.m_174023_(MyModelLayers.WARPED_PHANTOM)), 0.75F);
        this.m_115326_(new WarpedPhantomEyesLayer<NetherPhantom>(this));
    }

    /**
     * Color 0 picks texture 1 and color 1 picks texture 2; every other value, including negative
     * values or anything above 2, falls through to texture 3.
     */
    @Override
    public ResourceLocation m_5478_(NetherPhantom entity) {
        if (entity.getColor()==0) {
            return PHANTOM_LOCATION_1;
        } else {
            if (entity.getColor()==1) {
                return PHANTOM_LOCATION_2;
            } else {
                return PHANTOM_LOCATION_3;
            }
        }
    }

    @Override
    protected void m_7546_(NetherPhantom p_115342_, PoseStack p_115343_, float p_115344_) {
        int i = p_115342_.getPhantomSize();
        // Scale grows by 0.15 per size step: size 0 gives 1.0 and size 4 gives 1.6.
        float f = 1.0F + 0.15F * i;
        p_115343_.m_85841_(f, f, f);
        // This translate comes after the scale, so its offset is scaled as well.
        p_115343_.m_85837_(0.0D, 1.3125F, 0.1875F);
    }

    @Override
    protected void m_7523_(NetherPhantom p_115337_, PoseStack p_115338_, float p_115339_, float p_115340_, float p_115341_) {
        super.m_7523_(p_115337_, p_115338_, p_115339_, p_115340_, p_115341_);
        // Runs after the parent's setup, so this rotation about Vector3f.f_122223_ by the entity's
        // m_146909_ value composes on top of it.
        p_115338_.m_85845_(Vector3f.f_122223_.m_122240_(p_115337_.m_146909_()));
    }
}
