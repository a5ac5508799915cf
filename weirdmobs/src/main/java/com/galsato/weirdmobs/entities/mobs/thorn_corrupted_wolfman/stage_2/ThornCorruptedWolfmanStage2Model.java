/*
 * Builds and animates the client-side model for the second stage of the thorn-corrupted wolfman.
 * The model has an upright torso with a head and two arms, a rear body on four three-segment legs,
 * and a four-link tail. createBodyLayer declares the part tree and its rest poses, and the
 * constructor pulls each named part out of the baked root into final fields. m_6973_ then rewrites
 * those parts' rotation and offset fields on every call, before the inherited render draws the
 * tree from root. Walking is driven by limbSwing, idle sway by ageInTicks, and a right-arm strike
 * with a body twist by the entity's getAttackTimer.
 */
package com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.stage_2;

import com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.ThornCorruptedWolfman;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;

/**
 * T is bounded only by Entity, yet m_6973_ casts the entity to ThornCorruptedWolfman. The model
 * must therefore be paired only with that entity type, as ThornCorruptedWolfmanStage2Renderer
 * does.
 */
public class ThornCorruptedWolfmanStage2Model <T extends Entity> extends HierarchicalModel<T> implements ArmedModel {
    /**
     * Key the renderer passes to manager.m_174023_ to get the baked root part that this
     * constructor receives.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("weirdmobs", "thorn_infected_wolfman_2"), "main");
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
	 * Every name looked up here must match a name given in createBodyLayer, and each child must be
	 * looked up on the same parent it was added to there.
	 */
	public ThornCorruptedWolfmanStage2Model(ModelPart root) {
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
		// These lookups read fields assigned above, so a parent must be fetched before its
		// children; for example, Tail2 needs Tail1 and Tail3 needs Tail2.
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
	 * Parts added to partdefinition sit directly under root. The rest are nested, and a nested
	 * part's offset and rotation are relative to its parent, so turning a parent also carries all
	 * of its descendants.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, -3.0F));
		PartDefinition UpperBody = partdefinition.m_171599_("UpperBody", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.01F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, -2.9F));
		PartDefinition LowerBody1 = partdefinition.m_171599_("LowerBody1", CubeListBuilder.m_171558_().m_171514_(70, 2).m_171488_(-3.5F, -2.9F, 0.0F, 7.0F, 6.0F, 6.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 12.0F, -4.6F));
		partdefinition.m_171599_("ArmR", CubeListBuilder.m_171558_().m_171514_(34, 11).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-5.0F, 2.0F, -2.9F, 0.0F, 0.0F, -0.0017453292F));
		partdefinition.m_171599_("ArmL", CubeListBuilder.m_171558_().m_171514_(51, 11).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(5.0F, 2.0F, -2.9F, 0.0F, 0.0F, 0.0017453292F));
		PartDefinition FrontLegL = partdefinition.m_171599_("FrontLegL", CubeListBuilder.m_171558_().m_171514_(56, 36).m_171480_().m_171488_(-1.0F, -1.3F, -1.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(3.2F, 11.6F, -3.2F, 0.10471976F, 0.0F, 0.0F));
		PartDefinition FrontLegR = partdefinition.m_171599_("FrontLegR", CubeListBuilder.m_171558_().m_171514_(56, 36).m_171488_(-2.0F, -1.3F, -1.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-3.2F, 11.6F, -3.2F, 0.10471976F, 0.0F, 0.0F));
		PartDefinition BackLegL = partdefinition.m_171599_("BackLegL", CubeListBuilder.m_171558_().m_171514_(55, 50).m_171480_().m_171488_(-1.5F, -1.3F, -2.0F, 3.0F, 7.0F, 5.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(3.2F, 11.5F, 6.7F, -0.10471976F, 0.0F, 0.0F));
		PartDefinition BackLegR = partdefinition.m_171599_("BackLegR", CubeListBuilder.m_171558_().m_171514_(55, 50).m_171488_(-1.5F, -1.3F, -2.0F, 3.0F, 7.0F, 5.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-3.2F, 11.5F, 6.7F, -0.10471976F, 0.0F, 0.0F));
		// InnerHead and InnerBody are children of Head and UpperBody, so they follow the head and
		// torso rotations set in m_6973_.
		Head.m_171599_("InnerHead", CubeListBuilder.m_171558_().m_171514_(99, 0).m_171488_(-4.0F, -7.4F, -3.0F, 8.0F, 7.0F, 6.0F, new CubeDeformation(-0.1F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		UpperBody.m_171599_("InnerBody", CubeListBuilder.m_171558_().m_171514_(104, 14).m_171488_(-3.5F, 0.0F, -1.0F, 7.0F, 10.0F, 2.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.1F, 0.0F));
		PartDefinition LowerBody2 = LowerBody1.m_171599_("LowerBody2", CubeListBuilder.m_171558_().m_171514_(71, 15).m_171488_(-3.0F, -3.8F, -0.0F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.2F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 1.2F, 6.0F));
		// Tail1 hangs off LowerBody1, not root, so the twist that the attack branch gives
		// LowerBody1 also swings the whole tail.
		PartDefinition Tail1 = LowerBody1.m_171599_("Tail1", CubeListBuilder.m_171558_().m_171514_(8, 44).m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -0.4F, 13.6F));
		LowerBody2.m_171599_("LowerBody3", CubeListBuilder.m_171558_().m_171514_(73, 26).m_171488_(-2.5F, -2.3F, -0.0F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.2F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -1.2F, 5.0F));
		// Tail2, Tail3 and Tail4 each chain off the previous link, so rotations set on each link
		// compound toward the tip.
		PartDefinition Tail2 = Tail1.m_171599_("Tail2", CubeListBuilder.m_171558_().m_171514_(25, 39).m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 2.2F));
		PartDefinition Tail3 = Tail2.m_171599_("Tail3", CubeListBuilder.m_171558_().m_171514_(1, 52).m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 4.2F));
		Tail3.m_171599_("Tail4", CubeListBuilder.m_171558_().m_171514_(25, 53).m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 4.2F));
		// Each leg is three parts deep (upper, middle, foot). The per-segment angles in m_6973_
		// are therefore relative to the segment above.
		PartDefinition FrontLegL2 = FrontLegL.m_171599_("FrontLegL2", CubeListBuilder.m_171558_().m_171514_(73, 38).m_171480_().m_171488_(-1.6F, -0.6F, -1.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(0.5F, 5.8F, 0.3F, -0.2617994F, 0.0F, 0.0F));
		FrontLegL2.m_171599_("FrontLegL3", CubeListBuilder.m_171558_().m_171514_(86, 43).m_171480_().m_171488_(-2.0F, 0.0F, -2.6F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(0.0F, 5.8F, 0.4F, 0.15707964F, 0.0F, 0.0F));
		PartDefinition FrontLegR2 = FrontLegR.m_171599_("FrontLegR2", CubeListBuilder.m_171558_().m_171514_(73, 38).m_171488_(-1.4F, -0.6F, -1.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-0.5F, 5.8F, 0.3F, -0.2617994F, 0.0F, 0.0F));
		FrontLegR2.m_171599_("FrontLegR3", CubeListBuilder.m_171558_().m_171514_(86, 43).m_171488_(-2.0F, 0.0F, -2.6F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(0.0F, 5.8F, 0.4F, 0.15707964F, 0.0F, 0.0F));
		PartDefinition BackLegL2 = BackLegL.m_171599_("BackLegL2", CubeListBuilder.m_171558_().m_171514_(73, 53).m_171480_().m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-0.1F, 5.6F, 1.8F, 0.10471976F, 0.0F, 0.0F));
		BackLegL2.m_171599_("BackLegL3", CubeListBuilder.m_171558_().m_171514_(86, 57).m_171480_().m_171488_(-2.0F, 0.0F, -2.6F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 5.8F, 0.4F));
		PartDefinition BackLegR2 = BackLegR.m_171599_("BackLegR2", CubeListBuilder.m_171558_().m_171514_(73, 53).m_171488_(-1.5F, 0.0F, -1.0F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-0.1F, 5.6F, 1.8F, 0.10471976F, 0.0F, 0.0F));
		BackLegR2.m_171599_("BackLegR3", CubeListBuilder.m_171558_().m_171514_(86, 57).m_171480_().m_171488_(-2.0F, 0.0F, -2.6F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 5.8F, 0.4F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}

	/**
	 * The inherited render walks the tree from the part returned here, so every part in
	 * createBodyLayer is drawn through root.
	 */
	@Override
	public ModelPart m_142109_() {
		return this.root;
	}
	
	/**
	 * Called before each render; it overwrites poses rather than adjusting them, except where
	 * noted below.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// fraction of the current tick
		float interTick = ageInTicks - entity.f_19797_;
	    // The model instance keeps part values between calls, and later lines use += and -= on arm
	    // and body fields. Resetting them here first keeps those changes from piling up across
	    // frames.
	    ArmR.f_104202_ = -2.9F;
	    ArmR.f_104200_ = -5.0F;
	    ArmL.f_104202_ = -2.9F;
	    ArmL.f_104200_ = 5.0F;
	    ArmL.f_104205_ = 0.0F;
	    ArmL.f_104203_ = 0.0F;
	    ArmL.f_104204_ = 0.0F;
	    UpperBody.f_104204_ = 0.0F;
	    LowerBody1.f_104204_ = 0.0F;
	    ArmR.f_104204_ = 0.0F;
		ArmR.f_104203_ = 0.0F;
		ArmR.f_104205_ = 0.0F;
		// Multiplying by π/180 turns the degree inputs into radians; for example, a headPitch of
		// 90 gives about 1.5708.
		Head.f_104203_ = headPitch * 0.01745329251F;
		Head.f_104204_ = netHeadYaw * 0.01745329251F;
		// ArmL adds 3.1415927 to the same argument, so the arms swing in opposite phase. Both
		// scale by limbSwingAmount, so they are 0 when standing still.
		ArmR.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1F * limbSwingAmount;
		ArmL.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1F * limbSwingAmount;
		//further legs
		BackLegR.f_104203_ = -0.10471976F + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		// Math.min keeps this segment at 0 or below: at rest 0.10471976 becomes 0, so it can only
		// bend one way.
		BackLegR2.f_104203_ = Math.min(0.10471976F + Mth.m_14089_(limbSwing * 0.6662F) * 0.5F * limbSwingAmount, 0);
		// Uses a slower rate (0.3662) and an amplitude of 3, and Math.abs keeps the foot angle
		// non-negative. At rest, abs(-0.10471976) gives 0.10471976.
		BackLegR3.f_104203_ = Math.abs((-0.10471976F + Mth.m_14089_(limbSwing * 0.3662F) * 3F * limbSwingAmount));
		//same but shifted by PI for left side
		BackLegL.f_104203_ = -0.10471976F + Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 0.3F * limbSwingAmount;
		BackLegL2.f_104203_ = Math.min(0.10471976F + Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 0.5F * limbSwingAmount, 0);
		BackLegL3.f_104203_ = Math.abs((-0.10471976F + Mth.m_14089_(limbSwing * 0.3662F + 3.1415927F) * 3F * limbSwingAmount));
		// FrontLegR uses the shifted phase, like BackLegL, while FrontLegL matches BackLegR, so
		// diagonal legs move together. FrontLegL's amplitudes (0.8, 0.9) are larger than
		// FrontLegR's (0.3, 0.3).
		FrontLegR.f_104203_ = 0.10471976F + Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 0.3F * limbSwingAmount;
		FrontLegR2.f_104203_ = -0.2617994F + Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 0.3F * limbSwingAmount;
		// Math.max keeps the foot at 0 or above; at rest it stays at 0.15707964, since that is
		// already positive.
		FrontLegR3.f_104203_ = Math.max(0.15707964F + Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F)* 3F * limbSwingAmount, 0);
		FrontLegL.f_104203_ = 0.10471976F + Mth.m_14089_(limbSwing * 0.6662F) * 0.8F * limbSwingAmount;
		FrontLegL2.f_104203_ = -0.2617994F + Mth.m_14089_(limbSwing * 0.6662F) * 0.9F * limbSwingAmount;
		FrontLegL3.f_104203_ = Math.max(0.15707964F + Mth.m_14089_(limbSwing * 0.6662F) * 3F * limbSwingAmount, 0);
		//tail chains
		Tail1.f_104204_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05F + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		Tail2.f_104204_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05F + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		Tail3.f_104204_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05F + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		Tail4.f_104204_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05F + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		// The rates differ slightly per link and axis (0.09 to 0.12), so the links drift out of
		// step instead of moving as one rigid piece.
		Tail1.f_104203_ = Mth.m_14089_(ageInTicks * 0.105F) * 0.05F;
		Tail2.f_104203_ = Mth.m_14089_(ageInTicks * 0.11F) * 0.05F;
		Tail3.f_104203_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;
		Tail4.f_104203_ = Mth.m_14089_(ageInTicks * 0.105F) * 0.05F;
		Tail1.f_104205_ = Mth.m_14089_(ageInTicks * 0.105F) * 0.05F;
		Tail2.f_104205_ = Mth.m_14089_(ageInTicks * 0.12F) * 0.05F;
		Tail3.f_104205_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;
		Tail4.f_104205_ = Mth.m_14089_(ageInTicks * 0.09F) * 0.05F;
		
		// ClassCastException if the model is used with any other entity; see the class comment.
		float attackTimer = ((ThornCorruptedWolfman) entity).getAttackTimer();
		// The attack branch replaces ArmR's walking f_104203_, while ArmL keeps its walking value
		// and only adds the twist below.
		if (attackTimer > 0) {
			// Normalises the timer by 10; for example, a timer of 10 gives w = 1 and a timer of 5
			// gives 0.5.
			float w = attackTimer / 10;
			// Subtracting interTick moves the timer smoothly between ticks instead of in
			// whole-tick steps.
			ArmR.f_104203_ = -2.0F + 1.5F * Mth.m_14156_(attackTimer - interTick, 10);
		    ArmR.f_104205_ = -0.2F * Mth.m_14156_(attackTimer - interTick, 10);

			UpperBody.f_104204_ = Mth.m_14031_(Mth.m_14116_(w) * 6.2831855F) * 0.2F;
			// LowerBody1 copies the torso twist so the upper and lower body turn together.
			LowerBody1.f_104204_ = UpperBody.f_104204_;
			// Both arm offsets are recomputed from the twist with mirrored signs, replacing the
			// -2.9 and ±5.0 set at the top for the duration of the attack.
			ArmR.f_104202_ = Mth.m_14031_(UpperBody.f_104204_) * 5.0F;
			ArmR.f_104200_ = -Mth.m_14089_(UpperBody.f_104204_) * 5.0F;
			ArmL.f_104202_ = -Mth.m_14031_(UpperBody.f_104204_) * 5.0F;
			ArmL.f_104200_ = Mth.m_14089_(UpperBody.f_104204_) * 5.0F;
			// Uses += on values zeroed at the top of the method, so the arms gain exactly one
			// twist per call.
			ArmR.f_104204_ += UpperBody.f_104204_;
			ArmL.f_104204_ += UpperBody.f_104204_;
			ArmL.f_104203_ += UpperBody.f_104204_;
		} else {
			// The idle sway is added on top of the walking swing. ArmL takes the opposite sign,
			// and the constant 0.05 keeps a small outward offset between the two arms even at the
			// low point of the wave.
			ArmR.f_104205_ += Mth.m_14089_(ageInTicks * 0.09F) * 0.05F + 0.05F;
		    ArmL.f_104205_ -= Mth.m_14089_(ageInTicks * 0.09F) * 0.05F + 0.05F;
		    ArmR.f_104203_ += Mth.m_14031_(ageInTicks * 0.067F) * 0.05F;
		    ArmL.f_104203_ -= Mth.m_14031_(ageInTicks * 0.067F) * 0.05F;
		}
	}
	
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		super.m_7695_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * The arm argument p_102844_ is not read, so held items on either side are placed through
	 * ArmR's m_104299_ on the given pose stack. f is 0, so the f_104200_ adjustment around that
	 * call leaves ArmR's value unchanged.
	 */
	public void m_6002_(HumanoidArm p_102844_, PoseStack p_102845_) {
		float f = 0.0F;
		ModelPart modelpart = this.ArmR;
		modelpart.f_104200_ += f;
		modelpart.m_104299_(p_102845_);
		modelpart.f_104200_ -= f;
	}
}
