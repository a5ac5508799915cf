/*
 * Builds the giant mosquito's part tree, then poses and draws it each frame. createBodyLayer puts
 * a head at the root and a bone part under it that holds the body, abdomen, two wings and six
 * legs, each leg with two child pieces. The constructor fetches those parts by the same names, so
 * the two must stay in step. m_6839_ stores the entity's roll amount, which m_6973_ reads after
 * setting head, abdomen, leg and wing angles from age, ground state and m_5912_. Adults draw every
 * part but the abdomen in m_7695_, and the abdomen, scaled by its size, in renderToBuffer; babies
 * draw all parts, shrunk, in m_7695_.
 */
package com.galsato.weirdmobs.entities.mobs.giantmosquito;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.ModelUtils;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class GiantMosquitoModel<T extends GiantMosquito> extends AgeableListModel<T> {
	private final ModelPart bone;
	private final ModelPart head;
	private final ModelPart body;
	public final ModelPart abdomen;
	private final ModelPart rightWing;
	private final ModelPart leftWing;
	private final ModelPart leftMiddleLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart leftHindLeg;
	private final ModelPart rightFrontLeg;
	private final ModelPart rightMiddleLeg;
	private final ModelPart rightHindLeg;
	/**
	 * Set by m_6839_ from the entity at the partial tick and read at the end of m_6973_; while it
	 * is zero or less the bone's first angle field is left as the wing branch set it.
	 */
	private float rollAmount;

	public GiantMosquitoModel(ModelPart root) {
		// bone and head were added directly under the root in createBodyLayer, so they come from
		// root; the other ten parts were added under bone and must be fetched from it with exactly
		// the same names.
		this.bone = root.m_171324_("bone");
		this.head = root.m_171324_("head");
		this.body = bone.m_171324_("body");
		this.abdomen = bone.m_171324_("abdomen");
		this.rightWing = bone.m_171324_("rightWing");
		this.leftWing = bone.m_171324_("leftWing");
		this.leftMiddleLeg = bone.m_171324_("leftMiddleLeg");
		this.leftFrontLeg = bone.m_171324_("leftFrontLeg");
		this.leftHindLeg = bone.m_171324_("leftHindLeg");
		this.rightFrontLeg = bone.m_171324_("rightFrontLeg");
		this.rightMiddleLeg = bone.m_171324_("rightMiddleLeg");
		this.rightHindLeg = bone.m_171324_("rightHindLeg");
	}


	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone has no cubes of its own and only groups the body, abdomen, wings and legs, placed
		// at 0, -1, 0.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// The head is a 4 by 4 by 4 cube at 0, 11, -8 and hangs off the root rather than bone,
		// which is why the constructor reads it from root.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, -1.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 11.0F, -8.0F));

		// cube_r1 and cube_r2 are flat pieces with zero height, mirrored: the same first angle,
		// opposite second and third angles, and x starts of -1.5 and 0.5.
		head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171488_(-1.5F, 0.0F, -7.0F, 1.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2355F, 0.3829F, -0.0894F));

		head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(0.5F, 0.0F, -7.0F, 1.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2355F, -0.3829F, 0.0894F));

		// A 1 by 1 by 11 rod reaching forward to z -10 below the head, tilted by 0.48.
		head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(36, 35).m_171488_(-0.5F, 3.5F, -10.0F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.48F, 0.0F, 0.0F));

		// The body shares the head's pivot 11, -8; its -0.2618 tilt is the value m_6973_ writes
		// back every frame.
		bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(30, 19).m_171488_(-3.0F, -7.0F, 0.0F, 6.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.0F, -8.0F, -0.2618F, 0.0F, 0.0F));

		// The -0.7418 tilt here is the base that m_6973_ adds its small yaw-driven sway to.
		bone.m_171599_("abdomen", CubeListBuilder.m_171558_().m_171514_(31, 0).m_171488_(-2.5F, -6.0F, -2.0F, 5.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 13.0F, 0.0F, -0.7418F, 0.0F, 0.0F));

		// The wings mirror each other: x pivots of -1 and 1 with the second and third angles
		// sign-flipped, and m_6973_ reuses these same rest numbers.
		bone.m_171599_("rightWing", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-4.0F, 0.2F, 0.0F, 6.0F, 0.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 5.0F, -3.0F, -0.0873F, -0.6545F, 0.2182F));

		bone.m_171599_("leftWing", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-2.0F, 0.2F, 0.0F, 6.0F, 0.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 5.0F, -3.0F, -0.0873F, 0.6545F, -0.2182F));

		// Each leg is a 1 by 9 by 1 upright piece with two children: a 14-long segment pivoted at
		// the top of the piece (-1, -9, 0) and a 6-long segment pivoted 10.5 along. The leg's own
		// three angles are the bases m_6973_ animates around.
		PartDefinition leftMiddleLeg = bone.m_171599_("leftMiddleLeg", CubeListBuilder.m_171558_().m_171514_(41, 51).m_171488_(-1.0F, -9.0F, 0.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 12.0F, -5.0F, -0.1309F, 0.0F, 0.7418F));

		leftMiddleLeg.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(31, 43).m_171488_(0.0F, -1.0F, 0.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.5F, -1.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		leftMiddleLeg.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(0.0F, -1.0F, 0.0F, 14.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -9.0F, 0.0F, 0.0436F, 0.0F, 0.6109F));

		PartDefinition leftFrontLeg = bone.m_171599_("leftFrontLeg", CubeListBuilder.m_171558_().m_171514_(31, 51).m_171488_(-1.0F, -9.0F, 0.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 11.0F, -6.0F, 0.4363F, 0.6545F, 0.9163F));

		leftFrontLeg.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(31, 37).m_171488_(0.0F, -1.0F, 0.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.5F, -1.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		leftFrontLeg.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(0.0F, -1.0F, 0.0F, 14.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -9.0F, 0.0F, 0.0436F, 0.0F, 0.6109F));

		PartDefinition leftHindLeg = bone.m_171599_("leftHindLeg", CubeListBuilder.m_171558_().m_171514_(36, 51).m_171488_(-1.0F, -9.0F, 0.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 12.0F, -3.0F, -0.6109F, -0.6981F, 1.2217F));

		leftHindLeg.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(31, 40).m_171488_(0.0F, -1.0F, 0.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.5F, -1.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		leftHindLeg.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(30, 48).m_171488_(0.0F, -1.0F, 0.0F, 14.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -9.0F, 0.0F, 0.0436F, 0.0F, 0.6109F));

		// The right legs start their cube at z -1 and use large angles such as 2.7053 and 2.2253
		// instead of sign-flipped left values; m_6973_ uses exactly these numbers as its bases.
		PartDefinition rightFrontLeg = bone.m_171599_("rightFrontLeg", CubeListBuilder.m_171558_().m_171514_(50, 35).m_171488_(-1.0F, -9.0F, -1.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 11.0F, -6.0F, 2.7053F, 0.6545F, 2.2253F));

		rightFrontLeg.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(0.0F, -1.0F, -1.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.5F, -1.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		rightFrontLeg.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(0.0F, -1.0F, -1.0F, 14.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -9.0F, 0.0F, 0.0436F, 0.0F, 0.6109F));

		PartDefinition rightMiddleLeg = bone.m_171599_("rightMiddleLeg", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171488_(-1.0F, -9.0F, -1.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 12.0F, -5.0F, -3.0107F, 0.0F, 2.3998F));

		rightMiddleLeg.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 29).m_171488_(0.0F, -1.0F, -1.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.5F, -1.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		rightMiddleLeg.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(0.0F, -1.0F, -1.0F, 14.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -9.0F, 0.0F, 0.0436F, 0.0F, 0.6109F));

		PartDefinition rightHindLeg = bone.m_171599_("rightHindLeg", CubeListBuilder.m_171558_().m_171514_(31, 0).m_171488_(-1.0F, -9.0F, -1.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 12.0F, -3.0F, -2.7053F, -0.6981F, 1.9199F));

		rightHindLeg.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(0.0F, -1.0F, -1.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.5F, -1.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		rightHindLeg.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(0.0F, -1.0F, -1.0F, 14.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -9.0F, 0.0F, 0.0436F, 0.0F, 0.6109F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

    protected Iterable<ModelPart> m_5607_() {
        return ImmutableList.of();
    }

	protected Iterable<ModelPart> m_5608_() {
		// All eleven animated parts including the abdomen, with bone left out; m_7695_ draws this
		// list only in the baby branch.
		return ImmutableList.of(this.head, this.body, this.abdomen, this.rightHindLeg, this.leftHindLeg, this.rightMiddleLeg,this.leftMiddleLeg, this.rightFrontLeg, this.leftFrontLeg, this.rightWing, this.leftWing);
	}

	protected Iterable<ModelPart> abdomenParts() {
		return ImmutableList.of(this.abdomen);
	}

	protected Iterable<ModelPart> grownUpBodyParts() {
		// The same list minus the abdomen, so adults draw the abdomen only once, through
		// renderToBuffer with its size scaling.
		return ImmutableList.of(this.head, this.body, this.rightHindLeg, this.leftHindLeg, this.rightMiddleLeg,this.leftMiddleLeg, this.rightFrontLeg, this.leftFrontLeg, this.rightWing, this.leftWing);
	}

	@Override
	public void m_6839_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick) {
		super.m_6839_(pEntity, pLimbSwing, pLimbSwingAmount, pPartialTick);
		this.rollAmount = pEntity.getRollAmount(pPartialTick);
	}


	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees converted to radians. At ageInTicks 0 this is 16 × 7.448451 ≈ 119.18 degrees ≈
		// 2.08 radians, the same constant used on the ground, so grounded legs hold the pose they
		// have at age 0.
		float f = (16.0F + ageInTicks) * 7.448451F * ((float)Math.PI/180F);
		float f1 = 0.0F;
		// On the ground the phase f is fixed and f1 stays 0; otherwise f advances with age and f1
		// = -0.5 shifts the front legs and the middle legs' second angle.
		if (entity.m_20096_()) {
			f = 2.08F;
		} else {
			f1 = -0.5F;
		}

		// Head pitch and yaw arrive in degrees and are converted; the third field is cleared so no
		// value lingers from an earlier frame.
		this.head.f_104203_ = headPitch* ((float)Math.PI/180F);
		this.head.f_104204_ = netHeadYaw* ((float)Math.PI/180F);
		this.head.f_104205_ = 0.0F;

		// The body's angles are put back to their rest values each frame, because nothing else in
		// this method resets them.
		this.body.f_104203_ = -0.2618F;

		this.body.f_104204_ = 0.0F;

		// Base tilt -0.7418 plus Mth.m_14089_ of a tenth of netHeadYaw, scaled by 0.15. The second
		// field copies the body's, which was just set to 0.
		abdomen.f_104203_ = -0.7418F+Mth.m_14089_(netHeadYaw * 0.1F) * 0.15F;
		abdomen.f_104204_ = body.f_104204_;

		// Only the right wing's first field is set here; the flap branch copies it to the left
		// wing, while the resting branch uses the literal -0.0873.
		this.rightWing.f_104203_ = -0.0873F;


		// When m_5912_ is true the front legs also get f1 offsets. Airborne, rightFrontLeg's first
		// field = 2.7053 + (-0.5 × 2) = 1.7053, and leftFrontLeg's = 0.4363 + (-0.5 × 4) =
		// -1.5637. On the ground f1 is 0, so only the sway amplitudes differ from the else branch.
		if(entity.m_5912_()) {

			// front right leg
			this.rightFrontLeg.f_104203_ = 2.7053F + (f1 * 2.0F);
			this.rightFrontLeg.f_104204_ = 0.6545F + (-f1 * 3.0F) + Mth.m_14089_(f*1F)*17.0F*(float)(Math.PI/180F);
			this.rightFrontLeg.f_104205_ = 2.2253F + (f1 * 2.0F) + Mth.m_14089_(f*0.7F)*15.0F*(float)(Math.PI/180F);

			// front left leg

			this.leftFrontLeg.f_104203_ = 0.4363F + (f1 * 4.0F);
			this.leftFrontLeg.f_104204_ = 0.6545F + (-f1 * 0.5F) + Mth.m_14089_(f*1F)*17.0F*(float)(Math.PI/180F);
			this.leftFrontLeg.f_104205_ = 0.9163F + (f1 * 4.0F)+ Mth.m_14089_(f*0.7F)*15.0F*(float)(Math.PI/180F);
		}
		else {

			// front right leg
			this.rightFrontLeg.f_104203_ = 2.7053F;
			// Amplitudes are given in degrees (20, 15, 12) and multiplied by π/180, so the rest
			// angles stay in radians.
			this.rightFrontLeg.f_104204_ = 0.6545F + Mth.m_14089_(f*1F)*20.0F*(float)(Math.PI/180F);
			this.rightFrontLeg.f_104205_ = 2.2253F + Mth.m_14089_(f*0.7F)*15.0F*(float)(Math.PI/180F);

			// front left leg

			this.leftFrontLeg.f_104203_ = 0.4363F;
			this.leftFrontLeg.f_104204_ = 0.6545F + Mth.m_14089_(f*0.7F)*15.0F*(float)(Math.PI/180F);
			this.leftFrontLeg.f_104205_ = 0.9163F + Mth.m_14089_(f*1F)*12.0F*(float)(Math.PI/180F);
		}
		// middle right leg

		this.rightMiddleLeg.f_104203_ = -3.0107F;
		// f1 is added straight to the second field, so an airborne middle leg turns an extra -0.5
		// radians.
		this.rightMiddleLeg.f_104204_ = f1 + -(Mth.m_14089_(f*1.1F)*17.0F)*(float)(Math.PI/180F);
		this.rightMiddleLeg.f_104205_ = 2.3998F + Mth.m_14089_(f*0.85F)*10.0F*(float)(Math.PI/180F);

		// middle left leg


		this.leftMiddleLeg.f_104203_ = -0.1309F;
		this.leftMiddleLeg.f_104204_ = f1 + -(Mth.m_14089_(f*1F)*14.0F)*(float)(Math.PI/180F);
		this.leftMiddleLeg.f_104205_ = 0.7418F + Mth.m_14089_(f*0.9F)*13.0F*(float)(Math.PI/180F);

		// hind right leg

		this.rightHindLeg.f_104203_ = -2.7053F;
		// Each hind leg uses its own phase multipliers (0.75 and 1 on the right, 1.2 and 0.6 on
		// the left), so the legs do not sway in unison.
		this.rightHindLeg.f_104204_ = -0.6981F + Mth.m_14089_(f*0.75F)*18.0F*(float)(Math.PI/180F);
		this.rightHindLeg.f_104205_ = 1.9199F + Mth.m_14089_(f*1F)*10.0F*(float)(Math.PI/180F);

		// hind left leg

		this.leftHindLeg.f_104203_ = -0.6109F;
		this.leftHindLeg.f_104204_ = -0.6981F + Mth.m_14089_(f*1.2F)*16.0F*(float)(Math.PI/180F);
		this.leftHindLeg.f_104205_ = 1.2217F + Mth.m_14089_(f*0.6F)*11.0F*(float)(Math.PI/180F);




		// wings rest while standing still on the ground, otherwise they flap
		if (entity.m_20096_() && entity.m_20184_().m_82556_() < 1.0E-7D) {
			this.rightWing.f_104204_ = -0.6545F;
			this.rightWing.f_104205_ = 0.2182F;

			this.leftWing.f_104203_ = -0.0873F;
			this.leftWing.f_104204_ = 0.6545F;
			this.leftWing.f_104205_ = -0.2182F;

		} else {
			// Flap phase in radians from GiantMosquito.FLAP_DEGREES_PER_TICK. The offset
			// Mth.m_14089_(f2) × 0.2π, up to about 0.628, is added to the right wing's third field
			// and subtracted from the left's, so the wings move as mirror images.
			float f2 = ageInTicks * GiantMosquito.FLAP_DEGREES_PER_TICK * ((float)Math.PI/180F);
			this.rightWing.f_104204_ = -0.6545F;
			this.rightWing.f_104205_ = 0.2182F+ Mth.m_14089_(f2)*3.1415927F *0.2F;

			this.leftWing.f_104203_ = this.rightWing.f_104203_;
			this.leftWing.f_104204_ = 0.6545F;
			this.leftWing.f_104205_ = -0.2182F- Mth.m_14089_(f2)*3.1415927F *0.2F;

			// bone's angles are zeroed only in this branch; the resting branch leaves whatever
			// bone held from the last frame.
			this.bone.f_104203_ = 0.0F;
			this.bone.f_104204_ = 0.0F;
			this.bone.f_104205_ = 0.0F;
		}

		// When rollAmount is positive, bone's first field is passed with 3.0915928 and rollAmount
		// to ModelUtils.m_103125_, and the result replaces it.
		if (this.rollAmount > 0.0F) {
			this.bone.f_104203_ = ModelUtils.m_103125_(this.bone.f_104203_, 3.0915928F, this.rollAmount);
		}
	}


	/**
	 * Draws only the abdomen, scaled uniformly by abdomenSize / 10 + 1. For a size of 5 the factor
	 * is 1.5 and the offset is -(1.5 - 1) / 2 = -0.25 on the second axis. At a size of 0 or less
	 * both the shift and the scale are skipped, so the abdomen keeps its normal size.
	 */
	public void renderToBuffer(T pEntity, PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
		if (!this.f_102610_) { // if it's not a baby
			float abdomenSize = pEntity.getAbdomenSize();
			abdomenSize = abdomenSize/10F + 1F;
			pPoseStack.m_85836_();
			if(pEntity.getAbdomenSize()>0) {
				pPoseStack.m_85837_(0.0D, -(abdomenSize - 1F) / 2F, 0.0D);
				pPoseStack.m_85841_(abdomenSize, abdomenSize, abdomenSize);

			}

			this.abdomen.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
			pPoseStack.m_85849_();
		}
	}

	@Override
	public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
		// if it's a baby

		if (this.f_102610_) {

			// A value of 3 gives a factor of 1/3 on all three axes before the 2.5 offset is
			// applied.
			float babyBodyScale = 3.0f;

			pPoseStack.m_85836_();
			pPoseStack.m_85841_(1.0f/babyBodyScale, 1.0f/babyBodyScale, 1.0f/babyBodyScale);
			pPoseStack.m_85837_(0.0D, 2.5D, 0.0D);

			// Babies draw m_5608_, which includes the abdomen, so renderToBuffer's size scaling
			// never reaches a baby.
			m_5608_().forEach((p_102803_) -> {
				p_102803_.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
			});


			pPoseStack.m_85849_();
		} else {
			// The abdomen is left out here because renderToBuffer draws it with the size scaling.
			grownUpBodyParts().forEach((p_102803_) -> {
				p_102803_.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
			});
		}
	}
}
