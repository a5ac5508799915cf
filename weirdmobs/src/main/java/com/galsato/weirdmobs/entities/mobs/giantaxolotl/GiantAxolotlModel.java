/*
 * Builds and animates a client-side model for GiantAxolotl: createBodyLayer defines the part tree
 * (a head with six gills, four two-segment limbs with toes, and a body with a tapering
 * seven-segment tail), and the constructor looks those parts up by the same names. Rendering draws
 * the whole tree through root at 1.5 times size. Each frame, m_6973_ first restores the rotations
 * saved on the entity. It then picks one of four poses, by whether the entity is in water and
 * whether it moved, and eases parts toward that pose's targets. Finally it writes the result back
 * to the entity, so smoothing always continues from that entity's own last pose.
 */
package com.galsato.weirdmobs.entities.mobs.giantaxolotl;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import java.util.Map;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LerpingModel;

public class GiantAxolotlModel<T extends GiantAxolotl & LerpingModel> extends AgeableListModel<T> {
    public static final float SWIMMING_LEG_XROT = 1.8849558F;
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart leftArm;
    private final ModelPart leftLeg;
    private final ModelPart rightArm;
    private final ModelPart rightLeg;
    private final ModelPart leftArm2;
    private final ModelPart leftLeg_2;
    private final ModelPart rightArm2;
    private final ModelPart rightLeg2;
    private final ModelPart head2;
    /**
     * The six gill stalks are children of head, so they follow any head rotation on top of their
     * own swing.
     */
    private final ModelPart gill_p1;
    private final ModelPart gill_p2;
    private final ModelPart gill_p3;
    private final ModelPart gill_p4;
    private final ModelPart gill_p5;
    private final ModelPart gill_p6;
    private final ModelPart head3;
    /**
     * The tail chain runs part3 to part9, each nested in the one before, so equal y rotations add
     * up along the tail: seven segments at 0.1 each leave the tip turned 0.7 radians.
     */
    private final ModelPart part3;
    private final ModelPart part9;
    private final ModelPart part4;
    private final ModelPart part5;
    private final ModelPart part6;
    private final ModelPart part7;
    private final ModelPart part8;

    /**
     * Every name looked up here must match a child added in createBodyLayer under the same parent;
     * renaming a part in one place and not the other breaks construction.
     */
    public GiantAxolotlModel(ModelPart root) {
        // The head-part list returned below is empty, so only the root body list is drawn and any
        // head-specific handling in the parent has no parts to act on.
        super(true, 8.0F, 3.35F);
        this.root = root;
        this.body = root.m_171324_("body");
        this.head = root.m_171324_("head");
        this.gill_p1 = this.head.m_171324_("p1");
        this.gill_p2 = this.head.m_171324_("p2");
        this.gill_p3 = this.head.m_171324_("p3");
        this.gill_p4 = this.head.m_171324_("p4");
        this.gill_p5 = this.head.m_171324_("p5");
        this.gill_p6 = this.head.m_171324_("p6");
        this.head2 = this.head.m_171324_("head2");
        this.head3 = this.head2.m_171324_("head3");
        this.leftArm = root.m_171324_("leftArm");
        this.leftArm2 = this.leftArm.m_171324_("leftArm2");
        this.leftLeg = root.m_171324_("leftLeg");
        this.leftLeg_2 = this.leftLeg.m_171324_("leftLeg2");
        this.rightArm = root.m_171324_("rightArm");
        this.rightArm2 = this.rightArm.m_171324_("rightArm2");
        this.rightLeg = root.m_171324_("rightLeg");
        this.rightLeg2 = this.rightLeg.m_171324_("rightLeg2");
        this.part3 = this.body.m_171324_("part3");
        this.part4 = this.part3.m_171324_("part4");
        this.part5 = this.part4.m_171324_("part5");
        this.part6 = this.part5.m_171324_("part6");
        this.part7 = this.part6.m_171324_("part7");
        this.part8 = this.part7.m_171324_("part8");
        this.part9 = this.part8.m_171324_("part9");
    }

    public ModelPart getRoot(){
        return this.root;
    }

