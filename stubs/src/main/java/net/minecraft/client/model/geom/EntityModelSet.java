// Stand-in for Minecraft's EntityModelSet: only what this mod calls; plain behaviour (bakes the layer definitions Forge's event collected).
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.ForgeHooksClient;

import java.util.function.Supplier;

public class EntityModelSet {
    // bakeLayer: a fresh part tree each call; an unknown layer throws, as in the game
    public ModelPart m_171103_(ModelLayerLocation location) {
        Supplier<LayerDefinition> definition = ForgeHooksClient.getLayerDefinitions().get(location);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + location);
        }
        return definition.get().m_171564_();
    }
}
