/*
 * Draws the basalt snake as a head with a hinged jaw plus one neck box that is re-posed and drawn
 * fifteen times in a chain. createBodyLayer builds the mesh, and the constructor pulls its parts
 * back out by name. m_6839_ stores the entity and partial tick, which m_7695_ needs, so it must
 * run first in each frame. m_7695_ then sets every pose from the entity's attack tick, age and
 * latency positions.
 */
package com.galsato.weirdmobs.entities.mobs.basaltsnake;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import javax.annotation.Nullable;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class BasaltSnakeModel<T extends BasaltSnake>  extends HierarchicalModel<T> {

    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart neck;
    private final ModelPart jaw;

    private @Nullable T entity;
    private float partialTicks;

    public BasaltSnakeModel(ModelPart root) {
        this.root = root;
        // These names must match those given in createBodyLayer; jaw is looked up under head
        // because it was added there as head's child.
        this.head = this.root.m_171324_("head");
        this.jaw = head.m_171324_("jaw");
        this.neck = this.root.m_171324_("neck");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171534_("upperlip", -6.0F, -7.0F, -24.0F, 12, 5, 16, 40, 0)
                .m_171534_("upperhead", -8F, -8F, -10.0F, 16, 10, 16, 0, 21).m_171480_()
                .m_171534_("nostril", -5.0F, -3F, -22F, 1, 3, 1, 0, 0)
                .m_171534_("nostril", 3F, -3F, -22F, 1, 3, 1, 4, 0), PartPose.f_171404_);
        head.m_171599_("jaw", CubeListBuilder.m_171558_().m_171534_("jaw", -6.0F,
                0.0F, -16.0F, 12, 4, 16, 64, 21), PartPose.m_171419_(0.0F, -2.1F, -8.0F));
        partdefinition.m_171599_("neck", CubeListBuilder.m_171558_().m_171534_("box",
                -5.0F, -5.0F, -5.0F, 10, 10, 10, 0, 0), PartPose.f_171404_);
        return  LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6839_(T p_102614_, float p_102615_, float p_102616_, float p_102617_) {
        // Stored because m_7695_ takes no entity; if m_7695_ runs before this, entity is null and
        // its first use fails.
        this.entity = p_102614_;
        this.partialTicks = p_102617_;
        super.m_6839_(entity, p_102615_, p_102616_, partialTicks);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay,
                               float r, float g, float b, float alpha) {
        poseStack.m_85836_();
        float scale = 0.5F;
        poseStack.m_85837_(0.0D, 1.35F, 0.0D);
        poseStack.m_85841_(scale, scale, scale);

        // With no attack in progress the tick defaults to 1, which gives the small resting shake
        // worked out below.
        float attackingAnimationValue = entity.getAttackAnimationTick() > 0 ? (float)entity.getAttackAnimationTick() : 1.0F;
        // Open the jaw periodically based on the entity's age
        float jawRotation = -Math.min(0.0F, Mth.m_14089_(entity.f_19797_ * 0.025F) * 20.0F) * ((float)Math.PI / 180F);
        jaw.f_104203_ = jawRotation;

        float shake = (float) (Math.sin(attackingAnimationValue * ((float) Math.PI * 2F) - 1.0F) + 1);

        // sin(...)+1 lies in 0..2, so the shake lies in 0..0.4; at the resting tick 1, sin(2π−1) ≈
        // −0.84, s ≈ 0.16 and shake ≈ 0.017.
        shake = (shake * shake + 2 * shake) * 0.05F;

        // Then we apply a rotation along x axis proportionally to "shake"
        poseStack.m_85845_(Vector3f.f_122223_.m_122240_(shake * 2));

        float xStart = 0;
        float yStart = 0;
        float zStart = 150;
        // Indices below reach 29 (15 + i), so the entity must keep at least 30 latency entries;
        // entry 16 is the reference that segment yaw is measured from.
        double[] renderYawOffsetBegin = entity.getLatencyPos(16, partialTicks);
        float diff = Mth.m_14209_((float)entity.getLatencyPos(15, partialTicks)[0] - (float)renderYawOffsetBegin[0]);
        float renderYawOffSet = Mth.m_14209_((float)entity.getLatencyPos(15, partialTicks)[0] + diff / 2);
        float offset = attackingAnimationValue * ((float) Math.PI * 2F);
        float bob = -(float)Math.sin(attackingAnimationValue * ((float)Math.PI * 2F)) * 0.0F;
        // Each pass places the one neck part at the running x, y and z, draws it, then steps 10
        // units along that segment's pitch and yaw, so the chain follows its own bend.
        for (int i = 0; i < 15; ++i) {
            double[] renderYawOffsetStart = entity.getLatencyPos(15 - i, partialTicks);
            bob += Math.sin((float)i * 0.45F + offset) * 0.05F;
            double[] renderYawOffsetEnd = entity.getLatencyPos(15 + i, partialTicks);
            float xRotation = Math.min(0.0F, (float)Math.cos((float)i * 0.45F + offset) * 0.15F)/2;
            // While attacking, the neck pitches more strongly and only bends one way
            if(entity.getAttackAnimationTick() > 0){
                // While attacking, the pitch difference is scaled by 37.5 and clamped at zero;
                // otherwise the factor is 7.5 with no clamp.
                neck.f_104203_ = Math.min(0.0F, xRotation + (float) (renderYawOffsetEnd[1] - renderYawOffsetBegin[1]) * ((float)Math.PI / 180F) * 1.5F*25);
            }else{
                neck.f_104203_ = (xRotation + (float) (renderYawOffsetEnd[1] - renderYawOffsetBegin[1]) * ((float)Math.PI / 180F) * 1.5F*5);
            }


            neck.f_104204_ = Mth.m_14209_((float)renderYawOffsetStart[0] - (float)renderYawOffsetBegin[0]) * ((float)Math.PI / 180F) * 0.1F;
            neck.f_104205_ = -Mth.m_14209_((float)renderYawOffsetStart[0] - renderYawOffSet) * ((float)Math.PI / 180F) * 0.2F;
            neck.f_104201_ = yStart;
            neck.f_104202_ = zStart;
            neck.f_104200_ = xStart;
            // With zero pitch and yaw each step only moves z by −10, from 150 to 0 after fifteen
            // segments, where the head is then placed.
            yStart += Math.sin(neck.f_104203_)*10;
            zStart -= Math.cos(neck.f_104204_)*Math.cos(neck.f_104203_)*10;
            xStart -= Math.sin(neck.f_104204_)*Math.cos(neck.f_104203_)*10;
            // Only alpha is passed on; r, g and b are replaced by 1.0.
            this.neck.m_104306_( poseStack,  vertexConsumer,  light,  overlay,  1.0F,  1.0F,  1.0F, alpha);

        }

        // The head sits at the chain's end, 2 units higher, and its yaw and roll use the newest
        // entry (index 0) at twice the segment factors.
        head.f_104201_ = yStart + 2F;
        head.f_104202_ = zStart;
        head.f_104200_ = xStart;
        double[] endPos = entity.getLatencyPos(0, partialTicks);
        head.f_104204_ = Mth.m_14209_((float)endPos[0] - (float)renderYawOffsetBegin[0]) * ((float)Math.PI / 180F) * 0.2F;

        head.f_104203_ = Mth.m_14209_((entity.getHeadPartYOffset(11, renderYawOffsetBegin, endPos))) * ((float)Math.PI / 180F) * -0.1F * 5;
        head.f_104205_ = -Mth.m_14209_((float)endPos[0] - renderYawOffSet) * ((float)Math.PI / 180F) * 0.4F;
        this.head.m_104306_(poseStack, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, alpha);
        poseStack.m_85849_();
    }

    /**
     * Left empty because every pose is set in m_7695_.
     */
    @Override
    public void m_6973_(T p_102940_, float p_102941_, float p_102942_, float p_102943_, float p_102944_, float p_102945_) {

    }
}
