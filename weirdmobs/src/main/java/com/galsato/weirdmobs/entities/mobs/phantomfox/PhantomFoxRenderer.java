/*
 * Picks the texture and the extra tilt used to draw a PhantomFox on the client. The constructor
 * builds a PhantomFoxModel from the PHANTOM_FOX layer with a 0.4F shadow size and attaches a
 * held-item layer and an outer layer. m_7523_ adds a rotation on top of the inherited pose, and
 * m_5478_ picks one of six textures from the fox's type and two state flags.
 */
package com.galsato.weirdmobs.entities.mobs.phantomfox;

import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PhantomFoxRenderer extends MobRenderer<PhantomFox, PhantomFoxModel<PhantomFox>> {
	
	private static final ResourceLocation RED_FOX_TEXTURE = new ResourceLocation("weirdmobs","textures/entity/phantomfox_entity.png");
	private static final ResourceLocation RED_FOX_SLEEP_TEXTURE = new ResourceLocation("weirdmobs","textures/entity/phantomfox_entity_sleep.png");
	private static final ResourceLocation SNOW_FOX_TEXTURE = new ResourceLocation("weirdmobs","textures/entity/snow_phantomfox_entity.png");
	private static final ResourceLocation SNOW_FOX_SLEEP_TEXTURE = new ResourceLocation("weirdmobs","textures/entity/snow_phantomfox_entity_sleep.png");
	private static final ResourceLocation RED_FOX_TEXTURE_TAMED = new ResourceLocation("weirdmobs","textures/entity/phantomfox_entity_tamed.png");
	private static final ResourceLocation SNOW_FOX_TEXTURE_TAMED = new ResourceLocation("weirdmobs","textures/entity/snow_phantomfox_entity_tamed.png");




	public PhantomFoxRenderer(EntityRendererProvider.Context context) {
		super(context, new PhantomFoxModel<>(context.m_174023_(MyModelLayers.PHANTOM_FOX)), 0.4F);
		this.m_115326_(new PhantomFoxHeldItemLayer(this));
		this.m_115326_(new PhantomFoxOuterLayer<>(this, context.m_174027_()));
	}

	/**
	 * The inherited transform runs first, so the rotation below adds to it rather than replacing
	 * it.
	 */
	protected void m_7523_(PhantomFox p_115211_, PoseStack p_115212_, float p_115213_, float p_115214_, float p_115215_) {
	      super.m_7523_(p_115211_, p_115212_, p_115213_, p_115214_, p_115215_);
	      if (p_115211_.isPouncing() || p_115211_.isFaceplanted()) {
	         // Only while pouncing or faceplanted: f is the negated Mth.m_14179_ of the partial
	         // tick p_115215_, f_19860_ and m_146909_(), and the stack is turned by f about
	         // Vector3f.f_122223_.
	         float f = -Mth.m_14179_(p_115215_, p_115211_.f_19860_, p_115211_.m_146909_());
	         p_115212_.m_85845_(Vector3f.f_122223_.m_122240_(f));
	         
	      }
	   }

	   public ResourceLocation m_5478_(PhantomFox p_115236_) {
	    	// Any type other than RED gets the snow textures. m_21824_ is tested before m_5803_,
	    	// so a fox for which m_21824_ is true gets the tamed texture and never the sleep one.
	    	if(p_115236_.getFoxType() == PhantomFox.Type.RED) {
	    		if(p_115236_.m_21824_()) {
		    		return RED_FOX_TEXTURE_TAMED;
	    		} else {
		    		return p_115236_.m_5803_() ? RED_FOX_SLEEP_TEXTURE : RED_FOX_TEXTURE;
	    		}
	    	} else {
	    		if(p_115236_.m_21824_()) {
		    		return SNOW_FOX_TEXTURE_TAMED;
	    		} else {
		    		return p_115236_.m_5803_() ? SNOW_FOX_SLEEP_TEXTURE : SNOW_FOX_TEXTURE;
	    		}
	    	}
	}
}
