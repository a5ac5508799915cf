package com.galsato.weirdmobs.entities.projectiles.end_ball;

import com.galsato.weirdmobs.entities.RootModel;
import com.galsato.weirdmobs.entities.projectiles.CentredModelRenderer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the small end ball as a glowing cube the size of its hitbox. It has no registered model
 * layer, so the cube is baked here.
 */
public class EndballRenderer extends CentredModelRenderer<SmallEndball> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/end_ball.png");

	public EndballRenderer(EntityRendererProvider.Context context) {
		super(context, new RootModel<>(bakeBall()), TEXTURE, true);
	}

	private static ModelPart bakeBall() {
		MeshDefinition meshdefinition = new MeshDefinition();
		meshdefinition.m_171576_().m_171599_("ball", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.f_171404_);
		return LayerDefinition.m_171565_(meshdefinition, 32, 16).m_171564_();
	}
}
