/*
 * Draws the thorn wolf with ThornWolfModel and one fixed texture, through TexturedMobRenderer.
 */
package com.galsato.weirdmobs.entities.mobs.thorn_wolf;

import com.galsato.weirdmobs.entities.mobs.TexturedMobRenderer;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ThornWolfRenderer extends TexturedMobRenderer<ThornWolf, ThornWolfModel<ThornWolf>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/thorn_wolf/thorn_wolf.png");

	public ThornWolfRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the THORN_WOLF layer. The texture path lives under the weirdmobs
		// namespace.
		super(context, new ThornWolfModel<>(context.m_174023_(MyModelLayers.THORN_WOLF)), 0.5F, TEXTURE);
	}
}
