/*
 * Defines the crimson phantom's part tree and animates it each frame. createBodyLayer builds a
 * body with a head, two-segment wings, a three-segment tail and a set of spikes. The constructor
 * then finds each part again by the same string names and keeps a reference to it. m_6973_ swings
 * the wings and curls the tail from a per-entity tick offset, writing angles straight into those
 * held parts, so the names looked up in the constructor must match the ones created in
 * createBodyLayer.
 */
package com.galsato.weirdmobs.entities.mobs.phantoms.crimson_phantom;

import com.galsato.weirdmobs.entities.mobs.phantoms.NetherPhantom;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class CrimsonPhantomModel<T extends NetherPhantom> extends HierarchicalModel<T> {

	/**
	 * Only the constructor uses these constants; createBodyLayer spells the same names as
	 * literals, so both places must change together.
	 */
	private static final String TAIL_BASE = "tail_base";
	private static final String TAIL_TIP = "tail_tip";

	private final ModelPart root;
	private final ModelPart leftWingBase;
	private final ModelPart leftWingTip;
	private final ModelPart rightWingBase;
	private final ModelPart rightWingTip;
	private final ModelPart tailBase;
	private final ModelPart tailMid;
	private final ModelPart tailTip;
	private final ModelPart head;
	/**
	 * The spikes are held but never animated here, so each simply follows its parent: L3, R3, R4
	 * and L4 the body, 1 and 2 the head, Spike5 the tail base.
	 */
	private final ModelPart SpikeL3;
	private final ModelPart SpikeR3;
	private final ModelPart SpikeR4;
	private final ModelPart SpikeL4;
	private final ModelPart SpikeL1;
	private final ModelPart SpikeR1;
	private final ModelPart SpikeL2;
	private final ModelPart SpikeR2;
	private final ModelPart Spike5;

	public CrimsonPhantomModel(ModelPart root) {
		this.root = root;
		// Lookups walk down the tree: wing tips and tail segments are found under their own
		// parents, not under the body, matching how createBodyLayer nests them.
		ModelPart modelpart = root.m_171324_("body");
		this.head = modelpart.m_171324_("head");
		this.tailBase = modelpart.m_171324_(TAIL_BASE);
		this.tailMid = this.tailBase.m_171324_("tail_mid");
		this.tailTip = this.tailMid.m_171324_(TAIL_TIP);
		this.leftWingBase = modelpart.m_171324_("left_wing_base");
		this.leftWingTip = this.leftWingBase.m_171324_("left_wing_tip");
		this.rightWingBase = modelpart.m_171324_("right_wing_base");
		this.rightWingTip = this.rightWingBase.m_171324_("right_wing_tip");
		this.SpikeL3 = modelpart.m_171324_("SpikeL3");
		this.SpikeR3 = modelpart.m_171324_("SpikeR3");
		this.SpikeR4 = modelpart.m_171324_("SpikeR4");
		this.SpikeL4 = modelpart.m_171324_("SpikeL4");
		this.SpikeL1 = head.m_171324_("SpikeL1");
		this.SpikeR1 = head.m_171324_("SpikeR1");
		this.SpikeL2 = head.m_171324_("SpikeL2");
		this.SpikeR2 = head.m_171324_("SpikeR2");
		this.Spike5 = tailBase.m_171324_("Spike5");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The body box starts at x -3 and is 5 wide, so its sides sit at -3 and 2; that is why
		// right-side parts use x values one lower than their left mirrors, e.g. wing bases at 2
		// and -3, spikes at 1 and -2.
		PartDefinition body = partdefinition.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(0, 10)
						.m_171481_(-3.0F, -2.0F, -8.0F, 5.0F, 3.0F, 9.0F),
						PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.10000737F, 0.0F, 0.0F));

		body.m_171599_("SpikeL3", CubeListBuilder.m_171558_().m_171514_(29, 38).m_171480_()
		.m_171481_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 7.0F),
		PartPose.m_171423_(1.0F, -1.6F, -7.2F, 0.6632251F, 0.0F, 0.31415927F));

		body.m_171599_("SpikeR3", CubeListBuilder.m_171558_().m_171514_(29, 38)
		.m_171481_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 7.0F),
		PartPose.m_171423_(-2.0F, -1.6F, -7.2F, 0.6632251F, 0.0F, -0.31415927F));

		body.m_171599_("SpikeR4", CubeListBuilder.m_171558_().m_171514_(30, 39)
		.m_171481_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 6.0F),
		PartPose.m_171423_(-1.9F, -1.2F, -0.2F, 0.5235988F, 0.0F, -0.20943952F));

		body.m_171599_("SpikeL4", CubeListBuilder.m_171558_().m_171514_(30, 39).m_171480_()
		.m_171481_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 6.0F),
		PartPose.m_171423_(0.8F, -1.2F, -0.2F, 0.5235988F, 0.0F, 0.20943952F));


		// The tail is a chain, with tail_mid under tail_base and tail_tip under tail_mid, so each
		// segment is posed relative to the one before it.
		PartDefinition tail_base = body.m_171599_("tail_base",
				CubeListBuilder.m_171558_().m_171514_(1, 23).m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 2.0F,
						6.0F),
						PartPose.m_171423_(-0.5F, -2.0F, 0.9F, -0.05864306F, 0.0F, 0.0F));

		tail_base.m_171599_("Spike5", CubeListBuilder.m_171558_().m_171514_(31, 47).m_171481_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 5.0F),
		PartPose.m_171423_(0.0F, 0.3F, 4.5F, 0.4886922F, 0.0F, 0.0F));

		PartDefinition tail_mid = tail_base.m_171599_("tail_mid",
				CubeListBuilder.m_171558_().m_171514_(1, 33).m_171481_(-0.5F, -0.9F, 0.0F, 1.0F, 2.0F,
						6.0F),
						PartPose.m_171423_(0.0F, 1.0F, 5.8F, -0.05864306F, 0.0F, 0.0F));

		tail_mid.m_171599_("tail_tip", CubeListBuilder.m_171558_().m_171514_(1, 42)
				.m_171481_(-0.5F, -0.5F, -0.3F, 1.0F, 1.0F, 10.0F),
				PartPose.m_171423_(0.0F, 0.2F, 6.0F, -0.05864306F, 0.0F, 0.0F));

		// Each wing tip is a child of its base, placed at x 6 (or -6), the far side of the 6-wide
		// base box, so the tip moves with the base and then by its own angle.
		PartDefinition left_wing_base = body
				.m_171599_("left_wing_base",
						CubeListBuilder.m_171558_().m_171514_(33, 1).m_171481_(0.0F, 0.0F,
								0.0F, 6.0F, 2.0F, 9.0F),
								PartPose.m_171423_(2.0F, -2.0F, -8.0F, 0.0F, 0.0F, 0.16179202F));

		left_wing_base.m_171599_("left_wing_tip",
				CubeListBuilder.m_171558_().m_171514_(12, 23).m_171481_(0.0F, 0.0F, 0.0F, 13.0F, 1.0F,
						12.0F),
						PartPose.m_171423_(6.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.16179202F));

						PartDefinition right_wing_base = body
				.m_171599_("right_wing_base",
						CubeListBuilder.m_171558_().m_171514_(33, 1).m_171480_().m_171481_(-6.0F, 0.0F,
								0.0F, 6.0F, 2.0F, 9.0F),
								PartPose.m_171423_(-3.0F, -2.0F, -8.0F, 0.0F, 0.0F, -0.16179202F));

		right_wing_base
				.m_171599_("right_wing_tip",
						CubeListBuilder.m_171558_().m_171514_(12, 23).m_171480_()
								.m_171481_(-13.0F, 0.0F, 0.0F, 13.0F, 1.0F, 12.0F),
								PartPose.m_171423_(-6.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.16179202F));

		PartDefinition head = body
				.m_171599_("head",
						CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -2.0F, -5.0F, 7.0F, 3.0F,
								5.0F),
								PartPose.m_171423_(0.0F, 0.5F, -7.0F, 0.2F, 0.0F, 0.0F));

		head.m_171599_("SpikeL1", CubeListBuilder.m_171558_().m_171514_(25, 1).m_171480_()
		.m_171481_(-0.5F, -4.7F, -0.3F, 1.0F, 5.0F, 1.0F),
		PartPose.m_171423_(2.5F, -1.8F, -2.0F, -0.5235988F, -0.039095376F, 0.6981317F));

		head.m_171599_("SpikeR1", CubeListBuilder.m_171558_().m_171514_(25, 1)
		.m_171481_(-0.5F, -4.7F, -0.3F, 1.0F, 5.0F, 1.0F),
		PartPose.m_171423_(-3.5F, -1.8F, -2.0F, -0.5235988F, -0.039095376F, -0.6981317F));

		head.m_171599_("SpikeL2", CubeListBuilder.m_171558_().m_171514_(25, 1).m_171480_()
		.m_171481_(-0.5F, -3.2F, -0.3F, 1.0F, 3.0F, 1.0F),
		PartPose.m_171423_(2.2F, 0.3F, -2.5F, -0.758171F, 0.0F, 2.268928F));

		head.m_171599_("SpikeR2", CubeListBuilder.m_171558_().m_171514_(25, 1)
		.m_171481_(-0.5F, -3.2F, -0.3F, 1.0F, 3.0F, 1.0F),
		PartPose.m_171423_(-3.2F, 0.3F, -2.5F, -0.758171F, -0.039095376F, -2.268928F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public void m_6973_(T p_103751_, float p_103752_, float p_103753_, float p_103754_, float p_103755_,
			float p_103756_) {
		// f is the flap phase in radians: the entity's own tick offset plus p_103754_, times
		// 7.448451 degrees per tick, converted with PI/180. A full cycle takes 360 / 7.448451,
		// about 48.3 ticks, and the per-entity offset keeps phantoms out of step.
		float f = (p_103751_.getUniqueFlapTickOffset() + p_103754_) * 7.448451F * ((float) Math.PI / 180F);
		float f1 = 16.0F;
		// Base and tip each get cos(f) times 16 degrees, a swing between -16 and +16 degrees
		// (about ±0.279 radians); as the tip is a child, its swing stacks on the base's.
		this.leftWingBase.f_104205_ = Mth.m_14089_(f) * 16.0F * ((float) Math.PI / 180F);
		this.leftWingTip.f_104205_ = Mth.m_14089_(f) * 16.0F * ((float) Math.PI / 180F);
		// The right side mirrors the left by negation, so these lines must run after the left
		// values are set.
		this.rightWingBase.f_104205_ = -this.leftWingBase.f_104205_;
		this.rightWingTip.f_104205_ = -this.leftWingTip.f_104205_;
		// The tail runs at 2f, twice the wing rate, and -(5 + 5 cos 2f) degrees stays between -10
		// and 0: at f = 0 it is -10, at 2f = PI it is 0. All three segments get the same angle, so
		// along the chain the tip bends up to 30 degrees.
		this.tailBase.f_104203_ = -(5.0F + Mth.m_14089_(f * 2.0F) * 5.0F) * ((float) Math.PI / 180F);
		this.tailMid.f_104203_ = -(5.0F + Mth.m_14089_(f * 2.0F) * 5.0F) * ((float) Math.PI / 180F);
		this.tailTip.f_104203_ = -(5.0F + Mth.m_14089_(f * 2.0F) * 5.0F) * ((float) Math.PI / 180F);
	}
}
