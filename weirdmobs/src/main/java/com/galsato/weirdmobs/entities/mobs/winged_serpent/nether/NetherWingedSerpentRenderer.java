/*
 * Draws the nether winged serpent with a model baked from NetherWingedSerpentModel.LAYER_LOCATION
 * and one of five textures chosen by the entity's colour value. m_7392_ applies an overall scale
 * and then defers to MobRenderer. The size-based scale with its offset, and an extra rotation,
 * come from overrides the parent renderer calls. The scaling and rotation match the feathered and
 * membrane renderers exactly, so a change to one of them likely needs the same change in all
 * three.
 */
package com.galsato.weirdmobs.entities.mobs.winged_serpent.nether;

import com.galsato.weirdmobs.entities.mobs.winged_serpent.WingedSerpent;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NetherWingedSerpentRenderer extends MobRenderer<WingedSerpent, NetherWingedSerpentModel<WingedSerpent>>{
	/**
	 * The numbers in the five file names line up with colour values 0 to 3 plus one extra texture,
	 * as m_5478_ maps them below.
	 */
	private static final ResourceLocation SERPENT_LOCATION_1 = new ResourceLocation("weirdmobs", "textures/entity/nether_winged_serpent/nether_winged_serpent_1.png");
	private static final ResourceLocation SERPENT_LOCATION_2 = new ResourceLocation("weirdmobs", "textures/entity/nether_winged_serpent/nether_winged_serpent_2.png");
	private static final ResourceLocation SERPENT_LOCATION_3 = new ResourceLocation("weirdmobs", "textures/entity/nether_winged_serpent/nether_winged_serpent_3.png");
	private static final ResourceLocation SERPENT_LOCATION_4 = new ResourceLocation("weirdmobs", "textures/entity/nether_winged_serpent/nether_winged_serpent_4.png");
	private static final ResourceLocation SERPENT_LOCATION_5 = new ResourceLocation("weirdmobs", "textures/entity/nether_winged_serpent/nether_winged_serpent_5.png");

	public NetherWingedSerpentRenderer(EntityRendererProvider.Context context) {
		super(context, new NetherWingedSerpentModel<>(context.m_174023_(NetherWingedSerpentModel.LAYER_LOCATION)), 0.75F);
	}

	/**
	 * Returns the location of an entity's texture.
	 */
	public ResourceLocation m_5478_(WingedSerpent entity) {
		// Colours 0, 1, 2 and 3 map to textures 1 to 4. Any other value, such as 4, 7 or -1, falls
		// through to texture 5, so an out-of-range colour still draws instead of failing. getColor
		// is called once for each branch tested, so colour 3 costs four calls.
		if (entity.getColor()==0) return SERPENT_LOCATION_1;
		else if (entity.getColor()==1) return SERPENT_LOCATION_2;
		else if (entity.getColor()==2) return SERPENT_LOCATION_3;
		else if (entity.getColor()==3) return SERPENT_LOCATION_4;
		else return SERPENT_LOCATION_5;
	}

	public void m_7392_(WingedSerpent entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		// Only an m_146764_ of exactly -1 is drawn at 0.25; every other value is drawn at 0.55.
		// Choosing this before super covers everything the parent draws.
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
		// Scale is 1.0 plus 0.15 for each size step, applied equally on all axes. Size 0 gives 1.0
		// and size 3 gives 1.45.
		float scale = 1.0F + 0.15F * size;
		poseStack.m_85841_(scale, scale, scale);
		poseStack.m_85837_(0.0D, 1.3125F, 0.1875F);
	}

	protected void m_7523_(WingedSerpent entity, PoseStack poseStack, float ageInTicks, float bodyYaw, float partialTick) {
		super.m_7523_(entity, poseStack, ageInTicks, bodyYaw, partialTick);
		// Comes after super so the turn about f_122223_ by the entity's m_146909_ angle is added
		// to the parent's rotations instead of replacing them.
		poseStack.m_85845_(Vector3f.f_122223_.m_122240_(entity.m_146909_()));
	}
}
