/*
 * Defines a two-armed, four-legged creature model for WolfmanEntity: a static part tree with
 * textures, plus per-frame poses computed from the entity's state. create() builds the part tree,
 * and the constructor then fetches every part from the baked root by the names given in create(),
 * so the two must use the same names and the same nesting. m_6973_ runs each frame and overwrites
 * the rotations and offsets of the head, arms, legs, body and tail. The arm swing depends on the
 * entity's attack timer, and m_6002_ applies an arm's transform to a PoseStack so that held items
 * follow it.
 */
package com.galsato.weirdmobs.entities.mobs.wolfman;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.ColorableAgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * The model keeps one field per part and reads and writes those parts' pose fields directly each
 * frame; no other animation state is stored.
 */
public class WolfmanModel<T extends WolfmanEntity> extends ColorableAgeableListModel<T> implements ArmedModel {
    private final ModelPart rightarm;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart bodydown;
    private final ModelPart leftarm;
    private final ModelPart leftleg;
    private final ModelPart rightleg;
    private final ModelPart lefthindleg;
    private final ModelPart righthindleg;
    private final ModelPart tail1;
    private final ModelPart leftleg2;
    private final ModelPart leftleg3;
    private final ModelPart bodydown2;
    private final ModelPart lefthindleg2;
    private final ModelPart lefthindleg3;
    private final ModelPart righthindleg2;
    private final ModelPart righthindleg3;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart tail4;
    private final ModelPart rightleg2;
    private final ModelPart rightleg3;

    /**
     * Nested parts are looked up through their parent, not the root, for example tail4 through
     * tail3 through tail2 through tail1, matching the chains in create(); a name or parent
     * mismatch with create() breaks construction.
     */
    public WolfmanModel(ModelPart root) {
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightarm = root.m_171324_("rightarm");
        this.leftarm = root.m_171324_("leftarm");
        this.leftleg = root.m_171324_("leftleg");
        this.rightleg = root.m_171324_("rightleg");
        this.bodydown = root.m_171324_("bodydown");
        this.lefthindleg = root.m_171324_("lefthindleg");
        this.righthindleg = root.m_171324_("righthindleg");
        this.tail1 = root.m_171324_("tail1");
        this.leftleg2 = leftleg.m_171324_("leftleg2");
        this.leftleg3 = leftleg2.m_171324_("leftleg3");
        this.bodydown2 = bodydown.m_171324_("bodydown2");
        this.lefthindleg2 = lefthindleg.m_171324_("lefthindleg2");
        this.lefthindleg3 = lefthindleg2.m_171324_("lefthindleg3");
        this.righthindleg2 = righthindleg.m_171324_("righthindleg2");
        this.righthindleg3 = righthindleg2.m_171324_("righthindleg3");
        this.tail2 = tail1.m_171324_("tail2");
        this.tail3 = tail2.m_171324_("tail3");
        this.tail4 = tail3.m_171324_("tail4");
        this.rightleg2 = rightleg.m_171324_("rightleg2");
        this.rightleg3 = rightleg2.m_171324_("rightleg3");
    }

