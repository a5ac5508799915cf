/*
 * Builds and animates a client-side mesh with a head, an upper body with two arms, a three-piece
 * lower body on four three-segment legs, and a four-segment tail. createBodyLayer declares every
 * part with its parent, texture offset and rest pose. The renderer gets the root ModelPart for
 * LAYER_LOCATION and passes it to the constructor, which looks each part up by the same names, so
 * names and nesting must agree in both places. On each call, m_6973_ first resets the head, arm
 * and body pose, then drives legs and tail from limbSwing, limbSwingAmount and ageInTicks. It ends
 * with either an attack swing while the entity's getAttackTimer is above zero, or an idle arm
 * sway. m_6002_ anchors held items to ArmR.
 */
package com.galsato.weirdmobs.entities.mobs.wolfwoman;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.ColorableAgeableListModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;

public class WolfwomanModel<T extends Wolfwoman> extends ColorableAgeableListModel<T> implements ArmedModel {
	/**
	 * The renderer passes this key to manager.m_174023_ to obtain the root handed to the
	 * constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("weirdmobs", "wolfwoman"), "main");
	public final ModelPart root;
	public final ModelPart Head;
	public final ModelPart UpperBody;
	public final ModelPart LowerBody1;
	public final ModelPart ArmR;
	public final ModelPart ArmL;
	public final ModelPart FrontLegL;
	public final ModelPart FrontLegR;
	public final ModelPart BackLegL;
	public final ModelPart BackLegR;

	public final ModelPart InnerHead;
	public final ModelPart InnerBody;

	public final ModelPart LowerBody2;
	public final ModelPart Tail1;
	public final ModelPart LowerBody3;
	public final ModelPart Tail2;
	public final ModelPart Tail3;
	public final ModelPart Tail4;

	public final ModelPart FrontLegL2;
	public final ModelPart FrontLegL3;

	public final ModelPart FrontLegR2;
	public final ModelPart FrontLegR3;

	public final ModelPart BackLegL2;
	public final ModelPart BackLegL3;

	public final ModelPart BackLegR2;
	public final ModelPart BackLegR3;

	/**
	 * Each child is read from the same parent it was added to in createBodyLayer. For example,
	 * Tail4 is reached through Tail1, Tail2 and Tail3, so renaming or re-parenting a part means
	 * changing both methods.
	 */
	public WolfwomanModel(ModelPart root) {
		this.root = root;
		this.Head = root.m_171324_("Head");
		this.UpperBody = root.m_171324_("UpperBody");
		this.LowerBody1 = root.m_171324_("LowerBody1");
		this.ArmR = root.m_171324_("ArmR");
		this.ArmL = root.m_171324_("ArmL");
		this.FrontLegL = root.m_171324_("FrontLegL");
		this.FrontLegR = root.m_171324_("FrontLegR");
		this.BackLegL = root.m_171324_("BackLegL");
		this.BackLegR = root.m_171324_("BackLegR");

		this.InnerHead = Head.m_171324_("InnerHead");
		this.InnerBody = UpperBody.m_171324_("InnerBody");

		this.LowerBody2 = LowerBody1.m_171324_("LowerBody2");
		this.Tail1 = LowerBody1.m_171324_("Tail1");
		this.LowerBody3 = LowerBody2.m_171324_("LowerBody3");
		this.Tail2 = Tail1.m_171324_("Tail2");
		this.Tail3 = Tail2.m_171324_("Tail3");
		this.Tail4 = Tail3.m_171324_("Tail4");

		this.FrontLegL2 = FrontLegL.m_171324_("FrontLegL2");
		this.FrontLegL3 = FrontLegL2.m_171324_("FrontLegL3");

		this.FrontLegR2 = FrontLegR.m_171324_("FrontLegR2");
		this.FrontLegR3 = FrontLegR2.m_171324_("FrontLegR3");

		this.BackLegL2 = BackLegL.m_171324_("BackLegL2");
		this.BackLegL3 = BackLegL2.m_171324_("BackLegL3");

		this.BackLegR2 = BackLegR.m_171324_("BackLegR2");
		this.BackLegR3 = BackLegR2.m_171324_("BackLegR3");

	}


