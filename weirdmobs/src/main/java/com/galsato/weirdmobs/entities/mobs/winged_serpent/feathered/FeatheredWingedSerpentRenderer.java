/*
 * Draws the feathered winged serpent with one fixed texture and a model baked from
 * FeatheredWingedSerpentModel.LAYER_LOCATION. m_7392_ picks an overall scale on the pose stack and
 * then hands the rest of the drawing to MobRenderer. m_7546_ and m_7523_ are overrides the parent
 * renderer calls while drawing: one adds a size-based scale and offset, the other adds one more
 * rotation.
 */
package com.galsato.weirdmobs.entities.mobs.winged_serpent.feathered;

import com.galsato.weirdmobs.entities.mobs.winged_serpent.WingedSerpent;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FeatheredWingedSerpentRenderer extends MobRenderer<WingedSerpent, FeatheredWingedSerpentModel<WingedSerpent>>{
	private static final ResourceLocation SERPENT_LOCATION = new ResourceLocation("weirdmobs", "textures/entity/feathered_winged_serpent/feathered_winged_serpent.png");

	public FeatheredWingedSerpentRenderer(EntityRendererProvider.Context context) {
		super(context, new FeatheredWingedSerpentModel<>(context.m_174023_(FeatheredWingedSerpentModel.LAYER_LOCATION)), 0.75F);
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	public ResourceLocation m_5478_(WingedSerpent entity) {
		// Every serpent drawn here shares this one texture, whatever its other data.
		return SERPENT_LOCATION;
	}

	protected void m_7546_(WingedSerpent entity, PoseStack poseStack, float partialTick) {
		int size = entity.getSerpentSize();
		// The model grows by 0.15 per size step, so size 0 gives 1.0 and size 2 gives 1.3. The
		// same factor goes on all three axes, so proportions are kept.
		float scale = 1.0F + 0.15F * size;
		poseStack.m_85841_(scale, scale, scale);
		poseStack.m_85837_(0.0D, 1.3125F, 0.1875F);
	}

	public void m_7392_(WingedSerpent entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		// Only an m_146764_ of exactly -1 selects 0.25; every other value, including other
		// negatives, gets 0.55. The scale is set before super so it covers the whole draw.
		if (entity.m_146764_() == -1) {
			poseStack.m_85841_(0.25F, 0.25F, 0.25F);
		} else {
			poseStack.m_85841_(0.55F, 0.55F, 0.55F);
		}
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
		poseStack.m_85849_();
	}

	protected void m_7523_(WingedSerpent entity, PoseStack poseStack, float ageInTicks, float bodyYaw, float partialTick) {
		super.m_7523_(entity, poseStack, ageInTicks, bodyYaw, partialTick);
		// Runs after the parent's rotations, so this turn about f_122223_ by the entity's
		// m_146909_ angle is added on top of them rather than replacing them.
		poseStack.m_85845_(Vector3f.f_122223_.m_122240_(entity.m_146909_()));
	}
}
