/*
 * Renderer for the plain creeper spider. It is set up like the broodmother's, but with its own
 * model layer, texture, eyes and power layers, and a smaller 0.8 shadow.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.spider;

import com.galsato.weirdmobs.entities.mobs.creeper_spider.CreeperSpiderBaseRenderer;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CreeperSpiderRenderer extends CreeperSpiderBaseRenderer<CreeperSpider, CreeperSpiderModel<CreeperSpider>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/creeper_spider/creeper_spider.png");

	public CreeperSpiderRenderer(EntityRendererProvider.Context context) {
		super(context, new CreeperSpiderModel<>(context.m_174023_(MyModelLayers.CREEPER_SPIDER)), 0.8F, TEXTURE, CreeperSpider::getSwelling);
		this.m_115326_(new CreeperSpiderEyesLayer<>(this));
		// Only the power layer is given context.m_174027_(). The eyes layer needs just this
		// renderer.
		this.m_115326_(new CreeperSpiderPowerLayer(this, context.m_174027_()));
	}
}
