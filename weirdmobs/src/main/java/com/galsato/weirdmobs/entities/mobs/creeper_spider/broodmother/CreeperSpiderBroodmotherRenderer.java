/*
 * Renderer for the broodmother. It builds its model from the CREEPER_SPIDER_BROODMOTHER layer,
 * uses one fixed texture and a 1.5 shadow, and reads swelling from each entity. It then stacks an
 * eyes layer and a power layer on top.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother;

import com.galsato.weirdmobs.entities.mobs.creeper_spider.CreeperSpiderBaseRenderer;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CreeperSpiderBroodmotherRenderer extends CreeperSpiderBaseRenderer<CreeperSpiderBroodmother, CreeperSpiderBroodmotherModel<CreeperSpiderBroodmother>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/creeper_spider_broodmother/creeper_spider_broodmother.png");

	public CreeperSpiderBroodmotherRenderer(EntityRendererProvider.Context context) {
		super(context, new CreeperSpiderBroodmotherModel<>(context.m_174023_(MyModelLayers.CREEPER_SPIDER_BROODMOTHER)), 1.5F, TEXTURE, CreeperSpiderBroodmother::getSwelling);
		// Layers are added in this order, so the power layer is drawn after the eyes layer.
		this.m_115326_(new CreeperSpiderBroodmotherEyesLayer<>(this));
		this.m_115326_(new CreeperSpiderBroodmotherPowerLayer(this, context.m_174027_()));
	}
}
