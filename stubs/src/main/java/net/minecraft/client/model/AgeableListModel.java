// Stand-in for Minecraft's AgeableListModel: only what this mod calls or overrides; plain behaviour.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class AgeableListModel<E extends Entity> extends EntityModel<E> {
    private final boolean scaleHead;
    private final float babyYHeadOffset;
    private final float babyZHeadOffset;

    protected AgeableListModel(boolean scaleHead, float babyYHeadOffset, float babyZHeadOffset) {
        this.scaleHead = scaleHead;
        this.babyYHeadOffset = babyYHeadOffset;
        this.babyZHeadOffset = babyZHeadOffset;
    }

    protected AgeableListModel() {
        this(false, 5.0F, 2.0F);
    }

    // headParts
    protected abstract Iterable<ModelPart> m_5607_();

    // bodyParts
    protected abstract Iterable<ModelPart> m_5608_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        if (!this.f_102610_) {
            this.m_5607_().forEach(part -> part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha));
            this.m_5608_().forEach(part -> part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha));
            return;
        }
        // young: the head moved by the baby offsets (and shrunk if asked), the body at half size
        poseStack.m_85836_();
        // Fixed at 0.75, 0.5 and 1.5 in this stub, while the game works them out from head-scale,
        // body-scale and body-offset arguments. Those arguments' defaults give these same numbers,
        // but this stub's constructors do not take them.
        if (this.scaleHead) {
            poseStack.m_85841_(0.75F, 0.75F, 0.75F);
        }
        poseStack.m_85837_(0.0D, this.babyYHeadOffset / 16.0F, this.babyZHeadOffset / 16.0F);
        this.m_5607_().forEach(part -> part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha));
        poseStack.m_85849_();
        poseStack.m_85836_();
        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
        poseStack.m_85837_(0.0D, 1.5D, 0.0D);
        this.m_5608_().forEach(part -> part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha));
        poseStack.m_85849_();
    }
}
