/*
 * Supplies the feathered winged serpent's renderer with an extra eyes layer; the parent renderer
 * asks m_5708_ for the render type and always gets the same value back.
 */
package com.galsato.weirdmobs.entities.mobs.winged_serpent.feathered;

import com.galsato.weirdmobs.entities.mobs.winged_serpent.WingedSerpent;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class FeatheredWingedSerpentEyesLayer<T extends WingedSerpent> extends EyesLayer<T, FeatheredWingedSerpentModel<T>> {
   /**
    * Built once when the class loads and shared by every layer instance, so each frame reuses one
    * render type rather than making a new one.
    */
   private static final RenderType SERPENT_EYES = RenderType.m_110488_(new ResourceLocation("weirdmobs", "textures/entity/feathered_winged_serpent/feathered_winged_serpent_eyes.png"));

   public FeatheredWingedSerpentEyesLayer(RenderLayerParent<T, FeatheredWingedSerpentModel<T>> parent) {
      super(parent);
   }

   public RenderType m_5708_() {
      return SERPENT_EYES;
   }
}
