/*
 * Adds the warped phantom's eye texture as an extra render layer, which the renderer registers;
 * every call to m_5708_ hands back the same render type built for that texture.
 */
package com.galsato.weirdmobs.entities.mobs.phantoms.warped_phantom;

import com.galsato.weirdmobs.entities.mobs.phantoms.NetherPhantom;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class WarpedPhantomEyesLayer<T extends NetherPhantom> extends EyesLayer<T, WarpedPhantomModel<T>> {
    /**
     * Built once when the class loads and shared by every instance of this layer.
     */
    private static final RenderType PHANTOM_EYES = RenderType.m_110488_(new ResourceLocation("weirdmobs", "textures/entity/warped_phantom/warped_phantom_eyes.png"));

    public WarpedPhantomEyesLayer(RenderLayerParent<T, WarpedPhantomModel<T>> p_116983_) {
        super(p_116983_);
    }

    public RenderType m_5708_() {
        return PHANTOM_EYES;
    }
}
