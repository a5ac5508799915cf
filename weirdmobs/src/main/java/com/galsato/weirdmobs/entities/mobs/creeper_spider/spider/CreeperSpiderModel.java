/*
 * Defines the creeper spider's body model: a head, a two-box body, a rear box and eight legs of
 * three segments each, built once as a 64x64-textured layer definition and then bound to fields by
 * part name. The constructor must look parts up along the same nesting that the layer definition
 * creates, so a renamed or moved part has to change in both places. Each frame, m_6973_ resets the
 * head and the eight hip segments to the rest angles from the layer definition. It then adds
 * walking offsets driven by limbSwing and limbSwingAmount. The lower leg segments are never
 * touched and simply follow their hip as children.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.spider;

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

public class CreeperSpiderModel<T extends Entity> extends HierarchicalModel<T> {
    /**
     * Part tree passed to the constructor; m_142109_ returns it, so the base class works on every
     * part reachable from it, including the nested leg segments.
     */
    private final ModelPart root;
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart Body2;
    private final ModelPart Butt;
    /**
     * The hip segments hang directly off root and are the only leg parts animated; the x1 and x2
     * segments below them keep their defined pose and move with their parent.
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
     * root must come from a layer with the same part names and nesting as createSpiderBodyLayer,
     * because Body2 is looked up under Body and each x2 segment under its x1 segment, not under
     * root.
     */
    public CreeperSpiderModel(ModelPart root) {
        this.root = root;
        this.Head = root.m_171324_("Head");
        this.Body = root.m_171324_("Body");
        this.Body2 = this.Body.m_171324_("Body2");
        this.Butt = root.m_171324_("Butt");
        this.LegR1 = root.m_171324_("LegR1");
        this.LegR11 = this.LegR1.m_171324_("LegR11");
        this.LegR12 = this.LegR11.m_171324_("LegR12");
        this.LegR2 = root.m_171324_("LegR2");
        this.LegR21 = this.LegR2.m_171324_("LegR21");
        this.LegR22 = this.LegR21.m_171324_("LegR22");
        this.LegR3 = root.m_171324_("LegR3");
        this.LegR31 = this.LegR3.m_171324_("LegR31");
        this.LegR32 = this.LegR31.m_171324_("LegR32");
        this.LegR4 = root.m_171324_("LegR4");
        this.LegR41 = this.LegR4.m_171324_("LegR41");
        this.LegR42 = this.LegR41.m_171324_("LegR42");
        this.LegL1 = root.m_171324_("LegL1");
        this.LegL11 = this.LegL1.m_171324_("LegL11");
        this.LegL12 = this.LegL11.m_171324_("LegL12");
        this.LegL2 = root.m_171324_("LegL2");
        this.LegL21 = this.LegL2.m_171324_("LegL21");
        this.LegL22 = this.LegL21.m_171324_("LegL22");
        this.LegL3 = root.m_171324_("LegL3");
        this.LegL31 = this.LegL3.m_171324_("LegL31");
        this.LegL32 = this.LegL31.m_171324_("LegL32");
        this.LegL4 = root.m_171324_("LegL4");
        this.LegL41 = this.LegL4.m_171324_("LegL41");
        this.LegL42 = this.LegL41.m_171324_("LegL42");
    }

    /**
     * Parts added to partdefinition hang off root, and parts added to a returned PartDefinition
     * become its children. Every leg has the same shape: a 2x2x10 hip box reaching from z -9 to 1,
     * a child placed at z -8.7 near the hip's far end and pitched by about 1.01 to 1.05, and a
     * 1x1x5 tip placed near the far end of that child. Only the hip pose differs between legs.
     */
    public static LayerDefinition createSpiderBodyLayer(CubeDeformation PArmor) {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The head's rest pitch of 0.04537856 is added back in m_6973_, so the look angles are
        // measured from this tilt.
        partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.m_171423_(0.0F, 6.6F, -5.9F, 0.04537856F, 0.0F, 0.0F));
        PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-2.5F, -1.3F, -3.0F, 5.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, 15.0F, 0.0F, -0.2617994F, 0.0F, 0.0F));
        Body.m_171599_("Body2", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171481_(-3.0F, -10.0F, -2.0F, 6.0F, 10.0F, 4.0F), PartPose.m_171423_(0.0F, 1.9F, -2.5F, 0.4886922F, 0.0F, 0.0F));
        // The Butt box is stated as 10x8x12 but gets a CubeDeformation of -1 on each axis, so it
        // is drawn smaller than its stated size.
        partdefinition.m_171599_("Butt", CubeListBuilder.m_171558_().m_171514_(0, 43)
                        .m_171488_(-5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F, new CubeDeformation(-1.0F,-1.0F,-1.0F)),
                PartPose.m_171419_(0.0F, 15.5F, 7.1F));
        // Right hips sit at x -3, y 17, with z stepping -2, -1, 0, 1.5 and yaw rising 0.683,
        // 1.184, 1.777, 2.232, so the four legs fan out from front to back; all share pitch
        // -0.349. m_6973_ restores these same numbers as rest values, so the two places must be
        // kept in step.
        PartDefinition LegR1 = partdefinition.m_171599_("LegR1", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 17.0F, -2.0F, -0.34906584F, 0.68329644F, 0.0F));
        PartDefinition LegR11 = LegR1.m_171599_("LegR11", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.012291F, 0.0F, 0.0F));
        LegR11.m_171599_("LegR12", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.6F, 0.68329644F, 0.0F, 0.0F));
        PartDefinition LegR2 = partdefinition.m_171599_("LegR2", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 17.0F, -1.0F, -0.34906584F, 1.1843804F, 0.0F));
        PartDefinition LegR21 = LegR2.m_171599_("LegR21", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));
        LegR21.m_171599_("LegR22", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));
        PartDefinition LegR3 = partdefinition.m_171599_("LegR3", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 17.0F, 0.0F, -0.34906584F, 1.7765707F, 0.0F));
        PartDefinition LegR31 = LegR3.m_171599_("LegR31", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));
        LegR31.m_171599_("LegR32", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));
        PartDefinition LegR4 = partdefinition.m_171599_("LegR4", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 17.0F, 1.5F, -0.34906584F, 2.2321017F, 0.0F));
        PartDefinition LegR41 = LegR4.m_171599_("LegR41", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));
        LegR41.m_171599_("LegR42", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));
        // Left legs copy the right ones at x +3 with negated yaw, and their builders add an
        // m_171480_ call before the box while reusing the right side's texture offsets.
        PartDefinition LegL1 = partdefinition.m_171599_("LegL1", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 17.0F, -2.0F, -0.34906584F, -0.68329644F, 0.0F));
        PartDefinition LegL11 = LegL1.m_171599_("LegL11", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.012291F, 0.0F, 0.0F));
        LegL11.m_171599_("LegL12", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));
        PartDefinition LegL2 = partdefinition.m_171599_("LegL2", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 17.0F, -1.0F, -0.34906584F, -1.1843804F, 0.0F));
        PartDefinition LegL21 = LegL2.m_171599_("LegL21", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));
        LegL21.m_171599_("LegL22", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));
        PartDefinition LegL3 = partdefinition.m_171599_("LegL3", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 17.0F, 0.0F, -0.34906584F, -1.7765707F, 0.0F));
        PartDefinition LegL31 = LegL3.m_171599_("LegL31", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));
        LegL31.m_171599_("LegL32", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));
        PartDefinition LegL4 = partdefinition.m_171599_("LegL4", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 17.0F, 1.5F, -0.34906584F, -2.2321017F, 0.0F));
        PartDefinition LegL41 = LegL4.m_171599_("LegL41", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.0471976F, 0.0F, 0.0F));
        LegL41.m_171599_("LegL42", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    public ModelPart m_142109_() {
        return this.root;
    }

    /**
     * Worked case: with limbSwingAmount 0 every offset f4 to f11 is 0, so all hips sit exactly at
     * the layer definition's rest pose.
     */
    @Override
    public void m_6973_(T entity,
                        float limbSwing,
                        float limbSwingAmount,
                        float ageInTicks,
                        float netHeadYaw,
                        float headPitch) {
        // Converts degrees to radians; the pitch adds the rest tilt of 0.0454, so headPitch 90
        // gives 1.5708 + 0.0454 = 1.6162 for f_104203_.
        this.Head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.Head.f_104203_ = 0.04537856F + headPitch * ((float) Math.PI / 180F);
        float f = ((float) Math.PI / 4F);
        // Resetting f_104205_ and f_104203_ to their rest values on every call is needed because
        // f_104203_ is later raised with +=. Without the reset, the swing would pile up from frame
        // to frame.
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

        float f1 = -(0.0F);
        float f3 = ((float) Math.PI / 8F);



        // f_104204_ is reset to the same yaw fan as the layer definition, and nothing below
        // changes it, so the hips never turn sideways while walking.
        this.LegR4.f_104204_ = 2.2321017F;
        this.LegL4.f_104204_ = -2.2321017F;
        this.LegR3.f_104204_ = 1.7765707F;
        this.LegL3.f_104204_ = -1.7765707F;
        this.LegR2.f_104204_ = 1.1843804F;
        this.LegL2.f_104204_ = -1.1843804F;
        this.LegR1.f_104204_ = 0.68329644F;
        this.LegL1.f_104204_ = -0.68329644F;
        // f4 to f7 use m_14089_ at twice the limbSwing rate with phases 0, pi, pi/2 and 3pi/2 for
        // hips 4, 3, 2 and 1. Each is scaled by 0.4 and by limbSwingAmount, so each is zero
        // whenever limbSwingAmount is zero.
        float f4 = -(Mth.m_14089_(limbSwing * 0.6662F *2.0F  + 0.0F) * 0.4F) * limbSwingAmount;
        float f5 = -(Mth.m_14089_(limbSwing * 0.6662F *2.0F  + (float)Math.PI) * 0.4F) * limbSwingAmount;
        float f6 = -(Mth.m_14089_(limbSwing * 0.6662F *2.0F  + ((float)Math.PI / 2F)) * 0.4F) * limbSwingAmount;
        float f7 = -(Mth.m_14089_(limbSwing * 0.6662F *2.0F  + ((float)Math.PI * 3F / 2F)) * 0.4F) * limbSwingAmount;
        // f8 to f11 use m_14031_ at the base rate with the same four phases. Math.abs keeps them
        // non-negative whenever limbSwingAmount is non-negative, so right hips get f_104205_ of at
        // least 0 and left hips at most 0.
        float f8 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F  + 0.0F) * 0.4F) * limbSwingAmount;
        float f9 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F  + (float)Math.PI) * 0.4F) * limbSwingAmount;
        float f10 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F  + ((float)Math.PI / 2F)) * 0.4F) * limbSwingAmount;
        float f11 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F  + ((float)Math.PI * 3F / 2F)) * 0.4F) * limbSwingAmount;

        // Pitch offsets are a fifth of f4 to f7, and each left hip gets the negated value of its
        // right partner, so the two sides move as mirror images.
        this.LegR4.f_104203_ += f4/5.0F;
        this.LegL4.f_104203_ += -f4/5.0F;
        this.LegR3.f_104203_ += f5/5.0F;
        this.LegL3.f_104203_ += -f5/5.0F;
        this.LegR2.f_104203_ += f6/5.0F;
        this.LegL2.f_104203_ += -f6/5.0F;
        this.LegR1.f_104203_ += f7/5.0F;
        this.LegL1.f_104203_ += -f7/5.0F;
        // Roll is assigned rather than added, so it replaces the 0 set above; for example, f8 =
        // 0.25 gives LegR4 0.25 and LegL4 -0.25.
        this.LegR4.f_104205_ = f8;
        this.LegL4.f_104205_ = -f8;
        this.LegR3.f_104205_ = f9;
        this.LegL3.f_104205_ = -f9;
        this.LegR2.f_104205_ = f10;
        this.LegL2.f_104205_ = -f10;
        this.LegR1.f_104205_ = f11;
        this.LegL1.f_104205_ = -f11;
    }

}
