package com.galsato.weirdmobs.entities.mobs.creeper_spider.spider;

import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class CreeperSpiderRenderer extends MobRenderer<CreeperSpider, CreeperSpiderModel<CreeperSpider>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/creeper_spider/creeper_spider.png");

	public CreeperSpiderRenderer(EntityRendererProvider.Context context) {
		super(context, new CreeperSpiderModel<>(context.m_174023_(MyModelLayers.CREEPER_SPIDER)), 0.8F);
		this.m_115326_(new CreeperSpiderEyesLayer<>(this));
		this.m_115326_(new CreeperSpiderPowerLayer(this, context.m_174027_()));
	}

	/**
	 * Like a creeper, it puffs up while it swells towards exploding.
	 */
	@Override
	protected void m_7546_(CreeperSpider entity, PoseStack poseStack, float partialTicks) {
		float swell = entity.getSwelling(partialTicks);
		float wobble = 1.0F + Mth.m_14031_(swell * 100.0F) * swell * 0.01F;
		swell = Math.max(0.0F, Math.min(1.0F, swell));
		swell = swell * swell * swell * swell;
		float width = (1.0F + swell * 0.4F) * wobble;
		poseStack.m_85841_(width, (1.0F + swell * 0.1F) / wobble, width);
	}

	/**
	 * Spiders roll onto their back when they die.
	 */
	@Override
	protected float m_6441_(CreeperSpider entity) {
		return 180.0F;
	}

	@Override
	public ResourceLocation m_5478_(CreeperSpider entity) {
		return TEXTURE;
	}
}