    /**
     * Coordinates are in model pixels on a 64 by 64 texture; each m_171514_ call picks the texture
     * corner for the cubes after it. Child poses are offsets from the parent's pivot, which is
     * what lets the constructor's nested lookups and the animations rotate whole limbs and tail
     * sections as one.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 9).m_171481_(-4.0F, 0.0F, 0.0F, 8.0F, 4.0F, 10.0F), PartPose.m_171419_(0.0F, 14.0F, -7.0F));
        // Only the head box is inflated by 0.001, so it sits a hair outside the cubes it touches.
        CubeDeformation cubedeformation = new CubeDeformation(0.001F);
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-4.0F, 0.0F, -5.0F, 8.0F, 5.0F, 5.0F, cubedeformation), PartPose.m_171419_(0.0F, 13.0F, -7.0F));
        PartDefinition head2 = head.m_171599_("head2", CubeListBuilder.m_171558_().m_171514_(21, 0).m_171481_(-4.0F, 0.0F, -1.0F, 8.0F, 4.0F, 1.0F), PartPose.m_171419_(0.0F, 1.0F, -5.0F));
        head2.m_171599_("head3", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-4.0F, 0.0F, -1.0F, 8.0F, 3.0F, 1.0F), PartPose.m_171419_(0.0F, 1.0F, -1.0F));
        // Each gill is a 1x4x1 stalk with a flat, zero-thickness plane child; the stalk's z
        // rotation set here is the resting splay that setupInitialAnimationValues restores on the
        // first frame.
        PartDefinition gill1 = head.m_171599_("p1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-0.5F, -3.0F, -0.5F, 1.0F, 4.0F, 1.0F), PartPose.m_171423_(2.5F, 0.0F, -1.0F, 0.0F, 0.0F, 0.4691445F));
        gill1.m_171599_("part13", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171481_(-1.0F, -4.0F, 0.0F, 2.0F, 5.0F, 0.0F), PartPose.f_171404_);
        PartDefinition gill2 = head.m_171599_("p2", CubeListBuilder.m_171558_().m_171514_(57, 0).m_171481_(-0.5F, -3.0F, -0.5F, 1.0F, 4.0F, 1.0F), PartPose.m_171423_(-2.5F, 0.0F, -1.0F, 0.0F, 0.0F, -0.4691445F));
        gill2.m_171599_("part13_1", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171481_(-1.0F, -4.0F, 0.0F, 2.0F, 5.0F, 0.0F), PartPose.f_171404_);
        PartDefinition gill3 = head.m_171599_("p3", CubeListBuilder.m_171558_().m_171514_(38, 4).m_171481_(-0.5F, -3.0F, -0.5F, 1.0F, 4.0F, 1.0F), PartPose.m_171423_(4.1F, 1.4F, -1.0F, 0.0F, 0.0F, 1.0164797F));
        gill3.m_171599_("part13_2", CubeListBuilder.m_171558_().m_171514_(5, 59).m_171481_(-1.0F, -4.0F, 0.0F, 2.0F, 5.0F, 0.0F), PartPose.f_171404_);
        PartDefinition gill4 = head.m_171599_("p4", CubeListBuilder.m_171558_().m_171514_(42, 4).m_171481_(-0.5F, -3.0F, -0.5F, 1.0F, 4.0F, 1.0F), PartPose.m_171423_(-4.1F, 1.4F, -1.0F, 0.0F, 0.0F, -1.0164797F));
        gill4.m_171599_("part13_3", CubeListBuilder.m_171558_().m_171514_(5, 53).m_171481_(-1.0F, -4.0F, 0.0F, 2.0F, 5.0F, 0.0F), PartPose.f_171404_);
        PartDefinition gill5 = head.m_171599_("p5", CubeListBuilder.m_171558_().m_171514_(46, 4).m_171481_(-0.5F, -3.0F, -0.5F, 1.0F, 4.0F, 1.0F), PartPose.m_171423_(4.0F, 3.8F, -1.0F, 0.0F, 0.0F, 1.3292428F));
        gill5.m_171599_("part13_4", CubeListBuilder.m_171558_().m_171514_(10, 59).m_171481_(-1.0F, -4.0F, 0.0F, 2.0F, 5.0F, 0.0F), PartPose.f_171404_);
        PartDefinition gill6 = head.m_171599_("p6", CubeListBuilder.m_171558_().m_171514_(50, 4).m_171481_(-0.5F, -3.0F, -0.5F, 1.0F, 4.0F, 1.0F), PartPose.m_171423_(-4.0F, 3.8F, -1.0F, 0.0F, 0.0F, -1.3292428F));
        gill6.m_171599_("part13_5", CubeListBuilder.m_171558_().m_171514_(10, 53).m_171481_(-1.0F, -4.0F, 0.0F, 2.0F, 5.0F, 0.0F), PartPose.f_171404_);
        // limbs is the upper segment and limbs2 the lower one; all four legs share these two
        // builders and differ only in their pose.
        CubeListBuilder limbs = CubeListBuilder.m_171558_().m_171514_(30, 30).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F);
        CubeListBuilder limbs2 = CubeListBuilder.m_171558_().m_171514_(6, 28).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F);
        // The left side mirrors the right: same x rotation with y and z negated, which
        // applyMirrorLegRotations relies on when it copies left poses to the right.
        PartDefinition rightLeg = partdefinition.m_171599_("rightLeg", limbs, PartPose.m_171423_(-4.0F, 16.0F, 1.0F, 1.0555751F, 0.39095375F, 1.3292428F));
        PartDefinition rightLeg2 = rightLeg.m_171599_("rightLeg2", limbs2, PartPose.m_171423_(-1.0F, 4.0F, 0.0F, 0.0F, -0.041015238F, -1.1337658F));
        // Toe offsets along x are mirrored on the left-side toes (1.2 here against -1.2 on f1c),
        // as are their y rotations.
        rightLeg2.m_171599_("f1d", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(1.2F, 4.01F, -0.5F, 0.0F, -0.6646214F, 0.0F));
        rightLeg2.m_171599_("f2d", CubeListBuilder.m_171558_().m_171514_(38, 32).m_171481_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(0.5F, 4.01F, 0.0F, 0.0F, 0.039095376F, 0.0F));
        rightLeg2.m_171599_("f3d", CubeListBuilder.m_171558_().m_171514_(11, 33).m_171481_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(-0.1F, 4.01F, 0.0F, 0.0F, 0.43004912F, 0.0F));
        rightLeg2.m_171599_("f4d", CubeListBuilder.m_171558_().m_171514_(19, 33).m_171481_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(-1.1F, 4.01F, -0.3F, 0.0F, 0.938289F, 0.0F));
        PartDefinition leftLeg = partdefinition.m_171599_("leftLeg", limbs, PartPose.m_171423_(4.0F, 16.0F, 1.0F, 1.0555751F, -0.39095375F, -1.3292428F));
        PartDefinition leftLeg2 = leftLeg.m_171599_("leftLeg2", limbs2, PartPose.m_171423_(1.0F, 4.0F, 0.0F, 0.0F, 0.041015238F, 1.1337658F));
        leftLeg2.m_171599_("f1c", CubeListBuilder.m_171558_().m_171514_(40, 23).m_171481_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(-1.2F, 4.01F, -0.5F, 0.0F, 0.6646214F, 0.0F));
        leftLeg2.m_171599_("f2c", CubeListBuilder.m_171558_().m_171514_(8, 24).m_171481_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(-0.5F, 4.01F, 0.0F, 0.0F, -0.039095376F, 0.0F));
        leftLeg2.m_171599_("f3c", CubeListBuilder.m_171558_().m_171514_(45, 24).m_171481_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(0.1F, 4.01F, 0.0F, 0.0F, -0.43004912F, 0.0F));
        leftLeg2.m_171599_("f4c", CubeListBuilder.m_171558_().m_171514_(50, 26).m_171481_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(1.1F, 4.01F, -0.3F, 0.0F, -0.938289F, 0.0F));
        PartDefinition rightArm = partdefinition.m_171599_("rightArm", limbs, PartPose.m_171423_(-4.0F, 16.3F, -5.0F, 0.35185838F, 0.039095376F, 1.2119566F));
        PartDefinition rightArm2 = rightArm.m_171599_("rightArm2", limbs2, PartPose.m_171423_(-1.0F, 4.0F, 0.0F, -0.07819075F, -0.07836528F, -1.2119566F));
        rightArm2.m_171599_("f1b", CubeListBuilder.m_171558_().m_171514_(37, 27).m_171481_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(1.2F, 4.01F, -0.5F, 0.0F, -0.6646214F, 0.0F));
        rightArm2.m_171599_("f2b", CubeListBuilder.m_171558_().m_171514_(55, 27).m_171481_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(0.5F, 4.01F, 0.0F, 0.0F, 0.039095376F, 0.0F));
        rightArm2.m_171599_("f3b", CubeListBuilder.m_171558_().m_171514_(42, 28).m_171481_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(-0.1F, 4.01F, 0.0F, 0.0F, 0.43004912F, 0.0F));
        rightArm2.m_171599_("f4b", CubeListBuilder.m_171558_().m_171514_(22, 29).m_171481_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(-1.0F, 4.01F, -0.2F, 0.0F, 0.938289F, 0.0F));
        PartDefinition leftArm = partdefinition.m_171599_("leftArm", limbs, PartPose.m_171423_(4.0F, 16.3F, -5.0F, 0.35185838F, -0.039095376F, -1.2119566F));
        PartDefinition leftArm2 = leftArm.m_171599_("leftArm2", limbs2, PartPose.m_171423_(1.0F, 4.0F, 0.0F, -0.07819075F, 0.07836528F, 1.2119566F));
        leftArm2.m_171599_("f1a", CubeListBuilder.m_171558_().m_171514_(16, 10).m_171481_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(-1.2F, 4.01F, -0.5F, 0.0F, 0.6646214F, 0.0F));
        leftArm2.m_171599_("f2a", CubeListBuilder.m_171558_().m_171514_(42, 15).m_171481_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(-0.5F, 4.01F, 0.0F, 0.0F, -0.039095376F, 0.0F));
        leftArm2.m_171599_("f3a", CubeListBuilder.m_171558_().m_171514_(11, 20).m_171481_(-0.5F, 0.0F, -3.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(0.1F, 4.01F, 0.0F, 0.0F, -0.43004912F, 0.0F));
        leftArm2.m_171599_("f4a", CubeListBuilder.m_171558_().m_171514_(16, 23).m_171481_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(1.1F, 4.01F, -0.3F, 0.0F, -0.938289F, 0.0F));
        // Tail segments start at z 10, the body's depth, and then each sits at z 2, the depth of
        // the segment before, so they join end to end while narrowing from 7 to 1 wide.
        PartDefinition part3 = body.m_171599_("part3", CubeListBuilder.m_171558_().m_171514_(42, 9).m_171481_(-3.5F, 0.0F, 0.0F, 7.0F, 4.0F, 2.0F), PartPose.m_171419_(0.0F, 0.0F, 10.0F));
        // The parts ending in b have zero width on x, making flat vertical fins that ride along
        // with their segment.
        part3.m_171599_("part3b", CubeListBuilder.m_171558_().m_171514_(1, 4).m_171481_(0.0F, -2.0F, 0.0F, 0.0F, 2.0F, 2.0F), PartPose.f_171404_);
        PartDefinition part4 = part3.m_171599_("part4", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171481_(-3.0F, 0.0F, 0.0F, 6.0F, 4.0F, 2.0F), PartPose.m_171419_(0.0F, 0.0F, 2.0F));
        part4.m_171599_("part4b", CubeListBuilder.m_171558_().m_171514_(37, 40).m_171481_(0.0F, -2.0F, 0.0F, 0.0F, 7.0F, 2.0F), PartPose.f_171404_);
        PartDefinition part5 = part4.m_171599_("part5", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-2.5F, 0.0F, 0.0F, 5.0F, 4.0F, 2.0F), PartPose.m_171419_(0.0F, 0.0F, 2.0F));
        part5.m_171599_("part5b", CubeListBuilder.m_171558_().m_171514_(27, 40).m_171481_(0.0F, -2.0F, 0.0F, 0.0F, 7.0F, 2.0F), PartPose.f_171404_);
        PartDefinition part6 = part5.m_171599_("part6", CubeListBuilder.m_171558_().m_171514_(14, 14).m_171481_(-2.0F, 0.5F, 0.0F, 4.0F, 3.0F, 2.0F), PartPose.m_171419_(0.0F, 0.0F, 2.0F));
        part6.m_171599_("part6b", CubeListBuilder.m_171558_().m_171514_(32, 40).m_171481_(0.0F, -2.0F, 0.0F, 0.0F, 7.0F, 2.0F), PartPose.f_171404_);
        PartDefinition part7 = part6.m_171599_("part7", CubeListBuilder.m_171558_().m_171514_(52, 15).m_171481_(-1.5F, 0.5F, 0.0F, 3.0F, 3.0F, 2.0F), PartPose.m_171419_(0.0F, 0.0F, 2.0F));
        part7.m_171599_("part7b", CubeListBuilder.m_171558_().m_171514_(6, 0).m_171481_(0.0F, -2.0F, 0.0F, 0.0F, 7.0F, 2.0F), PartPose.f_171404_);
        PartDefinition part8 = part7.m_171599_("part8", CubeListBuilder.m_171558_().m_171514_(26, 5).m_171481_(-1.0F, 1.0F, 0.0F, 2.0F, 2.0F, 2.0F), PartPose.m_171419_(0.0F, 0.0F, 2.0F));
        part8.m_171599_("part8b", CubeListBuilder.m_171558_().m_171514_(10, 0).m_171481_(0.0F, -1.0F, 0.0F, 0.0F, 6.0F, 2.0F), PartPose.f_171404_);
        PartDefinition part9 = part8.m_171599_("part9", CubeListBuilder.m_171558_().m_171514_(54, 5).m_171481_(-0.5F, 1.0F, 0.0F, 1.0F, 2.0F, 2.0F), PartPose.m_171419_(0.0F, 0.0F, 2.0F));
        part9.m_171599_("part9b", CubeListBuilder.m_171558_().m_171514_(14, 0).m_171481_(0.0F, 0.0F, 0.0F, 0.0F, 4.0F, 3.0F), PartPose.f_171404_);
        // part10b is a flat fin 10 long along the body's top, the same length as the body box.
        body.m_171599_("part10b", CubeListBuilder.m_171558_().m_171514_(44, 52).m_171481_(0.0F, -2.0F, 0.0F, 0.0F, 2.0F, 10.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Returns nothing here, because the head is reached through root in the body list; adding head
     * here as well would draw it twice.
     */
    protected Iterable<ModelPart> m_5607_() {
        return ImmutableList.of();
    }

