/*
 * Builds the part tree for a bucketed axolotl on a 128 by 128 texture and moves its parts every
 * frame. createBodyLayer declares the bucket, head, arms and water under the root. It puts three
 * gill parts under the head and one angled child under each arm. The constructor looks those same
 * parts up by name, so renaming or removing a part in one place means changing the other. m_6973_
 * writes the f_104203_, f_104204_ and f_104205_ fields of the head, gills and arms, easing most of
 * them toward targets derived from f3 through the lerpTo helpers.
 */
package com.galsato.weirdmobs.entities.mobs.bucketedaxolotl;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class BucketedAxolotlModel<T extends BucketedAxolotl> extends HierarchicalModel<T> {
    private final ModelPart root;
    private final ModelPart bucket;
    private final ModelPart head;
    private final ModelPart topGills;
    private final ModelPart leftGills;
    private final ModelPart rightGills;
    private final ModelPart leftArm;
    private final ModelPart rightArm;
    private final ModelPart water;

    /**
     * Expects the ModelPart baked from createBodyLayer. The gill lookups go through head because
     * those parts were added as children of head, not of root.
     */
    public BucketedAxolotlModel(ModelPart root) {
        this.root = root;
        this.bucket = root.m_171324_("bucket");
        this.head = root.m_171324_("head");
        this.topGills = this.head.m_171324_("topGills");
        this.leftGills = this.head.m_171324_("leftGills");
        this.rightGills = this.head.m_171324_("rightGills");
        this.leftArm = root.m_171324_("leftArm");
        this.rightArm = root.m_171324_("rightArm");
        this.water = root.m_171324_("water");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Seven overlapping cubes, each paired with its own texture offset, make up the bucket.
        // The part is posed at y 24 and its cubes extend from there into negative y.
        partdefinition.m_171599_("bucket", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -10.0F, -5.0F, 10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 49).m_171488_(-3.0F, -10.0F, -3.0F, 6.0F, 10.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(35, 11).m_171488_(-5.0F, -10.0F, -3.0F, 10.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(31, 30).m_171488_(-6.0F, -10.0F, -3.0F, 12.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 17).m_171488_(-3.0F, -10.0F, -6.0F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 36).m_171488_(-3.0F, -4.0F, -5.0F, 6.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(25, 43).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(31, 0).m_171488_(-4.0F, -5.0F, -2.5F, 8.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 14.0F, -1.5F));
        // Each gill has zero depth, so it is a flat plane. Adding the gills to head makes them
        // follow the head's pose.
        head.m_171599_("topGills", CubeListBuilder.m_171558_().m_171514_(37, 26).m_171488_(-4.0F, -4.0F, 0.0F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -4.0F, 1.5F));
        head.m_171599_("leftGills", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171488_(0.0F, -3.0F, 0.0F, 3.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(4.0F, -4.0F, 1.5F));

        head.m_171599_("rightGills", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -3.0F, 0.0F, 3.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-4.0F, -4.0F, 1.5F));

        PartDefinition leftArm = partdefinition.m_171599_("leftArm", CubeListBuilder.m_171558_().m_171514_(5, 22).m_171488_(-1.0F, -0.1F, -2.0F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(3.0F, 14.0F, -4.0F));
        // cube_r1 gets a fixed angle of -0.3491 in its pose. No field holds this part, so m_6973_
        // never changes it.
        leftArm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(7, 4).m_171488_(-0.5F, -0.1F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(25, 17).m_171488_(-1.5F, 0.9F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.5F, 0.0F, -2.0F, -0.3491F, 0.0F, 0.0F));

        PartDefinition rightArm = partdefinition.m_171599_("rightArm", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-1.0F, -0.1F, -2.0F, 1.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-2.0F, 14.0F, -4.0F));
        rightArm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(7, 0).m_171488_(-0.5F, -0.1F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 25).m_171488_(-1.5F, 0.9F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.5F, 0.0F, -2.0F, -0.3491F, 0.0F, 0.0F));

        partdefinition.m_171599_("water", CubeListBuilder.m_171558_().m_171514_(1, 69).m_171488_(-6.0F, -1.9F, -6.0F, 12.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 16.5F, 0.0F));

        // The 128 by 128 size must cover every texture offset above, such as the water's offset at
        // 1, 69.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * Supplies the fixed delta of 0.05 used by every easing step in m_6973_.
     */
    private float lerpTo(float current, float target) {
        return this.lerpTo(0.05F, current, target);
    }

    private float lerpTo(float delta, float current, float target) {
        return Mth.m_14189_(delta, current, target);
    }

    @Override
    public void m_6973_(T entity, float f1, float f2, float f3, float f4, float f5) {
        // f3 times 0.09 feeds both Mth.m_14031_ and Mth.m_14089_. f8 = f6² − 2·f6 is the target
        // curve shared by the head and arms. For example, f6 = 0.5 gives f8 = 0.25 − 1 = −0.75, so
        // the head's f_104203_ target is −0.09 × −0.75 = 0.0675.
        float f = f3 * 0.09F;
        float f6 = Mth.m_14031_(f);
        float f7 = Mth.m_14089_(f);
        float f8 = f6 * f6 - 2.0F * f6;
        float f9 = f7 * f7 - 3.0F * f6;
        int i = entity.getHappyTick();
        // The head and gills are eased only while getHappyTick returns 0. At any other value they
        // keep the values from the last frame that eased them.
        if (i == 0) {
            this.head.f_104203_ = this.lerpTo(this.head.f_104203_, -0.09F * f8);
            this.head.f_104204_ = this.lerpTo(this.head.f_104204_, 0.0F);
            this.head.f_104205_ = this.lerpTo(this.head.f_104205_, -0.15F * f8);
            // Mth.m_14031_(f) repeats f6, so the target is 0.6 − 0.08·(f6² + 2·f6). With f6 = 0.5
            // that is 0.6 − 0.08 × 1.25 = 0.5.
            this.topGills.f_104203_ = this.lerpTo(this.topGills.f_104203_, 0.6F - 0.08F * (f6 * f6 + 2.0F * Mth.m_14031_(f)));
            // The left gills chase the negated top gill value, and the right gills then chase the
            // negated left value. Order matters here, because the right-gill line reads the left
            // value after it has already moved this frame.
            this.leftGills.f_104204_ = this.lerpTo(this.leftGills.f_104204_, -this.topGills.f_104203_);
            this.rightGills.f_104204_ = this.lerpTo(this.rightGills.f_104204_, -this.leftGills.f_104204_);
        }
        // The arms are set every frame, whether happy or not. Each arm eases from the head's
        // current f_104203_ toward the same target without storing the result back on the head,
        // then adds −0.2. The right arm negates the eased value so the two arms mirror each other.
        this.leftArm.f_104203_ = -0.2F + this.lerpTo(this.head.f_104203_, -0.09F * f8);
        this.rightArm.f_104203_ = -0.2F + -this.lerpTo(this.head.f_104203_, -0.09F * f8);
    }

    @Override
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
    }

    /**
     * Returns the root given to the constructor, which is the whole tree the HierarchicalModel
     * works from.
     */
    @Override
    public ModelPart m_142109_() {
        return this.root;
    }
}
