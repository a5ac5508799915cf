package com.galsato.weirdmobs.entities.projectiles.soul_fireball;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

/**
 * Draws the small soul fireball as its item, facing the camera, like a thrown item.
 */
public class SoulFireballThrownItemRenderer<T extends Entity & ItemSupplier> extends ThrownItemRenderer<T> {

	/**
	 * scale sizes the item; fullBright draws it at full light, as fire is.
	 */
	public SoulFireballThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context, scale, fullBright);
	}
}
