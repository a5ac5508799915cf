package com.galsato.weirdmobs.entities.mobs.wardendragon;

import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the glowing marks of the horns at full brightness, pulsing with the dragon's glowing tick
 * (2 to 40: dim to bright).
 */
public class WardenDragonGlowLayerForHorn<T extends WardenDragon> extends WardenDragonGlowLayer<T> {
	private static final ResourceLocation GLOW_LOCATION = new ResourceLocation("weirdmobs", "textures/entity/wardendragon_entity_horn_glow.png");

	public WardenDragonGlowLayerForHorn(RenderLayerParent<T, WardenDragonModel<T>> parent) {
		super(parent, GLOW_LOCATION);
	}
}
