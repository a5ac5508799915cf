/*
 * Draws the entity with the model above and a held-item layer. For each entity, it picks one of
 * three textures from the value returned by getTextureColor.
 */
package com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.stage_1;

import com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.ThornCorruptedWolfman;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ThornCorruptedWolfmanStage1Renderer extends MobRenderer<ThornCorruptedWolfman, ThornCorruptedWolfmanStage1Model<ThornCorruptedWolfman>> {
    private static final ResourceLocation WOLF0 = new ResourceLocation("weirdmobs", "textures/entity/thorn_corrupted_wolfman_stage_1/thorn_corrupted_wolfman_1_a.png");
    private static final ResourceLocation WOLF1 = new ResourceLocation("weirdmobs", "textures/entity/thorn_corrupted_wolfman_stage_1/thorn_corrupted_wolfman_1_b.png");
    private static final ResourceLocation WOLF2 = new ResourceLocation("weirdmobs", "textures/entity/thorn_corrupted_wolfman_stage_1/thorn_corrupted_wolfman_1_c.png");

    public ThornCorruptedWolfmanStage1Renderer(EntityRendererProvider.Context manager) {
        // 0.8F is MobRenderer's shadow radius. manager.m_174023_ gets the part for the model's
        // LAYER_LOCATION, and the model's constructor expects that part.
        super(manager, new ThornCorruptedWolfmanStage1Model<>(manager.m_174023_(ThornCorruptedWolfmanStage1Model.LAYER_LOCATION)), 0.8F);
        // The held-item layer positions items through the model's m_6002_, so items show at ArmR.
        this.m_115326_(new ItemInHandLayer<>(this));
    }

    @Override
    public ResourceLocation m_5478_(ThornCorruptedWolfman pEntity) {
        // 1 gives WOLF1 and 2 gives WOLF2. Every other value, including 0 and negative numbers,
        // gives WOLF0. Placing default first does not change how the cases are matched.
        switch (pEntity.getTextureColor()) {
            default -> {
                return WOLF0;
            }
            case 1-> {
                return WOLF1;
            }
            case 2 -> {
                return WOLF2;
            }
        }
    }
}
