/*
 * Draws the stage-two thorn-corrupted wolfman using the stage-two model, adds a held-item layer,
 * and picks one of three textures from the entity's getTextureColor value.
 */
package com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.stage_2;

import com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.ThornCorruptedWolfman;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ThornCorruptedWolfmanStage2Renderer extends MobRenderer<ThornCorruptedWolfman, ThornCorruptedWolfmanStage2Model<ThornCorruptedWolfman>> {
	
	private static final ResourceLocation WOLF0 = new ResourceLocation("weirdmobs", "textures/entity/thorn_corrupted_wolfman_stage_2/thorn_corrupted_wolfman_2_a.png");
    private static final ResourceLocation WOLF1 = new ResourceLocation("weirdmobs", "textures/entity/thorn_corrupted_wolfman_stage_2/thorn_corrupted_wolfman_2_b.png");
    private static final ResourceLocation WOLF2 = new ResourceLocation("weirdmobs", "textures/entity/thorn_corrupted_wolfman_stage_2/thorn_corrupted_wolfman_2_c.png");
	
    public ThornCorruptedWolfmanStage2Renderer(EntityRendererProvider.Context manager) {
		// The model is built from the root baked under
		// ThornCorruptedWolfmanStage2Model.LAYER_LOCATION; 0.8f is the shadow radius passed to
		// MobRenderer.
		super(manager, new ThornCorruptedWolfmanStage2Model<>(manager.m_174023_(ThornCorruptedWolfmanStage2Model.LAYER_LOCATION)), 0.8f);
		// Held items are positioned through the model's m_6002_, which always uses ArmR.
		this.m_115326_(new ItemInHandLayer(this));
	}

	@Override
	public ResourceLocation m_5478_(ThornCorruptedWolfman entity) {
		// 1 maps to WOLF1 and 2 to WOLF2; any other value, including 0 or a negative number, falls
		// back to WOLF0.
		switch (entity.getTextureColor()) {
			case 1:
				return WOLF1;
			case 2:
				return WOLF2;
			default:
				return WOLF0;
		}
	}
}