    protected Iterable<ModelPart> m_5608_() {
        return ImmutableList.of(this.root);
    }

    /**
     * The scale and the downward shift are applied inside one push and pop, so they affect only
     * this model's vertices and not later rendering on the same stack. Because the shift comes
     * after the scale, -0.35 is in scaled units, which is 0.525 before scaling.
     */
    @Override
    public void m_7695_(PoseStack stack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Render the model scaled up by half and shifted to stay on the ground
        stack.m_85836_();
        stack.m_85841_(1.5F, 1.5F, 1.5F);
        stack.m_85837_(0.0D, -0.3499999940395355D, 0.0D);
        super.m_7695_(stack, buffer, light, overlay, red, green, blue, alpha);
        stack.m_85849_();
    }

    /**
     * limbSwing and limbSwingAmount are passed on for crawling, yawOffset as the yaw for root, and
     * pitch to setup and swimming; ageInTicks is not read.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float yawOffset, float pitch) {
        // Must run first: it reloads the previous pose from the entity so the lerps below start
        // from this entity's last frame.
        this.setupInitialAnimationValues(entity, yawOffset, pitch);
        float tickTied = entity.getTickTied();
        // Counts as moving if squared horizontal speed exceeds 1.0E-7, or if rotation or x or z
        // position changed since the previous tick; a turn on the spot therefore also selects a
        // moving pose.
        boolean moving = entity.m_20184_().m_165925_() > 1.0E-7D || entity.m_146909_() != entity.f_19860_ || entity.m_146908_() != entity.f_19859_ || entity.f_19790_ != entity.m_20185_() || entity.f_19792_ != entity.m_20189_();
        if (entity.m_20072_()) {
            if (moving) {
                this.setupSwimmingAnimation(tickTied, pitch);
            } else {
                this.setupWaterHoveringAnimation(tickTied);
            }

            // Both branches save after animating, so the stored map always holds the pose just
            // computed.
            this.saveAnimationValues(entity);
        } else {
            if (moving) {
                this.setupGroundCrawlingAnimation(tickTied, yawOffset, limbSwing, limbSwingAmount);
            } else {
                this.setupLayStillOnGroundAnimation(tickTied, yawOffset);
            }

            this.saveAnimationValues(entity);
        }
    }

    /**
     * Stores the x, y and z rotations of root, body, head, the four upper limbs, the tail (part3 to
     * part9) and the six gills under fixed keys that setupInitialAnimationValues reads back. The
     * lower limb segments are not stored, so their rotations stay on the model itself between
     * calls.
     */
    private void saveAnimationValues(T entity) {
        Map<String, Vector3f> map = entity.m_142115_();
        map.put("root", this.getRotationVector(this.root));
        map.put("body", this.getRotationVector(this.body));
        map.put("head", this.getRotationVector(this.head));
        map.put("rightLeg", this.getRotationVector(this.rightLeg));
        map.put("leftLeg", this.getRotationVector(this.leftLeg));
        map.put("rightArm", this.getRotationVector(this.rightArm));
        map.put("leftArm", this.getRotationVector(this.leftArm));
        map.put("part3", this.getRotationVector(this.part3));
        map.put("part4", this.getRotationVector(this.part4));
        map.put("part5", this.getRotationVector(this.part5));
        map.put("part6", this.getRotationVector(this.part6));
        map.put("part7", this.getRotationVector(this.part7));
        map.put("part8", this.getRotationVector(this.part8));
        map.put("part9", this.getRotationVector(this.part9));
        map.put("p1", this.getRotationVector(this.gill_p1));
        map.put("p2", this.getRotationVector(this.gill_p2));
        map.put("p3", this.getRotationVector(this.gill_p3));
        map.put("p4", this.getRotationVector(this.gill_p4));
        map.put("p5", this.getRotationVector(this.gill_p5));
        map.put("p6", this.getRotationVector(this.gill_p6));
    }

