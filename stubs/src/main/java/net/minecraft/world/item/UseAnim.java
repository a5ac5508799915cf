// Stand-in for Minecraft's UseAnim: how an item in use is held; only what this mod calls.
package net.minecraft.world.item;

public enum UseAnim {
    NONE,
    EAT,
    BOW
}
