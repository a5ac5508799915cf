/*
 * A mob renderer that hands back one fixed texture, given to the constructor, for every entity it
 * draws. The model and shadow size go straight to MobRenderer.
 */
package com.galsato.weirdmobs.entities.mobs;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws every mob of its kind with one texture.
 */
public class TexturedMobRenderer<T extends Mob, M extends EntityModel<T>> extends MobRenderer<T, M> {
	private final ResourceLocation texture;

	public TexturedMobRenderer(EntityRendererProvider.Context context, M model, float shadowSize, ResourceLocation texture) {
		super(context, model, shadowSize);
		this.texture = texture;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		// The entity argument is ignored, so every mob drawn by one instance of this renderer
		// shares the same texture.
		return this.texture;
	}
}