    /**
     * Builds a new vector each call, so the map never shares an object with a live part.
     */
    private Vector3f getRotationVector(ModelPart part) {
        return new Vector3f(part.f_104203_, part.f_104204_, part.f_104205_);
    }

    private void setRotationFromVector(ModelPart part, Vector3f vector) {
        part.m_171327_(vector.m_122239_(), vector.m_122260_(), vector.m_122269_());
    }

    /**
     * An empty map means no pose has been saved yet; in that case the rest pose from
     * createBodyLayer is applied and root takes its pitch and yaw from the head angles. After the
     * first save the map holds all twenty keys and the else branch runs.
     */
    private void setupInitialAnimationValues(T entity, float netHeadYaw, float headPitch) {
        // Root's x and y offsets are reset every frame, so nothing accumulates in its position.
        this.root.f_104200_ = 0.0F;
        this.root.f_104201_ = 0.0F;
        Map<String, Vector3f> map = entity.m_142115_();
        if (map.isEmpty()) {
            // Degrees become radians through π/180, written two ways here; for example a yaw of 90
            // gives about 1.5708.
            this.root.m_171327_(headPitch * 0.017453292F, netHeadYaw * (float) (Math.PI / 180.0), 0.0F);
            this.head.m_171327_(0.0F, 0.0F, 0.0F);
            this.body.m_171327_(0.0F, 0.0F, 0.0F);
            this.leftLeg.m_171327_(1.0555751F, -0.39095375F, -1.3292428F);
            this.rightLeg.m_171327_(1.0555751F, 0.39095375F, 1.3292428F);
            this.leftArm.m_171327_(0.35185838F, -0.039095376F, -1.2119566F);
            this.rightArm.m_171327_(0.35185838F, 0.039095376F, 1.2119566F);
            this.part3.m_171327_(0.0F,0.0F,0.0F);
            this.part4.m_171327_(0.0F,0.0F,0.0F);
            this.part5.m_171327_(0.0F,0.0F,0.0F);
            this.part6.m_171327_(0.0F,0.0F,0.0F);
            this.part7.m_171327_(0.0F,0.0F,0.0F);
            this.part8.m_171327_(0.0F,0.0F,0.0F);
            this.part9.m_171327_(0.0F,0.0F,0.0F);
            this.gill_p1.m_171327_(0.0F,0.0F,0.4691445F);
            this.gill_p2.m_171327_(0.0F,0.0F,-0.4691445f);
            this.gill_p3.m_171327_(0.0F,0.0F,1.0164797f);
            this.gill_p5.m_171327_(0.0F,0.0F,1.3292428f);
            this.gill_p6.m_171327_(0.0F,0.0F,-1.3292428f);
            this.gill_p4.m_171327_(0.0F,0.0F,-1.0164797f);
        } else {
            setRotationFromVector(this.root, map.get("root"));
            setRotationFromVector(this.body, map.get("body"));
            setRotationFromVector(this.head, map.get("head"));
            setRotationFromVector(this.leftLeg, map.get("leftLeg"));
            setRotationFromVector(this.rightLeg, map.get("rightLeg"));
            setRotationFromVector(this.leftArm, map.get("leftArm"));
            setRotationFromVector(this.rightArm, map.get("rightArm"));

            setRotationFromVector(this.gill_p1, map.get("p1"));
            setRotationFromVector(this.gill_p2, map.get("p2"));
            setRotationFromVector(this.gill_p3, map.get("p3"));
            setRotationFromVector(this.gill_p4, map.get("p4"));
            setRotationFromVector(this.gill_p5, map.get("p5"));
            setRotationFromVector(this.gill_p6, map.get("p6"));

            setRotationFromVector(this.part3, map.get("part3"));
            setRotationFromVector(this.part4, map.get("part4"));
            setRotationFromVector(this.part5, map.get("part5"));
            setRotationFromVector(this.part6, map.get("part6"));
            setRotationFromVector(this.part7, map.get("part7"));
            setRotationFromVector(this.part8, map.get("part8"));
            setRotationFromVector(this.part9, map.get("part9"));
        }

    }

