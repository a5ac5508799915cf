/*
 * Defines a body made of boxed parts on a 128 by 128 texture and poses those parts as the entity
 * animates. The parts are a head with four horn plates, a body carrying two wing chains and two
 * blades, two arms, two legs of two segments each, and a three-segment tail with blades. create()
 * builds the part tree, and the constructor expects the root baked from that same tree, because it
 * fetches every part by the names used there. m_6973_ drives idle motion from the age in ticks and
 * sets head angles from pitch and yaw. m_6839_ swings the arms while the entity's attack tick is
 * positive, and m_6973_ leaves the arms' f_104203_ alone in that case.
 */
package com.galsato.weirdmobs.entities.mobs.wardendragon;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Bounding T by WardenDragon lets both pose methods call getAttackAnimationTick on the entity.
 */
public class WardenDragonModel<T extends WardenDragon> extends HierarchicalModel<T>
{
    /**
     * Holds the tree passed to the constructor. The other fields are parts of that tree, fetched
     * once so the pose methods can write their angles directly.
     */
    private final ModelPart root;
    private final ModelPart leftarm;
    private final ModelPart rightarm;
    private final ModelPart rightleg1;
    private final ModelPart head;
    private final ModelPart leftleg1;
    private final ModelPart body;
    private final ModelPart tail1;
    private final ModelPart rightleg2;
    private final ModelPart righthorn;
    private final ModelPart lefthorn;
    private final ModelPart righthorn2;
    private final ModelPart lefthorn2;
    private final ModelPart leftleg2;
    private final ModelPart blade1;
    private final ModelPart blade2;
    private final ModelPart rightwing1;
    private final ModelPart leftwing1;
    private final ModelPart rightwing2;
    private final ModelPart rightwingpart1;
    private final ModelPart rightwingpart2;
    private final ModelPart leftwing2;
    private final ModelPart leftwingpart1;
    private final ModelPart leftwingpart2;
    private final ModelPart tail2;
    private final ModelPart blade3;
    private final ModelPart blade4;
    private final ModelPart tail3;
    private final ModelPart blade5;

    /**
     * Each name, and the parent it is fetched from, must match create(), or the lookup will not
     * find the part. For example, rightwingpart2 is a child of rightwing2, not of rightwing1.
     */
    public WardenDragonModel(ModelPart pRoot)
    {
        this.root = pRoot;
        this.head = pRoot.m_171324_("head");
        this.righthorn = this.head.m_171324_("righthorn");
        this.lefthorn = this.head.m_171324_("lefthorn");
        this.righthorn2 = this.head.m_171324_("righthorn2");
        this.lefthorn2 = this.head.m_171324_("lefthorn2");
        this.body = pRoot.m_171324_("body");
        this.blade1 = this.body.m_171324_("blade1");
        this.blade2 = this.body.m_171324_("blade2");
        this.leftarm = pRoot.m_171324_("leftarm");
        this.rightarm = pRoot.m_171324_("rightarm");
        this.rightleg1 = pRoot.m_171324_("rightleg1");
        this.leftleg1 = pRoot.m_171324_("leftleg1");
        // Lower leg segments hang from the upper ones, so an upper-leg rotation carries the lower
        // segment with it.
        this.rightleg2 = this.rightleg1.m_171324_("rightleg2");
        this.leftleg2 = this.leftleg1.m_171324_("leftleg2");
        // The wings are children of body, so they inherit its tilt and its bobbing from m_6973_ on
        // top of their own flapping.
        this.rightwing1 = this.body.m_171324_("rightwing1");
        this.leftwing1 = this.body.m_171324_("leftwing1");
        this.rightwing2 = this.rightwing1.m_171324_("rightwing2");
        this.rightwingpart1 = this.rightwing1.m_171324_("rightwingpart1");
        this.rightwingpart2 = this.rightwing2.m_171324_("rightwingpart2");
        this.leftwing2 = this.leftwing1.m_171324_("leftwing2");
        this.leftwingpart1 = this.leftwing1.m_171324_("leftwingpart1");
        this.leftwingpart2 = this.leftwing2.m_171324_("leftwingpart2");
        // The tail hangs from the root rather than from body, so the body's rocking does not move
        // it.
        this.tail1 = pRoot.m_171324_("tail1");
        this.tail2 = this.tail1.m_171324_("tail2");
        this.blade3 = this.tail1.m_171324_("blade3");
        this.blade4 = this.tail2.m_171324_("blade4");
        this.tail3 = this.tail2.m_171324_("tail3");
        this.blade5 = this.tail3.m_171324_("blade5");
    }
    
