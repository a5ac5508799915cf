/*
 * Draws crimson phantoms with CrimsonPhantomModel, picking one of two skins by the entity's color,
 * scaling by its size and adding the eyes layer. The eyes layer is registered with this renderer
 * as its parent, which is how it reaches the same model.
 */
package com.galsato.weirdmobs.entities.mobs.phantoms.crimson_phantom;

import com.galsato.weirdmobs.entities.mobs.phantoms.NetherPhantom;
import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CrimsonPhantomRenderer extends MobRenderer<NetherPhantom, CrimsonPhantomModel<NetherPhantom>> {
    private static final ResourceLocation PHANTOM_LOCATION_1 = new ResourceLocation("weirdmobs",
            "textures/entity/crimson_phantom/crimson_phantom_1.png");
    private static final ResourceLocation PHANTOM_LOCATION_2 = new ResourceLocation("weirdmobs",
            "textures/entity/crimson_phantom/crimson_phantom_2.png");

    public CrimsonPhantomRenderer(EntityRendererProvider.Context p_173974_) {
        super(
                p_173974_, new CrimsonPhantomModel<>(p_173974_.m_174023_(MyModelLayers.CRIMSON_PHANTOM)), 0.75F);
        this.m_115326_(new CrimsonPhantomEyesLayer<>(this));
    }

    public ResourceLocation m_5478_(NetherPhantom p_114116_) {
        // Only a color of exactly 0 gets the first texture; any other value, negative included,
        // gets the second.
        if (p_114116_.getColor() == 0) {
            return PHANTOM_LOCATION_1;
        }
        else
        return PHANTOM_LOCATION_2;
    }

    protected void m_7546_(NetherPhantom p_114128_, PoseStack p_114129_, float p_114130_) {
        int i = p_114128_.getPhantomSize();
        // Scale grows by 0.15 per size step: size 0 gives 1.0, size 2 gives 1.3, size 4 gives 1.6,
        // and the same factor goes to all three axes.
        float f = 1.0F + 0.15F * i;
        p_114129_.m_85841_(f, f, f);
        p_114129_.m_85837_(0.0D, 1.3125F, 0.1875F);
    }

    protected void m_7523_(NetherPhantom p_114122_, PoseStack p_114123_, float p_114124_, float p_114125_,
            float p_114126_) {
        // The superclass setup runs first, and the extra rotation from the entity's m_146909_
        // value is applied on top of it.
        super.m_7523_(p_114122_, p_114123_, p_114124_, p_114125_, p_114126_);
        p_114123_.m_85845_(Vector3f.f_122223_.m_122240_(p_114122_.m_146909_()));
    }
}
