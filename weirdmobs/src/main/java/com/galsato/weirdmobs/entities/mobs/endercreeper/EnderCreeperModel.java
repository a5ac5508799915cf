/*
 * Builds and animates a two-headed, two-bodied creature whose four legs each have an upper and a
 * lower segment. create() defines the part tree on a 64 by 64 texture, adding body2 and each lower
 * leg under its parent rather than under the root. The constructor looks parts up along that same
 * tree. m_6973_ turns both heads, swings the upper legs around their rest angles and sets head1's
 * height from the creepy flag.
 */
package com.galsato.weirdmobs.entities.mobs.endercreeper;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class EnderCreeperModel<T extends EnderCreeperEntity> extends HierarchicalModel<T> {
	/**
	 * Read on each m_6973_ call; while true, head1 sits at y -12 instead of -7 and no longer lines
	 * up with head2.
	 */
	public boolean creepy;
	private final ModelPart root;
	private final ModelPart right_hind_leg1;
	private final ModelPart right_front_leg1;
	private final ModelPart head1;
	private final ModelPart body1;
	private final ModelPart left_hind_leg1;
	private final ModelPart left_front_leg1;
	private final ModelPart head2;
	private final ModelPart right_hind_leg2;
	private final ModelPart right_front_leg2;
	private final ModelPart body2;
	private final ModelPart left_hind_leg2;
	private final ModelPart left_front_leg2;

	public EnderCreeperModel(ModelPart root) {
		this.root = root;
		this.head1 = root.m_171324_("head1");
		this.head2 = root.m_171324_("head2");
		this.body1 = root.m_171324_("body1");
		// Child parts are fetched from their parent part, matching where create() adds them.
		this.body2 = body1.m_171324_("body2");
		this.left_hind_leg1 = root.m_171324_("left_hind_leg1");
		this.left_front_leg1 = root.m_171324_("left_front_leg1");
		this.right_front_leg1 = root.m_171324_("right_front_leg1");
		this.right_hind_leg1 = root.m_171324_("right_hind_leg1");
 		this.left_hind_leg2 = left_hind_leg1.m_171324_("left_hind_leg2");
		this.left_front_leg2 = left_front_leg1.m_171324_("left_front_leg2");
		this.right_front_leg2 = right_front_leg1.m_171324_("right_front_leg2");
		this.right_hind_leg2 = right_hind_leg1.m_171324_("right_hind_leg2");
	}

	public static LayerDefinition create() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		root.m_171599_("head1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0f, -8.0f, -4.0f, 8, 8, 8), PartPose.m_171419_(0, -7.0f, -5.0f));
		// Same pose and size as head1, but shrunk by a -0.2 deformation and textured from row 16.
		root.m_171599_("head2", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0f, -8.0f, -4.0f, 8f, 8f, 8f, new CubeDeformation(-0.2f)), PartPose.m_171419_(0, -7.0f, -5.0f));

		PartDefinition body1 = root.m_171599_("body1", CubeListBuilder.m_171558_().m_171514_(32, 15).m_171481_(-4.0f, 0.0f, -2.0f, 8, 12, 4), PartPose.m_171423_(0, -6.0f, -4.0f, 0.18919370f, 0, 0));
		body1.m_171599_("body2", CubeListBuilder.m_171558_().m_171514_(32, 15).m_171481_(-4.0f, 0.0f, -2.0f, 8, 12, 4), PartPose.m_171423_(0, 11.0f, 0, -0.3790855f, 0, 0));

		// Upper and lower segments share these 15-tall cubes, and the lower segment's y offset of
		// 15 puts it at the end of the upper one. Left legs use the copy with the extra
		// m_171480_() call.
		CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(52, 31).m_171481_(-1.5f, 0.0f, -1.5f, 3, 15, 3);
		CubeListBuilder legMirrored = CubeListBuilder.m_171558_().m_171514_(52, 31).m_171480_().m_171481_(-1.5f, 0.0f, -1.5f, 3, 15, 3);
		PartDefinition lh1 = root.m_171599_("left_hind_leg1", legMirrored, PartPose.m_171423_(2.0f, 16.0f, -4.0f, 0.89919364f, 0.5864306f, -1.6641715f));
		PartDefinition lf1 = root.m_171599_("left_front_leg1", legMirrored, PartPose.m_171423_(2.0f, 16.0f, -5.0f, -0.68765974f, -0.4691445f, -2.1125464f));
		PartDefinition rf1 = root.m_171599_("right_front_leg1", leg, PartPose.m_171423_(-2.0f, 16.0f, -5.0f, -1.1337658f, 0.50823987f, 1.8388789f));
		PartDefinition rh1 = root.m_171599_("right_hind_leg1", leg, PartPose.m_171423_(-2.0f, 16.0f, -4.0f, 0.7819075f, -0.7819075f, 1.6646950f));

		lh1.m_171599_("left_hind_leg2", legMirrored, PartPose.m_171423_(0.0f, 15.0f, 0.0f, -0.19547687f, -0.07819075f, 1.9729202f));
		lf1.m_171599_("left_front_leg2", legMirrored, PartPose.m_171423_(0.0f, 15.0f, 0.0f, 0.25062928f, 1.6421802f, 2.33368f));
		rf1.m_171599_("right_front_leg2", leg, PartPose.m_171423_(0.0f, 15.0f, 0.0f, 0.117286120f, 0, -2.3054054f));
		rh1.m_171599_("right_hind_leg2", leg, PartPose.m_171423_(0.0f, 15.0f, 0.0f, -0.35185838f, -0.039095376f, -2.1661282f));

		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public void m_6973_(T entity, float walkAnimPos, float walkAnimSpeed, float ageInTicks, float headAngleY, float headAngleX) {
		this.head1.f_104204_ = headAngleY * 0.017453292F;
		this.head2.f_104204_ = headAngleY * 0.017453292F;
		// Each base value repeats the second rotation angle that leg was given in create(), so the
		// swing centers on the rest pose and returns to it when walkAnimSpeed is 0. The 3.1415927
		// offset puts both hind legs in opposite phase to both front legs.
		this.right_front_leg1.f_104204_ = 0.50823987f + (Mth.m_14089_(walkAnimPos * 0.2662F) * 0.6F * walkAnimSpeed);
		this.left_hind_leg1.f_104204_ = 0.5864306f + (Mth.m_14089_(walkAnimPos * 0.2662F + 3.1415927F) * 0.6F * walkAnimSpeed);
		this.right_hind_leg1.f_104204_ = -0.7819075f + (Mth.m_14089_(walkAnimPos * 0.2662F + 3.1415927F) * 0.6F * walkAnimSpeed);
		this.left_front_leg1.f_104204_ = -0.4691445f + (Mth.m_14089_(walkAnimPos * 0.2662F) * 0.6F * walkAnimSpeed);

		// Reset to the create() height on every call before the creepy shift. Without the reset,
		// subtracting 5 from the previous frame's value would keep lowering y each frame.
		this.head1.f_104201_ = -7f;
		if(creepy) {
			this.head1.f_104201_ -= 5f;
		}

	}
}
