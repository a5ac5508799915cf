// Stand-in for Minecraft's RandomPos: random points around a mob (no terrain to check here).
package net.minecraft.world.entity.ai.util;

import java.util.Random;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomPos {
    /** A point up to `horizontal` blocks away within `angle` of the direction (dx, dz), up to `vertical` up or down. */
    static Vec3 towards(PathfinderMob mob, int horizontal, int vertical, int yOffset, double dx, double dz, double angle) {
        Random random = mob.m_21187_();
        double heading = Math.atan2(dz, dx) - Math.PI / 2.0D + (2.0D * random.nextDouble() - 1.0D) * angle;
        double distance = Math.sqrt(random.nextDouble()) * horizontal * Math.sqrt(2.0D);
        double x = -distance * Math.sin(heading);
        double z = distance * Math.cos(heading);
        double y = random.nextInt(2 * vertical + 1) - vertical + yOffset;
        return new Vec3(mob.m_20185_() + x, mob.m_20186_() + y, mob.m_20189_() + z);
    }
}
