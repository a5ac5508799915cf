/*
 * Describes the blazewolf helmet mesh. It starts from the standard humanoid mesh and replaces the
 * head part with a larger box carrying two pairs of ears and a nose.
 */
package com.galsato.weirdmobs.items.armors;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class BlazeWolfArmorModel {
	public static MeshDefinition addPieces(CubeDeformation cubeDeformation) {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Reusing the name "head" replaces the humanoid head. The new box spans -4.5 to 4.5 on x
		// and z and -10 to 0 on y.
		PartDefinition helmet = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 109).m_171481_(-4.5F, -10.0F, -4.5F, 9.0F, 10.0F, 9.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));


		// As children of helmet, the ears move with it. Pivots at y -10 with boxes from -3 to 0
		// place them at -13 to -10, just above the helmet top. The left boxes run from -2 to 0 so
		// they mirror the right ones.
		helmet.m_171599_("rightEar", CubeListBuilder.m_171558_().m_171514_(10, 90).m_171481_(0.0F, -3.0F, 0.0F, 2.0F, 3.0F, 1.0F), PartPose.m_171419_(2.5F, -10.0F, 0.0F));

		helmet.m_171599_("rightEar2", CubeListBuilder.m_171558_().m_171514_(0, 86).m_171481_(0.0F, -3.0F, 0.0F, 2.0F, 3.0F, 0.0F), PartPose.m_171419_(2.5F, -10.0F, 0.9F));

		helmet.m_171599_("leftEar", CubeListBuilder.m_171558_().m_171514_(0, 90).m_171481_(-2.0F, -3.0F, 0.0F, 2.0F, 3.0F, 1.0F), PartPose.m_171419_(-2.5F, -10.0F, 0.0F));

		helmet.m_171599_("leftEar2", CubeListBuilder.m_171558_().m_171514_(0, 86).m_171481_(-2.0F, -3.0F, 0.0F, 2.0F, 3.0F, 0.0F), PartPose.m_171419_(-2.5F, -10.0F, 0.9F));

		// A pivot at z -4.5 with a box from -3 to 0 places the nose at z -7.5 to -4.5, outside
		// that face of the helmet box.
		helmet.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(0, 102).m_171481_(-2.0F, 0.0F, -3.0F, 4.0F, 3.0F, 3.0F), PartPose.m_171419_(0.0F, -7.0F, -4.5F));



		return meshdefinition;
	}
}
