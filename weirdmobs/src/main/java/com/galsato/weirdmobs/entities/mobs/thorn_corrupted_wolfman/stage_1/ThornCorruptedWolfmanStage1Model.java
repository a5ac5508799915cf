/*
 * Builds and animates a creature model with a head and upper body carrying two arms, set on a
 * four-legged lower body with a chained trunk and a four-segment tail. createBodyLayer defines the
 * named part tree. The renderer fetches the part for LAYER_LOCATION and passes it to the
 * constructor, which looks up every part by the same names and parent chain. m_6973_ rewrites the
 * parts' values on each call from walk inputs, age and the entity's attack timer. The ModelPart
 * objects keep their values between calls, so it first resets whatever only some branches set.
 * m_6002_ gives held items the right arm's transform.
 */
package com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.stage_1;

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

public class ThornCorruptedWolfmanStage1Model<T extends Entity> extends HierarchicalModel<T> implements ArmedModel {
    /**
     * The renderer passes this location to manager.m_174023_ to get the root part for the
     * constructor, so the part tree it yields must carry every name the constructor asks for.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("weirdmobs", "thorn_infected_wolfman_1"), "main");
    /**
     * root is the part handed to the constructor. The other fields keep references into its tree,
     * so m_6973_ can write to any part directly, and a change on a parent such as LowerBody1
     * carries to the parts nested under it.
     */
    public final ModelPart root,Head,UpperBody, LowerBody1, ArmR, ArmL, FrontLegL, FrontLegR, BackLegL, BackLegR,
            InnerHead,InnerBody,LowerBody2,Tail1,LowerBody3,Tail2,Tail3,Tail4,
            FrontLegL2,FrontLegL3,FrontLegR2,FrontLegR3,BackLegL2,BackLegL3,BackLegR2,BackLegR3;

    /**
     * Each lookup uses the same name and parent as createBodyLayer. For example, Tail4 is reached
     * through Tail1, Tail2 and Tail3 under LowerBody1, so renaming or reparenting a part in one
     * place needs the same change here. Parents are assigned before their children because each
     * child lookup reads the parent field that was just set.
     */
    public ThornCorruptedWolfmanStage1Model(ModelPart part) {
        this.root = part;
        this.Head = part.m_171324_("Head");
        this.UpperBody = part.m_171324_("UpperBody");
        this.LowerBody1 = part.m_171324_("LowerBody1");
        this.ArmR = part.m_171324_("ArmR");
        this.ArmL = part.m_171324_("ArmL");
        this.FrontLegL = part.m_171324_("FrontLegL");
        this.FrontLegR = part.m_171324_("FrontLegR");
        this.BackLegL = part.m_171324_("BackLegL");
        this.BackLegR = part.m_171324_("BackLegR");
        this.InnerHead = this.Head.m_171324_("InnerHead");
        this.InnerBody = this.UpperBody.m_171324_("InnerBody");
        this.LowerBody2 = this.LowerBody1.m_171324_("LowerBody2");
        this.Tail1 = this.LowerBody1.m_171324_("Tail1");
        this.LowerBody3 = this.LowerBody2.m_171324_("LowerBody3");
        this.Tail2 = this.Tail1.m_171324_("Tail2");
        this.Tail3 = this.Tail2.m_171324_("Tail3");
        this.Tail4 = this.Tail3.m_171324_("Tail4");
        this.FrontLegL2 = this.FrontLegL.m_171324_("FrontLegL2");
        this.FrontLegL3 = this.FrontLegL2.m_171324_("FrontLegL3");
        this.FrontLegR2 = this.FrontLegR.m_171324_("FrontLegR2");
        this.FrontLegR3 = this.FrontLegR2.m_171324_("FrontLegR3");
        this.BackLegL2 = this.BackLegL.m_171324_("BackLegL2");
        this.BackLegL3 = this.BackLegL2.m_171324_("BackLegL3");
        this.BackLegR2 = this.BackLegR.m_171324_("BackLegR2");
        this.BackLegR3 = this.BackLegR2.m_171324_("BackLegR3");
    }

