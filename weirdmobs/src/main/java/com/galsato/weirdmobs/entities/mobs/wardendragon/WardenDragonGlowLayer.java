package com.galsato.weirdmobs.entities.mobs.wardendragon;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the glowing marks of the body at full brightness, pulsing with the dragon's glowing tick
 * (2 to 40: dim to bright). WardenDragonGlowLayerForHorn draws the horns' marks the same way.
 */
public class WardenDragonGlowLayer<T extends WardenDragon> extends RenderLayer<T, WardenDragonModel<T>> {
	private static final ResourceLocation GLOW_LOCATION = new ResourceLocation("weirdmobs", "textures/entity/wardendragon_entity_glow.png");
	private final ResourceLocation glowLocation;

	public WardenDragonGlowLayer(RenderLayerParent<T, WardenDragonModel<T>> parent) {
		this(parent, GLOW_LOCATION);
	}

	protected WardenDragonGlowLayer(RenderLayerParent<T, WardenDragonModel<T>> parent, ResourceLocation glowLocation) {
		super(parent);
		this.glowLocation = glowLocation;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		float glow = Math.min(entity.getGlowingTick() / 40.0F, 1.0F);
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110488_(this.glowLocation));
		// 15728640 is full block and sky light
		this.m_117386_().m_7695_(poseStack, vertexConsumer, 15728640, OverlayTexture.f_118083_, glow, glow, glow, 1.0F);
	}
}
