package com.galsato.weirdmobs.entities.mobs.soulblaze;

import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SoulBlazeRenderer extends MobRenderer<SoulBlaze, SoulBlazeModel<SoulBlaze>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/soul_blaze/soul_blaze.png");

	public SoulBlazeRenderer(EntityRendererProvider.Context context) {
		super(context, new SoulBlazeModel<>(context.m_174023_(MyModelLayers.SOUL_BLAZE)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(SoulBlaze entity) {
		return TEXTURE;
	}
}
