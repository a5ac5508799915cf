// Stand-in for Minecraft's AirRandomPos: a random point in the air, roughly along a direction.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AirRandomPos {
    /** getPosTowards: up to `horizontal` blocks away within `angle` of the direction, `vertical` up or down. */
    @Nullable
    public static Vec3 m_148387_(PathfinderMob mob, int horizontal, int vertical, int yOffset, Vec3 direction, double angle) {
        return RandomPos.towards(mob, horizontal, vertical, yOffset, direction.f_82479_, direction.f_82481_, angle);
    }
}
