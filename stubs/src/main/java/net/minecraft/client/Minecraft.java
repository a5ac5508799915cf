// Stand-in for Minecraft's Minecraft (the client): only what this mod calls; plain behaviour.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static Minecraft instance;
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    // getInstance: one client per run
    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    // getItemRenderer
    public ItemRenderer m_91292_() {
        return this.itemRenderer;
    }

    // getEntityModels
    public EntityModelSet m_167973_() {
        return this.entityModels;
    }
}
