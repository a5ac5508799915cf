package com.galsato.weirdmobs.entities.mobs.giantmosquito;

import com.galsato.weirdmobs.entities.mobs.PosedCopyLayer;
import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;

/**
 * Draws an adult mosquito's abdomen, which the main model leaves out, swollen by the blood it has
 * drunk: GiantMosquitoModel.renderToBuffer(T, ...) scales it by the entity's abdomen size.
 */
public class GiantMosquitoAbdomenLayer<T extends GiantMosquito> extends PosedCopyLayer<T, GiantMosquitoModel<T>> {

	public GiantMosquitoAbdomenLayer(RenderLayerParent<T, GiantMosquitoModel<T>> parent, EntityModelSet modelSet) {
		super(parent, new GiantMosquitoModel<>(modelSet.m_171103_(MyModelLayers.GIANT_MOSQUITO_ABDOMEN)));
	}

	@Override
	protected void draw(PoseStack poseStack, MultiBufferSource buffer, int packedLight, int overlay, T entity) {
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(this.m_117347_(entity)));
		this.model.renderToBuffer(entity, poseStack, vertexConsumer, packedLight, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
