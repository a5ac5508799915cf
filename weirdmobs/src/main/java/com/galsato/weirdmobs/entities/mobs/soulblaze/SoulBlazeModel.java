package com.galsato.weirdmobs.entities.mobs.soulblaze;

import com.galsato.weirdmobs.entities.mobs.enderblaze.EnderBlazeModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * Blaze-shaped model for the soul blaze: the ender blaze's shape (createBodyLayer), a head over twelve
 * rods in three rings of four.
 */
public class SoulBlazeModel<T extends Entity> extends EnderBlazeModel<T> {
	public SoulBlazeModel(ModelPart root) {
		super(root);
	}
}
