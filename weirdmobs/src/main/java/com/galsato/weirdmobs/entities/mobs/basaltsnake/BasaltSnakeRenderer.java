/*
 * Connects the basalt snake model to mob rendering, with one fixed texture and no shadow. The
 * one-argument constructor defaults to the BASALT_SNAKE layer, and the model built from that layer
 * does all of the posing when it is rendered.
 */
package com.galsato.weirdmobs.entities.mobs.basaltsnake;

import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BasaltSnakeRenderer<T extends BasaltSnake> extends MobRenderer<T, BasaltSnakeModel<T>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/basalt_snake/basalt_snake.png");

    public BasaltSnakeRenderer(EntityRendererProvider.Context context) {
        this(context, MyModelLayers.BASALT_SNAKE);
    }

    public BasaltSnakeRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        // The 0.0F shadow radius means the snake casts no shadow.
        super(context, new BasaltSnakeModel<T>(context.m_174023_(layer)), 0.0F);
    }

    @Override
    public void m_7392_(T entity, float p_115456_, float p_115457_, PoseStack poseStack, MultiBufferSource multiBufferSource, int p_115460_) {
        // A plain pass-through to the inherited rendering.
        super.m_7392_(entity, p_115456_, p_115457_, poseStack, multiBufferSource, p_115460_);
    }



    @Override
    public ResourceLocation m_5478_(T p_114482_) {
        // Every snake uses the same texture, whatever its state.
        return TEXTURE;
    }
}
