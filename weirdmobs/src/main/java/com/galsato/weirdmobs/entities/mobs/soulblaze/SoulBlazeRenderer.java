/*
 * Draws the soul blaze with SoulBlazeModel and a single fixed texture, through
 * TexturedMobRenderer.
 */
package com.galsato.weirdmobs.entities.mobs.soulblaze;

import com.galsato.weirdmobs.entities.mobs.TexturedMobRenderer;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SoulBlazeRenderer extends TexturedMobRenderer<SoulBlaze, SoulBlazeModel<SoulBlaze>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/soul_blaze/soul_blaze.png");

	public SoulBlazeRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the SOUL_BLAZE layer. The texture path lives under the weirdmobs
		// namespace.
		super(context, new SoulBlazeModel<>(context.m_174023_(MyModelLayers.SOUL_BLAZE)), 0.5F, TEXTURE);
	}
}