	/**
	 * Top-level parts hang off the mesh root and the rest are added to their parent's
	 * PartDefinition. Only definitions that later receive children are kept in locals, which is
	 * why LowerBody3, Tail4 and the third leg segments are not assigned.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
						new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, -3.0F));

		PartDefinition UpperBody = partdefinition.m_171599_("UpperBody", CubeListBuilder.m_171558_()
				.m_171514_(0, 18).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 10.0F, 4.0F,
						new CubeDeformation(0.01F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, -2.9F));

		PartDefinition LowerBody1 = partdefinition.m_171599_("LowerBody1", CubeListBuilder.m_171558_()
				.m_171514_(70, 2).m_171488_(-3.5F, -2.9F, 0.0F, 7.0F, 6.0F, 6.0F,
						new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, 12.0F, -4.6F));

		// The values -5 and -2.9 given here are the same ones m_6973_ writes into ArmR's f_104200_
		// and f_104202_ on every call, as 5 and -2.9 are for ArmL. Moving an arm here therefore
		// also needs the matching change there.
		partdefinition.m_171599_("ArmR",
				CubeListBuilder.m_171558_().m_171514_(34, 11).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F,
				new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(-5.0F, 2.0F, -2.9F, 0.0F, 0.0F, -0.0017453292F));

		partdefinition.m_171599_("ArmL",
				CubeListBuilder.m_171558_().m_171514_(51, 11).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F,
				new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(5.0F, 2.0F, -2.9F, 0.0F, 0.0F, 0.0017453292F));

		// The 0.10471976 rotation is the base that m_6973_ adds the walk swing to for FrontLegL
		// and FrontLegR, so a change here needs the same constant changed there. Left-side legs
		// reuse the right side's texture offsets and sizes, with an extra m_171480_ call in the
		// chain.
		PartDefinition FrontLegL = partdefinition.m_171599_("FrontLegL",
				CubeListBuilder.m_171558_().m_171514_(56, 36).m_171480_().m_171488_(-1.0F, -1.3F, -1.0F, 3.0F, 7.0F, 4.0F,
				new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(3.2F, 11.6F, -3.2F, 0.10471976F, 0.0F, 0.0F));

		PartDefinition FrontLegR = partdefinition.m_171599_("FrontLegR",
				CubeListBuilder.m_171558_().m_171514_(56, 36).m_171488_(-2.0F, -1.3F, -1.0F, 3.0F, 7.0F, 4.0F,
				new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(-3.2F, 11.6F, -3.2F, 0.10471976F, 0.0F, 0.0F));

		// The back legs' -0.10471976 is likewise repeated as the base of BackLegL and BackLegR in
		// m_6973_.
		PartDefinition BackLegL = partdefinition.m_171599_("BackLegL",
				CubeListBuilder.m_171558_().m_171514_(55, 50).m_171480_().m_171488_(-1.5F, -1.3F, -2.0F, 3.0F, 7.0F, 5.0F,
				new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(3.2F, 11.5F, 6.7F, -0.10471976F, 0.0F, 0.0F));

		PartDefinition BackLegR = partdefinition.m_171599_("BackLegR",
				CubeListBuilder.m_171558_().m_171514_(55, 50).m_171488_(-1.5F, -1.3F, -2.0F, 3.0F, 7.0F, 5.0F,
				new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(-3.2F, 11.5F, 6.7F, -0.10471976F, 0.0F, 0.0F));

		Head.m_171599_("InnerHead", CubeListBuilder.m_171558_().m_171514_(99, 0)
				.m_171488_(-4.0F, -7.4F, -3.0F, 8.0F, 7.0F, 6.0F,
						new CubeDeformation(-0.1F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		UpperBody.m_171599_("InnerBody", CubeListBuilder.m_171558_().m_171514_(104, 14)
				.m_171488_(-3.5F, 0.0F, -1.0F, 7.0F, 10.0F, 2.0F,
						new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, 0.1F, 0.0F));


		PartDefinition LowerBody2 = LowerBody1.m_171599_("LowerBody2", CubeListBuilder.m_171558_().m_171514_(71, 15)
				.m_171488_(-3.0F, -3.8F, -0.0F, 6.0F, 5.0F, 5.0F,
						new CubeDeformation(0.2F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, 1.2F, 6.0F));


		PartDefinition Tail1 = LowerBody1.m_171599_("Tail1", CubeListBuilder.m_171558_().m_171514_(8, 44)
				.m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 4.0F,
						new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, -0.4F, 13.6F));

		// Child offsets count from the parent's pivot, so with no rotations on this chain
		// LowerBody3 sits at y 12 + 1.2 - 1.2 = 12 and z -4.6 + 6 + 5 = 6.4.
		LowerBody2.m_171599_("LowerBody3", CubeListBuilder.m_171558_().m_171514_(73, 26)
				.m_171488_(-2.5F, -2.3F, -0.0F, 5.0F, 4.0F, 3.0F,
						new CubeDeformation(0.2F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, -1.2F, 5.0F));

		// Tail2, Tail3 and Tail4 each start 2.2 or 4.2 units behind their parent along the last
		// axis, so rotating them in m_6973_ bends the tail as a chain.
		PartDefinition Tail2 = Tail1.m_171599_("Tail2", CubeListBuilder.m_171558_().m_171514_(25, 39)
				.m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F,
						new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 2.2F));

		PartDefinition Tail3 = Tail2.m_171599_("Tail3", CubeListBuilder.m_171558_().m_171514_(1, 52)
				.m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 8.0F,
						new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 4.2F));

		Tail3.m_171599_("Tail4", CubeListBuilder.m_171558_().m_171514_(25, 53)
				.m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 8.0F,
						new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 4.2F));

		// The -0.2617994 here and FrontLegL3's 0.15707964 reappear as constants in m_6973_, as do
		// the same values on the right leg.
		PartDefinition FrontLegL2 = FrontLegL.m_171599_("FrontLegL2", CubeListBuilder.m_171558_().m_171514_(73, 38)
				.m_171480_().m_171488_(-1.6F, -0.6F, -1.0F, 3.0F, 7.0F, 3.0F,new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(0.5F, 5.8F, 0.3F, -0.2617994F, 0.0F, 0.0F));

		FrontLegL2.m_171599_("FrontLegL3", CubeListBuilder.m_171558_()
				.m_171514_(86, 43).m_171480_().m_171488_(-2.0F, 0.0F, -2.6F, 4.0F, 1.0F, 4.0F,
				new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(0.0F, 5.8F, 0.4F, 0.15707964F, 0.0F, 0.0F));

		PartDefinition FrontLegR2 = FrontLegR.m_171599_("FrontLegR2", CubeListBuilder.m_171558_().m_171514_(73, 38)
				.m_171488_(-1.4F, -0.6F, -1.0F, 3.0F, 7.0F, 3.0F,new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(-0.5F, 5.8F, 0.3F, -0.2617994F, 0.0F, 0.0F));

		FrontLegR2.m_171599_("FrontLegR3", CubeListBuilder.m_171558_()
				.m_171514_(86, 43).m_171488_(-2.0F, 0.0F, -2.6F, 4.0F, 1.0F, 4.0F,
				new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(0.0F, 5.8F, 0.4F, 0.15707964F, 0.0F, 0.0F));

		// m_6973_ starts BackLegL2 and BackLegR2 from this 0.10471976 but clamps them to 0 or
		// below. BackLegL3 and BackLegR3, built without rotation, get a non-negative angle there.
		PartDefinition BackLegL2 = BackLegL.m_171599_("BackLegL2", CubeListBuilder.m_171558_().m_171514_(73, 53)
				.m_171480_().m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 6.0F, 3.0F,new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(-0.1F, 5.6F, 1.8F, 0.10471976F, 0.0F, 0.0F));

		BackLegL2.m_171599_("BackLegL3", CubeListBuilder.m_171558_()
				.m_171514_(86, 57).m_171480_().m_171488_(-2.0F, 0.0F, -2.6F, 4.0F, 1.0F, 4.0F,
				new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, 5.8F, 0.4F));

		PartDefinition BackLegR2 = BackLegR.m_171599_("BackLegR2", CubeListBuilder.m_171558_().m_171514_(73, 53)
				.m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 6.0F, 3.0F,new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171423_(-0.1F, 5.6F, 1.8F, 0.10471976F, 0.0F, 0.0F));

		BackLegR2.m_171599_("BackLegR3", CubeListBuilder.m_171558_()
				.m_171514_(86, 57).m_171480_().m_171488_(-2.0F, 0.0F, -2.6F, 4.0F, 1.0F, 4.0F,
				new CubeDeformation(0.0F, 0.0F, 0.0F)),
				PartPose.m_171419_(0.0F, 5.8F, 0.4F));


		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}

	/**
	 * Only Head is returned here, and the other top-level parts come from m_5608_. Children such
	 * as InnerHead or Tail1 are not listed because they are drawn through their parents.
	 */
	@Override
	protected Iterable<ModelPart> m_5607_() {
		return ImmutableList.of(Head);
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		return ImmutableList.of(UpperBody, LowerBody1, FrontLegL, FrontLegR, BackLegL, BackLegR, ArmL, ArmR);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

		// diff is how far ageInTicks runs ahead of entity.f_19797_. Only the attack branch uses
		// it, shifting the timer it passes to Mth.m_14156_.
		float diff = ageInTicks - entity.f_19797_;

		// When entity.m_146764_() returns -1 the head's f_104201_ becomes 8 instead of the built
		// 0. Both branches restore f_104202_ to the built -3.
		if (entity.m_146764_()==-1){
			this.Head.f_104201_= 8f;
			this.Head.f_104202_= -3f;

		} else{
			this.Head.f_104201_= 0f;
			this.Head.f_104202_= -3f;

		}
		// These resets are needed because the attack branch moves the arms and turns the body, and
		// the later += and -= build on the current values. Without resetting every call, the
		// offsets would carry over and pile up from one call to the next.
		this.ArmR.f_104202_ = -2.9f;
		this.ArmR.f_104200_ = -5f;
		this.ArmL.f_104202_ = -2.9f;
		this.ArmL.f_104200_ = 5f;

		this.ArmL.f_104204_ = 0F; //y
		this.ArmL.f_104205_=0F;//z
		this.ArmL.f_104203_=0F;//x


		this.UpperBody.f_104204_ = 0;

		this.LowerBody1.f_104204_ = 0;

		this.ArmR.f_104204_ = 0f;
		this.ArmR.f_104205_ = 0F;
		this.ArmR.f_104203_ = 0F;

		// 0.017453292 is π/180, scaling headPitch and netHeadYaw by that factor.
		this.Head.f_104203_ = headPitch * 0.017453292F;
		this.Head.f_104204_ = netHeadYaw * 0.017453292F;

		// ArmL's argument is offset by π from ArmR's, so the two arms take opposite phases. With
		// limbSwingAmount 0 both terms are 0, and the attack branch later overwrites ArmR's
		// f_104203_.
		this.ArmR.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1f * limbSwingAmount;
		this.ArmL.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1f * limbSwingAmount;

		// With limbSwingAmount 1 and Mth.m_14089_ returning 1, BackLegR gets -0.1047 + 0.3 =
		// 0.1953 and BackLegR2 gets min(0.6047, 0) = 0. When it returns -1, BackLegR2 gets
		// -0.3953. BackLegR3 uses the slower 0.3662 rate, and Math.abs keeps its value from going
		// negative.
		this.BackLegR.f_104203_ = -0.10471976F + Mth.m_14089_(limbSwing * 0.6662f) * 0.3F * limbSwingAmount;
		this.BackLegR2.f_104203_ = Math.min(0.10471976F + Mth.m_14089_(limbSwing * 0.6662f) * 0.5F * limbSwingAmount, 0.0F);
		this.BackLegR3.f_104203_ = Math.abs(-0.10471976F + Mth.m_14089_(limbSwing * 0.3662f) * 3F * limbSwingAmount);

		this.BackLegL.f_104203_ = -0.10471976F + Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.3F * limbSwingAmount;
		this.BackLegL2.f_104203_ = Math.min(0.10471976F + Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount, 0.0F);
		this.BackLegL3.f_104203_ = Math.abs(-0.10471976F + Mth.m_14089_(limbSwing * 0.3662F + (float) Math.PI) * 3F * limbSwingAmount);

		// FrontLegR uses the π-offset phase like BackLegL, and FrontLegL matches BackLegR, so
		// diagonal pairs move together. Math.max stops the third segment at 0: with amount 1, a
		// result of -1 gives 0.157 - 3 = -2.84, which becomes 0, while +1 gives 3.157.
		this.FrontLegR.f_104203_ = 0.10471976F + Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.3F * limbSwingAmount;
		this.FrontLegR2.f_104203_ = -0.2617994F + Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.3F * limbSwingAmount;
		this.FrontLegR3.f_104203_ = Math.max(0.15707964F + Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI)*3f* limbSwingAmount, 0.0F);

