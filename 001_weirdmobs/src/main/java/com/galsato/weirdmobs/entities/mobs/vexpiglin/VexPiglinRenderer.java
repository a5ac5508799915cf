package com.galsato.weirdmobs.entities.mobs.vexpiglin;

import com.galsato.weirdmobs.setup.HelperFunctions;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VexPiglinRenderer<T extends VexPiglinEntity> extends MobRenderer<T, VexPiglinModel<T>> {
	private final ResourceLocation texture;

	/**
	 * textureName is a file under textures/entity/, e.g. "vexpiglin_entity.png".
	 */
	public VexPiglinRenderer(EntityRendererProvider.Context context, VexPiglinModel<T> model, float shadowSize, String textureName) {
		super(context, model, shadowSize);
		this.texture = HelperFunctions.getModelTexture(textureName);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return this.texture;
	}
}
