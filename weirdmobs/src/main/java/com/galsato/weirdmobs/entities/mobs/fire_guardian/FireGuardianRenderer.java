/*
 * Draws the fire guardian by handing TexturedMobRenderer a FireGuardianModel baked from the
 * FIRE_GUARDIAN layer, the value 0.5F and the weirdmobs fire_guardian texture, leaving all drawing
 * to that base class.
 */
package com.galsato.weirdmobs.entities.mobs.fire_guardian;

import com.galsato.weirdmobs.entities.mobs.TexturedMobRenderer;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class FireGuardianRenderer extends TexturedMobRenderer<FireGuardian, FireGuardianModel<FireGuardian>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/fire_guardian/fire_guardian.png");

	public FireGuardianRenderer(EntityRendererProvider.Context context) {
		super(context, new FireGuardianModel<>(context.m_174023_(MyModelLayers.FIRE_GUARDIAN)), 0.5F, TEXTURE);
	}
}
