/*
 * Renders the venom spit entity with VenomSpitModel and one texture, through the shared centred
 * model renderer.
 */
package com.galsato.weirdmobs.entities.projectiles.venomspit;

import com.galsato.weirdmobs.entities.projectiles.CentredModelRenderer;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class VenomSpitRenderer extends CentredModelRenderer<VenomSpit> {
	/**
	 * The path is resolved inside the weirdmobs namespace.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/venom_spit.png");

	public VenomSpitRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the VENOM_SPIT layer each time a renderer is built.
		super(context, new VenomSpitModel<>(context.m_174023_(MyModelLayers.VENOM_SPIT)), TEXTURE, false);
	}
}
