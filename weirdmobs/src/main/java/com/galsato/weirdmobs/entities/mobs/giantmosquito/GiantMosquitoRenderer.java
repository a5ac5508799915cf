/*
 * Draws the giant mosquito with a GiantMosquitoModel built from the MyModelLayers.GIANT_MOSQUITO
 * layer, one fixed texture and a GiantMosquitoAbdomenLayer added once at construction.
 */
package com.galsato.weirdmobs.entities.mobs.giantmosquito;

import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GiantMosquitoRenderer extends MobRenderer<GiantMosquito, GiantMosquitoModel<GiantMosquito>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/giant_mosquito/giant_mosquito.png");


    public GiantMosquitoRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new GiantMosquitoModel<>(pContext.m_174023_(MyModelLayers.GIANT_MOSQUITO)), 0.4F);
        // The abdomen layer is given this renderer and pContext.m_174027_().
        this.m_115326_(new GiantMosquitoAbdomenLayer<>(this, pContext.m_174027_()));

    }

    @Override
    public ResourceLocation m_5478_(GiantMosquito pEntity) {
        return TEXTURE;
    }
}
