/*
 * Draws each Wolfwoman with a WolfwomanModel built from the root part the context supplies for
 * WolfwomanModel.LAYER_LOCATION. It uses a shadow radius of 0.8, an ItemInHandLayer, and one fixed
 * texture for every entity.
 */
package com.galsato.weirdmobs.entities.mobs.wolfwoman;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class WolfwomanRenderer extends MobRenderer<Wolfwoman, WolfwomanModel<Wolfwoman>> {

	private static final ResourceLocation WOLF = new ResourceLocation("weirdmobs",
			"textures/entity/wolfwoman/wolfwoman.png");

	public WolfwomanRenderer(EntityRendererProvider.Context manager) {
		super(manager, new WolfwomanModel<>(manager.m_174023_(WolfwomanModel.LAYER_LOCATION)), 0.8f);
		// ItemInHandLayer works with the model as an ArmedModel, which WolfwomanModel implements
		// through m_6002_.
		this.m_115326_(new ItemInHandLayer(this));
	}

	@Override
	public void m_7392_(Wolfwoman entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(Wolfwoman entity) {
		return WOLF;
	}

}
