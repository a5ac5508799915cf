// Stand-in for Minecraft's ItemTransforms: only what this mod calls.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType {
        GROUND
    }
}
