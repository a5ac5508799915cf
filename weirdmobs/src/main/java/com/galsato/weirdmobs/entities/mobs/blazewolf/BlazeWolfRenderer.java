/*
 * Draws the wolf mob with a model built from the BLAZE_WOLF layer, a collar layer and a 0.5 shadow
 * radius. It picks one of three textures by entity state and tints the model while the entity is
 * wet.
 */
package com.galsato.weirdmobs.entities.mobs.blazewolf;

import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BlazeWolfRenderer extends MobRenderer<BlazeWolfEntity, BlazeWolfModel<BlazeWolfEntity>> {
    private static final ResourceLocation WOLF_LOCATION = new ResourceLocation("weirdmobs", "textures/entity/blazewolf_entity.png");
    private static final ResourceLocation WOLF_TAME_LOCATION = new ResourceLocation("weirdmobs","textures/entity/blazewolf_entity_tame.png");
    private static final ResourceLocation WOLF_ANGRY_LOCATION = new ResourceLocation("weirdmobs","textures/entity/blazewolf_entity_angry.png");

    public BlazeWolfRenderer(EntityRendererProvider.Context manager, String textureName) {
        super(manager, new BlazeWolfModel<>(manager.m_174023_(MyModelLayers.BLAZE_WOLF)), 0.5F);
        this.m_115326_(new BlazeWolfCollarLayer(this));
    }

    @Override
    protected float m_6930_(BlazeWolfEntity entity, float partialTicks) {
        // Returns the entity's tail angle directly; partialTicks is not used.
        return entity.getTailAngle();
    }
    @Override
    protected int m_6086_(BlazeWolfEntity entity, BlockPos pos) {
        // Constant 15 for every entity and position.
        return 15;
    }


    @Override
    public void m_7392_(BlazeWolfEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Tints the model with the wet shade for this draw only. The color is set back to 1 after
        // super.m_7392_ because this one model instance is used for every entity this renderer
        // draws, and without the reset later entities would stay darkened.
        if (entity.isWet()) {
            float f = entity.getWetShade(partialTicks);
            (this.f_115290_).m_102419_(f, f, f);
        }

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        if (entity.isWet()) {
            (this.f_115290_).m_102419_(1.0F, 1.0F, 1.0F);
        }

    }

    @Override
    public ResourceLocation m_5478_(BlazeWolfEntity blazewolfentity) {
        // m_21824_ is checked first, so the tame texture wins over the angry one when both
        // m_21824_ and m_21660_ are true.
        if (blazewolfentity.m_21824_()) {
            return WOLF_TAME_LOCATION;
        } else {
            return blazewolfentity.m_21660_() ? WOLF_ANGRY_LOCATION : WOLF_LOCATION;
        }
    }

}
