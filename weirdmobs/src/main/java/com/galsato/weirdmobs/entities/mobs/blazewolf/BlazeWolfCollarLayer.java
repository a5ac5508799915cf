/*
 * A render layer that draws the parent's blaze wolf model a second time with a collar texture, and
 * only while m_21824_ holds for the wolf. It reuses the model the parent has already posed for the
 * frame, so the collar follows the head, legs and tail without posing anything itself.
 */
package com.galsato.weirdmobs.entities.mobs.blazewolf;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws the collar over a tame blaze wolf.
 */
@OnlyIn(Dist.CLIENT)
public class BlazeWolfCollarLayer extends RenderLayer<BlazeWolfEntity, BlazeWolfModel<BlazeWolfEntity>> {
	/**
	 * The path is fixed, so every collared wolf wears the same collar texture.
	 */
	private static final ResourceLocation WOLF_COLLAR_LOCATION = new ResourceLocation("weirdmobs", "textures/entity/blazewolf_entity_collar.png");

	public BlazeWolfCollarLayer(RenderLayerParent<BlazeWolfEntity, BlazeWolfModel<BlazeWolfEntity>> parent) {
		super(parent);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, BlazeWolfEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		if (entity.m_21824_()) {
			VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(WOLF_COLLAR_LOCATION));
			// The four 1.0F values leave red, green, blue and alpha unscaled, so the collar keeps
			// its texture colours even while the wet wolf's body is darkened.
			this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
