/*
 * Renders the giant axolotl mob: the constructor builds its model from the GIANT_AXOLOTL layer via
 * the context, and every instance draws with one fixed texture.
 */
package com.galsato.weirdmobs.entities.mobs.giantaxolotl;

import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GiantAxolotlRenderer extends MobRenderer<GiantAxolotl, GiantAxolotlModel<GiantAxolotl>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/giant_axolotl/giant_axolotl.png");

    public GiantAxolotlRenderer(EntityRendererProvider.Context pContext) {
        // 0.5F is the shadow radius MobRenderer draws under the mob.
        super(pContext, new GiantAxolotlModel<>(pContext.m_174023_(MyModelLayers.GIANT_AXOLOTL)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(GiantAxolotl entity) {
        return TEXTURE;
    }
}
