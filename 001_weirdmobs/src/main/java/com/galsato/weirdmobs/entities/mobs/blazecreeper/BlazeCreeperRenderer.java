package com.galsato.weirdmobs.entities.mobs.blazecreeper;

import com.galsato.weirdmobs.setup.HelperFunctions;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class BlazeCreeperRenderer<T extends BlazeCreeperEntity> extends MobRenderer<T, BlazeCreeperModel<T>> {
	private final ResourceLocation texture;

	/**
	 * textureName is a file under textures/entity/, e.g. "blazecreeper_entity.png".
	 */
	public BlazeCreeperRenderer(EntityRendererProvider.Context context, BlazeCreeperModel<T> model, float shadowSize, String textureName) {
		super(context, model, shadowSize);
		this.texture = HelperFunctions.getModelTexture(textureName);
	}

	/**
	 * Like a creeper, it puffs up while it swells towards exploding.
	 */
	@Override
	protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
		float swell = entity.getSwelling(partialTicks);
		float wobble = 1.0F + Mth.m_14031_(swell * 100.0F) * swell * 0.01F;
		swell = Math.max(0.0F, Math.min(1.0F, swell));
		swell = swell * swell * swell * swell;
		float width = (1.0F + swell * 0.4F) * wobble;
		poseStack.m_85841_(width, (1.0F + swell * 0.1F) / wobble, width);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return this.texture;
	}
}
