/*
 * Selects the texture for drawing a RabbitWolfEntity with a RabbitWolfModel on the client. The
 * constructor only forwards the model and shadow size to MobRenderer. m_5478_ chooses among nine
 * textures, three variants for each of three colour indices, from getTextureColor(), m_21824_ and
 * m_21660_.
 */
package com.galsato.weirdmobs.entities.mobs.rabbitwolf;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value=Dist.CLIENT)
public class RabbitWolfRenderer<T extends RabbitWolfEntity, M extends RabbitWolfModel<T>>
extends MobRenderer<T, M> {
	
	private static final ResourceLocation WOLF0 = new ResourceLocation("weirdmobs","textures/entity/rabbitwolf_entity.png");
	private static final ResourceLocation WOLF0_TAME = new ResourceLocation("weirdmobs","textures/entity/rabbitwolf_entity_tamed.png");
	private static final ResourceLocation WOLF0_ANGRY = new ResourceLocation("weirdmobs","textures/entity/rabbitwolf_entity_angry.png");
	private static final ResourceLocation WOLF1 = new ResourceLocation("weirdmobs","textures/entity/rabbitwolf_entity1.png");
	private static final ResourceLocation WOLF1_TAME = new ResourceLocation("weirdmobs","textures/entity/rabbitwolf_entity1_tamed.png");
	private static final ResourceLocation WOLF1_ANGRY = new ResourceLocation("weirdmobs","textures/entity/rabbitwolf_entity1_angry.png");
	private static final ResourceLocation WOLF2 = new ResourceLocation("weirdmobs","textures/entity/rabbitwolf_entity2.png");
	private static final ResourceLocation WOLF2_TAME = new ResourceLocation("weirdmobs","textures/entity/rabbitwolf_entity2_tamed.png");
	private static final ResourceLocation WOLF2_ANGRY = new ResourceLocation("weirdmobs","textures/entity/rabbitwolf_entity2_angry.png");

	/**
	 * The textureName argument is not used; the textures come only from the fixed constants above.
	 */
	public RabbitWolfRenderer(EntityRendererProvider.Context manager, M entityModelIn, float shadowSizeIn, String textureName) {
		super(manager, entityModelIn, shadowSizeIn);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		// Colour 1 and colour 2 have their own cases, and every other value, including 0, falls to
		// the default set. In each case m_21824_ is tested before m_21660_, so a tamed entity
		// never shows an angry texture.
		switch (entity.getTextureColor()) {
		default: {
			if(entity.m_21824_()) {
				return WOLF0_TAME;
			} else {
				if(entity.m_21660_()) {
					return WOLF0_ANGRY;
				}
				return WOLF0;
			}
		}
		case 1: {
			if(entity.m_21824_()) {
				return WOLF1_TAME;
			} else {
				if(entity.m_21660_()) {
					return WOLF1_ANGRY;
				}
				return WOLF1;
			}
		}
		case 2: {
			if(entity.m_21824_()) {
				return WOLF2_TAME;
			} else {
				if(entity.m_21660_()) {
					return WOLF2_ANGRY;
				}
				return WOLF2;
			}
		}
		}
	}
}
