/*
 * Draws the wither spider with its model, a single texture and an eyes layer on top. Callers can
 * pass their own model layer, or use the one-argument constructor for MyModelLayers.WITHER_SPIDER.
 */
package com.galsato.weirdmobs.entities.mobs.witherspider;

import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WitherSpiderRenderer<T extends WitherSpider> extends MobRenderer<T, WitherSpiderModel<T>> {
   private static final ResourceLocation SPIDER_LOCATION = new ResourceLocation("weirdmobs", "textures/entity/wither_spider/wither_spider.png");

   public WitherSpiderRenderer(EntityRendererProvider.Context context) {
      this(context, MyModelLayers.WITHER_SPIDER);
   }

   public WitherSpiderRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
      super(context, new WitherSpiderModel<>(context.m_174023_(layer)), 0.8F);
      // Registered in the constructor so every renderer built here, by either constructor, draws
      // the eyes overlay.
      this.m_115326_(new WitherSpiderEyesLayer<>(this));
   }

   protected float m_6441_(T entity) {
      // A fixed 180 for every entity, whatever its state.
      return 180.0F;
   }

   public ResourceLocation m_5478_(T entity) {
      return SPIDER_LOCATION;
   }
}
