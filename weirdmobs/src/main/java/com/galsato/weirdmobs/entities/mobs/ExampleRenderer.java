/*
 * Draws ExampleEntity subclasses with an ExampleModel baked from the EXAMPLE_ENTITY layer and adds
 * a SpiderLlamaEyesLayer on top.
 */
package com.galsato.weirdmobs.entities.mobs;

import com.galsato.weirdmobs.setup.HelperFunctions;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ExampleRenderer<T extends ExampleEntity> extends MobRenderer<T, ExampleModel<T>> {
    private final ResourceLocation textureLoc;
    public ExampleRenderer(EntityRendererProvider.Context context, String entityName) {
        super(context, new ExampleModel<>(context.m_174023_(MyModelLayers.EXAMPLE_ENTITY)), 1f);
        textureLoc = HelperFunctions.getModelTexture(entityName);
        this.m_115326_(new SpiderLlamaEyesLayer<>(this));
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return textureLoc;
    }
}
