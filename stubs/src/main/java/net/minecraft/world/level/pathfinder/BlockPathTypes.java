// Stand-in for Minecraft's BlockPathTypes: kinds of path node (costs are kept by Mob).
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED,
    OPEN,
    WALKABLE,
    FENCE,
    WATER,
    WATER_BORDER,
    LAVA,
    DANGER_FIRE,
    DAMAGE_FIRE,
    DANGER_OTHER,
    DAMAGE_OTHER,
    COCOA
}