    /**
     * Eases 5 percent of the way per call: from 0.0 toward 1.0 gives 0.05, and about 59 calls are
     * needed to cover 95 percent of a gap.
     */
    private float lerpTo(float oldRot, float newRot) {
        return lerpTo(0.05F, oldRot, newRot);
    }

    private float lerpTo(float amount, float oldRot, float newRot) {
        return Mth.m_14189_(amount, oldRot, newRot);
    }

    /**
     * Eases all three rotations of a part at the default 5 percent, reading each current value
     * before writing.
     */
    private void lerpPart(ModelPart part, float x, float y, float z) {
        part.m_171327_(this.lerpTo(part.f_104203_, x), this.lerpTo(part.f_104204_, y), this.lerpTo(part.f_104205_, z));
    }

    /**
     * A slow breathing pose for a still entity on land, with a wave period of about 70 ticks (2π /
     * 0.09). With a = sin² - 2·sin, sin = 1 gives a = -1 and sin = -1 gives a = 3, so the head's x
     * target -0.09·a spans -0.27 to 0.09.
     */
    private void setupLayStillOnGroundAnimation(float ticks, float netHeadYaw) {

        float wave = ticks * 0.09F;
        float sin = Mth.m_14031_(wave);
        float cos = Mth.m_14089_(wave);
        float a = sin * sin - 2.0F * sin;
        float b = cos * cos - 3.0F * sin;
        this.head.f_104203_ = this.lerpTo(this.head.f_104203_, -0.09F * a);
        this.head.f_104204_ = this.lerpTo(this.head.f_104204_, 0.0F);
        this.head.f_104205_ = this.lerpTo(this.head.f_104205_, -0.2F);

        // The current tail value is divided by 1.2 before easing, which also pulls it toward zero:
        // 0.12 becomes 0.1 before easing toward a target of -0.1 + 0.1·a, between -0.2 and 0.2.
        this.part3.f_104204_ = this.lerpTo(this.part3.f_104204_ / 1.2f, -0.1F + 0.1F * a);
        this.part4.f_104204_ = this.lerpTo(this.part4.f_104204_ / 1.2f, -0.1F + 0.1F * a);
        this.part5.f_104204_ = this.lerpTo(this.part5.f_104204_ / 1.2f, -0.1F + 0.1F * a);
        this.part6.f_104204_ = this.lerpTo(this.part6.f_104204_ / 1.2f, -0.1F + 0.1F * a);
        this.part7.f_104204_ = this.lerpTo(this.part7.f_104204_ / 1.2f, -0.1F + 0.1F * a);
        this.part8.f_104204_ = this.lerpTo(this.part8.f_104204_ / 1.2f, -0.1F + 0.1F * a);
        this.part9.f_104204_ = this.lerpTo(this.part9.f_104204_ / 1.2f, -0.1F + 0.1F * a);

        // b = cos² - 3·sin ranges from -3 at sin = 1 to 3 at sin = -1, so gill targets span 0.45
        // to 0.75.
        this.gill_p2.f_104203_ = this.lerpTo(this.gill_p2.f_104203_, 0.6F+0.05f * b);
        this.gill_p1.f_104203_ = this.lerpTo(this.gill_p1.f_104203_, 0.6F+0.05f * b);
        this.gill_p3.f_104203_ = this.lerpTo(this.gill_p3.f_104203_, 0.6F+0.05f * b);
        this.gill_p5.f_104203_ = this.lerpTo(this.gill_p5.f_104203_, 0.6F+0.05f * b);
        this.gill_p4.f_104203_ = this.lerpTo(this.gill_p4.f_104203_, 0.6F+0.05f * b);
        this.gill_p6.f_104203_ = this.lerpTo(this.gill_p6.f_104203_, 0.6F+0.05f * b);





        // Only the left limbs are eased back to rest here; applyMirrorLegRotations then derives
        // the right limbs from them.
        this.lerpPart(this.leftLeg, 1.0555751f,-0.39095375f, -1.3292428f);
        this.lerpPart(this.leftArm, 0.35185838f,-0.039095376f, -1.2119566f);

        this.applyMirrorLegRotations();
        // Root levels its pitch at 20 percent per call, faster than the other eases: 0.5 becomes
        // 0.4.
        this.root.f_104203_ = this.lerpTo(0.2F, this.root.f_104203_, 0.0F);
        this.root.f_104204_ = this.lerpTo(this.root.f_104204_, netHeadYaw * 0.017453292F);
        this.root.f_104205_ = this.lerpTo(this.root.f_104205_, 0.0F);
    }

