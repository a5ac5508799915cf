package com.galsato.weirdmobs.entities.mobs.phantomfox;

import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

/**
 * Draws the see-through phantom shell (the PHANTOM_FOX_OUTER_LAYER model) over the bones, posed like
 * the parent model and with the fox's own texture.
 */
public class PhantomFoxOuterLayer<T extends PhantomFox> extends RenderLayer<T, PhantomFoxModel<T>> {
	private final PhantomFoxModel<T> model;

	public PhantomFoxOuterLayer(RenderLayerParent<T, PhantomFoxModel<T>> parent, EntityModelSet modelSet) {
		super(parent);
		this.model = new PhantomFoxModel<>(modelSet.m_171103_(MyModelLayers.PHANTOM_FOX_OUTER_LAYER));
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		this.m_117386_().m_102624_(this.model);
		this.model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		this.model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110473_(this.m_117347_(entity)));
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
