/*
 * Draws any VexPiglinEntity type with a model and shadow size supplied by the caller. The texture
 * is resolved from a file name.
 */
package com.galsato.weirdmobs.entities.mobs.vexpiglin;

import com.galsato.weirdmobs.entities.mobs.TexturedMobRenderer;
import com.galsato.weirdmobs.setup.HelperFunctions;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class VexPiglinRenderer<T extends VexPiglinEntity> extends TexturedMobRenderer<T, VexPiglinModel<T>> {

	/**
	 * textureName is a file under textures/entity/, e.g. "vexpiglin_entity.png".
	 */
	public VexPiglinRenderer(EntityRendererProvider.Context context, VexPiglinModel<T> model, float shadowSize, String textureName) {
		// HelperFunctions.getModelTexture turns the file name into the texture location, so only
		// the name needs to be given.
		super(context, model, shadowSize, HelperFunctions.getModelTexture(textureName));
	}
}
