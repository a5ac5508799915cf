/*
 * Builds and animates the spiderling's mesh: a head, a body, a rear segment and eight legs, each
 * leg a chain of three boxes where each segment hangs off the one before. createSpiderBodyLayer
 * defines the parts and rest poses, the constructor fetches the same parts by name from the baked
 * root, m_6973_ rewrites the root-leg rotations every frame from the walk cycle, and m_7695_ draws
 * the whole tree at half size. The part names are the contract between the layer definition and
 * the constructor.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class CreeperSpiderlingModel<T extends Entity> extends HierarchicalModel<T> {

    /**
     * Baked root returned by m_142109_; the parent class draws the whole tree from here, so the
     * middle and tip segments render through it and not through their own fields.
     */
    private final ModelPart root;
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart Butt;
    /**
     * Root leg segments, attached directly to the root; these are the only leg parts m_6973_
     * rotates, and their children follow because a child's pose is applied inside its parent's
     * transform.
     */
    private final ModelPart LegR1;
    private final ModelPart LegR2;
    private final ModelPart LegR3;
    private final ModelPart LegR4;
    private final ModelPart LegL1;
    private final ModelPart LegL2;
    private final ModelPart LegL3;
    private final ModelPart LegL4;
    private final ModelPart LegR11;
    private final ModelPart LegR12;
    private final ModelPart LegR21;
    private final ModelPart LegR22;
    private final ModelPart LegR31;
    private final ModelPart LegR32;
    private final ModelPart LegR41;
    private final ModelPart LegR42;
    private final ModelPart LegL11;
    private final ModelPart LegL12;
    private final ModelPart LegL21;
    private final ModelPart LegL22;
    private final ModelPart LegL31;
    private final ModelPart LegL32;
    private final ModelPart LegL41;
    private final ModelPart LegL42;

    /**
     * Expects a part built with the names from createSpiderBodyLayer; each lookup goes down one
     * level, so a middle segment is fetched from its root leg and a tip from its middle segment,
     * matching how they were nested.
     */
    public CreeperSpiderlingModel(ModelPart modelPart) {
        this.root = modelPart;
        this.Head = modelPart.m_171324_("Head");
        this.Body = modelPart.m_171324_("Body");
        this.Butt = modelPart.m_171324_("Butt");
        this.LegR1 = modelPart.m_171324_("LegR1");
        this.LegR11 = LegR1.m_171324_("LegR11");
        this.LegR12 = LegR11.m_171324_("LegR12");
        this.LegR2 = modelPart.m_171324_("LegR2");
        this.LegR21 = LegR2.m_171324_("LegR21");
        this.LegR22 = LegR21.m_171324_("LegR22");
        this.LegR3 = modelPart.m_171324_("LegR3");
        this.LegR31 = LegR3.m_171324_("LegR31");
        this.LegR32 = LegR31.m_171324_("LegR32");
        this.LegR4 = modelPart.m_171324_("LegR4");
        this.LegR41 = LegR4.m_171324_("LegR41");
        this.LegR42 = LegR41.m_171324_("LegR42");
        this.LegL1 = modelPart.m_171324_("LegL1");
        this.LegL11 = LegL1.m_171324_("LegL11");
        this.LegL12 = LegL11.m_171324_("LegL12");
        this.LegL2 = modelPart.m_171324_("LegL2");
        this.LegL21 = LegL2.m_171324_("LegL21");
        this.LegL22 = LegL21.m_171324_("LegL22");
        this.LegL3 = modelPart.m_171324_("LegL3");
        this.LegL31 = LegL3.m_171324_("LegL31");
        this.LegL32 = LegL31.m_171324_("LegL32");
        this.LegL4 = modelPart.m_171324_("LegL4");
        this.LegL41 = LegL4.m_171324_("LegL41");
        this.LegL42 = LegL41.m_171324_("LegL42");
    }

    public static LayerDefinition createSpiderBodyLayer(CubeDeformation cubeDeformation) {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();

        // The head box runs from z -8 to 0 around a pivot at z -3, so it sticks out in front of
        // the body and turns about its back edge when m_6973_ sets its yaw and pitch.
        partDefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F), PartPose.m_171419_(0.0F, 15.0F, -3.0F));

        partDefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171481_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.m_171419_(0.0F, 15.0F, 0.0F));

        // The rear segment pivots at z 9 and spans z 3 to 15, directly behind the body, which
        // spans z -3 to 3.
        partDefinition.m_171599_("Butt", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171481_(-5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F), PartPose.m_171419_(0.0F, 15.0F, 9.0F));

        // Each root leg is a 10-long box reaching toward -z from a hip at x ±3, y 17, with its yaw
        // turning it sideways and later legs turned further back. m_6973_ overwrites this yaw and
        // pitch every frame, so a changed rest angle must also be changed there.
        PartDefinition LegR1 = partDefinition.m_171599_("LegR1", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 17.0F, -2.0F, -0.34906584F, 0.68329644F, 0.0F));

        // The middle segment is attached at z -8.7, just inside its parent's far end at -9, and
        // its positive pitch bends it downward; the tip is attached the same way at the middle
        // segment's far end.
        PartDefinition LegR11 = LegR1.m_171599_("LegR11", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.012291F, 0.0F, 0.0F));

        LegR11.m_171599_("LegR12", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.6F, 0.68329644F, 0.0F, 0.0F));

        PartDefinition LegR2 = partDefinition.m_171599_("LegR2", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 17.0F, -1.0F, -0.34906584F, 1.1843804F, 0.0F));

        PartDefinition LegR21 = LegR2.m_171599_("LegR21", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));

        LegR21.m_171599_("LegR22", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

        PartDefinition LegR3 = partDefinition.m_171599_("LegR3", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 17.0F, 0.0F, -0.34906584F, 1.7765707F, 0.0F));

        PartDefinition LegR31 = LegR3.m_171599_("LegR31", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));

        LegR31.m_171599_("LegR32", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

        PartDefinition LegR4 = partDefinition.m_171599_("LegR4", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 17.0F, 1.5F, -0.34906584F, 2.2321017F, 0.0F));

        PartDefinition LegR41 = LegR4.m_171599_("LegR41", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));

        LegR41.m_171599_("LegR42", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

        // Left legs reuse the right legs' texture areas with mirroring turned on so the UVs flip,
        // and take the opposite x offset and a negated yaw, reflecting them across the centre
        // line.
        PartDefinition LegL1 = partDefinition.m_171599_("LegL1", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 17.0F, -2.0F, -0.34906584F, -0.68329644F, 0.0F));

        PartDefinition LegL11 = LegL1.m_171599_("LegL11", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.012291F, 0.0F, 0.0F));

        LegL11.m_171599_("LegL12", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

        PartDefinition LegL2 = partDefinition.m_171599_("LegL2", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 17.0F, -1.0F, -0.34906584F, -1.1843804F, 0.0F));

        PartDefinition LegL21 = LegL2.m_171599_("LegL21", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));

        LegL21.m_171599_("LegL22", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

        PartDefinition LegL3 = partDefinition.m_171599_("LegL3", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 17.0F, 0.0F, -0.34906584F, -1.7765707F, 0.0F));

        PartDefinition LegL31 = LegL3.m_171599_("LegL31", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));

        LegL31.m_171599_("LegL32", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

        PartDefinition LegL4 = partDefinition.m_171599_("LegL4", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 17.0F, 1.5F, -0.34906584F, -2.2321017F, 0.0F));

        PartDefinition LegL41 = LegL4.m_171599_("LegL41", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));

        LegL41.m_171599_("LegL42", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

        // The size given here turns the pixel texture offsets above into UVs, so it has to match
        // the texture image's dimensions.
        return LayerDefinition.m_171565_(meshDefinition, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    /**
     * Draws inside a pushed pose that is popped afterwards, so the shift and scale never reach
     * anything drawn later with the same stack.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        float scaleNumBody = 0.5F;
        // Scaling shrinks parts toward the pose origin, and the shift of 1.5*(1 - s) cancels this
        // for points 1.5 below it: with s 0.5 the shift is 0.75, and such a point maps to 0.5*1.5
        // + 0.75 = 1.5, unchanged, because the translate is applied outside the scale.
        if(scaleNumBody < 1.0F) {
            poseStack.m_85837_(0.0, 1.5F * (1.0F-scaleNumBody), 0.0);
        }
        else if(scaleNumBody > 1.0F) {
            poseStack.m_85837_(0.0, -(scaleNumBody-1.0F)* 1.5F, 0.0);
        }
        poseStack.m_85841_(scaleNumBody, scaleNumBody, scaleNumBody);

        super.m_7695_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }

    /**
     * Recomputes the head and root-leg rotations from scratch each frame; limbSwing sets the phase
     * of the walk cycle and limbSwingAmount its strength, so an amount of 0 leaves every leg in
     * its rest pose.
     */
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Look angles arrive in degrees and are multiplied by the degrees-to-radians factor.
        this.Head.f_104204_ = netHeadYaw * 0.017453292F;
        this.Head.f_104203_ = headPitch * 0.017453292F;
        float quarterPi = 0.7853982F;
        // Roll and pitch are reset before the += further down; without the reset the pitch offsets
        // would pile up from one frame to the next.
        this.LegR4.f_104205_ = 0.0F;
        this.LegL4.f_104205_ = 0.0F;
        this.LegR3.f_104205_ = 0.0F;
        this.LegL3.f_104205_ = 0.0F;
        this.LegR2.f_104205_ = 0.0F;
        this.LegL2.f_104205_ = 0.0F;
        this.LegR1.f_104205_ = 0.0F;
        this.LegL1.f_104205_ = 0.0F;
        this.LegR4.f_104203_ = -0.34906584F;
        this.LegL4.f_104203_ = -0.34906584F;
        this.LegR3.f_104203_ = -0.34906584F;
        this.LegL3.f_104203_ = -0.34906584F;
        this.LegR2.f_104203_ = -0.34906584F;
        this.LegL2.f_104203_ = -0.34906584F;
        this.LegR1.f_104203_ = -0.34906584F;
        this.LegL1.f_104203_ = -0.34906584F;
        float zeroOffset = -0.0F;
        float eighthPi = 0.3926991F;
        this.LegR4.f_104204_ = 2.2321017F;
        this.LegL4.f_104204_ = -2.2321017F;
        this.LegR3.f_104204_ = 1.7765707F;
        this.LegL3.f_104204_ = -1.7765707F;
        this.LegR2.f_104204_ = 1.1843804F;
        this.LegL2.f_104204_ = -1.1843804F;
        this.LegR1.f_104204_ = 0.68329644F;
        this.LegL1.f_104204_ = -0.68329644F;
        // The pitch swing runs at twice the roll frequency, with the leg pairs 4, 3, 2, 1 at
        // phases 0, pi, pi/2, 3pi/2. With limbSwing 0 and amount 1, pitchSwing4 = -cos(0)*0.4 =
        // -0.4 and pitchSwing2 is about 0.
        float pitchSwing4 = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + 0.0F) * 0.4F) * limbSwingAmount;
        float pitchSwing3 = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + 3.1415927F) * 0.4F) * limbSwingAmount;
        float pitchSwing2 = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + 1.5707964F) * 0.4F) * limbSwingAmount;
        float pitchSwing1 = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + 4.712389F) * 0.4F) * limbSwingAmount;
        // The absolute sine keeps the roll from going negative and caps it at 0.4 *
        // limbSwingAmount; with limbSwing 0 and amount 1, rollSwing4 is 0 and rollSwing2 is 0.4.
        float rollSwing4 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + 0.0F) * 0.4F) * limbSwingAmount;
        float rollSwing3 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + 3.1415927F) * 0.4F) * limbSwingAmount;
        float rollSwing2 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + 1.5707964F) * 0.4F) * limbSwingAmount;
        float rollSwing1 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + 4.712389F) * 0.4F) * limbSwingAmount;
        // Only a fifth of the pitch swing is added, at most 0.08 at full stride, and left legs get
        // the opposite sign so the two legs of a pair move in opposition: LegR4 goes from -0.349
        // to about -0.429 and LegL4 to about -0.269.
        this.LegR4.f_104203_ += pitchSwing4 / 5.0F;
        this.LegL4.f_104203_ += -pitchSwing4 / 5.0F;
        this.LegR3.f_104203_ += pitchSwing3 / 5.0F;
        this.LegL3.f_104203_ += -pitchSwing3 / 5.0F;
        this.LegR2.f_104203_ += pitchSwing2 / 5.0F;
        this.LegL2.f_104203_ += -pitchSwing2 / 5.0F;
        this.LegR1.f_104203_ += pitchSwing1 / 5.0F;
        this.LegL1.f_104203_ += -pitchSwing1 / 5.0F;
        // Roll is assigned rather than added, replacing the earlier reset, and is negated on the
        // left to mirror the right side.
        this.LegR4.f_104205_ = rollSwing4;
        this.LegL4.f_104205_ = -rollSwing4;
        this.LegR3.f_104205_ = rollSwing3;
        this.LegL3.f_104205_ = -rollSwing3;
        this.LegR2.f_104205_ = rollSwing2;
        this.LegL2.f_104205_ = -rollSwing2;
        this.LegR1.f_104205_ = rollSwing1;
        this.LegL1.f_104205_ = -rollSwing1;
    }
}
