// Stand-in for Minecraft's LivingEntityRenderer: only what this mod calls or overrides; plain behaviour (draws nothing).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows Minecraft's render order, but the game's renderer also interpolates rotations by
 * partialTicks, picks render type and tint from visibility and skips layers for spectators.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    // model
    protected M f_115290_;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    /** shadowRadius: no shadows are drawn here. */
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
    }

    // addLayer
    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return this.layers.add(layer);
    }

    @Override
    public M m_7200_() {
        return this.f_115290_;
    }

    // render: poses the stack, runs the model's prepareMobModel, setupAnim and renderToBuffer, then each layer
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        poseStack.m_85836_();
        this.f_115290_.f_102610_ = entity.m_6162_();
        float bodyRot = entity.f_20883_;
        float headYaw = entity.m_146908_() - bodyRot;
        float headPitch = entity.m_146909_();
        float ageInTicks = this.m_6930_(entity, partialTicks);
        this.m_7523_(entity, poseStack, ageInTicks, bodyRot, partialTicks);
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        this.m_7546_(entity, poseStack, partialTicks);
        poseStack.m_85837_(0.0D, -1.501F, 0.0D);
        // Minecraft derives both from the entity's walk animation; fixed at 0 here, setupAnim
        // never swings limbs.
        float limbSwing = 0.0F;
        float limbSwingAmount = 0.0F;
        this.f_115290_.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
        this.f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch);
        ResourceLocation texture = this.m_5478_(entity);
        this.f_115290_.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110458_(texture)), packedLight, m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : this.layers) {
            layer.m_6494_(poseStack, buffers, packedLight, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, headYaw, headPitch);
        }
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffers, packedLight);
    }

    // getOverlayCoords: u from the white flash, v 10 (no hurt tint)
    public static int m_115338_(LivingEntity entity, float whiteOverlay) {
        // v stays 10; Minecraft switches to the hurt tint while hurt or dying.
        return (int) (whiteOverlay * 15.0F) | 10 << 16;
    }

    // setupRotations: turns the body to its yaw; a dying entity tips over by m_6441_
    protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F - rotationYaw));
        if (entity.m_21224_()) {
            poseStack.m_85845_(Vector3f.f_122227_.m_122240_(this.m_6441_(entity)));
        }
    }

    // scale
    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
    }

    // getBob
    protected float m_6930_(T entity, float partialTicks) {
        return entity.f_19797_ + partialTicks;
    }

    // getFlipDegrees
    protected float m_6441_(T entity) {
        return 90.0F;
    }
}
