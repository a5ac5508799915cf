/*
 * Connects SilverfishCreeper to its model, its texture and its swelling value through
 * SwellingMobRenderer.
 */
package com.galsato.weirdmobs.entities.mobs.silverfishcreeper;

import com.galsato.weirdmobs.entities.mobs.SwellingMobRenderer;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SilverfishCreeperRenderer extends SwellingMobRenderer<SilverfishCreeper, SilverfishCreeperModel<SilverfishCreeper>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/silverfish_creeper/silverfish_creeper.png");

	public SilverfishCreeperRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the SILVERFISH_CREEPER layer. SilverfishCreeper::getSwelling is
		// handed over as a function, so the renderer can ask each entity for its value.
		super(context, new SilverfishCreeperModel<>(context.m_174023_(MyModelLayers.SILVERFISH_CREEPER)), 0.3F, TEXTURE, SilverfishCreeper::getSwelling);
	}
}