    /**
     * Each child's pose is relative to its parent, so rotations add up down a chain, and the four
     * tail segments each tilting 0.39095375 curl further with every link.
     */
    public static LayerDefinition create() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(16, 0)
                .m_171481_(-4.0F, -8.0F, -4.0F, 8.0f, 8.0f, 8.0f), PartPose.m_171419_(0.0F, 0.0f, 0.0F));

        partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 16)
                .m_171481_(-4.0F, 0.0F, -2.0F, 8.0F, 11.0F, 4.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // bodydown hangs below body at a height of 10, tilted by -0.1563815, and bodydown2 extends
        // it 7 further back from its own origin.
        PartDefinition bodydown = partdefinition.m_171599_("bodydown", CubeListBuilder.m_171558_()
                .m_171514_(17, 30)
                .m_171481_(-4.5F, 0.0F, 0.0F, 9.0F, 6.0F, 7.0F), PartPose.m_171423_(0.0F, 10.0F, -1.8F, -0.1563815F, 0.0F, 0.0F));

        bodydown.m_171599_("bodydown2", CubeListBuilder.m_171558_()
                .m_171514_(0, 43)
                .m_171481_(-3.5F, -3.0F, 0.0F, 7.0F, 5.0F, 9.0F), PartPose.m_171419_(0.0F, 4.0F, 7.0F));

        // tail1 uses the same 0.39095375 base rotation that m_6973_ resets the tail segments to
        // each frame, so the animated tail sways around this rest pose.
        PartDefinition tail1 = partdefinition.m_171599_("tail1", CubeListBuilder.m_171558_()
                .m_171514_(16, 0)
                .m_171481_(-1.0F, 0.0F, -1.5F, 2.0F, 3.0F, 2.0F), PartPose.m_171423_(0.0F, 14.4f, 13.2f, 0.39095375F, 0.0F, 0.0F));

        PartDefinition tail2 = tail1.m_171599_("tail2", CubeListBuilder.m_171558_()
                .m_171514_(40, 0)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), PartPose.m_171423_(0.0F, 2.0f, -0.7f, 0.39095375F, 0.0F, 0.0F));

        PartDefinition tail3 = tail2.m_171599_("tail3", CubeListBuilder.m_171558_()
                .m_171514_(36, 16)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), PartPose.m_171423_(0.0F, 2.6f, 0.0f, 0.39095375F, 0.0F, 0.0F));

        tail3.m_171599_("tail4", CubeListBuilder.m_171558_()
                .m_171514_(55, 28)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), PartPose.m_171423_(0.0F, 2.4f, -0.1f, 0.39095375F, 0.0F, 0.0F));

        partdefinition.m_171599_("leftarm", CubeListBuilder.m_171558_()
                .m_171514_(44, 12)
                .m_171481_(-1.0F, -2.0F, -2.0F, 4.0f, 12.0f, 4.0f), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

        partdefinition.m_171599_("rightarm", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171481_(-3.0F, -2.0F, -2.0F, 4.0f, 12.0f, 4.0f), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

        // The hind-leg chains cancel their own tilt: lefthindleg -0.312763, lefthindleg2 0 and
        // lefthindleg3 +0.312763 sum to zero, so the last segment ends up level with the root.
        PartDefinition lefthindleg = partdefinition.m_171599_("lefthindleg", CubeListBuilder.m_171558_()
                .m_171514_(0, 31)
                .m_171481_(-2.0F, 0.0F, -1.5F, 3.0f, 6.0f, 5.0f), PartPose.m_171423_(4.0F, 13.6f, 10.6f, -0.312763F, 0.0F, 0.0F));

        PartDefinition lefthindleg2 = lefthindleg.m_171599_("lefthindleg2", CubeListBuilder.m_171558_()
                .m_171514_(45, 28)
                .m_171481_(-1.5F, 0.0F, -0.5F, 3.0f, 5.0f, 2.0f), PartPose.m_171419_(-0.5f, 4.2f, 4.0F));

        lefthindleg2.m_171599_("lefthindleg3", CubeListBuilder.m_171558_()
                .m_171514_(11, 31)
                .m_171481_(-1.5F, 0.0F, -2.5F, 3.0f, 2.0f, 3.0f), PartPose.m_171423_(0.01f, 3.2f, 0.4f, 0.312763F, 0.0F, 0.0F));

        // The right-side parts mirror the left ones, with x offsets negated (4 to -4, -0.5 to 0.5,
        // 0.01 to -0.01) and the same rotations.
        PartDefinition righthindleg = partdefinition.m_171599_("righthindleg", CubeListBuilder.m_171558_()
                .m_171514_(44, 38)
                .m_171481_(-1.0F, 0.0F, -1.5F, 3.0f, 6.0f, 5.0f), PartPose.m_171423_(-4.0F, 13.6f, 10.6f, -0.312763F, 0.0F, 0.0F));

        PartDefinition righthindleg2 = righthindleg.m_171599_("righthindleg2", CubeListBuilder.m_171558_()
                .m_171514_(23, 43)
                .m_171481_(-1.5F, 0.0F, -0.5F, 3.0f, 5.0f, 2.0f), PartPose.m_171419_(0.5f, 4.2f, 4.0F));

        righthindleg2.m_171599_("righthindleg3", CubeListBuilder.m_171558_()
                .m_171514_(33, 46)
                .m_171481_(-1.5F, 0.0F, -2.5F, 3.0f, 2.0f, 3.0f), PartPose.m_171423_(-0.01f, 3.2f, 0.4f, 0.312763F, 0.0F, 0.0F));

        // The front-leg rotations are multiples of 0.312763: leftleg +0.312763, leftleg2
        // -0.39095375 (1.25 times) and leftleg3 +0.07819075 (0.25 times) sum to zero, so the
        // lowest segment sits level with the root at rest.
        PartDefinition leftleg = partdefinition.m_171599_("leftleg", CubeListBuilder.m_171558_()
                .m_171514_(48, 0)
                .m_171481_(-2.0F, 0.0F, -1.5F, 3.0f, 6.0f, 4.0f), PartPose.m_171423_(4.5F, 13.0f, 0F, 0.312763F, 0.0F, 0.0F));

        PartDefinition leftleg2 = leftleg.m_171599_("leftleg2", CubeListBuilder.m_171558_()
                .m_171514_(24, 16)
                .m_171481_(-1.5F, 0.0F, -1.5F, 3.0f, 5.0f, 3.0f), PartPose.m_171423_(-0.51f, 4.8f, 0.2f, -0.39095375F, 0.0F, 0.0F));

        leftleg2.m_171599_("leftleg3", CubeListBuilder.m_171558_()
                .m_171514_(31, 23)
                .m_171481_(-1.5F, 0.0F, -4.2f, 3.0f, 2.0f, 5.0f), PartPose.m_171423_(0.01f, 4.3f, 0.7f, 0.07819075F, 0.0F, 0.0F));

        PartDefinition rightleg = partdefinition.m_171599_("rightleg", CubeListBuilder.m_171558_()
                .m_171514_(41, 49)
                .m_171481_(-1.0F, 0.0F, -1.5F, 3.0f, 6.0f, 4.0f), PartPose.m_171423_(-4.5F, 13.0f, 0F, 0.312763F, 0.0F, 0.0F));

        PartDefinition rightleg2 = rightleg.m_171599_("rightleg2", CubeListBuilder.m_171558_()
                .m_171514_(29, 54)
                .m_171481_(-1.5F, 0.0F, -1.5F, 3.0f, 5.0f, 3.0f), PartPose.m_171423_(0.51f, 4.8f, 0.2f, -0.39095375F, 0.0F, 0.0F));

        rightleg2.m_171599_("rightleg3", CubeListBuilder.m_171558_()
                .m_171514_(0, 57)
                .m_171481_(-1.5F, 0.0F, -4.2f, 3.0f, 2.0f, 5.0f), PartPose.m_171423_(-0.01f, 4.3f, 0.7f, 0.07819075F, 0.0F, 0.0F));

        // The texture offsets used above assume a 64 by 64 texture; changing these numbers
        // requires matching artwork.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Only head is returned here, apart from the body parts, so the base class can treat it
     * separately.
     */
    @Override
    protected Iterable<ModelPart> m_5607_() {
        return ImmutableList.of(this.head);
    }

    /**
     * Only the nine root-level body parts are listed; nested parts such as tail2 or leftleg3 are
     * drawn as children of these, so listing them too would draw them twice.
     */
    @Override
    protected Iterable<ModelPart> m_5608_() {
        return ImmutableList.of(this.body, this.righthindleg, this.lefthindleg, this.rightleg, this.leftleg, this.tail1, this.bodydown, this.rightarm, this.leftarm);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // age -1: the head is moved down and forward
        if (entity.m_146764_() == -1) {
            this.head.f_104201_ = 8f;
            this.head.f_104202_ = -2f;
        } else {
            // Any value other than -1 puts the head back at the zero offset it was given in
            // create().
            this.head.f_104201_ = 0;
            this.head.f_104202_ = 0.0F;
        }

        // This difference is subtracted from the attack timer below, so the arm pose can move
        // between whole ticks rather than jumping once per tick.
        float partialTick = ageInTicks - entity.f_19797_;

        // The arm offsets and rotations are reset every frame because the attack branch overwrites
        // them from the body rotation and the idle branch adds to them with +=; without the reset
        // the values would carry over and drift from frame to frame.
        this.rightarm.f_104202_ = 0.0F;
        this.rightarm.f_104200_ = -5.0F;
        this.leftarm.f_104202_ = 0.0F;
        this.leftarm.f_104200_ = 5.0F;
        this.leftarm.f_104204_ = 0.0F;
        this.leftarm.f_104205_ = 0.0F;
        this.leftarm.f_104203_ = 0.0F;
        this.body.f_104204_ = 0.0F;
        this.rightarm.f_104204_ = 0.0F;
        this.rightarm.f_104205_ = 0.0F;
        this.rightarm.f_104203_ = 0.0F;
        // Head pitch and yaw arrive in degrees and are converted to radians, for example a
        // headPitch of 90 becomes about 1.5708.
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        // The right arm and the left arm use phases PI apart, so they swing in opposition, and a
        // limbSwingAmount of 0 leaves every limb at its base angle.
        this.rightarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 1F * limbSwingAmount;
        this.leftarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 1F * limbSwingAmount;
        // The hind legs add their swing on top of the -0.312763 rest rotation from create(), so
        // they keep their backward tilt while walking.
        this.righthindleg.f_104203_ = -0.312763F + Mth.m_14089_(limbSwing * 0.6662f) * 1F * limbSwingAmount;
        this.lefthindleg.f_104203_ = -0.312763F + Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 1F * limbSwingAmount;
        // The front legs swing 1.5 times as far as the arms and hind legs, around the +0.312763
        // rest rotation from create(), and in the opposite phase to the arm on the same side.
        this.rightleg.f_104203_ = 0.312763F + Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 1.5F * limbSwingAmount;
        this.leftleg.f_104203_ = 0.312763F + Mth.m_14089_(limbSwing * 0.6662f) * 1.5F * limbSwingAmount;
        float attackTimer = entity.getAttackTimer();
        // A positive attack timer replaces the walking swing of the right arm with an attack pose;
        // at zero or below, the idle sway in the else branch is added instead.
        if (attackTimer > 0.0F) {
            // attackProgress scales the timer by 10, so a timer of 10 gives 1.0 and a timer of 5
            // gives 0.5; it feeds only the body twist below.
            float attackProgress = attackTimer / 10f;
            this.rightarm.f_104203_ = -2 + 1.5F * Mth.m_14156_(attackTimer - partialTick, 10.0F);
            this.rightarm.f_104205_ = -0.2F * Mth.m_14156_(attackTimer - partialTick, 10.0F);
            this.body.f_104204_ = Mth.m_14031_(Mth.m_14116_(attackProgress) * ((float) Math.PI * 2F)) * 0.2F;
            // The arms are placed on a circle of radius 5 around the twisted body, so they follow
            // its f_104204_ rotation instead of staying at the fixed -5 and 5 x offsets.
            this.rightarm.f_104202_ = Mth.m_14031_(this.body.f_104204_) * 5.0F;
            this.rightarm.f_104200_ = -Mth.m_14089_(this.body.f_104204_) * 5.0F;
            this.leftarm.f_104202_ = -Mth.m_14031_(this.body.f_104204_) * 5.0F;
            this.leftarm.f_104200_ = Mth.m_14089_(this.body.f_104204_) * 5.0F;
            // The body twist is also added to the arms' own rotations, after the swing values set
            // above, so the arms turn with the torso.
            this.rightarm.f_104204_ += this.body.f_104204_;
            this.leftarm.f_104204_ += this.body.f_104204_;
            this.leftarm.f_104203_ += this.body.f_104204_;
        } else {
            // The idle sway uses +=, so it is layered on the walking swing set above; the right
            // arm and left arm move in mirror image.
            this.rightarm.f_104205_ += Mth.m_14089_(ageInTicks * 0.09f) * 0.05F + 0.05F;
            this.leftarm.f_104205_ -= Mth.m_14089_(ageInTicks * 0.09f) * 0.05F + 0.05F;

            this.rightarm.f_104203_ += Mth.m_14031_(ageInTicks * 0.067f) * 0.05F;
            this.leftarm.f_104203_ -= Mth.m_14031_(ageInTicks * 0.067f) * 0.05F;
        }

        // Each tail segment is reset to its rest angle before the sway is added, because the +=
        // lines would otherwise build up over frames; all four segments get the same offset, so
        // the curl sways as one.
        this.tail1.f_104203_ = 0.39095375F;
        this.tail1.f_104205_ = 0.0F;
        this.tail1.f_104204_ = 0.0F;
        this.tail1.f_104205_ += Mth.m_14089_(ageInTicks * 0.05f) * 0.1F;
        this.tail1.f_104203_ += Mth.m_14031_(ageInTicks * 0.05f) * 0.1F;
        this.tail1.f_104204_ += Mth.m_14031_(ageInTicks * 0.05f) * 0.1F;

        this.tail2.f_104203_ = 0.39095375F;
        this.tail2.f_104205_ = 0.0F;
        this.tail2.f_104204_ = 0.0F;
        this.tail2.f_104205_ += Mth.m_14089_(ageInTicks * 0.05f) * 0.1F;
        this.tail2.f_104203_ += Mth.m_14031_(ageInTicks * 0.05f) * 0.1F;
        this.tail2.f_104204_ += Mth.m_14031_(ageInTicks * 0.05f) * 0.1F;

        this.tail3.f_104203_ = 0.39095375F;
        this.tail3.f_104205_ = 0.0F;
        this.tail3.f_104204_ = 0.0F;
        this.tail3.f_104205_ += Mth.m_14089_(ageInTicks * 0.05f) * 0.1F;
        this.tail3.f_104203_ += Mth.m_14031_(ageInTicks * 0.05f) * 0.1F;
        this.tail3.f_104204_ += Mth.m_14031_(ageInTicks * 0.05f) * 0.1F;

        this.tail4.f_104203_ = 0.39095375F;
        this.tail4.f_104205_ = 0.0F;
        this.tail4.f_104204_ = 0.0F;
        this.tail4.f_104205_ += Mth.m_14089_(ageInTicks * 0.05f) * 0.1F;
        this.tail4.f_104203_ += Mth.m_14031_(ageInTicks * 0.05f) * 0.1F;
        this.tail4.f_104204_ += Mth.m_14031_(ageInTicks * 0.05f) * 0.1F;

    }

    protected void setupAttackAnimation(T entity, float ageInTicks) {

    }

    @Override
    public void m_6839_(T wolfmanEntity, float limbSwing, float limbSwingAmount, float partialTick) {
        // itemstack is read only for the check below; the call to the parent class runs whatever
        // that check finds.
        ItemStack itemstack = wolfmanEntity.m_21120_(InteractionHand.MAIN_HAND);
        if (itemstack.m_150930_(Items.f_42383_) && wolfmanEntity.m_5912_()) {
        }
        super.m_6839_(wolfmanEntity, limbSwing, limbSwingAmount, partialTick);
    }

    /**
     * m_6002_ chooses the left or right arm part and applies its current transform to poseStack,
     * so a held item is drawn where m_6973_ left that arm.
     */
    @Override
    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        float xOffset = 0.0F;
        ModelPart modelpart;
        modelpart = arm == HumanoidArm.LEFT ? this.leftarm : this.rightarm;
        // The offset is added before the transform and subtracted after it, so the arm's stored
        // value is the same after this call and the next frame's pose is not shifted.
        modelpart.f_104200_ += xOffset;
        modelpart.m_104299_(poseStack);
        modelpart.f_104200_ -= xOffset;
    }
}
