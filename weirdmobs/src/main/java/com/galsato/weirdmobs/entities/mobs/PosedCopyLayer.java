package com.galsato.weirdmobs.entities.mobs;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

/**
 * Draws a second model of the parent's kind (baked from another layer) over the parent, posed like it;
 * the subclass draws it.
 */
public abstract class PosedCopyLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	protected final M model;

	protected PosedCopyLayer(RenderLayerParent<T, M> parent, M model) {
		super(parent);
		this.model = model;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		this.m_117386_().m_102624_(this.model);
		this.model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		this.model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		this.draw(poseStack, buffer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), entity);
	}

	/**
	 * Draws the posed model; overlay is the entity's hurt/white flash overlay.
	 */
	protected abstract void draw(PoseStack poseStack, MultiBufferSource buffer, int packedLight, int overlay, T entity);
}
