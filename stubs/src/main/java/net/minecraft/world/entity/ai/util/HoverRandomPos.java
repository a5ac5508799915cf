// Stand-in for Minecraft's HoverRandomPos: a random point to hover at, roughly along a direction.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class HoverRandomPos {
    /** getPos: up to `horizontal` blocks away within `angle` of (dx, dz), between minHeight above and maxHeight below. */
    @Nullable
    public static Vec3 m_148465_(PathfinderMob mob, int horizontal, int vertical, double dx, double dz, float angle, int maxHeight, int minHeight) {
        return RandomPos.towards(mob, horizontal, vertical, 0, dx, dz, angle);
    }
}
