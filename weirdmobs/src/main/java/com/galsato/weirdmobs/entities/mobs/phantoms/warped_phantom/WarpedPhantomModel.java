/*
 * Defines the warped phantom's client-side part tree and animates it. createBodyLayer builds a
 * named hierarchy under body: a three-segment tail, two-segment wings, the BackL and BackR pieces,
 * and a head carrying two three-segment antennae, all mapped onto a 64 by 64 texture. The
 * constructor looks up the same names in the baked root and keeps references to them. m_6973_
 * rewrites the wing and tail angles on those references on every call, deriving all of them from
 * one phase value. Parts are nested, so a child's pose is relative to its parent and rotating a
 * base also carries its tip.
 */
package com.galsato.weirdmobs.entities.mobs.phantoms.warped_phantom;

import com.galsato.weirdmobs.entities.mobs.phantoms.NetherPhantom;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class WarpedPhantomModel<T extends NetherPhantom> extends HierarchicalModel<T> {
    private static final String TAIL_BASE = "tail_base";
    private static final String TAIL_TIP = "tail_tip";
    private final ModelPart root;
    private final ModelPart leftWingBase;
    private final ModelPart leftWingTip;
    private final ModelPart rightWingBase;
    private final ModelPart rightWingTip;
    private final ModelPart tailBase;
    private final ModelPart tailTip;
    private final ModelPart head;
    private final ModelPart BackL;
    private final ModelPart BackR;
    private final ModelPart tailMid;
    private final ModelPart AntennaeL1;
    private final ModelPart AntennaeR1;
    private final ModelPart AntennaeL2;
    private final ModelPart AntennaeL3;
    private final ModelPart AntennaeR2;
    private final ModelPart AntennaeR3;
    private final ModelPart tailextraR;
    private final ModelPart tailextraL;
    private final ModelPart tailextra2;

    /**
     * Each lookup names a child of the part it is called on, so the nesting here must match
     * createBodyLayer exactly; for example, tail_tip is found under tail_mid, not under body.
     */
    public WarpedPhantomModel(ModelPart pRoot) {
        this.root = pRoot;
        ModelPart modelpart = pRoot.m_171324_("body");
        this.tailBase = modelpart.m_171324_("tail_base");
        this.tailMid = this.tailBase.m_171324_("tail_mid");
        this.tailTip = this.tailMid.m_171324_("tail_tip");
        this.leftWingBase = modelpart.m_171324_("left_wing_base");
        this.leftWingTip = this.leftWingBase.m_171324_("left_wing_tip");
        this.rightWingBase = modelpart.m_171324_("right_wing_base");
        this.rightWingTip = this.rightWingBase.m_171324_("right_wing_tip");
        this.head = modelpart.m_171324_("head");
        this.BackL = modelpart.m_171324_("BackL");
        this.BackR = modelpart.m_171324_("BackR");
        this.AntennaeL1 = this.head.m_171324_("AntennaeL1");
        this.AntennaeR1 = this.head.m_171324_("AntennaeR1");
        this.AntennaeL2 = this.AntennaeL1.m_171324_("AntennaeL2");
        this.AntennaeL3 = this.AntennaeL2.m_171324_("AntennaeL3");
        this.AntennaeR2 = this.AntennaeR1.m_171324_("AntennaeR2");
        this.AntennaeR3 = this.AntennaeR2.m_171324_("AntennaeR3");
        this.tailextraR = this.tailBase.m_171324_("tailextraR");
        this.tailextraL = this.tailBase.m_171324_("tailextraL");
        this.tailextra2 = this.tailMid.m_171324_("tailextra2");
    }

    /**
     * Builds the part tree that the constructor later reads. Each pose places a part's pivot
     * relative to its parent's pivot, and children are attached near the far end of their parent,
     * so rotating a parent swings the whole chain behind it. The 64, 64 at the end is the texture
     * size that every texture offset here must fit inside.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // body is the parent of every other part; its pose pitches the whole model by about -0.1
        // radians (roughly -5.7 degrees), and all children inherit that tilt.
        PartDefinition partdefinition1 = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171481_(-3.0F, -2.0F, -8.0F, 5.0F, 3.0F, 9.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.10000737F, 0.0F, 0.0F));
        // BackL and BackR are reflections of each other. They share a texture offset, sit at x 0.5
        // and -1.5 on either side of x -0.5 (the centre of the body's box from -3 to 2), and have
        // z rotations of plus and minus 0.31415927 (18 degrees). Only BackL calls m_171480_ before
        // adding its box.
        partdefinition1.m_171599_("BackL",
                CubeListBuilder.m_171558_().m_171514_(29, 37).m_171480_().m_171481_(0.0F, -4.5F, -4.5F, 0.0F, 5.0F, 9.0F),
                PartPose.m_171423_(0.5F, -2.3F, -3.5F, 0.0F, 0.0F, 0.31415927F));
        partdefinition1.m_171599_("BackR",
                CubeListBuilder.m_171558_().m_171514_(29, 37).m_171481_(0.0F, -4.5F, -4.5F, 0.0F, 5.0F, 9.0F),
                PartPose.m_171423_(-1.5F, -2.3F, -3.5F, 0.0F, 0.0F, -0.31415927F));
        // tail_base is the first of the three tail segments that m_6973_ pitches; tailextraL and
        // tailextraR hang off it and are never animated directly, so they only follow its motion.
        PartDefinition partdefinition2 = partdefinition1.m_171599_("tail_base", CubeListBuilder.m_171558_().m_171514_(1, 23).m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 2.0F, 6.0F), PartPose.m_171423_(-0.5F, -2.0F, 0.8F, -0.05864306F, 0.0F, 0.0F));
        partdefinition2.m_171599_("tailextraL", CubeListBuilder.m_171558_().m_171514_(16, 43).m_171480_().m_171481_(0.0F, -2.0F, 0.0F, 0.0F, 2.0F, 6.0F),
                PartPose.m_171423_(1.0F, 0.3F, 4.5F, -0.034906585F, -0.15707964F, 0.20943952F));
        partdefinition2.m_171599_("tailextraR",
                CubeListBuilder.m_171558_().m_171514_(16, 43).m_171481_(0.0F, -2.0F, 0.0F, 0.0F, 2.0F, 6.0F),
                PartPose.m_171423_(-1.0F, 0.3F, 4.5F, -0.034906585F, 0.15707964F, -0.20943952F));
        // tail_mid pivots at z 5.8, just inside the end of tail_base's 6-long box, and tail_tip
        // sits at z 6.0, the end of tail_mid's box, which chains the segments end to end;
        // tailextra2 follows tail_mid with no rotation of its own.
        PartDefinition partdefinition3 = partdefinition2.m_171599_("tail_mid", CubeListBuilder.m_171558_().m_171514_(1, 33).m_171481_(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 6.0F), PartPose.m_171423_(0.0F, 0.5F, 5.8F, -0.05864306F, 0.0F, 0.0F));
        partdefinition3.m_171599_("tailextra2", CubeListBuilder.m_171558_().m_171514_(1, 42).m_171481_(0.0F, -1.7F, -0.2F, 0.0F, 2.0F, 7.0F),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        partdefinition3.m_171599_("tail_tip", CubeListBuilder.m_171558_().m_171514_(1, 42).m_171481_(-0.5F, 0.0F, -0.3F, 1.0F, 0.0F, 10.0F), PartPose.m_171423_(0.0F, 0.1F, 6.0F, -0.05864306F, 0.0F, 0.0F));
        // Wing bases start at the body's front edge (z -8), one on each side. Each tip pivots at x
        // 6 or -6, the outer edge of its base box. Both joints add a fixed roll of 0.16179202
        // radians (about 9.3 degrees), with opposite signs on the two sides.
        PartDefinition partdefinition4 = partdefinition1.m_171599_("left_wing_base", CubeListBuilder.m_171558_().m_171514_(33, 1).m_171481_(0.0F, 0.0F, 0.0F, 6.0F, 2.0F, 9.0F), PartPose.m_171423_(2.0F, -2.0F, -8.0F, 0.0F, 0.0F, 0.16179202F));
        partdefinition4.m_171599_("left_wing_tip",
                CubeListBuilder.m_171558_().m_171514_(12, 23).m_171481_(0.0F, 0.0F, 0.0F, 13.0F, 1.0F, 12.0F), PartPose.m_171423_(6.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.16179202F));
        PartDefinition partdefinition5 = partdefinition1.m_171599_("right_wing_base", CubeListBuilder.m_171558_().m_171514_(33, 1).m_171480_().m_171481_(-6.0F, 0.0F, 0.0F, 6.0F, 2.0F, 9.0F), PartPose.m_171423_(-3.0F, -2.0F, -8.0F, 0.0F, 0.0F, -0.16179202F));
        partdefinition5.m_171599_("right_wing_tip",
                CubeListBuilder.m_171558_().m_171514_(12, 23).m_171480_().m_171481_(-13.0F, 0.0F, 0.0F, 13.0F, 1.0F, 12.0F), PartPose.m_171423_(-6.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.16179202F));

        // The head pivots below and ahead of the body (y 1, z -7) with a 0.2 radian pitch; both
        // antennae are its children, so any head pose moves them too.
        PartDefinition partdefinition6 = partdefinition1.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -2.0F, -5.0F, 7.0F, 3.0F, 5.0F), PartPose.m_171423_(0.0F, 1.0F, -7.0F, 0.2F, 0.0F, 0.0F));
        // Each antenna is a three-piece chain. L2 pivots at (0, -9.7, -0.3), the corner where L1's
        // box begins, and L3 pivots at y -3.9, near the -4 end of L2's box, so each piece
        // continues from the tip of the one before. The right chain mirrors the left about x -0.5
        // (1.5 versus -2.5) with its first z rotation negated.
        PartDefinition AntennaeL1 = partdefinition6.m_171599_("AntennaeL1",
                CubeListBuilder.m_171558_().m_171514_(25, 1).m_171480_().m_171481_(-0.5F, -9.7F, -0.3F, 1.0F, 10.0F, 0.0F),
                PartPose.m_171423_(1.5F, -1.6F, -2.5F, -0.758171F, -0.039095376F, 0.47891834F));
        PartDefinition AntennaeL2 = AntennaeL1.m_171599_("AntennaeL2",
                CubeListBuilder.m_171558_().m_171514_(28, 1).m_171480_().m_171481_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F), PartPose.m_171423_(0.0F, -9.7F, -0.3F, -1.1337658F, 0.0F, 0.0F));
        AntennaeL2.m_171599_("AntennaeL3",
                CubeListBuilder.m_171558_().m_171514_(28, 6).m_171481_(-0.4F, -10.0F, 0.0F, 1.0F, 10.0F, 0.0F),
                PartPose.m_171423_(-0.1F, -3.9F, 0.0F, 0.43004912F, 0.0F, 0.0F));

        PartDefinition AntennaeR1 = partdefinition6.m_171599_("AntennaeR1",
                CubeListBuilder.m_171558_().m_171514_(25, 1).m_171481_(-0.5F, -9.7F, -0.3F, 1.0F, 10.0F, 0.0F),
                PartPose.m_171423_(-2.5F, -1.6F, -2.5F, -0.758171F, -0.039095376F, -0.47891834F));
        PartDefinition AntennaeR2 = AntennaeR1.m_171599_("AntennaeR2",
                CubeListBuilder.m_171558_().m_171514_(28, 1).m_171481_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F), PartPose.m_171423_(0.0F, -9.7F, -0.3F, -1.1337658F, 0.0F, 0.0F));
        AntennaeR2.m_171599_("AntennaeR3",
                CubeListBuilder.m_171558_().m_171514_(28, 6).m_171481_(-0.4F, -10.0F, 0.0F, 1.0F, 10.0F, 0.0F),
                PartPose.m_171423_(-0.1F, -3.9F, 0.0F, 0.43004912F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Hands back the root given to the constructor, not the body part, so the whole baked tree is
     * included.
     */
    public ModelPart m_142109_() {
        return this.root;
    }

    /**
     * Recomputes the wing and tail angles from scratch on each call, so nothing carries over
     * between frames. Only the entity's getUniqueFlapTickOffset and p_103006_ affect the result;
     * the other float arguments are ignored.
     */
    @Override
    public void m_6973_(T p_103003_, float p_103004_, float p_103005_, float p_103006_, float p_103007_, float p_103008_) {
        // Phase in radians: the flap offset plus p_103006_, at 7.448451 degrees per unit. With an
        // offset of 10 and p_103006_ of 2, f is 12 * 7.448451 = 89.38 degrees, about 1.56 radians.
        // Different offsets give different phases for the same p_103006_.
        float f = (p_103003_.getUniqueFlapTickOffset() + p_103006_) * 7.448451F * ((float)Math.PI / 180F);
        float f1 = 16.0F;
        // Base and tip get the same angle, Mth.m_14089_(f) times 16 degrees, converted to radians.
        // Because the tip is nested in the base, its angle adds on top of the base's.
        this.leftWingBase.f_104205_ = Mth.m_14089_(f) * 16.0F * ((float)Math.PI / 180F);
        this.leftWingTip.f_104205_ = Mth.m_14089_(f) * 16.0F * ((float)Math.PI / 180F);
        // The right wing takes the negated left values so the two sides move as mirror images;
        // this has to run after the left values are assigned.
        this.rightWingBase.f_104205_ = -this.leftWingBase.f_104205_;
        this.rightWingTip.f_104205_ = -this.leftWingTip.f_104205_;
        // All three tail segments take -(5 + 5 * Mth.m_14089_(2f)) degrees, at twice the wing
        // phase. Being nested, their angles accumulate down the tail, so the tip's total bend
        // relative to the body is the sum of all three.
        this.tailBase.f_104203_ = -(5.0F + Mth.m_14089_(f * 2.0F) * 5.0F) * ((float)Math.PI / 180F);
        this.tailMid.f_104203_ = -(5.0F + Mth.m_14089_(f * 2.0F) * 5.0F) * ((float)Math.PI / 180F);
        this.tailTip.f_104203_ = -(5.0F + Mth.m_14089_(f * 2.0F) * 5.0F) * ((float)Math.PI / 180F);
    }
}
