/*
 * Builds and animates a client-side model of a long serpent with two jointed, feathered wings.
 * createBodyLayer describes the part tree: a head with crest pieces, a chain of fourteen body
 * segments ending in tail fins, and a right and a left wing made of nested flat feather planes.
 * The constructor receives the root of that tree and stores a field for every named part, walking
 * the same parent chain, so the animation can reach each one directly. m_6973_ then sets a flap on
 * the wing parts and a matching pitch on the rear body segments, both driven by the entity's age.
 */
package com.galsato.weirdmobs.entities.mobs.winged_serpent.feathered;

import com.galsato.weirdmobs.entities.mobs.winged_serpent.WingedSerpent;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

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

/**
 * The type parameter is bounded only by Entity, but m_6973_ casts the entity to WingedSerpent, so
 * posing this model for any other entity type throws a ClassCastException.
 */
public class FeatheredWingedSerpentModel<T extends Entity> extends HierarchicalModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION =  new ModelLayerLocation(new ResourceLocation("weirdmobs", "feathered_winged_serpent"), "main");
	/**
	 * Kept so that m_142109_ returns the same part the constructor received.
	 */
	public final ModelPart root;
	/**
	 * Head, Body and the two wing roots hang directly off root and are posed independently; Head
	 * and Body share the origin z -30, so rotating one does not carry the other.
	 */
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart FeathersR;
	public final ModelPart FeathersL;
	public final ModelPart Head2;
	public final ModelPart Head3;
	public final ModelPart HeadFeathers;
	public final ModelPart ExtraR;
	public final ModelPart ExtraL;
	public final ModelPart HeadFeathers_1;
	public final ModelPart Head4;
	public final ModelPart HeadFeathers_2;
	/**
	 * Body2 through Body14 each hang off the previous segment, so a rotation set on one segment
	 * also moves every segment after it.
	 */
	public final ModelPart Body2;
	public final ModelPart Body3;
	public final ModelPart Body4;
	public final ModelPart Body5;
	public final ModelPart Body6;
	public final ModelPart Body7;
	public final ModelPart Body8;
	public final ModelPart Body9;
	public final ModelPart Body10;
	public final ModelPart ExtraR3;
	public final ModelPart ExtraL3;
	public final ModelPart Body11;
	public final ModelPart Body12;
	public final ModelPart Body13;
	public final ModelPart Body14;
	public final ModelPart TailFin;
	public final ModelPart TailFin2;
	/**
	 * In the right wing, FeathersR2 hangs off FeathersR, FeathersR3 off FeathersR2, and FeathersR4
	 * off FeathersR3; the other right-side parts are leaves on one of those joints, and the left
	 * wing repeats the same shape.
	 */
	public final ModelPart FeathersR2;
	public final ModelPart WingR3;
	public final ModelPart FeathersR3;
	public final ModelPart WingR2;
	public final ModelPart FeathersR5;
	public final ModelPart FeathersR7;
	public final ModelPart FeathersR4;
	public final ModelPart WingR1;
	public final ModelPart FeathersR6;
	public final ModelPart FeathersR8;
	public final ModelPart FeathersL2;
	public final ModelPart WingL3;
	public final ModelPart FeathersL3;
	public final ModelPart WingL2;
	public final ModelPart FeathersL5;
	public final ModelPart FeathersL7;
	public final ModelPart FeathersL4;
	public final ModelPart WingL1;
	public final ModelPart FeathersL6;
	public final ModelPart FeathersL8;

	/**
	 * Each call names the parent that holds the child in createBodyLayer, so the two trees must
	 * agree. A parent field must be assigned before its children are read from it, for example
	 * Head3 before Head4 and Body9 before ExtraR3.
	 */
	public FeatheredWingedSerpentModel(ModelPart root) {
		this.root = root;
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.FeathersR = root.m_171324_("FeathersR");
		this.FeathersL = root.m_171324_("FeathersL");
		this.Head2 = this.Head.m_171324_("Head2");
		this.Head3 = this.Head.m_171324_("Head3");
		this.HeadFeathers = this.Head.m_171324_("HeadFeathers");
		this.ExtraR = this.Head.m_171324_("ExtraR");
		this.ExtraL = this.Head.m_171324_("ExtraL");
		this.HeadFeathers_1 = this.Head.m_171324_("HeadFeathers_1");
		this.Head4 = this.Head3.m_171324_("Head4");
		this.HeadFeathers_2 = this.HeadFeathers_1.m_171324_("HeadFeathers_2");
		this.Body2 = this.Body.m_171324_("Body2");
		this.Body3 = this.Body2.m_171324_("Body3");
		this.Body4 = this.Body3.m_171324_("Body4");
		this.Body5 = this.Body4.m_171324_("Body5");
		this.Body6 = this.Body5.m_171324_("Body6");
		this.Body7 = this.Body6.m_171324_("Body7");
		this.Body8 = this.Body7.m_171324_("Body8");
		this.Body9 = this.Body8.m_171324_("Body9");
		this.Body10 = this.Body9.m_171324_("Body10");
		this.ExtraR3 = this.Body9.m_171324_("ExtraR3");
		this.ExtraL3 = this.Body9.m_171324_("ExtraL3");
		this.Body11 = this.Body10.m_171324_("Body11");
		this.Body12 = this.Body11.m_171324_("Body12");
		this.Body13 = this.Body12.m_171324_("Body13");
		this.Body14 = this.Body13.m_171324_("Body14");
		this.TailFin = this.Body13.m_171324_("TailFin");
		this.TailFin2 = this.Body14.m_171324_("TailFin2");
		this.FeathersR2 = this.FeathersR.m_171324_("FeathersR2");
		this.WingR3 = this.FeathersR.m_171324_("WingR3");
		this.FeathersR3 = this.FeathersR2.m_171324_("FeathersR3");
		this.WingR2 = this.FeathersR2.m_171324_("WingR2");
		this.FeathersR5 = this.FeathersR2.m_171324_("FeathersR5");
		this.FeathersR7 = this.FeathersR2.m_171324_("FeathersR7");
		this.FeathersR4 = this.FeathersR3.m_171324_("FeathersR4");
		this.WingR1 = this.FeathersR3.m_171324_("WingR1");
		this.FeathersR6 = this.FeathersR3.m_171324_("FeathersR6");
		this.FeathersR8 = this.FeathersR3.m_171324_("FeathersR8");
		this.FeathersL2 = this.FeathersL.m_171324_("FeathersL2");
		this.WingL3 = this.FeathersL.m_171324_("WingL3");
		this.FeathersL3 = this.FeathersL2.m_171324_("FeathersL3");
		this.WingL2 = this.FeathersL2.m_171324_("WingL2");
		this.FeathersL5 = this.FeathersL2.m_171324_("FeathersL5");
		this.FeathersL7 = this.FeathersL2.m_171324_("FeathersL7");
		this.FeathersL4 = this.FeathersL3.m_171324_("FeathersL4");
		this.WingL1 = this.FeathersL3.m_171324_("WingL1");
		this.FeathersL6 = this.FeathersL3.m_171324_("FeathersL6");
		this.FeathersL8 = this.FeathersL3.m_171324_("FeathersL8");
	}

	/**
	 * Each child pose is relative to its parent. That is why every body segment is offset by 8 on
	 * z, exactly the depth of its parent's box, which puts the segments end to end. Every cube
	 * uses a zero CubeDeformation.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head's box runs from z -5.7 to 1.3 around its origin and Body's from 0 to 8, so the two
		// meet near the shared origin at z -30.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -2.0F, -5.7F, 6.0F, 3.0F, 7.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -4.2F, -30.0F));

		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -3.7F, -30.0F));

		// Wing roots are boxes of zero height, 6 wide and 30 deep. The right one spans x -6 to 0
		// from x -1.6, the left 0 to 6 from x 1.6. With the joints below, each wing reaches 1.6 +
		// 6 + 16 + 16 + 25 = 64.6 units from the centre line.
		PartDefinition FeathersR = partdefinition.m_171599_("FeathersR", CubeListBuilder.m_171558_().m_171514_(-2, 38).m_171480_().m_171488_(-6.0F, 0.0F, -4.0F, 6.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-1.6F, -5.0F, -1.0F));

		PartDefinition FeathersL = partdefinition.m_171599_("FeathersL", CubeListBuilder.m_171558_().m_171514_(-2, 38).m_171488_(0.0F, 0.0F, -4.0F, 6.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(1.6F, -5.0F, -1.0F));

		// Placed 6 units in front of the head origin, just past the head box's front face at z
		// -5.7.
		Head.m_171599_("Head2", CubeListBuilder.m_171558_().m_171514_(28, 4).m_171488_(-3.0F, -1.0F, -2.7F, 6.0F, 2.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, -6.0F));

		// Head3 is 8 wide against Head's 6 and sits 1.6 lower. Head4 is attached to Head3 rather
		// than to Head, so it follows any pose given to Head3.
		PartDefinition Head3 = Head.m_171599_("Head3", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(-4.0F, -1.5F, -4.7F, 8.0F, 3.0F, 7.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 1.6F, -0.6F));

		Head.m_171599_("HeadFeathers", CubeListBuilder.m_171558_().m_171514_(49, 4).m_171488_(-3.5F, 0.0F, 0.0F, 7.0F, 0.0F, 10.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(0.0F, -1.7F, -4.1F, 0.6569419F, 0.0F, 0.0F));

		// ExtraR and ExtraL are mirror images: x offsets of -1.5 and 1.5, and the second angle
		// -0.29670596 against 0.29670596.
		Head.m_171599_("ExtraR", CubeListBuilder.m_171558_().m_171514_(47, 5).m_171488_(0.0F, -4.0F, -0.0F, 0.0F, 4.0F, 5.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-1.5F, -2.0F, -5.6F, 0.0F, -0.29670596F, 0.0F));

		Head.m_171599_("ExtraL", CubeListBuilder.m_171558_().m_171514_(47, 5).m_171480_().m_171488_(0.0F, -4.0F, -0.0F, 0.0F, 4.0F, 5.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(1.5F, -2.0F, -5.6F, 0.0F, 0.29670596F, 0.0F));

		PartDefinition HeadFeathers_1 = Head.m_171599_("HeadFeathers_1", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-4.5F, 0.0F, 0.0F, 9.0F, 0.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(0.0F, -1.5F, -3.4F, 0.43633232F, 0.0F, 0.0F));

		Head3.m_171599_("Head4", CubeListBuilder.m_171558_().m_171514_(24, 10).m_171488_(-3.0F, -1.0F, -3.6F, 6.0F, 2.0F, 5.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.4F, -4.5F));

		// HeadFeathers_2 starts at z 8, the far edge of the 8-deep HeadFeathers_1 plane. Its
		// -0.30787608 angle takes back part of the parent's 0.43633232, leaving about 0.128 net
		// relative to the head.
		HeadFeathers_1.m_171599_("HeadFeathers_2", CubeListBuilder.m_171558_().m_171514_(55, 15).m_171488_(-4.5F, 0.0F, 0.0F, 9.0F, 0.0F, 12.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(0.0F, 0.0F, 8.0F, -0.30787608F, 0.0F, 0.0F));

		// Body widths from Body to Body14 run 4, 5, 5, 6, 6, 5, 5, 4, 3, 3, 2, 2, 1, 1, widening
		// then tapering; several segments reuse one texture offset, such as Body4 and Body5.
		PartDefinition Body2 = Body.m_171599_("Body2", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		// Body3 shifts y by -0.4 and Body7 by +0.4, and later Body12 adds +0.2 and Body14 -0.2.
		// The cumulative offsets cancel, so the last segment sits at the same height as Body.
		PartDefinition Body3 = Body2.m_171599_("Body3", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -0.4F, 8.0F));

		PartDefinition Body4 = Body3.m_171599_("Body4", CubeListBuilder.m_171558_().m_171514_(28, 24).m_171488_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition Body5 = Body4.m_171599_("Body5", CubeListBuilder.m_171558_().m_171514_(28, 24).m_171488_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition Body6 = Body5.m_171599_("Body6", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition Body7 = Body6.m_171599_("Body7", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.4F, 8.0F));

		PartDefinition Body8 = Body7.m_171599_("Body8", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition Body9 = Body8.m_171599_("Body9", CubeListBuilder.m_171558_().m_171514_(1, 67).m_171488_(-1.5F, -2.0F, 0.0F, 3.0F, 4.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition Body10 = Body9.m_171599_("Body10", CubeListBuilder.m_171558_().m_171514_(1, 80).m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		// ExtraR3 and ExtraL3 are mirrored fins on Body9: x offsets of -1.3 and 1.3, with both
		// nonzero angles negated between them.
		Body9.m_171599_("ExtraR3", CubeListBuilder.m_171558_().m_171514_(58, 105).m_171488_(0.0F, 0.0F, -2.3F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-1.3F, -1.0F, 2.2F, 0.0F, -0.10471976F, 0.35185838F));

		Body9.m_171599_("ExtraL3", CubeListBuilder.m_171558_().m_171514_(58, 105).m_171480_().m_171488_(0.0F, 0.0F, -2.3F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(1.3F, -1.0F, 2.2F, 0.0F, 0.10471976F, -0.35185838F));

		PartDefinition Body11 = Body10.m_171599_("Body11", CubeListBuilder.m_171558_().m_171514_(2, 92).m_171488_(-1.0F, -1.5F, 0.0F, 2.0F, 3.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition Body12 = Body11.m_171599_("Body12", CubeListBuilder.m_171558_().m_171514_(1, 104).m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.2F, 8.0F));

		PartDefinition Body13 = Body12.m_171599_("Body13", CubeListBuilder.m_171558_().m_171514_(2, 115).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		// Body14 is thirteen levels below Body, so its origin sits at z -30 + 13 × 8 = 74.
		PartDefinition Body14 = Body13.m_171599_("Body14", CubeListBuilder.m_171558_().m_171514_(21, 116).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -0.2F, 8.0F));

		Body13.m_171599_("TailFin", CubeListBuilder.m_171558_().m_171514_(41, 105).m_171488_(0.0F, 0.0F, -2.3F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.4F, 2.5F));

		// TailFin2 runs 20 deep from Body14's origin, 12 past the end of Body14's 8-deep box.
		Body14.m_171599_("TailFin2", CubeListBuilder.m_171558_().m_171514_(41, 100).m_171488_(0.0F, -4.0F, 0.0F, 0.0F, 6.0F, 20.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.9F, 0.0F));

		// FeathersR2 attaches at x -6, the outer edge of FeathersR. FeathersR3 and FeathersR4 each
		// repeat this at x -16, the outer edge of their 16-wide parent.
		PartDefinition FeathersR2 = FeathersR.m_171599_("FeathersR2", CubeListBuilder.m_171558_().m_171514_(11, 38).m_171480_().m_171488_(-16.0F, 0.0F, -4.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-6.0F, 0.0F, 0.0F));

		FeathersR.m_171599_("WingR3", CubeListBuilder.m_171558_().m_171514_(104, 5).m_171480_().m_171488_(-6.0F, -1.5F, -2.0F, 6.0F, 3.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-0.0F, 0.0F, 0.0F));

		PartDefinition FeathersR3 = FeathersR2.m_171599_("FeathersR3", CubeListBuilder.m_171558_().m_171514_(44, 38).m_171480_().m_171488_(-16.0F, 0.0F, -4.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-16.0F, 0.0F, 0.0F));

		// WingR2 and WingR1 carry angles of equal size and opposite sign. WingL2 and WingL1 use
		// the same two values with the signs swapped, which keeps the wings mirror images.
		FeathersR2.m_171599_("WingR2", CubeListBuilder.m_171558_().m_171514_(87, 20).m_171480_().m_171488_(-17.0F, -1.0F, -1.5F, 17.0F, 2.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.43633232F, -0.0F));

		// FeathersR5 and FeathersR7 sit at x -7.9 with boxes from -8 to 8, centring them over
		// FeathersR2's span of -16 to 0. They start 6.5 and 6 units back on z, with small negative
		// angles.
		FeathersR2.m_171599_("FeathersR5", CubeListBuilder.m_171558_().m_171514_(-5, 69).m_171480_().m_171488_(-8.0F, 0.0F, -0.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-7.9F, 0.1F, 6.5F, -0.06981317F, 0.0F, 0.0F));

		FeathersR2.m_171599_("FeathersR7", CubeListBuilder.m_171558_().m_171514_(75, 69).m_171480_().m_171488_(-8.0F, 0.0F, -0.0F, 16.0F, 0.0F, 15.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-7.9F, 0.1F, 6.0F, -0.12217305F, 0.0F, 0.0F));

		FeathersR3.m_171599_("FeathersR4", CubeListBuilder.m_171558_().m_171514_(77, 38).m_171480_().m_171488_(-25.0F, 0.0F, -4.0F, 25.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-16.0F, 0.0F, 0.0F));

		FeathersR3.m_171599_("WingR1", CubeListBuilder.m_171558_().m_171514_(89, 14).m_171488_(-17.0F, -1.0F, -1.0F, 17.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-0.0F, 0.0F, 6.7F, 0.0F, -0.43633232F, 0.0F));

		FeathersR3.m_171599_("FeathersR6", CubeListBuilder.m_171558_().m_171514_(27, 69).m_171480_().m_171488_(-8.0F, 0.0F, -0.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-7.9F, 0.1F, 6.5F, -0.06981317F, 0.0F, 0.0F));

		FeathersR3.m_171599_("FeathersR8", CubeListBuilder.m_171558_().m_171514_(75, 85).m_171480_().m_171488_(-8.0F, 0.0F, -0.0F, 16.0F, 0.0F, 15.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-7.9F, 0.1F, 6.0F, -0.12217305F, 0.0F, 0.0F));

		// The left wing repeats the right one with x offsets and box origins moved into positive x
		// and the second angle of each bone negated.
		PartDefinition FeathersL2 = FeathersL.m_171599_("FeathersL2", CubeListBuilder.m_171558_().m_171514_(11, 38).m_171488_(0.0F, 0.0F, -4.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(6.0F, 0.0F, 0.0F));

		FeathersL.m_171599_("WingL3", CubeListBuilder.m_171558_().m_171514_(104, 5).m_171488_(0.0F, -1.5F, -2.0F, 6.0F, 3.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-0.0F, 0.0F, 0.0F));

		PartDefinition FeathersL3 = FeathersL2.m_171599_("FeathersL3", CubeListBuilder.m_171558_().m_171514_(44, 38).m_171488_(0.0F, 0.0F, -4.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(16.0F, 0.0F, 0.0F));

		FeathersL2.m_171599_("WingL2", CubeListBuilder.m_171558_().m_171514_(87, 20).m_171488_(0.0F, -1.0F, -1.5F, 17.0F, 2.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.43633232F, -0.0F));

		FeathersL2.m_171599_("FeathersL5", CubeListBuilder.m_171558_().m_171514_(-5, 69).m_171488_(-8.0F, 0.0F, -0.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(7.9F, 0.1F, 6.5F, -0.06981317F, 0.0F, 0.0F));

		FeathersL2.m_171599_("FeathersL7", CubeListBuilder.m_171558_().m_171514_(75, 69).m_171488_(-8.0F, 0.0F, -0.0F, 16.0F, 0.0F, 15.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(7.9F, 0.1F, 6.0F, -0.12217305F, 0.0F, 0.0F));

		FeathersL3.m_171599_("FeathersL4", CubeListBuilder.m_171558_().m_171514_(77, 38).m_171488_(0.0F, 0.0F, -4.0F, 25.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(16.0F, 0.0F, 0.0F));

		FeathersL3.m_171599_("WingL1", CubeListBuilder.m_171558_().m_171514_(89, 14).m_171488_(0.0F, -1.0F, -1.0F, 17.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-0.0F, 0.0F, 6.7F, 0.0F, 0.43633232F, 0.0F));

		FeathersL3.m_171599_("FeathersL6", CubeListBuilder.m_171558_().m_171514_(27, 69).m_171488_(-8.0F, 0.0F, -0.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(7.9F, 0.1F, 6.5F, -0.06981317F, 0.0F, 0.0F));

		FeathersL3.m_171599_("FeathersL8", CubeListBuilder.m_171558_().m_171514_(75, 85).m_171488_(-8.0F, 0.0F, -0.0F, 16.0F, 0.0F, 15.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(7.9F, 0.1F, 6.0F, -0.12217305F, 0.0F, 0.0F));
		// Each call builds a new MeshDefinition, so every returned layer has its own part tree.
		return LayerDefinition.m_171565_(meshdefinition, 256, 128);
	}

	/**
	 * The pose depends only on ageInTicks and the entity's flap offset. Head, Body through Body6,
	 * and the feather parts numbered 6 to 8 are not set here.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// 7.448451 degrees per tick is 0.13 rad, so the phase is (offset + ageInTicks) × 0.13;
		// with offset 0 and ageInTicks 10 it is 1.3. The offset is added before scaling, so
		// serpents with different offsets are out of phase at the same age.
		float f = (((WingedSerpent)entity).getUniqueFlapTickOffset()+ageInTicks)*7.448451F*((float)Math.PI/180F);
		// Wing flap: left feathers roll by up to 16 degrees, right side mirrors them
		float f1 = 16.0F;
		// All five left parts get the same value, m_14089_(f) times 16 degrees (0.2793 rad).
		// FeathersL2 is a child of FeathersL, FeathersL3 of FeathersL2 and FeathersL4 of
		// FeathersL3, so the roll accumulates along the chain. FeathersL4 ends up turned four
		// times the value relative to the body and FeathersL5 three times, bending the wing more
		// toward its tip.
		this.FeathersL.f_104205_ = Mth.m_14089_(f) * f1 * ((float)Math.PI / 180F);
		this.FeathersL2.f_104205_ = Mth.m_14089_(f) * f1 * ((float)Math.PI / 180F);
		this.FeathersL3.f_104205_ = Mth.m_14089_(f) * f1 * ((float)Math.PI / 180F);
		this.FeathersL4.f_104205_ = Mth.m_14089_(f) * f1 * ((float)Math.PI / 180F);
		this.FeathersL5.f_104205_ = Mth.m_14089_(f) * f1 * ((float)Math.PI / 180F);
		// Negating rather than recomputing keeps each right part the exact mirror of its left
		// twin. These lines read the left values, so they must stay after the left side is
		// written.
		this.FeathersR.f_104205_ = -this.FeathersL.f_104205_;
		this.FeathersR2.f_104205_ = -this.FeathersL2.f_104205_;
		this.FeathersR3.f_104205_ = -this.FeathersL3.f_104205_;
		this.FeathersR4.f_104205_ = -this.FeathersL4.f_104205_;
		this.FeathersR5.f_104205_ = -this.FeathersL5.f_104205_;

		// Tail segments pitch along with the flap, up to 3 degrees each
		float depth = 3;
		// f2 to f9 come from identical expressions, so all eight equal m_14089_(f) times 3 degrees
		// (0.05236 rad). Using the same phase f keeps the tail in step with the wings.
		float f2 = (Mth.m_14089_(f*1)*depth)*((float)Math.PI / 180F);
		float f3 = (Mth.m_14089_(f*1)*depth)*((float)Math.PI / 180F);
		float f4 = (Mth.m_14089_(f*1)*depth)*((float)Math.PI / 180F);
		float f5 = (Mth.m_14089_(f*1)*depth)*((float)Math.PI / 180F);
		float f6 = (Mth.m_14089_(f*1)*depth)*((float)Math.PI / 180F);
		float f7 = (Mth.m_14089_(f*1)*depth)*((float)Math.PI / 180F);
		float f8 = (Mth.m_14089_(f*1)*depth)*((float)Math.PI / 180F);
		float f9 = (Mth.m_14089_(f*1)*depth)*((float)Math.PI / 180F);
		// Body7 through Body14 are nested one inside the next, so the pitch accumulates: Body14 is
		// turned eight times the per-segment value relative to Body6. With 3 degrees per segment
		// that is 24 degrees at the tip, curling the tail progressively and opposite in sign to
		// the flap value.
		Body7.f_104203_ = -f2;
		Body8.f_104203_ = -f3;
		Body9.f_104203_ = -f4;
		Body10.f_104203_ = -f5;
		Body11.f_104203_ = -f6;
		Body12.f_104203_ = -f7;
		Body13.f_104203_ = -f8;
		Body14.f_104203_ = -f9;

	}


	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Passes every argument unchanged, so drawing behaves exactly as in HierarchicalModel.
		super.m_7695_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Returns the part given to the constructor, the top of the tree from which every stored field
	 * was reached.
	 */
	public ModelPart m_142109_() {
		return this.root;
	}

}
