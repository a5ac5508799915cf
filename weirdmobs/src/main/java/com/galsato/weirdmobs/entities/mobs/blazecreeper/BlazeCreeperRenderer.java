/*
 * Renders the blaze creeper through the shared swelling renderer. It turns a file name into the
 * texture location and reads the swell amount from each entity through getSwelling.
 */
package com.galsato.weirdmobs.entities.mobs.blazecreeper;

import com.galsato.weirdmobs.entities.mobs.SwellingMobRenderer;
import com.galsato.weirdmobs.setup.HelperFunctions;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BlazeCreeperRenderer<T extends BlazeCreeperEntity> extends SwellingMobRenderer<T, BlazeCreeperModel<T>> {

	/**
	 * textureName is a file under textures/entity/, e.g. "blazecreeper_entity.png".
	 */
	public BlazeCreeperRenderer(EntityRendererProvider.Context context, BlazeCreeperModel<T> model, float shadowSize, String textureName) {
		// The texture location is worked out once, here in the constructor, not on each frame.
		super(context, model, shadowSize, HelperFunctions.getModelTexture(textureName), BlazeCreeperEntity::getSwelling);
	}
}