    public static LayerDefinition create()
    {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The head's pivot sits at the same height as the body and arm pivots, at y -6 against
        // their -7. Its box extends upward and forward from that pivot.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(71, 15).m_171481_(-8.0F, -15.0F, -10.5F, 16.0F, 16.0F, 11.0F), PartPose.m_171419_(0.0F, -6.0F, 1.0F));
        head.m_171599_("righthorn", CubeListBuilder.m_171558_().m_171514_(0, 117).m_171481_(0.0F, -11.0F, 0.0F, 11.0F, 11.0F, 0.0F), PartPose.m_171419_(8.0F, -7.0F, -5.0F));
        head.m_171599_("lefthorn", CubeListBuilder.m_171558_().m_171514_(23, 117).m_171481_(-11.0F, -11.0F, 0.0F, 11.0F, 11.0F, 0.0F), PartPose.m_171419_(-8.0F, -7.0F, -5.0F));
        // The second pair of horn plates shares each first plate's pivot and box, but with a depth
        // of 0.01 instead of 0, and samples a different texture area.
        head.m_171599_("righthorn2", CubeListBuilder.m_171558_().m_171514_(26, 102).m_171481_(0.0F, -11.0F, 0.0F, 11.0F, 11.0F, 0.01F), PartPose.m_171419_(8.0F, -7.0F, -5.0F));
        head.m_171599_("lefthorn2", CubeListBuilder.m_171558_().m_171514_(49, 102).m_171481_(-11.0F, -11.0F, 0.0F, 11.0F, 11.0F, 0.01F), PartPose.m_171419_(-8.0F, -7.0F, -5.0F));
        // The angle 0.8210029 only shapes the baked default pose, because m_6973_ replaces this
        // rotation with 0.7853982 plus an oscillation.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(65, 42).m_171481_(-9.0F, -2.0F, -6.0F, 18.0F, 18.0F, 11.0F), PartPose.m_171423_(0.0F, -7.0F, 0.0F, 0.8210029F, 0.0F, 0.0F));
        // All five blade cubes sample their texture from offset (0, 0), the same offset as
        // leftarm's cube.
        body.m_171599_("blade1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-0.5F, -2.5F, 0.0F, 1.0F, 5.0F, 2.0F), PartPose.m_171419_(0.0F, 2.5F, 5.0F));
        body.m_171599_("blade2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-0.5F, -2.5F, 0.0F, 1.0F, 5.0F, 2.0F), PartPose.m_171419_(0.0F, 9.5F, 5.0F));
        // Both arms pivot at (0, -7, 0), the body's pivot, with their boxes pushed 9 to 16 units
        // sideways. Any arm rotation therefore turns about the body's centre line rather than
        // about a shoulder.
        partdefinition.m_171599_("leftarm", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(9.0F, -2.5F, -3.0F, 7.0F, 30.0F, 7.0F), PartPose.m_171419_(0.0F, -7.0F, 0.0F));
        partdefinition.m_171599_("rightarm", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171481_(-16.0F, -2.5F, -3.0F, 7.0F, 30.0F, 7.0F), PartPose.m_171419_(0.0F, -7.0F, 0.0F));
        PartDefinition rightleg1 = partdefinition.m_171599_("rightleg1", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171481_(-4.5F, -3.0F, -3.0F, 7.0F, 10.0F, 6.0F), PartPose.m_171423_(-4.0F, 7.0F, 11.0F, 0.5864306F, 0.0F, 0.0F));
        rightleg1.m_171599_("rightleg2", CubeListBuilder.m_171558_().m_171514_(82, 0).m_171481_(-3.6F, -1.2F, -2.7F, 7.0F, 9.0F, 6.0F), PartPose.m_171423_(-1.0F, 7.0F, 0.0F, 0.43004912F, 0.0F, 0.0F));
        // Only this cube's builder calls m_171480_() before its box is added.
        PartDefinition leftleg1 = partdefinition.m_171599_("leftleg1", CubeListBuilder.m_171558_().m_171514_(0, 81).m_171480_().m_171481_(-3.5F, -3.0F, -3.0F, 7.0F, 10.0F, 6.0F), PartPose.m_171423_(5.0F, 7.0F, 11.0F, 0.5864306F, 0.0F, 0.0F));
        leftleg1.m_171599_("leftleg2", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171481_(-3.4F, -1.2F, -2.7F, 7.0F, 9.0F, 6.0F), PartPose.m_171423_(0.0F, 7.0F, 0.0F, 0.43004912F, 0.0F, 0.0F));
        // The right wing is built as a mirror of the left: the boxes extend toward negative x
        // instead of positive, and the pivot x, the z tilt and the y angle of the second segment
        // are negated.
        PartDefinition rightwing1 = body.m_171599_("rightwing1", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171481_(-17.0F, -1.5F, 0.0F, 17.0F, 3.0F, 3.0F), PartPose.m_171423_(-5.0F, 3.0F, 5.0F, 0.0F, 0.0F, -0.19547687F));
        PartDefinition rightwing2 = rightwing1.m_171599_("rightwing2", CubeListBuilder.m_171558_().m_171514_(20, 37).m_171481_(-13.0F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F), PartPose.m_171423_(-17.0F, 0.0F, 1.5F, 0.0F, -0.5475098F, 0.0F));
        rightwing2.m_171599_("rightwingpart2", CubeListBuilder.m_171558_().m_171514_(102, 119).m_171481_(-13.0F, 0.0F, 0.0F, 13.0F, 9.0F, 0.0F), PartPose.m_171419_(0.0F, 1.0F, 0.0F));
        rightwing1.m_171599_("rightwingpart1", CubeListBuilder.m_171558_().m_171514_(67, 119).m_171481_(-17.0F, 0.0F, 0.0F, 17.0F, 9.0F, 0.0F), PartPose.m_171419_(0.0F, 1.0F, 1.5F));
        PartDefinition leftwing1 = body.m_171599_("leftwing1", CubeListBuilder.m_171558_().m_171514_(0, 58).m_171481_(0.0F, -1.5F, 0.0F, 17.0F, 3.0F, 3.0F), PartPose.m_171423_(5.0F, 3.0F, 5.0F, 0.0F, 0.0F, 0.19547687F));
        PartDefinition leftwing2 = leftwing1.m_171599_("leftwing2", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171481_(0.0F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F), PartPose.m_171423_(17.0F, 0.0F, 1.5F, 0.0F, 0.5475098F, 0.0F));
        leftwing2.m_171599_("leftwingpart2", CubeListBuilder.m_171558_().m_171514_(102, 109).m_171481_(0.0F, 0.0F, 0.0F, 13.0F, 9.0F, 0.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        leftwing1.m_171599_("leftwingpart1", CubeListBuilder.m_171558_().m_171514_(67, 109).m_171481_(-1.0F, 0.0F, 0.0F, 17.0F, 9.0F, 0.0F), PartPose.m_171419_(1.0F, 0.0F, 1.5F));
        // The base angle 1.2901473 reappears as the fixed term of tail1's rotation in m_6973_, so
        // the animated tail swings around this rest pose.
        PartDefinition tail1 = partdefinition.m_171599_("tail1", CubeListBuilder.m_171558_().m_171514_(35, 59).m_171481_(-5.0F, 0.0F, -3.0F, 10.0F, 6.0F, 5.0F), PartPose.m_171423_(0.0F, 1.0F, 13.0F, 1.2901473F, 0.0F, 0.0F));
        tail1.m_171599_("blade3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-0.5F, -3.0F, 0.0F, 1.0F, 4.0F, 2.0F), PartPose.m_171419_(0.0F, 4.0F, 2.0F));
        PartDefinition tail2 = tail1.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(0, 68).m_171481_(-5.0F, 0.0F, -3.0F, 10.0F, 6.0F, 5.0F), PartPose.m_171419_(0.0F, 6.0F, 0.0F));
        tail2.m_171599_("blade4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 2.0F), PartPose.m_171419_(0.0F, 3.0F, 2.0F));
        PartDefinition tail3 = tail2.m_171599_("tail3", CubeListBuilder.m_171558_().m_171514_(30, 70).m_171481_(-5.0F, 0.0F, -3.0F, 10.0F, 6.0F, 5.0F), PartPose.m_171419_(0.0F, 6.0F, 0.0F));
        tail3.m_171599_("blade5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 2.0F), PartPose.m_171419_(0.0F, 3.0F, 2.0F));
        // The texture offsets above are laid out for this 128 by 128 size; changing it moves where
        // each cube samples.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * Returns the root given to the constructor, the top of the tree that every cached part
     * belongs to.
     */
    @Override
	public ModelPart m_142109_()
    {
        return this.root;
    }

    public void m_6839_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick)
    {
        int i = pEntity.getAttackAnimationTick();

        // Only a positive tick overrides the arms here. At zero, m_6973_ sets the same field.
        // Below zero, neither method writes it, so the arms keep whatever value they last held.
        if (i > 0)
        {
            // The expression equals -1 + 0.75 times the m_14156_ result. Subtracting pPartialTick
            // from the tick smooths the swing between game ticks.
            this.rightarm.f_104203_ = (-2.0F + 1.5F * Mth.m_14156_((float)i - pPartialTick, 20.0F)) / 2.0F;
            this.leftarm.f_104203_ = (-2.0F + 1.5F * Mth.m_14156_((float)i - pPartialTick, 20.0F)) / 2.0F;
        }
    }

    public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch)
    {
    	// Pitch and yaw arrive in degrees and are turned into radians. The third head angle is
    	// reset to zero each call.
    	this.head.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
        this.head.f_104204_ = pNetHeadYaw  * ((float)Math.PI / 180F);
        this.head.f_104205_ = 0.0F;
        // The result is 0.7853982 plus up to 0.15 times the m_14089_ value of age times 0.1. This
        // replaces the baked 0.8210029 whenever the model is posed.
        this.body.f_104203_ = 0.7853982F + Mth.m_14089_(pAgeInTicks*0.1f) * 0.15F;
        this.body.f_104204_ = 0.0F;
        // A fixed 16-tick phase offset added to the age before it drives the wing, tail, arm and
        // leg motion.
        float f = 16.0F;
        //rotate wings
        float zrot2 = (f + pAgeInTicks) * 7.448451F * ((float)Math.PI / 180F);
        // Both left wing segments get the same value, scaled by 16 × 2 = 32 degrees expressed in
        // radians.
        this.leftwing1.f_104204_ = Mth.m_14089_(zrot2) * 16.0F * ((float)Math.PI / 180F) * 2;
        this.leftwing2.f_104204_ = Mth.m_14089_(zrot2) * 16.0F * ((float)Math.PI / 180F) * 2;
        // The right wing reads back the left wing's freshly written values, so these two lines
        // must stay after the left-wing lines to mirror the current frame and not the previous
        // one.
        this.rightwing1.f_104204_ = -leftwing1.f_104204_;
        this.rightwing2.f_104204_ = -leftwing2.f_104204_;
        //rotate tail
        this.tail1.f_104203_ = 1.2901473F + (-(Mth.m_14089_(zrot2 * 2) * 2)) * ((float)Math.PI / 180F);
        this.tail2.f_104203_ = (-(Mth.m_14089_(zrot2*2)*5))* ((float)Math.PI / 180F);
        this.tail3.f_104203_ = (-(Mth.m_14089_(zrot2*2)*5))* ((float)Math.PI / 180F);
        //attack arms
        int i = pEntity.getAttackAnimationTick();
        // The idle swing is written only when no attack is running, so the value from m_6839_ is
        // not overwritten during an attack.
        if(i == 0)
        {
            this.rightarm.f_104203_ = -(Mth.m_14089_(zrot2*1)*5)* ((float)Math.PI / 180F) * 2;
            this.leftarm.f_104203_ = (Mth.m_14089_(zrot2*1)*5)* ((float)Math.PI / 180F) * 2;
        }

        // The other two arm angles are written on every call, including during an attack, with the
        // right arm the negation of the left.
        this.rightarm.f_104204_ = -(Mth.m_14089_(zrot2*1)*5)* ((float)Math.PI / 180F);
        this.rightarm.f_104205_ = -(Mth.m_14089_(zrot2*1)*1)* ((float)Math.PI / 180F);
        this.leftarm.f_104204_ = (Mth.m_14089_(zrot2*1)*5)* ((float)Math.PI / 180F);
        this.leftarm.f_104205_ = (Mth.m_14089_(zrot2*1)*1)* ((float)Math.PI / 180F);
        //walking
        this.rightleg1.f_104203_ = (Mth.m_14089_(zrot2*1)*5)* ((float)Math.PI / 180F);
        this.rightleg1.f_104204_ = (Mth.m_14089_(zrot2*1)*5)* ((float)Math.PI / 180F);
        this.rightleg1.f_104205_ = (Mth.m_14089_(zrot2*1)*1)* ((float)Math.PI / 180F);
        this.leftleg1.f_104203_ = -(Mth.m_14089_(zrot2*1)*5)* ((float)Math.PI / 180F);
        this.leftleg1.f_104204_ = -(Mth.m_14089_(zrot2*1)*5)* ((float)Math.PI / 180F);
        this.leftleg1.f_104205_ = -(Mth.m_14089_(zrot2*1)*1)* ((float)Math.PI / 180F);
    }
}