		this.FrontLegL.f_104203_ = 0.10471976F+ Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		this.FrontLegL2.f_104203_ = -0.2617994F + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		this.FrontLegL3.f_104203_ = Math.max(0.15707964F + Mth.m_14089_(limbSwing * 0.6662F)*3f* limbSwingAmount, 0.0F);



		// All four segments get the same yaw. Because each rotates relative to its parent, the tip
		// turns up to four times as far as Tail1.
		this.Tail1.f_104204_ = Mth.m_14089_(ageInTicks * 0.1f) * 0.05f + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		this.Tail2.f_104204_ = Mth.m_14089_(ageInTicks * 0.1f) * 0.05f + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		this.Tail3.f_104204_ = Mth.m_14089_(ageInTicks * 0.1f) * 0.05f + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		this.Tail4.f_104204_ = Mth.m_14089_(ageInTicks * 0.1f) * 0.05f + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;

		// Pitch and f_104205_ depend only on ageInTicks, with rates between 0.09 and 0.12 per
		// segment so the segments drift out of step.
		this.Tail1.f_104203_ = Mth.m_14089_(ageInTicks * 0.105f) * 0.05f;
		this.Tail2.f_104203_ = Mth.m_14089_(ageInTicks * 0.11f) * 0.05f;
		this.Tail3.f_104203_ = Mth.m_14089_(ageInTicks * 0.1f) * 0.05f;
		this.Tail4.f_104203_ = Mth.m_14089_(ageInTicks * 0.105f) * 0.05f;