    /**
     * A crawling pose whose body wave uses cos of ticks times 0.4, a period of about 16 ticks. c =
     * (cos² - 2·cos) / 5 runs from -0.2 at cos = 1 to 0.6 at cos = -1, and d = 0.7·cos.
     */
    private void setupGroundCrawlingAnimation(float ticks, float netHeadYaw, float limbSwing, float limbSwingAmount) {

        float wave = ticks * 0.11F;
        float wave2 = ticks * 0.4F;
        float cos = Mth.m_14089_(wave2);
        float c = (cos * cos - 2.0F * cos) / 5.0F;
        float d = 0.7F * cos;

        this.head.f_104203_ = this.lerpTo(this.head.f_104203_, 0.0F);
        this.head.f_104204_ = this.lerpTo(this.head.f_104204_, 0.09F * cos);
        this.head.f_104205_ = this.lerpTo(this.head.f_104205_, 0.0F);

        // Each tail segment eases toward 1.3 times the head yaw just computed, so the head must be
        // set before these lines.
        this.part3.f_104204_ = this.lerpTo(this.part3.f_104204_,this.head.f_104204_*1.3f );
        this.part4.f_104204_ = this.lerpTo(this.part4.f_104204_,this.head.f_104204_*1.3f );
        this.part5.f_104204_ = this.lerpTo(this.part5.f_104204_,this.head.f_104204_*1.3f );
        this.part6.f_104204_ = this.lerpTo(this.part6.f_104204_,this.head.f_104204_*1.3f );
        this.part7.f_104204_ = this.lerpTo(this.part7.f_104204_,this.head.f_104204_*1.3f );
        this.part8.f_104204_ = this.lerpTo(this.part8.f_104204_,this.head.f_104204_*1.3f );
        this.part9.f_104204_ = this.lerpTo(this.part9.f_104204_,this.head.f_104204_*1.3f );

        // Gill x targets combine the fast cos with a slower sine at 0.11; with cos² in 0..1 and
        // the sine term in -2..2, targets fall between 0.36 and 0.76.
        this.gill_p2.f_104203_ = this.lerpTo(this.gill_p2.f_104203_, 0.6F-0.08F*(cos*cos+2.0f*Mth.m_14031_(wave)));
        this.gill_p1.f_104203_ = this.lerpTo(this.gill_p1.f_104203_, 0.6F-0.08F*(cos*cos+2.0f*Mth.m_14031_(wave)));
        this.gill_p3.f_104203_ = this.lerpTo(this.gill_p3.f_104203_, 0.6F-0.08F*(cos*cos+2.0f*Mth.m_14031_(wave)));
        this.gill_p5.f_104203_ = this.lerpTo(this.gill_p5.f_104203_, 0.6F-0.08F*(cos*cos+2.0f* Mth.m_14031_(wave)));
        this.gill_p4.f_104203_ = this.lerpTo(this.gill_p4.f_104203_, 0.6F-0.08F*(cos*cos+2.0f*Mth.m_14031_(wave)));
        this.gill_p6.f_104203_ = this.lerpTo(this.gill_p6.f_104203_, 0.6F-0.08F*(cos*cos+2.0f*Mth.m_14031_(wave)));


        // Right leg and left arm share a phase and the other pair is offset by π, giving a
        // diagonal gait. The swing reaches 0.3 times the swing amount: with an amount of 1, the
        // right leg's x runs from about 0.756 to 1.356.
        this.rightLeg.f_104203_ = 1.0555751F + Mth.m_14089_(limbSwing * 0.1662F) * 0.3F * limbSwingAmount;
        this.leftLeg.f_104203_ = 1.0555751F + Mth.m_14089_(limbSwing * 0.1662F + (float)Math.PI) * 0.3F * limbSwingAmount;
        this.rightArm.f_104203_ = 0.35185838F  + Mth.m_14089_(limbSwing * 0.1662F + (float)Math.PI) * 0.3F * limbSwingAmount;
        this.leftArm.f_104203_ = 0.35185838F   + Mth.m_14089_(limbSwing * 0.1662F) * 0.3F * limbSwingAmount;

        // These eases then pull each swung limb only 5 percent toward its target, so about 95
        // percent of the swing set above survives.
        this.lerpPart(this.leftLeg, 1.0555751f,-0.39095375f-c, -1.3292428f);
        this.lerpPart(this.leftArm, 0.35185838f,-0.039095376f-d, -1.2119566f);
        this.lerpPart(this.rightLeg,leftLeg.f_104203_, 0.39095375f-c, 1.3292428f);
        this.lerpPart(this.rightArm, 0.35185838f,0.039095376f-d, 1.2119566f);

        this.root.f_104203_ = this.lerpTo(0.2F, this.root.f_104203_, 0.0F);
        this.root.f_104204_ = this.lerpTo(this.root.f_104204_, netHeadYaw * 0.017453292F);
        this.root.f_104205_ = this.lerpTo(this.root.f_104205_, 0.0F);
    }

