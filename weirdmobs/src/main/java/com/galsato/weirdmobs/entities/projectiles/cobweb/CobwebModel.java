/*
 * Defines the web projectile's model as one part at the origin: two zero-thickness 16 by 16 planes
 * crossing at right angles along the vertical axis.
 */
package com.galsato.weirdmobs.entities.projectiles.cobweb;

import com.galsato.weirdmobs.entities.RootModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * A flying web: two crossed flat planes, one block wide.
 */
public class CobwebModel<T extends Entity> extends RootModel<T> {
	public CobwebModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition create() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The first plane spans x and y at z 0, the second y and z at x 0; 16 units make one
		// block, and the planes take rows 0 and 16 of the 32 by 32 texture.
		partdefinition.m_171599_("main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8.0F, -8.0F, 0.0F, 16.0F, 16.0F, 0.0F)
				.m_171514_(0, 16).m_171481_(0.0F, -8.0F, -8.0F, 0.0F, 16.0F, 16.0F), PartPose.f_171404_);
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}
}
