/*
 * Builds the fire guardian mesh on a 64x64 texture: a 12x12x16 head box carrying the eye and a
 * chain of tail segments, each segment a child of the one before. Because the parts nest, any pose
 * given to a parent carries all of its children with it. The constructor passes the root and the
 * "head" part to RootModel.
 */
package com.galsato.weirdmobs.entities.mobs.fire_guardian;

import com.galsato.weirdmobs.entities.RootModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Guardian-shaped model: a box-shaped head with an eye at the front and a three-segment tail that
 * follows the look direction.
 */
public class FireGuardianModel<T extends Entity> extends RootModel<T> {
	public FireGuardianModel(ModelPart root) {
		super(root, root.m_171324_("head"));
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-6.0F, 10.0F, -8.0F, 12.0F, 12.0F, 16.0F), PartPose.f_171404_);
		// The eye sits at z -8.25, a quarter unit in front of the head's front face at z -8.
		head.m_171599_("eye", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171481_(-1.0F, 15.0F, 0.0F, 2.0F, 2.0F, 1.0F), PartPose.m_171419_(0.0F, 0.0F, -8.25F));
		PartDefinition tail0 = head.m_171599_("tail0", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171481_(-2.0F, 14.0F, 7.0F, 4.0F, 4.0F, 8.0F), PartPose.f_171404_);
		// The offset is relative to tail0, so tail1 moves whenever tail0 or the head moves.
		PartDefinition tail1 = tail0.m_171599_("tail1", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171481_(0.0F, 14.0F, 0.0F, 3.0F, 3.0F, 7.0F), PartPose.m_171419_(-1.5F, 0.5F, 14.0F));
		// Nested in tail1, tail2 follows the whole chain above it.
		tail1.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(41, 32).m_171481_(0.0F, 14.0F, 0.0F, 2.0F, 2.0F, 6.0F), PartPose.m_171419_(0.5F, 0.5F, 6.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
}