    /**
     * A floating pose used in water without movement, with a period of about 84 ticks (2π /
     * 0.075). Root is not changed here, so it keeps the rotation restored from the entity.
     */
    private void setupWaterHoveringAnimation(float ticks) {

        float wave = ticks * 0.075F;
        float cos = Mth.m_14089_(wave);
        float c = Mth.m_14031_(wave) * 0.15F;

        // Easing the head's x toward minus root's x cancels root pitch on the head over time.
        this.head.f_104203_ = this.lerpTo(this.head.f_104203_, -this.root.f_104203_);
        this.gill_p2.f_104203_ = this.lerpTo(this.gill_p2.f_104203_, 0.2F * cos);
        this.gill_p1.f_104203_ = this.lerpTo(this.gill_p1.f_104203_, 0.2F * cos);
        this.gill_p3.f_104203_ = this.lerpTo(this.gill_p3.f_104203_, 0.2F * cos);
        this.gill_p5.f_104203_ = this.lerpTo(this.gill_p5.f_104203_, 0.2F * cos);
        this.gill_p4.f_104203_ = this.lerpTo(this.gill_p4.f_104203_, 0.2F * cos);
        this.gill_p6.f_104203_ = this.lerpTo(this.gill_p6.f_104203_, 0.2F * cos);
        // Left limbs swing by cos, leg 0.35 and arm 0.5 around rest; the right side is copied from
        // them afterwards.
        this.lerpPart(this.leftLeg, 1.0555751f-cos*0.35f, -0.39095375f,-1.3292428f);
        this.lerpPart(this.leftArm, 0.35185838f-cos*0.5f,-0.039095376f,-1.2119566f);

        this.applyMirrorLegRotations();

        // 0.5 × 0.15 gives a tail target of 0.075·cos per segment, about 0.525 at the tip through
        // the seven-segment chain.
        this.part3.f_104204_ = this.lerpTo(this.part3.f_104204_, 0.5f * cos*0.15f);
        this.part4.f_104204_ = this.lerpTo(this.part4.f_104204_, 0.5f * cos*0.15f);
        this.part5.f_104204_ = this.lerpTo(this.part5.f_104204_, 0.5f * cos*0.15f);
        this.part6.f_104204_ = this.lerpTo(this.part6.f_104204_, 0.5f * cos*0.15f);
        this.part7.f_104204_ = this.lerpTo(this.part7.f_104204_, 0.5f * cos*0.15f);
        this.part8.f_104204_ = this.lerpTo(this.part8.f_104204_, 0.5f * cos*0.15f);
        this.part9.f_104204_ = this.lerpTo(this.part9.f_104204_, 0.5f * cos*0.15f);

        this.head.f_104204_ = this.lerpTo(this.head.f_104204_, 0.0F);
        this.head.f_104205_ = this.lerpTo(this.head.f_104205_, 0.0F);
    }