    /**
     * Builds the mesh top-down: nine parts sit directly on the root, and the rest are added to the
     * PartDefinition their parent returned, which gives the nesting the constructor walks.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // left is shared by the Head, UpperBody and InnerHead boxes, so changing it moves all
        // three together.
        int left = -4;

        PartDefinition Head = partdefinition.m_171599_("Head",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171488_(left, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.0F,0,0)),
                PartPose.m_171419_(0.0F, 0.0F, -3.0F)
        );

        PartDefinition UpperBody = partdefinition.m_171599_("UpperBody",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 18)
                        .m_171488_(left, 0.0F, -2.0F, 8.0F, 10.0F, 4.0F,
                                new CubeDeformation(0.01F,0,0)),
                PartPose.m_171419_(0.0F, 0.0F, -2.9F)
        );

        // The local is called LowerBody, but the part is named "LowerBody1", which is the name the
        // constructor and m_6973_ use.
        PartDefinition LowerBody = partdefinition.m_171599_("LowerBody1",
                CubeListBuilder.m_171558_()
                        .m_171514_(70, 2)
                        .m_171488_(-3.5F, -2.9F, 0.0F, 7.0F, 6.0F, 6.0F,
                                new CubeDeformation(0.0F,0,0)),
                PartPose.m_171419_(0.0F, 12.0F, -4.6F)
        );

        // The position -5, 2, -2.9 matches the x and z that m_6973_ writes back to ArmR at the
        // start of every call, so the arm's rest place is kept in two spots.
        partdefinition.m_171599_("ArmR",
                CubeListBuilder.m_171558_()
                        .m_171514_(34, 11)
                        .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F,0,0))
                        ,
                PartPose.m_171423_(-5.0F,2.0F,-2.9F,0.0F,0.0F, -0.0017453292F)
        );

        // Mirrors ArmR: it has the opposite x (5), a box that starts at -1 instead of -3, its own
        // texture offset and a m_171480_ call.
        partdefinition.m_171599_("ArmL",
                CubeListBuilder.m_171558_()
                        .m_171514_(51, 11).m_171480_()
                        .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171423_(5.0F,2.0F,-2.9F,0.0F,0.0F, 0.0017453292F)
        );

        // FrontLegL and FrontLegR share the 56, 36 texture offset. The left one adds m_171480_ and
        // flips its x values. The pose's 0.10471976F comes back as the base value in m_6973_.
        PartDefinition FrontLegL = partdefinition.m_171599_("FrontLegL",
                CubeListBuilder.m_171558_()
                        .m_171514_(56, 36).m_171480_()
                        .m_171488_(-1.0F, -1.3F, -1.0F, 3.0F, 7.0F, 4.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171423_(3.2F,11.6F,-3.2F,0.10471976F,0.0F,0.0F)
        );

        PartDefinition FrontLegR = partdefinition.m_171599_("FrontLegR",
                CubeListBuilder.m_171558_()
                        .m_171514_(56, 36)
                        .m_171488_(-2.0F, -1.3F, -1.0F, 3.0F, 7.0F, 4.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171423_(-3.2F,11.6F,-3.2F,0.10471976F,0.0F,0.0F)
        );

        // The back legs use -0.10471976F, the negative of the front legs' value, and m_6973_ uses
        // the same base for them.
        PartDefinition BackLegL = partdefinition.m_171599_("BackLegL",
                CubeListBuilder.m_171558_()
                        .m_171514_(55, 50).m_171480_()
                        .m_171488_(-1.5F, -1.3F, -2.0F, 3.0F, 7.0F, 5.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171423_(3.2F,11.5F,6.7F,-0.10471976F,0.0F,0.0F)
        );

        PartDefinition BackLegR = partdefinition.m_171599_("BackLegR",
                CubeListBuilder.m_171558_()
                        .m_171514_(55, 50)
                        .m_171488_(-1.5F, -1.3F, -2.0F, 3.0F, 7.0F, 5.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171423_(-3.2F,11.5F,6.7F,-0.10471976F,0.0F,0.0F)
        );


        // The zero pose puts InnerHead at Head's origin, so it follows every head turn that
        // m_6973_ applies.
        Head.m_171599_("InnerHead",
                CubeListBuilder.m_171558_()
                        .m_171514_(99, 0)
                        .m_171488_(left, -7.4F, -3.0F, 8.0F, 7.0F, 6.0F,
                                new CubeDeformation(-0.1F,0,0))
                ,
                PartPose.m_171419_(0,0,0)
        );

        UpperBody.m_171599_("InnerBody",
                CubeListBuilder.m_171558_()
                        .m_171514_(104, 14)
                        .m_171488_(-3.5F,0, -1.0F, 7.0F, 10.0F, 2.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171419_(0,0.1F,0)
        );

        // LowerBody2 hangs from LowerBody1 and LowerBody3 hangs from LowerBody2, so the trunk
        // turns as one piece whenever m_6973_ sets LowerBody1.
        PartDefinition LowerBody2 = LowerBody.m_171599_("LowerBody2",
                CubeListBuilder.m_171558_()
                        .m_171514_(71, 15)
                        .m_171488_(-3F, -3.8F, -0.0F, 6.0F, 5.0F, 5.0F,
                                new CubeDeformation(0.2F,0,0))
                ,
                PartPose.m_171419_(0,1.2F,6F)
        );

        // Tail1 is a child of LowerBody1, so when the attack branch copies UpperBody's value into
        // LowerBody1, the whole tail swings with it.
        PartDefinition Tail1 = LowerBody.m_171599_("Tail1",
                CubeListBuilder.m_171558_()
                        .m_171514_(8, 44)
                        .m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 4.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171419_(0,-0.4F,13.6F)
        );


        LowerBody2.m_171599_("LowerBody3",
                CubeListBuilder.m_171558_()
                        .m_171514_(73, 26)
                        .m_171488_(-2.5F, -2.3F, -0.0F, 5.0F, 4.0F, 3.0F,
                                new CubeDeformation(0.2F,0,0))
                ,
                PartPose.m_171419_(0,-1.2F,5F)
        );

        // Tail2, Tail3 and Tail4 are each nested in the segment before them, so the per-segment
        // values set in m_6973_ add up along the tail.
        PartDefinition Tail2 = Tail1.m_171599_("Tail2",
                CubeListBuilder.m_171558_()
                        .m_171514_(25, 39)
                        .m_171488_(-2F, -2F, 0.0F, 4.0F, 4.0F, 8.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171419_(0,0,2.2F)
        );

        PartDefinition Tail3 = Tail2.m_171599_("Tail3",
                CubeListBuilder.m_171558_()
                        .m_171514_(1, 52)
                        .m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 8.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171419_(0,0,4.2F)
        );

        Tail3.m_171599_("Tail4",
                CubeListBuilder.m_171558_()
                        .m_171514_(25, 53)
                        .m_171488_(-1F, -1F, 0.0F, 2.0F, 2.0F, 8.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171419_(0,0,4.2F)
        );


        // The -0.2617994F here is also the base that m_6973_ adds the walk swing to for both
        // FrontLeg2 parts.
        PartDefinition FrontLegL2 = FrontLegL.m_171599_("FrontLegL2",
                CubeListBuilder.m_171558_()
                        .m_171514_(73, 38).m_171480_()
                        .m_171488_(-1.6F, -0.6F, -1.0F, 3.0F, 7.0F, 3.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171423_(0.5F,5.8F,0.3F,-0.2617994F,0.0F,0.0F)
        );

        // 0.15707964F is reused in m_6973_ as the base for the foot, and there the result is held
        // at zero or above.
        FrontLegL2.m_171599_("FrontLegL3",
                CubeListBuilder.m_171558_()
                        .m_171514_(86, 43).m_171480_()
                        .m_171488_(-2F, 0F, -2.6F, 4.0F, 1.0F, 4.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171423_(0F,5.8F,0.4F,0.15707964F,0.0F,0.0F)
        );

        PartDefinition FrontLegR2 = FrontLegR.m_171599_("FrontLegR2",
                CubeListBuilder.m_171558_()
                        .m_171514_(73, 38)
                        .m_171488_(-1.4F, -0.6F, -1.0F, 3.0F, 7.0F, 3.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171423_(-0.5F,5.8F,0.3F,-0.2617994F,0.0F,0.0F)
        );

        FrontLegR2.m_171599_("FrontLegR3",
                CubeListBuilder.m_171558_()
                        .m_171514_(86, 43)
                        .m_171488_(-2F, 0F, -2.6F, 4.0F, 1.0F, 4.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171423_(0F,5.8F,0.4F,0.15707964F,0.0F,0.0F)
        );


        // m_6973_ starts from this same 0.10471976F but caps the result at 0, so at rest the part
        // ends at 0 rather than at this pose value.
        PartDefinition BackLegL2 = BackLegL.m_171599_("BackLegL2",
                CubeListBuilder.m_171558_()
                        .m_171514_(73, 53).m_171480_()
                        .m_171488_(-1.5F, 0F, -1.0F, 3.0F, 6.0F, 3.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171423_(-0.1F,5.6F,1.8F,0.10471976F,0.0F,0.0F)
        );

        // This part is given no rotation here, but m_6973_ assigns one to it every call.
        BackLegL2.m_171599_("BackLegL3",
                CubeListBuilder.m_171558_()
                        .m_171514_(86, 57).m_171480_()
                        .m_171488_(-2F, 0F, -2.6F, 4.0F, 1.0F, 4.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171419_(0F,5.8F,0.4F)
        );


        PartDefinition BackLegR2 = BackLegR.m_171599_("BackLegR2",
                CubeListBuilder.m_171558_()
                        .m_171514_(73, 53)
                        .m_171488_(-1.5F, 0F, -1.0F, 3.0F, 6.0F, 3.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171423_(-0.1F,5.6F,1.8F,0.10471976F,0.0F,0.0F)
        );

        BackLegR2.m_171599_("BackLegR3",
                CubeListBuilder.m_171558_()
                        .m_171514_(86, 57).m_171480_()
                        .m_171488_(-2F, 0F, -2.6F, 4.0F, 1.0F, 4.0F,
                                new CubeDeformation(0.0F,0,0))
                ,
                PartPose.m_171419_(0F,5.8F,0.4F)
        );

        // 128 and 64 are the texture width and height. All the offsets passed above, up to u 104
        // and v 57, fall inside them.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(final T entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
        // offset is ageInTicks minus entity.f_19797_. It is subtracted from the attack timer
        // before that timer is passed to m_14156_.
        final float offset = ageInTicks - entity.f_19797_;
        // Puts the arm fields back to the layer values before anything else runs. The later += and
        // -= in both branches would otherwise pile up across frames, and the attack branch's
        // position changes would stay after the attack ends.
        ArmR.f_104202_ = -2.9F;
        ArmR.f_104200_ = -5.0F;
        ArmL.f_104202_ = -2.9F;
        ArmL.f_104200_ = 5.0F;

        ArmL.f_104204_ = 0;
        ArmL.f_104205_ = 0;
        ArmL.f_104203_ = 0;

        // Only the attack branch writes these, so without this reset the body would keep its last
        // twist after the attack ends.
        UpperBody.f_104204_ = 0;
        LowerBody1.f_104204_ = 0;

        ArmR.f_104204_ = 0;
        ArmR.f_104205_ = 0;
        ArmR.f_104203_ = 0;

        // 0.017453292F is pi/180, which converts the degree-valued head inputs to radians.
        this.Head.f_104203_ = headPitch * 0.017453292F;
        this.Head.f_104204_ = netHeadYaw * 0.017453292F;
        // Both values scale with limbSwingAmount, so they are 0 when the entity stands still.
        // wave1's argument pattern is shared by ArmR, FrontLegL and BackLegR. The pattern with
        // 3.1415927F added is shared by ArmL, FrontLegR and BackLegL, which pairs each arm with
        // the diagonal legs.
        final float wave1 = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
        final float wave2 = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
        ArmR.f_104203_ = wave1;
        ArmL.f_104203_ = wave2;

        // At limbSwingAmount 0 this gives -0.10471976F, which is the BackLegR pose from
        // createBodyLayer.
        BackLegR.f_104203_ = -0.10471976F + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
        // Math.min keeps the value at or below 0, so this segment bends only one way. With
        // limbSwingAmount 1, a factor of -1 gives 0.1047 - 0.5 = -0.395, which is kept, while a
        // factor of 1 gives 0.605, which becomes 0.
        BackLegR2.f_104203_ = Math.min(0.10471976F + Mth.m_14089_(limbSwing * 0.6662F) * 0.5F * limbSwingAmount,0F);
        // The slower 0.3662F argument and the factor of 3 give a larger swing, and Math.abs keeps
        // it non-negative. At rest it is abs(-0.1047) = 0.1047.
        BackLegR3.f_104203_ = Math.abs(-0.10471976F + Mth.m_14089_(limbSwing * 0.3662F) * 3F * limbSwingAmount);

        BackLegL.f_104203_ = -0.10471976F + Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 0.3F * limbSwingAmount;
        BackLegL2.f_104203_ = Math.min(0.10471976F + Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 0.5F * limbSwingAmount,0F);
        BackLegL3.f_104203_ = Math.abs(-0.10471976F + Mth.m_14089_(limbSwing * 0.3662F + 3.1415927F) * 3F * limbSwingAmount);

        // The front legs add their swing to the layer bases 0.10471976F and -0.2617994F.
        FrontLegR.f_104203_ = 0.10471976F + Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 0.3F * limbSwingAmount;
        FrontLegR2.f_104203_ = -0.2617994F + Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 0.3F * limbSwingAmount;
        // Math.max holds the foot at zero or above. For example, with limbSwingAmount 1 and a
        // factor of -1, 0.157 - 3 = -2.84, which becomes 0.
        FrontLegR3.f_104203_ = Math.max(0.15707964F + Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 3F * limbSwingAmount,0F);

        FrontLegL.f_104203_ = 0.10471976F + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
        FrontLegL2.f_104203_ = -0.2617994F + Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
        FrontLegL3.f_104203_ = Math.max(0.15707964F + Mth.m_14089_(limbSwing * 0.6662F) * 3F * limbSwingAmount,0F);

        // All four segments get the same value: a small idle term from ageInTicks plus a walk
        // term. Because each segment is nested in the one before it, the turn adds up toward the
        // tip.
        Tail1.f_104204_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05f+ Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
        Tail2.f_104204_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05f+ Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
        Tail3.f_104204_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05f+ Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
        Tail4.f_104204_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05f+ Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;

        // These two groups use different rates per segment (0.105, 0.11, 0.1, 0.105 and 0.105,
        // 0.12, 0.1, 0.09), so the segments drift out of step instead of moving as one rigid
        // piece.
        Tail1.f_104203_ = Mth.m_14089_(ageInTicks * 0.105F) * 0.05f;
        Tail2.f_104203_ = Mth.m_14089_(ageInTicks * 0.11F) * 0.05f;
        Tail3.f_104203_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05f;
        Tail4.f_104203_ = Mth.m_14089_(ageInTicks * 0.105F) * 0.05f;

        Tail1.f_104205_ = Mth.m_14089_(ageInTicks * 0.105F) * 0.05f;
        Tail2.f_104205_ = Mth.m_14089_(ageInTicks * 0.12F) * 0.05f;
        Tail3.f_104205_ = Mth.m_14089_(ageInTicks * 0.1F) * 0.05f;
        Tail4.f_104205_ = Mth.m_14089_(ageInTicks * 0.09F) * 0.05f;

        // The model is generic over Entity, but this cast means m_6973_ works only with
        // ThornCorruptedWolfman. Any other entity type throws ClassCastException here.
        float animation = ((ThornCorruptedWolfman)entity).getAttackTimer();

        // attack swing: right arm strikes while the body twists, otherwise idle arm sway
        if(animation>0)
        {
            // d is the attack timer divided by 10, so a timer of 10 gives 1.0. It feeds the body
            // twist on the next lines.
            float d = animation/10;
            // This overwrites the walk swing that wave1 set for ArmR earlier in the call.
            ArmR.f_104203_ = -2+1.5F*Mth.m_14156_(animation-offset, 10.0F);
            ArmR.f_104205_ = -0.2F*Mth.m_14156_(animation-offset, 10.0F);

            UpperBody.f_104204_ = Mth.m_14031_(Mth.m_14116_(d) * 6.2831855F) * 0.2F;
            // Copying the value into LowerBody1 turns the lower trunk and tail together with the
            // upper body.
            LowerBody1.f_104204_ = UpperBody.f_104204_;

            // The two arms are placed from UpperBody's new value with opposite signs, so they move
            // around the body together. These writes replace the positions reset at the top of the
            // method.
            ArmR.f_104202_ = Mth.m_14031_(UpperBody.f_104204_)*5.0F;
            ArmR.f_104200_ = -Mth.m_14089_(UpperBody.f_104204_)*5.0F;
            ArmL.f_104202_ = -Mth.m_14031_(UpperBody.f_104204_)*5.0F;
            ArmL.f_104200_ = Mth.m_14089_(UpperBody.f_104204_)*5.0F;
            // The body twist is added on top of each arm's own values. ArmL also gets it in
            // f_104203_, while ArmR's f_104203_ was set from the attack timer above.
            ArmR.f_104204_+=UpperBody.f_104204_;
            ArmL.f_104204_+=UpperBody.f_104204_;
            ArmL.f_104203_+=UpperBody.f_104204_;
        }
        else
        {
            // ArmR gets + and ArmL gets - of the same idle amount, so the arms sway as mirror
            // images. This is safe from buildup only because of the resets at the start of the
            // method.
            ArmR.f_104205_ += Mth.m_14089_(ageInTicks * 0.09F) * 0.05F + 0.05F;
            ArmL.f_104205_ -= Mth.m_14089_(ageInTicks * 0.09F) * 0.05F + 0.05F;

            ArmR.f_104203_ += Mth.m_14031_(ageInTicks * 0.067f) * 0.05F;
            ArmL.f_104203_ -= Mth.m_14031_(ageInTicks * 0.067f) * 0.05F;
        }
    }

    @Override
    public void m_7695_(PoseStack stack, VertexConsumer consumer, int pPackedLight, int pPackedOverlay, float red, float green, float blue, float alpha) {
        super.m_7695_(stack, consumer, pPackedLight, pPackedOverlay, red, green, blue, alpha);
    }

    @Override
    public void m_6002_(HumanoidArm arm, PoseStack stack) {
        // offset is 0, so the add and the subtract cancel. m_104299_ runs between them, with the
        // shifted value. The arm argument is never read, so the transform always comes from ArmR.
        float offset = 0f;
        ModelPart modelpart = ArmR;
        modelpart.f_104200_ += offset;
        modelpart.m_104299_(stack);
        modelpart.f_104200_ -= offset;
    }
}
