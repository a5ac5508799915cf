/*
 * Draws the bucketed axolotl with the model baked from MyModelLayers.BUCKETED_AXOLOTL and a value
 * of 0.25 passed on to MobRenderer. It picks each entity's texture from its variant and its happy
 * tick.
 */
package com.galsato.weirdmobs.entities.mobs.bucketedaxolotl;

import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BucketedAxolotlRenderer extends MobRenderer<BucketedAxolotl, BucketedAxolotlModel<BucketedAxolotl>> {

    private static ResourceLocation TEX = new ResourceLocation("weirdmobs", "textures/entity/bucketed_axolotl/bucketed_axolotl_0.png");

    public BucketedAxolotlRenderer(EntityRendererProvider.Context context) {
        super(context, new BucketedAxolotlModel<>(context.m_174023_(MyModelLayers.BUCKETED_AXOLOTL)), 0.25F);
    }

    @Override
    public ResourceLocation m_5478_(BucketedAxolotl entity) {
        // Variants 0 to 4 select a file by number, and the happy file is used when getHappyTick is
        // above 0. For example, variant 3 with tick 5 gives bucketed_axolotl_happy_3.png. TEX is
        // static and shared by every entity, so an out-of-range variant returns whatever the
        // previous call stored, starting from variant 0.
        if (entity.getVariant() > -1 && entity.getVariant() < 5) {
            if (entity.getHappyTick() > 0) {
                TEX = new ResourceLocation("weirdmobs", "textures/entity/bucketed_axolotl/bucketed_axolotl_happy_" + entity.getVariant() + ".png");
            } else {
                TEX = new ResourceLocation("weirdmobs", "textures/entity/bucketed_axolotl/bucketed_axolotl_" + entity.getVariant() + ".png");
            }
        }
        return TEX;
    }
}
