/*
 * Defines the geometry of the venom spit model as a baked layer that the spit's renderer draws.
 * create builds the mesh once, and the constructor receives the part baked from it.
 */
package com.galsato.weirdmobs.entities.projectiles.venomspit;

import com.galsato.weirdmobs.entities.RootModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * A blob of spit: one small cube with four smaller ones around it.
 */
public class VenomSpitModel<T extends Entity> extends RootModel<T> {
	public VenomSpitModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition create() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// A 4 by 4 by 4 centre cube from -2 to 2, with four 2-wide arms at -4 to -2 and 2 to 4 on
		// the X and Y axes. No arm lies on Z, so the blob is a flat cross. Every cube samples the
		// texture from offset 0, 0.
		partdefinition.m_171599_("main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F)
				.m_171514_(0, 0).m_171481_(-4.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F)
				.m_171514_(0, 0).m_171481_(2.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F)
				.m_171514_(0, 0).m_171481_(-1.0F, -4.0F, -1.0F, 2.0F, 2.0F, 2.0F)
				.m_171514_(0, 0).m_171481_(-1.0F, 2.0F, -1.0F, 2.0F, 2.0F, 2.0F), PartPose.f_171404_);
		// The texture sheet is 64 wide and 32 high, so texture offsets are read against that size.
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}
}
