// Stand-in for Forge's ForgeHooksClient: holds what the client events collected, for the host to read.
package net.minecraftforge.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

public class ForgeHooksClient {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYER_DEFINITIONS = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRendererProvider<?>> ENTITY_RENDERERS = new LinkedHashMap<>();

    /** Filled by EntityRenderersEvent.RegisterLayerDefinitions; a later registration of one location replaces the older. */
    public static Map<ModelLayerLocation, Supplier<LayerDefinition>> getLayerDefinitions() {
        return LAYER_DEFINITIONS;
    }

    /** Filled by EntityRenderersEvent.RegisterRenderers; a later registration of one type replaces the older. */
    public static Map<EntityType<?>, EntityRendererProvider<?>> getEntityRenderers() {
        return ENTITY_RENDERERS;
    }
}
