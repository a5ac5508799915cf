/*
 * Builds the silverfish creeper's model as four flat parts under one root: a head cube and three
 * segments behind it that shrink from front to back. All four parts share a 32x32 texture.
 */
package com.galsato.weirdmobs.entities.mobs.silverfishcreeper;

import com.galsato.weirdmobs.entities.RootModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Silverfish-sized model: a small creeper head in front of three body segments.
 */
public class SilverfishCreeperModel<T extends Entity> extends RootModel<T> {
	public SilverfishCreeperModel(ModelPart root) {
		// The constructor's lookup needs a child named "head", the same name createBodyLayer gives
		// it. That part is handed to RootModel as well as the root.
		super(root, root.m_171324_("head"));
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// All parts pivot at y 24 and are spaced along z at -4, -0.5, 2.5 and 5. Their widths go
		// 4, 3, 3 and 2 across.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.0F, -4.0F, -2.0F, 4.0F, 4.0F, 4.0F), PartPose.m_171419_(0.0F, 24.0F, -4.0F));
		partdefinition.m_171599_("segment1", CubeListBuilder.m_171558_().m_171514_(0, 8).m_171481_(-2.0F, -3.0F, -1.5F, 4.0F, 3.0F, 3.0F), PartPose.m_171419_(0.0F, 24.0F, -0.5F));
		partdefinition.m_171599_("segment2", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171481_(-1.5F, -2.0F, -1.5F, 3.0F, 2.0F, 3.0F), PartPose.m_171419_(0.0F, 24.0F, 2.5F));
		partdefinition.m_171599_("segment3", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171481_(-1.0F, -1.0F, -1.0F, 2.0F, 1.0F, 2.0F), PartPose.m_171419_(0.0F, 24.0F, 5.0F));
		// The texture offsets 0, 8, 14 and 19 stack each part's UV block without overlap. For
		// example, the 4x4x4 head uses rows 0 to 7 (depth 4 plus height 4), and the 4x3x3 first
		// segment uses rows 8 to 13.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}
}
