/*
 * Defines the geometry and wing-flap animation of a serpent model with membrane wings. The static
 * builder lays out a named part tree: a head, a fourteen-segment body chain, and two mirrored
 * wings of nested membrane panels. The constructor pulls the parts back out of the baked tree by
 * those same names. The per-frame method turns the entity's age plus its own tick offset into a
 * phase that swings the left membranes, mirrors them onto the right, and sways the rear tail
 * segments. Rendering passes straight to the superclass, and the root getter hands back the stored
 * root.
 */
package com.galsato.weirdmobs.entities.mobs.winged_serpent.membrane;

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

public class MembraneWingedSerpentModel<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * Key built from the namespace "weirdmobs", the path "membrane_winged_serpent" and the layer
	 * name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("weirdmobs", "membrane_winged_serpent"), "main");
	/**
	 * Each part is kept in a public final field, so the animation method can set values on it
	 * every frame without looking it up again.
	 */
	public final ModelPart root; public final ModelPart Head; public final ModelPart Body; public final ModelPart MembraneR; public final ModelPart MembraneL; public final ModelPart Head2;
	public final ModelPart Head3; public final ModelPart HeadFin; public final ModelPart ExtraR; public final ModelPart ExtraL; public final ModelPart Head4; public final ModelPart Body2;
	public final ModelPart NeckFin1; public final ModelPart Body3; public final ModelPart NeckFin2; public final ModelPart Body4; public final ModelPart Body5; public final ModelPart ExtraR2;
	public final ModelPart ExtraL2; public final ModelPart BackExtra; public final ModelPart Body6; public final ModelPart Body7; public final ModelPart Body8; public final ModelPart Body9;
	public final ModelPart Body10; public final ModelPart ExtraR3; public final ModelPart ExtraL3; public final ModelPart Body11; public final ModelPart Extra1; public final ModelPart Body12;
	public final ModelPart Body13; public final ModelPart Body14; public final ModelPart TailFin; public final ModelPart TailFin2; public final ModelPart MembraneR2; public final ModelPart WingR3;
	public final ModelPart MembraneR3; public final ModelPart WingR2; public final ModelPart MembraneR4; public final ModelPart WingR1; public final ModelPart MembraneL2; public final ModelPart WingL3;
	public final ModelPart MembraneL3; public final ModelPart WingL2; public final ModelPart MembraneL3_1; public final ModelPart WingL1;

	/**
	 * Every string looked up here must match a name given in createBodyLayer, and it must be
	 * looked up on the same parent it was added to there. Parents are assigned before their
	 * children, because a child lookup reads the parent field; for example, Head4 is taken from
	 * Head3, so Head3 must already be set.
	 */
	public MembraneWingedSerpentModel(ModelPart root) {
		this.root = root;
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.MembraneR = root.m_171324_("MembraneR");
		this.MembraneL = root.m_171324_("MembraneL");
		this.Head2 = Head.m_171324_("Head2");
		this.Head3 = Head.m_171324_("Head3");
		this.HeadFin = Head.m_171324_("HeadFin");
		this.ExtraR = Head.m_171324_("ExtraR");
		this.ExtraL = Head.m_171324_("ExtraL");
		this.Head4 = Head3.m_171324_("Head4");
		this.Body2 = Body.m_171324_("Body2");
		this.NeckFin1 = Body.m_171324_("NeckFin1");
		this.Body3 = Body2.m_171324_("Body3");
		this.NeckFin2 = Body2.m_171324_("NeckFin2");
		this.Body4 = Body3.m_171324_("Body4");
		this.Body5 = Body4.m_171324_("Body5");
		this.ExtraR2 = Body4.m_171324_("ExtraR2");
		this.ExtraL2 = Body4.m_171324_("ExtraL2");
		this.BackExtra = Body4.m_171324_("BackExtra");
		this.Body6 = Body5.m_171324_("Body6");
		this.Body7 = Body6.m_171324_("Body7");
		this.Body8 = Body7.m_171324_("Body8");
		this.Body9 = Body8.m_171324_("Body9");
		this.Body10 = Body9.m_171324_("Body10");
		this.ExtraR3 = Body9.m_171324_("ExtraR3");
		this.ExtraL3 = Body9.m_171324_("ExtraL3");
		this.Body11 = Body10.m_171324_("Body11");
		this.Extra1 = Body10.m_171324_("Extra1");
		this.Body12 = Body11.m_171324_("Body12");
		this.Body13 = Body12.m_171324_("Body13");
		this.Body14 = Body13.m_171324_("Body14");
		this.TailFin = Body13.m_171324_("TailFin");
		this.TailFin2 = Body14.m_171324_("TailFin2");
		this.MembraneR2 = MembraneR.m_171324_("MembraneR2");
		this.WingR3 = MembraneR.m_171324_("WingR3");
		this.MembraneR3 = MembraneR2.m_171324_("MembraneR3");
		this.WingR2 = MembraneR2.m_171324_("WingR2");
		this.MembraneR4 = MembraneR3.m_171324_("MembraneR4");
		this.WingR1 = MembraneR3.m_171324_("WingR1");
		this.MembraneL2 = MembraneL.m_171324_("MembraneL2");
		this.WingL3 = MembraneL.m_171324_("WingL3");
		this.MembraneL3 = MembraneL2.m_171324_("MembraneL3");
		this.WingL2 = MembraneL2.m_171324_("WingL2");
		this.MembraneL3_1 = MembraneL3.m_171324_("MembraneL3_1");
		this.WingL1 = MembraneL3.m_171324_("WingL1");
	}

	/**
	 * Sizes below are given as minimum corner then extent. Most body segments are 8 long on z, and
	 * each child is pivoted 8 further along z from its parent, so the segments meet end to end in
	 * a chain from Body to Body14. The returned layer declares a 128 by 128 texture.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head and neck share almost the same pivot at z −30. Head is a root part, not a child
		// of Body, so the body-chain animation does not carry the head.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -2.0F, -5.7F, 6.0F, 3.0F, 7.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -4.2F, -30.0F));

		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -3.7F, -30.0F));

		// The wing roots hang from the root at x −1.6 and +1.6. Their boxes have a height of 0, so
		// each membrane is a flat sheet; the right one spans x −6 to 0 and the left one spans x 0
		// to 6.
		PartDefinition MembraneR = partdefinition.m_171599_("MembraneR", CubeListBuilder.m_171558_().m_171514_(8, 65).m_171480_().m_171488_(-6.0F, 0.0F, -4.0F, 6.0F, 0.0F, 20.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-1.6F, -5.0F, -1.0F));

		PartDefinition MembraneL = partdefinition.m_171599_("MembraneL", CubeListBuilder.m_171558_().m_171514_(8, 65).m_171488_(0.0F, 0.0F, -4.0F, 6.0F, 0.0F, 20.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(1.6F, -5.0F, -1.0F));

		Head.m_171599_("Head2", CubeListBuilder.m_171558_().m_171514_(28, 4).m_171488_(-3.0F, -1.0F, -2.7F, 6.0F, 2.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, -6.0F));

		// Head3 is kept in a local because Head4 is added to it below.
		PartDefinition Head3 = Head.m_171599_("Head3", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(-4.0F, -1.5F, -4.7F, 8.0F, 3.0F, 7.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 1.6F, -0.6F));

		Head.m_171599_("HeadFin", CubeListBuilder.m_171558_().m_171514_(47, -4).m_171488_(0.0F, -6.0F, -5.0F, 0.0F, 6.0F, 5.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// ExtraR and ExtraL differ only in the sign of their x offset and of their second rotation
		// value, which places them as mirror images about the centre line.
		Head.m_171599_("ExtraR", CubeListBuilder.m_171558_().m_171514_(47, 5).m_171488_(0.0F, -4.0F, -0.0F, 0.0F, 4.0F, 5.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-1.5F, -2.0F, -5.6F, 0.0F, -0.29670596F, 0.0F));

		Head.m_171599_("ExtraL", CubeListBuilder.m_171558_().m_171514_(47, 5).m_171480_().m_171488_(0.0F, -4.0F, -0.0F, 0.0F, 4.0F, 5.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(1.5F, -2.0F, -5.6F, 0.0F, 0.29670596F, 0.0F));

		Head3.m_171599_("Head4", CubeListBuilder.m_171558_().m_171514_(24, 10).m_171488_(-3.0F, -1.0F, -3.6F, 6.0F, 2.0F, 5.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.4F, -4.5F));

		// The chain tapers symmetrically. Body and Body8 share texture offset (0,24), Body2 and
		// Body7 share (0,38), and Body3 and Body6 share (0,51). Body4 and Body5 are identical
		// boxes at (28,24).
		PartDefinition Body2 = Body.m_171599_("Body2", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		// The fins here and further on have zero x extent, so each is a vertical sheet on the
		// centre line.
		Body.m_171599_("NeckFin1", CubeListBuilder.m_171558_().m_171514_(58, -7).m_171488_(0.0F, -6.0F, 0.0F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -1.5F, 0.0F));

		PartDefinition Body3 = Body2.m_171599_("Body3", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -0.4F, 8.0F));

		Body2.m_171599_("NeckFin2", CubeListBuilder.m_171558_().m_171514_(75, -7).m_171488_(0.0F, -6.0F, 0.0F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -1.5F, 0.0F));

		PartDefinition Body4 = Body3.m_171599_("Body4", CubeListBuilder.m_171558_().m_171514_(28, 24).m_171488_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition Body5 = Body4.m_171599_("Body5", CubeListBuilder.m_171558_().m_171514_(28, 24).m_171488_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		// Same mirror rule as the head extras: the x offset and the last two rotation values flip
		// sign between R2 and L2. ExtraR3 and ExtraL3 follow the same rule.
		Body4.m_171599_("ExtraR2", CubeListBuilder.m_171558_().m_171514_(53, 79).m_171488_(0.0F, 0.0F, -2.3F, 0.0F, 8.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-3.0F, -0.5F, 1.9F, 0.0F, -0.10471976F, 0.35185838F));

		Body4.m_171599_("ExtraL2", CubeListBuilder.m_171558_().m_171514_(53, 79).m_171480_().m_171488_(0.0F, 0.0F, -2.3F, 0.0F, 8.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(3.0F, -0.5F, 1.9F, 0.0F, 0.10471976F, -0.35185838F));

		Body4.m_171599_("BackExtra", CubeListBuilder.m_171558_().m_171514_(70, 79).m_171488_(0.0F, -6.0F, 0.0F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -1.9F, 0.0F));

		PartDefinition Body6 = Body5.m_171599_("Body6", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition Body7 = Body6.m_171599_("Body7", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.4F, 8.0F));

		PartDefinition Body8 = Body7.m_171599_("Body8", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition Body9 = Body8.m_171599_("Body9", CubeListBuilder.m_171558_().m_171514_(1, 67).m_171488_(-1.5F, -2.0F, 0.0F, 3.0F, 4.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition Body10 = Body9.m_171599_("Body10", CubeListBuilder.m_171558_().m_171514_(1, 80).m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		Body9.m_171599_("ExtraR3", CubeListBuilder.m_171558_().m_171514_(29, 79).m_171488_(0.0F, 0.0F, -2.3F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-1.3F, -1.0F, 2.2F, 0.0F, -0.10471976F, 0.35185838F));

		Body9.m_171599_("ExtraL3", CubeListBuilder.m_171558_().m_171514_(29, 79).m_171480_().m_171488_(0.0F, 0.0F, -2.3F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(1.3F, -1.0F, 2.2F, 0.0F, 0.10471976F, -0.35185838F));

		PartDefinition Body11 = Body10.m_171599_("Body11", CubeListBuilder.m_171558_().m_171514_(2, 92).m_171488_(-1.0F, -1.5F, 0.0F, 2.0F, 3.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		Body10.m_171599_("Extra1", CubeListBuilder.m_171558_().m_171514_(29, 86).m_171488_(0.0F, 0.0F, -2.3F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 1.1F, 5.6F));

		PartDefinition Body12 = Body11.m_171599_("Body12", CubeListBuilder.m_171558_().m_171514_(1, 104).m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.2F, 8.0F));

		PartDefinition Body13 = Body12.m_171599_("Body13", CubeListBuilder.m_171558_().m_171514_(2, 115).m_171488_(-0.5F, -1.0F, 0.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition Body14 = Body13.m_171599_("Body14", CubeListBuilder.m_171558_().m_171514_(21, 116).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, -0.2F, 8.0F));

		Body13.m_171599_("TailFin", CubeListBuilder.m_171558_().m_171514_(29, 93).m_171488_(0.0F, 0.0F, -2.3F, 0.0F, 6.0F, 8.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.4F, 2.5F));

		// At 20 long, TailFin2 is the longest piece on the tail end and hangs from the last
		// segment.
		Body14.m_171599_("TailFin2", CubeListBuilder.m_171558_().m_171514_(26, 88).m_171488_(0.0F, -4.0F, 0.0F, 0.0F, 6.0F, 20.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(0.0F, 0.9F, 0.0F));

		// Each outer panel is pivoted at the far edge of its parent. MembraneR reaches x −6, so
		// MembraneR2 starts there and spans 16. MembraneR3 then starts at −16 in MembraneR2's
		// space and spans another 16, and MembraneR4 adds 10. That gives 6 + 16 + 16 + 10 = 48
		// units of span per side.
		PartDefinition MembraneR2 = MembraneR.m_171599_("MembraneR2", CubeListBuilder.m_171558_().m_171514_(11, 55).m_171480_().m_171488_(-16.0F, 0.0F, -4.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-6.0F, 0.0F, 0.0F));

		MembraneR.m_171599_("WingR3", CubeListBuilder.m_171558_().m_171514_(42, 45).m_171480_().m_171488_(-6.0F, -1.5F, -2.0F, 6.0F, 3.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-0.0F, 0.0F, 0.0F));

		PartDefinition MembraneR3 = MembraneR2.m_171599_("MembraneR3", CubeListBuilder.m_171558_().m_171514_(44, 55).m_171480_().m_171488_(-16.0F, 0.0F, -4.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-16.0F, 0.0F, 0.0F));

		// WingR2 and WingL2 use opposite signs on the same rotation value. WingR1 and WingL1, and
		// WingR3 and WingL3, likewise mirror each other across the centre.
		MembraneR2.m_171599_("WingR2", CubeListBuilder.m_171558_().m_171514_(62, 41).m_171480_().m_171488_(-17.0F, -1.0F, -1.5F, 17.0F, 2.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.43633232F, -0.0F));

		MembraneR3.m_171599_("MembraneR4", CubeListBuilder.m_171558_().m_171514_(77, 55).m_171480_().m_171488_(-10.0F, 0.0F, -4.0F, 10.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-16.0F, 0.0F, 0.0F));

		MembraneR3.m_171599_("WingR1", CubeListBuilder.m_171558_().m_171514_(63, 48).m_171488_(-17.0F, -1.0F, -1.0F, 17.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-0.0F, 0.0F, 6.7F, 0.0F, -0.43633232F, 0.0F));

		PartDefinition MembraneL2 = MembraneL.m_171599_("MembraneL2", CubeListBuilder.m_171558_().m_171514_(11, 55).m_171488_(0.0F, 0.0F, -4.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(6.0F, 0.0F, 0.0F));

		MembraneL.m_171599_("WingL3", CubeListBuilder.m_171558_().m_171514_(42, 45).m_171488_(0.0F, -1.5F, -2.0F, 6.0F, 3.0F, 4.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(-0.0F, 0.0F, 0.0F));

		PartDefinition MembraneL3 = MembraneL2.m_171599_("MembraneL3", CubeListBuilder.m_171558_().m_171514_(44, 55).m_171488_(0.0F, 0.0F, -4.0F, 16.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(16.0F, 0.0F, 0.0F));

		MembraneL2.m_171599_("WingL2", CubeListBuilder.m_171558_().m_171514_(62, 41).m_171488_(0.0F, -1.0F, -1.5F, 17.0F, 2.0F, 3.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.43633232F, -0.0F));

		MembraneL3.m_171599_("MembraneL3_1", CubeListBuilder.m_171558_().m_171514_(77, 55).m_171488_(0.0F, 0.0F, -4.0F, 10.0F, 0.0F, 30.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171419_(16.0F, 0.0F, 0.0F));

		MembraneL3.m_171599_("WingL1", CubeListBuilder.m_171558_().m_171514_(63, 48).m_171488_(0.0F, -1.0F, -1.0F, 17.0F, 2.0F, 2.0F, new CubeDeformation(0.0F, 0.0F, 0.0F)), PartPose.m_171423_(-0.0F, 0.0F, 6.7F, 0.0F, 0.43633232F, 0.0F));

		// This is the only return. The mesh and the texture size are passed together.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Runs each frame with ageInTicks; the other inputs are not read. The entity is cast to
	 * WingedSerpent, so this model must only be used with entities of that type or the cast
	 * throws.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The phase grows by flapSpeed degrees per tick. With an offset of 0 and ageInTicks 10,
		// flapRad = 10 × 7.448451 × 0.017453292 ≈ 1.300, so each tick advances the phase by about
		// 0.130 radians.
		float flapSpeed = 7.448451F;
		// Peak amplitude in degrees. It is multiplied by 0.017453292 below, giving a scale of 16 ×
		// 0.017453292 ≈ 0.2793.
		float flapDegree = 16.0F;

		// degrees to radians
		float flapRad = (((WingedSerpent) entity).getUniqueFlapTickOffset() + ageInTicks) * flapSpeed * 0.017453292F;

		// A multiplier of 1.0 leaves the tail phase identical to the wing phase. tailSwingReverse
		// sets the tail amplitude scale to 3 × 0.017453292 ≈ 0.0524, which is much smaller than
		// the wings' 0.2793.
		float flapReverse = 1.0F;
		float tailSwingReverse = 3.0F;
		// All three left panels get the same value from Mth.m_14089_ at flapRad. Because
		// MembraneL2 sits inside MembraneL and MembraneL3 inside MembraneL2, the same value is
		// applied again at every joint of the wing.
		this.MembraneL.f_104205_ = Mth.m_14089_(flapRad) * flapDegree * 0.017453292F;
		this.MembraneL2.f_104205_ = Mth.m_14089_(flapRad) * flapDegree * 0.017453292F;
		this.MembraneL3.f_104205_ = Mth.m_14089_(flapRad) * flapDegree * 0.017453292F;

		// The right side copies the negated left values, so these lines must stay after the left
		// assignments. If they ran first, the right side would read the previous frame's values.
		// The outermost panels, MembraneR4 and MembraneL3_1, are not set and only follow their
		// parents.
		this.MembraneR.f_104205_ = -MembraneL.f_104205_;
		this.MembraneR2.f_104205_ = -MembraneL2.f_104205_;
		this.MembraneR3.f_104205_ = -MembraneL3.f_104205_;

		// Body7 through Body14 each get the same value, negated, from the same phase as the wings.
		// Because each is a child of the one before it, the sway is applied at every joint toward
		// the tip. Body through Body6 are left untouched, so the motion starts two segments behind
		// the middle pair Body4 and Body5.
		this.Body7.f_104203_ = -(Mth.m_14089_(flapRad * flapReverse) * tailSwingReverse) * 0.017453292F;
		this.Body8.f_104203_ = -(Mth.m_14089_(flapRad * flapReverse) * tailSwingReverse) * 0.017453292F;
		this.Body9.f_104203_ = -(Mth.m_14089_(flapRad * flapReverse) * tailSwingReverse) * 0.017453292F;
		this.Body10.f_104203_ = -(Mth.m_14089_(flapRad * flapReverse) * tailSwingReverse) * 0.017453292F;
		this.Body11.f_104203_ = -(Mth.m_14089_(flapRad * flapReverse) * tailSwingReverse) * 0.017453292F;
		this.Body12.f_104203_ = -(Mth.m_14089_(flapRad * flapReverse) * tailSwingReverse) * 0.017453292F;
		this.Body13.f_104203_ = -(Mth.m_14089_(flapRad * flapReverse) * tailSwingReverse) * 0.017453292F;
		this.Body14.f_104203_ = -(Mth.m_14089_(flapRad * flapReverse) * tailSwingReverse) * 0.017453292F;

	}

	/**
	 * Adds nothing to the superclass draw; all arguments are passed on unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		super.m_7695_(poseStack, buffer, packedLight, packedOverlay, red,green, blue, alpha);
	}

	/**
	 * Returns the part tree passed to the constructor, which includes every part looked up and
	 * animated above.
	 */
	@Override
	public ModelPart m_142109_() {
		return root;
	}
}
