/*
 * Builds and animates a creeper-shaped model with a head, a body, four legs and twelve small rods
 * in three rings of four. create() defines every part and its rest pose on a 64 by 32 texture. The
 * constructor looks up the same parts by name and keeps the rods in upperBodyParts by index.
 * m_6973_ is called per frame to turn the head, swing the legs and recompute each rod's position
 * from ageInTicks. Rod names, index ranges and ring constants must stay in step between create()
 * and m_6973_.
 */
package com.galsato.weirdmobs.entities.mobs.blazecreeper;

import java.util.Arrays;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class BlazeCreeperModel<T extends BlazeCreeperEntity> extends HierarchicalModel<T> {
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart left_hind_leg;
    private final ModelPart left_front_leg;
    private final ModelPart right_front_leg;
    private final ModelPart head;
    private final ModelPart right_hind_leg;
    /**
     * Rods fire0 to fire11 in index order: indices 0–3 form the first ring, 4–7 the second and
     * 8–11 the third.
     */
    private final ModelPart[] upperBodyParts;

    public BlazeCreeperModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.left_hind_leg = root.m_171324_("left_hind_leg");
        this.left_front_leg = root.m_171324_("left_front_leg");
        this.right_front_leg = root.m_171324_("right_front_leg");
        this.right_hind_leg = root.m_171324_("right_hind_leg");
        // Length 12 must match the count of fire parts that create() registers. setAll passes each
        // index to getPartName, so index 5 gets the part named fire5.
        this.upperBodyParts = new ModelPart[12];
        Arrays.setAll(this.upperBodyParts, (fire) -> {
            return root.m_171324_(getPartName(fire));
        });
    }

    private static String getPartName(int num) {
        return "fire" + num;
    }

    public static LayerDefinition create() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 6.0F, 0.0F));
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 6.0F, 0.0F));
        // One cube list is shared by all four legs, which differ only in pose: front legs sit at z
        // -4 and hind legs at z 4.
        CubeListBuilder cubelistbuilder = CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, CubeDeformation.f_171458_);
        partdefinition.m_171599_("left_hind_leg", cubelistbuilder, PartPose.m_171419_(2.0F, 18.0F, 4.0F));
        partdefinition.m_171599_("left_front_leg", cubelistbuilder, PartPose.m_171419_(2.0F, 18.0F, -4.0F));
        partdefinition.m_171599_("right_front_leg", cubelistbuilder, PartPose.m_171419_(-2.0F, 18.0F, -4.0F));
        partdefinition.m_171599_("right_hind_leg", cubelistbuilder, PartPose.m_171419_(-2.0F, 18.0F, 4.0F));
        float f = 0.0F;
        CubeListBuilder cubelistbuilder1 = CubeListBuilder.m_171558_().m_171514_(56, 22).m_171481_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F);

        int k;
        float f1;
        float f2;
        float f3;
        // First ring: angle f starts at 0 and rises by 1 per rod, so rods 0 to 3 use 0, 1, 2 and 3
        // with a horizontal factor of 9. These rest poses equal what m_6973_ computes at
        // ageInTicks 0.
        for (k = 0; k < 4; ++k) {
            f1 = Mth.m_14089_(f) * 9.0F;
            f2 = -2.0F + Mth.m_14089_((float) (k * 2) * 0.25F);
            f3 = Mth.m_14031_(f) * 9.0F;
            partdefinition.m_171599_(getPartName(k), cubelistbuilder1, PartPose.m_171419_(f1, f2, f3));
            f += 1.0F;
        }

        // The second and third rings restart f at their own base angle and use factors 7 and 5,
        // with height bases 2 and 11.
        f = 0.7853982F;

        for (k = 4; k < 8; ++k) {
            f1 = Mth.m_14089_(f) * 7.0F;
            f2 = 2.0F + Mth.m_14089_((float) (k * 2) * 0.25F);
            f3 = Mth.m_14031_(f) * 7.0F;
            partdefinition.m_171599_(getPartName(k), cubelistbuilder1, PartPose.m_171419_(f1, f2, f3));
            f += 1.0F;
        }

        f = 0.47123894F;

        for (k = 8; k < 12; ++k) {
            f1 = Mth.m_14089_(f) * 5.0F;
            f2 = 11.0F + Mth.m_14089_((float) k * 1.5F * 0.5F);
            f3 = Mth.m_14031_(f) * 5.0F;
            partdefinition.m_171599_(getPartName(k), cubelistbuilder1, PartPose.m_171419_(f1, f2, f3));
            f += 1.0F;
        }

        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees to radians: 0.017453292 is pi over 180.
        this.head.f_104204_ = netHeadYaw * 0.017453292F;
        this.head.f_104203_ = headPitch * 0.017453292F;
        // The 3.1415927 offset puts the right front and left hind legs in opposite phase to the
        // other two. Multiplying by limbSwingAmount leaves all four legs at 0 when it is 0.
        this.right_front_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        this.left_hind_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        this.right_hind_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.left_front_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // Each ring's base angle moves with ageInTicks at its own rate: -0.1, 0.03 and -0.05 times
        // pi per tick, so the middle ring turns the other way. At ageInTicks 10 the first ring
        // starts at -3.1415927.
        float f = ageInTicks * 3.1415927F * -0.1F;

        int i;
        for (i = 0; i < 4; ++i) {
            // ageInTicks is added inside the call, so each rod bobs with a phase set by its index:
            // 2 per rod here and in the second ring, 1.5 in the third.
            this.upperBodyParts[i].f_104201_ = -2.0F + Mth.m_14089_(((float) (i * 2) + ageInTicks) * 0.25F);
            this.upperBodyParts[i].f_104200_ = Mth.m_14089_(f) * 9.0F;
            this.upperBodyParts[i].f_104202_ = Mth.m_14031_(f) * 9.0F;
            f += 1.0F;
        }

        f = 0.7853982F + ageInTicks * 3.1415927F * 0.03F;

        for (i = 4; i < 8; ++i) {
            this.upperBodyParts[i].f_104201_ = 2.0F + Mth.m_14089_(((float) (i * 2) + ageInTicks) * 0.25F);
            this.upperBodyParts[i].f_104200_ = Mth.m_14089_(f) * 7.0F;
            this.upperBodyParts[i].f_104202_ = Mth.m_14031_(f) * 7.0F;
            f += 1.0F;
        }

        f = 0.47123894F + ageInTicks * 3.1415927F * -0.05F;

        for (i = 8; i < 12; ++i) {
            this.upperBodyParts[i].f_104201_ = 11.0F + Mth.m_14089_(((float) i * 1.5F + ageInTicks) * 0.5F);
            this.upperBodyParts[i].f_104200_ = Mth.m_14089_(f) * 5.0F;
            this.upperBodyParts[i].f_104202_ = Mth.m_14031_(f) * 5.0F;
            f += 1.0F;
        }

    }
}