		this.Tail1.f_104205_ = Mth.m_14089_(ageInTicks * 0.105f) * 0.05f;
		this.Tail2.f_104205_ = Mth.m_14089_(ageInTicks * 0.12f) * 0.05f;
		this.Tail3.f_104205_ = Mth.m_14089_(ageInTicks * 0.1f) * 0.05f;
		this.Tail4.f_104205_ = Mth.m_14089_(ageInTicks * 0.09f) * 0.05f;




		// While getAttackTimer is above 0, this branch replaces the walk swing on ArmR and twists
		// both body parts.
		float attackTimer = entity.getAttackTimer();
		if (attackTimer > 0.0F) {
			// attack swing: right arm strikes while the body twists
			float attackProgress = attackTimer / 10.0F;
			// This overwrites the walk value from above with -2 plus 1.5 times Mth.m_14156_ of the
			// shifted timer, with 10 as its second argument.
			this.ArmR.f_104203_ = -2.0F + 1.5F * Mth.m_14156_(attackTimer - diff, 10);
			this.ArmR.f_104205_ = -0.2F * Mth.m_14156_(attackTimer - diff, 10);

			// attackProgress is attackTimer over 10, so a timer of 5 gives 0.5. The result is
			// scaled by 0.2 and copied to LowerBody1 so both body parts turn as one.
			this.UpperBody.f_104204_ = Mth.m_14031_(Mth.m_14116_(attackProgress) * (float) (Math.PI * 2)) * 0.2F;
			this.LowerBody1.f_104204_ = UpperBody.f_104204_;
			// Both arms are repositioned from the body's f_104204_ with a factor of 5 and opposite
			// signs, keeping them on opposite sides as the body turns.
			this.ArmR.f_104202_ = Mth.m_14031_(UpperBody.f_104204_) * 5f;
			this.ArmR.f_104200_ = -Mth.m_14089_(UpperBody.f_104204_) * 5f;
			this.ArmL.f_104202_ = -Mth.m_14031_(UpperBody.f_104204_) * 5f;
			this.ArmL.f_104200_ = Mth.m_14089_(UpperBody.f_104204_) * 5f;

			// These += steps assume ArmR and ArmL's f_104204_ and ArmL's f_104203_ were reset or
			// set earlier in this call.
			this.ArmR.f_104204_ += this.UpperBody.f_104204_;
			this.ArmL.f_104204_ += UpperBody.f_104204_;
			this.ArmL.f_104203_ += UpperBody.f_104204_;
		}else {
			// idle arm sway
			this.ArmR.f_104205_ += Mth.m_14089_(ageInTicks * 0.09f) * 0.05f + 0.05f;
			// ArmL subtracts the same amounts ArmR adds, so the sway mirrors across the body on
			// top of the walk swing.
			this.ArmL.f_104205_ -= Mth.m_14089_(ageInTicks * 0.09f) * 0.05f + 0.05f;
			this.ArmR.f_104203_ += Mth.m_14031_( ageInTicks * 0.067f) * 0.05f;
			this.ArmL.f_104203_ -= Mth.m_14031_( ageInTicks * 0.067f) * 0.05f;

		}


	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		super.m_7695_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * The arm argument is ignored and ArmR's pose is applied to poseStack. f is added and then
	 * removed, so ArmR's f_104200_ ends unchanged, and at 0 it has no effect.
	 */
	public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
		float f = 0.0F;
		ModelPart modelpart;
		// items are always held in the right arm
		modelpart = this.ArmR;

		modelpart.f_104200_ += f;
		modelpart.m_104299_(poseStack);
		modelpart.f_104200_ -= f;
	}
}
