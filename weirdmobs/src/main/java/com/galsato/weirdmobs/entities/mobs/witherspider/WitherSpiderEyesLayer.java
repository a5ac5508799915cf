/*
 * Adds a glowing eyes overlay for any model extending WitherSpiderModel; the parent layer asks
 * m_5708_ for its render type, and the answer never changes.
 */
package com.galsato.weirdmobs.entities.mobs.witherspider;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class WitherSpiderEyesLayer<T extends Entity, M extends WitherSpiderModel<T>> extends EyesLayer<T, M> {
   /**
    * Created once when the class loads and shared by every instance and every entity this layer
    * draws.
    */
   private static final RenderType SPIDER_EYES = RenderType.m_110488_(new ResourceLocation("weirdmobs", "textures/entity/wither_spider/wither_spider_eyes.png"));

   public WitherSpiderEyesLayer(RenderLayerParent<T, M> parent) {
      super(parent);
   }

   public RenderType m_5708_() {
      return SPIDER_EYES;
   }
}
