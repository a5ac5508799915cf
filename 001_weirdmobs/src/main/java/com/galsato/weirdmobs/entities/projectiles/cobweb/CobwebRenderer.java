package com.galsato.weirdmobs.entities.projectiles.cobweb;

import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class CobwebRenderer extends EntityRenderer<Cobweb> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/cobweb.png");
	private final CobwebModel<Cobweb> model;

	public CobwebRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new CobwebModel<>(context.m_174023_(MyModelLayers.COBWEB));
	}

	@Override
	public void m_7392_(Cobweb entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		// the model is centred on its origin; lift it to the middle of the hitbox
		poseStack.m_85837_(0.0D, entity.m_20206_() / 2.0F, 0.0D);
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(TEXTURE));
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(Cobweb entity) {
		return TEXTURE;
	}
}
