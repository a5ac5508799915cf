/*
 * Builds the spiderling renderer on the shared creeper-spider base, handing it a model baked from
 * the CREEPER_SPIDERLING layer, 0.4F, the fixed texture and the entity's getSwelling as a method
 * reference, then adds the power layer so it is drawn over the body.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling;

import com.galsato.weirdmobs.entities.mobs.creeper_spider.CreeperSpiderBaseRenderer;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CreeperSpiderlingRenderer extends CreeperSpiderBaseRenderer<CreeperSpiderling, CreeperSpiderlingModel<CreeperSpiderling>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/creeper_spiderling/creeper_spiderling.png");

	public CreeperSpiderlingRenderer(EntityRendererProvider.Context context) {
		super(context, new CreeperSpiderlingModel<>(context.m_174023_(MyModelLayers.CREEPER_SPIDERLING)), 0.4F, TEXTURE, CreeperSpiderling::getSwelling);
		this.m_115326_(new CreeperSpiderlingPowerLayer(this, context.m_174027_()));
	}
}
