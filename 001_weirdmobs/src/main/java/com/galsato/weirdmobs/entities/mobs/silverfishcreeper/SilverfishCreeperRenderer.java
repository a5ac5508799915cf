package com.galsato.weirdmobs.entities.mobs.silverfishcreeper;

import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class SilverfishCreeperRenderer extends MobRenderer<SilverfishCreeper, SilverfishCreeperModel<SilverfishCreeper>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/silverfish_creeper/silverfish_creeper.png");

	public SilverfishCreeperRenderer(EntityRendererProvider.Context context) {
		super(context, new SilverfishCreeperModel<>(context.m_174023_(MyModelLayers.SILVERFISH_CREEPER)), 0.3F);
	}

	/**
	 * Like a creeper, it puffs up while it swells towards exploding.
	 */
	@Override
	protected void m_7546_(SilverfishCreeper entity, PoseStack poseStack, float partialTicks) {
		float swell = entity.getSwelling(partialTicks);
		float wobble = 1.0F + Mth.m_14031_(swell * 100.0F) * swell * 0.01F;
		swell = Math.max(0.0F, Math.min(1.0F, swell));
		swell = swell * swell * swell * swell;
		float width = (1.0F + swell * 0.4F) * wobble;
		poseStack.m_85841_(width, (1.0F + swell * 0.1F) / wobble, width);
	}

	@Override
	public ResourceLocation m_5478_(SilverfishCreeper entity) {
		return TEXTURE;
	}
}
