package com.galsato.weirdmobs.entities.mobs.endercreeper;

import com.galsato.weirdmobs.entities.mobs.SwellingMobRenderer;
import com.galsato.weirdmobs.setup.HelperFunctions;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class EnderCreeperRenderer<T extends EnderCreeperEntity> extends SwellingMobRenderer<T, EnderCreeperModel<T>> {

	/**
	 * textureName is a file under textures/entity/, e.g. "endercreeper_entity.png".
	 */
	public EnderCreeperRenderer(EntityRendererProvider.Context context, EnderCreeperModel<T> model, float shadowSize, String textureName) {
		super(context, model, shadowSize, HelperFunctions.getModelTexture(textureName), EnderCreeperEntity::getSwelling);
	}

	/**
	 * The model lifts its head while the entity is creepy; the flag is set before every render.
	 */
	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		this.f_115290_.creepy = entity.isCreepy();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}
}
