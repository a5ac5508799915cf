package com.galsato.weirdmobs.entities.mobs.creeper_spider;

import com.galsato.weirdmobs.entities.mobs.SwellingMobRenderer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * What the creeper spiders' renderers share: they swell like a creeper and die like a spider.
 */
public class CreeperSpiderBaseRenderer<T extends Mob, M extends EntityModel<T>> extends SwellingMobRenderer<T, M> {

	public CreeperSpiderBaseRenderer(EntityRendererProvider.Context context, M model, float shadowSize, ResourceLocation texture, Swelling<T> swelling) {
		super(context, model, shadowSize, texture, swelling);
	}

	/**
	 * Spiders roll onto their back when they die.
	 */
	@Override
	protected float m_6441_(T entity) {
		return 180.0F;
	}
}
