// Stand-in for Minecraft's ProjectileUtil: what a projectile hits on its way this tick (entities first, then blocks).
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    /** getHitResult: along the projectile's motion from where it is. */
    public static HitResult m_37294_(Entity projectile, Predicate<Entity> filter) {
        Vec3 from = projectile.m_20182_();
        Vec3 motion = projectile.m_20184_();
        Vec3 to = new Vec3(from.f_82479_ + motion.f_82479_, from.f_82480_ + motion.f_82480_, from.f_82481_ + motion.f_82481_);
        AABB sweep = new AABB(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_).m_82377_(1.0D, 1.0D, 1.0D);
        Entity hit = null;
        double best = Double.MAX_VALUE;
        // Entities are tested first, so one behind a block on this tick's path is still hit; the
        // game traces blocks first.
        for (Entity e : projectile.f_19853_.m_6443_(Entity.class, sweep, filter)) {
            if (e == projectile) {
                continue;
            }
            double t = enter(e.m_142469_().m_82377_(0.3D, 0.3D, 0.3D), from, to);
            if (t >= 0.0D && t < best) {
                best = t;
                hit = e;
            }
        }
        if (hit != null) {
            return new EntityHitResult(hit, lerp(from, to, best));
        }
        // Samples points at most a quarter block apart (speed 3 gives 12 steps, 13 points) and
        // stops at any non-air block, where the game clips exact collision shapes.
        int steps = (int) Math.ceil(Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_) * 4.0D);
        for (int i = 0; i <= steps; i++) {
            Vec3 at = lerp(from, to, steps == 0 ? 1.0D : (double) i / steps);
            BlockPos pos = new BlockPos(at);
            if (!projectile.f_19853_.m_8055_(pos).m_60795_()) {
                // Takes the face from the motion's largest axis, not from the side actually
                // crossed as in the game.
                return new BlockHitResult(at, face(motion), pos, false);
            }
        }
        return new BlockHitResult(to, face(motion), new BlockPos(to), true);
    }

    private static Vec3 lerp(Vec3 a, Vec3 b, double t) {
        return new Vec3(a.f_82479_ + (b.f_82479_ - a.f_82479_) * t, a.f_82480_ + (b.f_82480_ - a.f_82480_) * t, a.f_82481_ + (b.f_82481_ - a.f_82481_) * t);
    }

    /** Where along from..to (0..1) the segment enters the box; -1 if it misses. */
    private static double enter(AABB box, Vec3 from, Vec3 to) {
        double[] lo = {box.f_82288_, box.f_82289_, box.f_82290_};
        double[] hi = {box.f_82291_, box.f_82292_, box.f_82293_};
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
        double tMin = 0.0D;
        double tMax = 1.0D;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) < 1.0E-9D) {
                if (start[axis] < lo[axis] || start[axis] > hi[axis]) {
                    return -1.0D;
                }
            } else {
                double t1 = (lo[axis] - start[axis]) / delta[axis];
                double t2 = (hi[axis] - start[axis]) / delta[axis];
                tMin = Math.max(tMin, Math.min(t1, t2));
                tMax = Math.min(tMax, Math.max(t1, t2));
                if (tMin > tMax) {
                    return -1.0D;
                }
            }
        }
        return tMin;
    }

    /** The block face a projectile moving this way hits. */
    private static Direction face(Vec3 motion) {
        double ax = Math.abs(motion.f_82479_);
        double ay = Math.abs(motion.f_82480_);
        double az = Math.abs(motion.f_82481_);
        if (ay >= ax && ay >= az) {
            return motion.f_82480_ < 0.0D ? Direction.UP : Direction.DOWN;
        }
        if (ax >= az) {
            return motion.f_82479_ < 0.0D ? Direction.EAST : Direction.WEST;
        }
        return motion.f_82481_ < 0.0D ? Direction.SOUTH : Direction.NORTH;
    }
}
