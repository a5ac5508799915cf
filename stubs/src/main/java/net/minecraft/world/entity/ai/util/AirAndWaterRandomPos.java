// Stand-in for Minecraft's AirAndWaterRandomPos: a random point in air or water, roughly along a direction.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AirAndWaterRandomPos {
    /** getPos */
    @Nullable
    public static Vec3 m_148357_(PathfinderMob mob, int horizontal, int vertical, int yOffset, double dx, double dz, double angle) {
        return RandomPos.towards(mob, horizontal, vertical, yOffset, dx, dz, angle);
    }
}
