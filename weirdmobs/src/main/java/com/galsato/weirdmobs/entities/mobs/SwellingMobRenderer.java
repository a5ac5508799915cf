package com.galsato.weirdmobs.entities.mobs;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

/**
 * Draws a mob that, like a creeper, puffs up while it swells towards exploding.
 */
public class SwellingMobRenderer<T extends Mob, M extends EntityModel<T>> extends TexturedMobRenderer<T, M> {
	private final Swelling<T> swelling;

	/**
	 * swelling reads how far the mob has swollen (0 to 1) at the partial tick, e.g. CreeperSpider::getSwelling.
	 */
	public SwellingMobRenderer(EntityRendererProvider.Context context, M model, float shadowSize, ResourceLocation texture, Swelling<T> swelling) {
		super(context, model, shadowSize, texture);
		this.swelling = swelling;
	}

	@Override
	protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
		float swell = this.swelling.get(entity, partialTicks);
		float wobble = 1.0F + Mth.m_14031_(swell * 100.0F) * swell * 0.01F;
		swell = Math.max(0.0F, Math.min(1.0F, swell));
		swell = swell * swell * swell * swell;
		float width = (1.0F + swell * 0.4F) * wobble;
		poseStack.m_85841_(width, (1.0F + swell * 0.1F) / wobble, width);
	}

	@FunctionalInterface
	public interface Swelling<T> {
		float get(T entity, float partialTicks);
	}
}
