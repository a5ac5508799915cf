/*
 * Builds the ender blaze mesh on a 64x32 texture: one head cube and twelve copies of a single
 * 2x8x2 rod cube. The loop places each rod by ring, angle and radius, and the constructor passes
 * the root and its "head" child to RootModel.
 */
package com.galsato.weirdmobs.entities.mobs.enderblaze;

import com.galsato.weirdmobs.entities.RootModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * Blaze-shaped model for the ender blaze: a head over twelve rods in three rings of four.
 */
public class EnderBlazeModel<T extends Entity> extends RootModel<T> {
	public EnderBlazeModel(ModelPart root) {
		super(root, root.m_171324_("head"));
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.f_171404_);
		CubeListBuilder rod = CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F);
		// rods 0-3: outer ring, 4-7: middle ring, 8-11: inner ring (lower and closer in)
		for (int i = 0; i < 12; i++) {
			// Each run of four rods shares a ring; i % 4 sets the quarter turn and the ring adds
			// an eighth turn, so each ring sits 45 degrees round from the one before.
			int ring = i / 4;
			float angle = (float)Math.PI / 2F * (i % 4) + (float)Math.PI / 4F * ring;
			float radius = 9.0F - 2.0F * ring;
			// Worked case i = 5: ring 1, angle 3π/4, radius 7, giving a position of about (-4.95,
			// 2, 4.95).
			partdefinition.m_171599_("part" + i, rod, PartPose.m_171419_(Mth.m_14089_(angle) * radius, -2.0F + 4.0F * ring, Mth.m_14031_(angle) * radius));
		}
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}
}
