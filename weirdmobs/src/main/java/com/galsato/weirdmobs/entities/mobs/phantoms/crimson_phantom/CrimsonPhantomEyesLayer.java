/*
 * Supplies an eyes layer for crimson phantoms that draws one fixed texture over the
 * CrimsonPhantomModel, reusing EyesLayer's drawing and only choosing which render type it uses.
 */
package com.galsato.weirdmobs.entities.mobs.phantoms.crimson_phantom;

import com.galsato.weirdmobs.entities.mobs.phantoms.NetherPhantom;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class CrimsonPhantomEyesLayer<T extends NetherPhantom> extends EyesLayer<T, CrimsonPhantomModel<T>> {
    /**
     * Built once when the class loads and shared by every instance, since the texture does not
     * vary per entity.
     */
    private static final RenderType PHANTOM_EYES = RenderType.m_110488_(new ResourceLocation("weirdmobs",
            "textures/entity/crimson_phantom/crimson_phantom_eyes.png"));

    public CrimsonPhantomEyesLayer(RenderLayerParent<T, CrimsonPhantomModel<T>> p_116996_) {
        super(p_116996_);
    }

    @Override
    public RenderType m_5708_() {
        return PHANTOM_EYES;
    }
}
