/*
 * Builds a humanoid model with a snouted head, body, two arms, two legs and two fixed wings.
 * RootModel gets the root and the head. The model keeps the arms and legs so it can swing them
 * each frame from limbSwing and limbSwingAmount.
 */
package com.galsato.weirdmobs.entities.mobs.vexpiglin;

import com.galsato.weirdmobs.entities.RootModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Piglin-shaped model with vex wings on its back: a snouted head, body, arms, legs and two wings.
 */
public class VexPiglinModel<T extends VexPiglinEntity> extends RootModel<T> {
	/**
	 * Only these four parts are kept. The body and wings are never looked up, so they keep the
	 * pose set in create().
	 */
	private final ModelPart rightArm;
	private final ModelPart leftArm;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;

	public VexPiglinModel(ModelPart root) {
		// Each looked-up name must match one given in create(), or the lookup fails.
		super(root, root.m_171324_("head"));
		this.rightArm = root.m_171324_("right_arm");
		this.leftArm = root.m_171324_("left_arm");
		this.rightLeg = root.m_171324_("right_leg");
		this.leftLeg = root.m_171324_("left_leg");
	}

	public static LayerDefinition create() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The head holds two cubes: a 10x8x8 block and a 4x4x1 snout that reaches one unit past
		// its front face at z -5.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-5.0F, -8.0F, -4.0F, 10.0F, 8.0F, 8.0F)
				.m_171514_(31, 1).m_171481_(-2.0F, -4.0F, -5.0F, 4.0F, 4.0F, 1.0F), PartPose.f_171404_);
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171481_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), PartPose.f_171404_);
		// The right arm's cube starts at x -3 and the left arm's at x -1, so both four-wide arms
		// reach outward from their pivots at x -5 and 5. The left arm's texture is flipped with
		// m_171480_.
		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171481_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171481_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// The wings are posed with plus and minus 0.47123894 rad, which is 27 degrees, on every
		// axis. This mirrors them about the body, and their texture rows start at 32 on the 64x64
		// sheet.
		partdefinition.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-20.0F, 0.0F, 0.0F, 20.0F, 12.0F, 1.0F), PartPose.m_171423_(-1.0F, 1.0F, 2.0F, 0.47123894F, -0.47123894F, -0.47123894F));
		partdefinition.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171480_().m_171481_(0.0F, 0.0F, 0.0F, 20.0F, 12.0F, 1.0F), PartPose.m_171423_(1.0F, 1.0F, 2.0F, 0.47123894F, 0.47123894F, 0.47123894F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// RootModel's handling runs first. Then the arm pitches are overwritten and swingLegs sets
		// the legs.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// The right arm's phase is shifted by PI from the left arm's. Both use the same rate of
		// 0.6662 per unit of limbSwing, and both are scaled by limbSwingAmount, so at
		// limbSwingAmount 0 both arms pitch to exactly 0.
		this.rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		this.leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		swingLegs(this.rightLeg, this.leftLeg, limbSwing, limbSwingAmount);
	}
}
