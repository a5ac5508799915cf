/*
 * Draws the cobweb projectile with the crossed-plane model baked from the COBWEB layer and a
 * single texture, lit by the light where it flies rather than at full brightness.
 */
package com.galsato.weirdmobs.entities.projectiles.cobweb;

import com.galsato.weirdmobs.entities.projectiles.CentredModelRenderer;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CobwebRenderer extends CentredModelRenderer<Cobweb> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/cobweb.png");

	public CobwebRenderer(EntityRendererProvider.Context context) {
		super(context, new CobwebModel<>(context.m_174023_(MyModelLayers.COBWEB)), TEXTURE, false);
	}
}
