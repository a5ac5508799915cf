/*
 * Renders the dragon with a fixed texture, a model baked from its registered layer, and two glow
 * layers drawn over it in the order they are added. Before the inherited body rotation, it shifts
 * the model vertically by a cosine of its age.
 */
package com.galsato.weirdmobs.entities.mobs.wardendragon;

import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class WardenDragonRenderer<T extends WardenDragon> extends MobRenderer<T, WardenDragonModel<T>> {
	private static final ResourceLocation WARDEN_DRAGON_LOCATION = new ResourceLocation("weirdmobs", "textures/entity/wardendragon_entity.png");

	public WardenDragonRenderer(EntityRendererProvider.Context pContext) {
		// The model is built from the layer registered under WARDEN_DRAGON, which must be defined
		// by create(). The glow layers are added after it and draw over the base texture.
		super(pContext, new WardenDragonModel<>(pContext.m_174023_(MyModelLayers.WARDEN_DRAGON)), 1F);
		this.m_115326_(new WardenDragonGlowLayer<>(this));
		this.m_115326_(new WardenDragonGlowLayerForHorn<>(this));
	}

	public ResourceLocation m_5478_(T pEntity) {
		return WARDEN_DRAGON_LOCATION;
	}

	protected void m_7546_(T pLivingEntity, PoseStack pMatrixStack, float pPartialTickTime) {
		// A scale of 1 in every axis leaves the size unchanged; change these factors to resize the
		// mob.
		pMatrixStack.m_85841_(1.0F, 1.0F, 1.0F);
	}

	protected void m_7523_(T pLivingEntity, PoseStack pMatrixStack, float pAgeInTicks, float pRotationYaw, float pPartialTicks) {
		// Bobs the whole mob up and down by up to 0.1 blocks, with a period of about 21 ticks. It
		// is applied before the parent's setup so the parent's transforms happen inside this
		// offset.
		pMatrixStack.m_85837_(0.0D, Mth.m_14089_(pAgeInTicks * 0.3F) * 0.1F,0);
		super.m_7523_(pLivingEntity, pMatrixStack, pAgeInTicks, pRotationYaw, pPartialTicks);
	}
}
