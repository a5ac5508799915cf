package com.galsato.weirdmobs.entities.mobs.giantmosquito;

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
 * Draws an adult mosquito's abdomen, which the main model leaves out, swollen by the blood it has
 * drunk: GiantMosquitoModel.renderToBuffer(T, ...) scales it by the entity's abdomen size.
 */
public class GiantMosquitoAbdomenLayer<T extends GiantMosquito> extends RenderLayer<T, GiantMosquitoModel<T>> {
	private final GiantMosquitoModel<T> model;

	public GiantMosquitoAbdomenLayer(RenderLayerParent<T, GiantMosquitoModel<T>> parent, EntityModelSet modelSet) {
		super(parent);
		this.model = new GiantMosquitoModel<>(modelSet.m_171103_(MyModelLayers.GIANT_MOSQUITO_ABDOMEN));
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		this.m_117386_().m_102624_(this.model);
		this.model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
		this.model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(this.m_117347_(entity)));
		this.model.renderToBuffer(entity, poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