    /**
     * A swimming stroke with sin and cos of ticks × 0.33, a period of about 19 ticks. pitch is not
     * read in this method.
     */
    private void setupSwimmingAnimation(float ticks, float pitch) {
        float wave = ticks * 0.33F;
        float waveD = wave*0.9f;
        float f = Mth.m_14031_(wave);
        float k = Mth.m_14089_(wave);
        float t = 0.13F * f;
        // Head pitch is set directly, not eased, following -0.234 × sin and so ranging within
        // ±0.234.
        this.head.f_104203_ = -t * 1.8F;
        // Gills sweep back to targets between -1.3 and -0.3.
        this.gill_p2.f_104203_ = this.lerpTo(this.gill_p2.f_104203_, -0.5f * f - 0.8F);
        this.gill_p1.f_104203_ = this.lerpTo(this.gill_p1.f_104203_, -0.5f * f - 0.8F);
        this.gill_p3.f_104203_ = this.lerpTo(this.gill_p3.f_104203_, -0.5f * f - 0.8F);
        this.gill_p5.f_104203_ = this.lerpTo(this.gill_p5.f_104203_, -0.5f * f - 0.8F);
        this.gill_p4.f_104203_ = this.lerpTo(this.gill_p4.f_104203_, -0.5f * f - 0.8F);
        this.gill_p6.f_104203_ = this.lerpTo(this.gill_p6.f_104203_, -0.5f * f - 0.8F);


        // The tail uses a phase 0.9 times the body wave, so it drifts against the head and gill
        // rhythm.
        this.part3.f_104204_ = this.lerpTo(this.part3.f_104204_, 0.3F * Mth.m_14089_(waveD));
        this.part4.f_104204_ = this.lerpTo(this.part4.f_104204_, 0.3F * Mth.m_14089_(waveD));
        this.part5.f_104204_ = this.lerpTo(this.part5.f_104204_, 0.3F * Mth.m_14089_(waveD));
        this.part6.f_104204_ = this.lerpTo(this.part6.f_104204_, 0.3F * Mth.m_14089_(waveD));
        this.part7.f_104204_ = this.lerpTo(this.part7.f_104204_, 0.3F * Mth.m_14089_(waveD));
        this.part8.f_104204_ = this.lerpTo(this.part8.f_104204_, 0.3F * Mth.m_14089_(waveD));
        this.part9.f_104204_ = this.lerpTo(this.part9.f_104204_, 0.3F * Mth.m_14089_(waveD));


        // Limbs swim with x raised by 0.5 over their resting angle; leg y follows sin and arm y
        // follows cos.
        this.lerpPart(this.leftLeg, 1.5555751f, -0.39095375f*f+0.5f, -1.3292428f);
        this.lerpPart(this.leftArm, 1.3518584f,-0.039095376f-k+0.5f, -1.2119566f);

        this.applyMirrorLegRotations();

        this.head.f_104204_ = this.lerpTo(this.head.f_104204_, 0.0F);
        this.head.f_104205_ = this.lerpTo(this.head.f_104205_, 0.0F);
    }

    /**
     * Copies each left limb's current rotation to the right with y and z negated, matching the
     * mirrored rest angles in createBodyLayer. The left limbs must already be posed for this
     * frame, and the copy is itself eased at 5 percent.
     */
    private void applyMirrorLegRotations() {
        lerpPart(this.rightLeg, leftLeg.f_104203_, -leftLeg.f_104204_, -leftLeg.f_104205_);
        lerpPart(this.rightArm, leftArm.f_104203_, -leftArm.f_104204_, -leftArm.f_104205_);
    }
}
