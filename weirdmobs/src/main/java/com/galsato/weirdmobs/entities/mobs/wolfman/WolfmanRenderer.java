/*
 * Draws WolfmanEntity with a WolfmanModel and adds a layer for items held in hand, which uses the
 * model's arm placement. The texture is picked per entity from three bundled images by the
 * entity's texture color value.
 */
package com.galsato.weirdmobs.entities.mobs.wolfman;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class WolfmanRenderer<T extends WolfmanEntity, M extends WolfmanModel<T>> extends MobRenderer<T, M> {
    /**
     * The three textures all lie under the weirdmobs namespace and are chosen by m_5478_ for color
     * values 0, 1 and 2.
     */
    private static final ResourceLocation WOLF0 = new ResourceLocation("weirdmobs", "textures/entity/wolfman_entity.png");
    private static final ResourceLocation WOLF1 = new ResourceLocation("weirdmobs", "textures/entity/wolfman_entity2.png");
    private static final ResourceLocation WOLF2 = new ResourceLocation("weirdmobs", "textures/entity/wolfman_entity3.png");

    /**
     * The name argument is accepted but not stored or passed on; only the context, the model and
     * the shadow size reach the parent class.
     */
    public WolfmanRenderer(EntityRendererProvider.Context manager, M modelIn, float shadowSize, String name) {
        super(manager, modelIn, shadowSize);
        // The held-item layer relies on the model implementing ArmedModel, whose m_6002_ places
        // the item on the correct arm.
        this.m_115326_((RenderLayer) new ItemInHandLayer<>(this));
    }

    @Override
    public void m_7392_(T wolfEntity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        super.m_7392_(wolfEntity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        // The texture is looked up on every call from the entity's current color value, so a
        // change in that value shows on the next frame.
        switch (entity.getTextureColor()) {
            case 0:
            // Any value other than 1 or 2, whether negative or out of range such as 5, falls
            // through to the first texture.
            default:
                return WOLF0;
            case 1:
                return WOLF1;
            case 2:
                return WOLF2;
        }
    }
}
