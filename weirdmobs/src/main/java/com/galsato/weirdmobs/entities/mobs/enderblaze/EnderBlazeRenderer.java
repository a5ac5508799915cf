/*
 * Renders the ender blaze by handing TexturedMobRenderer a model baked from the ENDER_BLAZE layer,
 * 0.5F and one fixed texture; that base class does all the drawing.
 */
package com.galsato.weirdmobs.entities.mobs.enderblaze;

import com.galsato.weirdmobs.entities.mobs.TexturedMobRenderer;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class EnderBlazeRenderer extends TexturedMobRenderer<EnderBlaze, EnderBlazeModel<EnderBlaze>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/ender_blaze/ender_blaze.png");

	public EnderBlazeRenderer(EntityRendererProvider.Context context) {
		super(context, new EnderBlazeModel<>(context.m_174023_(MyModelLayers.ENDER_BLAZE)), 0.5F, TEXTURE);
	}
}
