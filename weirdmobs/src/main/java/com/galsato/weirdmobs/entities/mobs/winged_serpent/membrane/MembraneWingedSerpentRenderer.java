/*
 * Draws the membrane winged serpent with a model baked from
 * MembraneWingedSerpentModel.LAYER_LOCATION and one of two textures picked from the entity's
 * colour value. m_7392_ sets an overall scale and then defers to MobRenderer. The size scale,
 * offset and extra rotation come from the overrides the parent calls. Scaling and rotation match
 * the other winged serpent renderers line for line.
 */
package com.galsato.weirdmobs.entities.mobs.winged_serpent.membrane;

import com.galsato.weirdmobs.entities.mobs.winged_serpent.WingedSerpent;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MembraneWingedSerpentRenderer extends MobRenderer<WingedSerpent, MembraneWingedSerpentModel<WingedSerpent>>
{
	private static final ResourceLocation SERPENT_LOCATION_1 = new ResourceLocation("weirdmobs", "textures/entity/membrane_winged_serpent/membrane_winged_serpent_1.png");
	private static final ResourceLocation SERPENT_LOCATION_2 = new ResourceLocation("weirdmobs", "textures/entity/membrane_winged_serpent/membrane_winged_serpent_2.png");

	public MembraneWingedSerpentRenderer(EntityRendererProvider.Context context) {
		super(context, new MembraneWingedSerpentModel<>(context.m_174023_(MembraneWingedSerpentModel.LAYER_LOCATION)), 0.75F);
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	public ResourceLocation m_5478_(WingedSerpent entity) {
		// Colour values below 3 take the first texture and all others the second. For example, 2
		// gives texture 1 and 3 gives texture 2; negative values also fall to texture 1.
		if (entity.getColor()<3) return SERPENT_LOCATION_1;
		else return SERPENT_LOCATION_2;
	}

	public void m_7392_(WingedSerpent entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		// Only an m_146764_ of exactly -1 gets the 0.25 scale; any other value gets 0.55. This is
		// set before super so the whole model is drawn at that size.
		if (entity.m_146764_() == -1) {
			poseStack.m_85841_(0.25F, 0.25F, 0.25F);
		} else {
			poseStack.m_85841_(0.55F, 0.55F, 0.55F);
		}
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
		poseStack.m_85849_();
	}

	protected void m_7546_(WingedSerpent entity, PoseStack poseStack, float partialTick) {
		int size = entity.getSerpentSize();
		// Each size step adds 0.15 to the scale, so size 0 stays at 1.0 and size 4 reaches 1.6.
		// The fixed offset that follows is passed in the same call order every frame.
		float scale = 1.0F + 0.15F * size;
		poseStack.m_85841_(scale, scale, scale);
		poseStack.m_85837_(0.0D, 1.3125F, 0.1875F);
	}

	protected void m_7523_(WingedSerpent entity, PoseStack poseStack, float ageInTicks, float bodyYaw, float partialTick) {
		super.m_7523_(entity, poseStack, ageInTicks, bodyYaw, partialTick);
		// Applied after super, so this rotation about f_122223_ by m_146909_ stacks on the
		// parent's rotations instead of overriding them.
		poseStack.m_85845_(Vector3f.f_122223_.m_122240_(entity.m_146909_()));
	}
}
