/*
 * Supplies the EyesLayer base class with one fixed RenderType for any ExampleModel renderer.
 */
package com.galsato.weirdmobs.entities.mobs;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

//Renders the glowing eyes texture over the model
public class SpiderLlamaEyesLayer<T extends ExampleEntity, M extends ExampleModel<T>> extends EyesLayer<T, M> {
    /**
     * The field is static, so every layer instance shares this one RenderType, built once from the
     * weirdmobs spiderllama eyes texture.
     */
    private static final RenderType GLOWING_EYES = RenderType.m_110488_(new ResourceLocation("weirdmobs", "textures/entity/spiderllama_entity_eyes.png"));

    public SpiderLlamaEyesLayer(RenderLayerParent<T, M> e) {
        super(e);
    }

    public RenderType m_5708_() {
        return GLOWING_EYES;
    }
}
