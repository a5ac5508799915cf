package com.galsato.weirdmobs.entities.projectiles.end_ball;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the small end ball as a glowing cube the size of its hitbox. It has no registered model
 * layer, so the cube is baked here.
 */
public class EndballRenderer extends EntityRenderer<SmallEndball> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/end_ball.png");
	private final ModelPart ball;

	public EndballRenderer(EntityRendererProvider.Context context) {
		super(context);
		MeshDefinition meshdefinition = new MeshDefinition();
		meshdefinition.m_171576_().m_171599_("ball", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.f_171404_);
		this.ball = LayerDefinition.m_171565_(meshdefinition, 32, 16).m_171564_();
	}

	@Override
	public void m_7392_(SmallEndball entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		poseStack.m_85837_(0.0D, entity.m_20206_() / 2.0F, 0.0D);
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(TEXTURE));
		// 15728640 is full block and sky light
		this.ball.m_104306_(poseStack, vertexConsumer, 15728640, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(SmallEndball entity) {
		return TEXTURE;
	}
}
