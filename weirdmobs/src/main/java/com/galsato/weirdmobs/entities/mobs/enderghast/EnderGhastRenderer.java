/*
 * Draws the ender ghast with EnderGhastModel baked from the ENDER_GHAST layer, scales it up before
 * drawing, and picks its texture each frame from whether the entity is charging.
 */
package com.galsato.weirdmobs.entities.mobs.enderghast;

import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EnderGhastRenderer extends MobRenderer<EnderGhast, EnderGhastModel<EnderGhast>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/enderghast/enderghast.png");
	private static final ResourceLocation SHOOTING_TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/enderghast/enderghast_shooting.png");

	public EnderGhastRenderer(EntityRendererProvider.Context context) {
		// The last argument, 1.5, is the radius of the shadow drawn under the mob.
		super(context, new EnderGhastModel<>(context.m_174023_(MyModelLayers.ENDER_GHAST)), 1.5F);
	}

	/**
	 * The model is ghast-sized (one block); scaled by 4.5 it fills the 4x4 hitbox.
	 */
	@Override
	protected void m_7546_(EnderGhast entity, PoseStack poseStack, float partialTicks) {
		// The same factor on all three axes keeps the body cube and tentacles in proportion.
		poseStack.m_85841_(4.5F, 4.5F, 4.5F);
	}

	@Override
	public ResourceLocation m_5478_(EnderGhast entity) {
		// While isCharging is true the shooting texture is used; otherwise it is the plain one.
		return entity.isCharging() ? SHOOTING_TEXTURE : TEXTURE;
	}
}
