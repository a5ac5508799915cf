/*
 * Adds the phantom fox's shell as a second model over the main one. It bakes a PhantomFoxModel
 * from the PHANTOM_FOX_OUTER_LAYER layer, and draw renders that copy with the pose stack, light
 * and overlay it is given, using the fox's own texture.
 */
package com.galsato.weirdmobs.entities.mobs.phantomfox;

import com.galsato.weirdmobs.entities.mobs.PosedCopyLayer;
import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;

/**
 * Draws the see-through phantom shell (the PHANTOM_FOX_OUTER_LAYER model) over the bones, posed like
 * the parent model and with the fox's own texture.
 */
public class PhantomFoxOuterLayer<T extends PhantomFox> extends PosedCopyLayer<T, PhantomFoxModel<T>> {

	public PhantomFoxOuterLayer(RenderLayerParent<T, PhantomFoxModel<T>> parent, EntityModelSet modelSet) {
		super(parent, new PhantomFoxModel<>(modelSet.m_171103_(MyModelLayers.PHANTOM_FOX_OUTER_LAYER)));
	}

	@Override
	protected void draw(PoseStack poseStack, MultiBufferSource buffer, int packedLight, int overlay, T entity) {
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110473_(this.m_117347_(entity)));
		// Colour and alpha factors of 1 leave the texture's own colours and transparency
		// unchanged.
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
