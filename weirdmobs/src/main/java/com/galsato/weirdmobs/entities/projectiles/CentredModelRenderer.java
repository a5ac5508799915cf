package com.galsato.weirdmobs.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Draws a projectile as a model centred on its origin, lifted to the middle of the hitbox, with one texture.
 */
public class CentredModelRenderer<T extends Entity> extends EntityRenderer<T> {
	// full block and sky light
	private static final int FULL_BRIGHT = 15728640;
	private final EntityModel<T> model;
	private final ResourceLocation texture;
	private final boolean fullBright;

	/**
	 * fullBright draws the model at full light, whatever the light where it flies.
	 */
	public CentredModelRenderer(EntityRendererProvider.Context context, EntityModel<T> model, ResourceLocation texture, boolean fullBright) {
		super(context);
		this.model = model;
		this.texture = texture;
		this.fullBright = fullBright;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		poseStack.m_85837_(0.0D, entity.m_20206_() / 2.0F, 0.0D);
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(this.texture));
		this.model.m_7695_(poseStack, vertexConsumer, this.fullBright ? FULL_BRIGHT : packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return this.texture;
	}
}
