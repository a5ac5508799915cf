// Stand-in for Minecraft's AvoidEntityGoal: runs away from the nearest entity of a class within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    /** mob */
    protected final PathfinderMob f_25015_;
    /** toAvoid */
    @Nullable
    protected T f_25016_;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier;
    private final TargetingConditions avoidEntityTargeting;

    /**
     * sprintSpeedModifier is dropped here; the game switches to it once the avoided entity is
     * within 7 blocks.
     */
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this(mob, avoidClass, maxDist, walkSpeedModifier, sprintSpeedModifier, e -> true);
    }

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier,
                           Predicate<LivingEntity> predicate) {
        this.f_25015_ = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.avoidEntityTargeting = TargetingConditions.m_148352_().m_26883_(maxDist).m_26888_(predicate);
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        this.f_25016_ = null;
        double best = Double.MAX_VALUE;
        for (T e : f_25015_.f_19853_.m_45976_(avoidClass, f_25015_.m_142469_().m_82377_(maxDist, 3.0D, maxDist))) {
            double d = f_25015_.m_20280_(e);
            if (d < best && avoidEntityTargeting.m_26885_(f_25015_, e)) {
                best = d;
                this.f_25016_ = e;
            }
        }
        return f_25016_ != null;
    }

    @Override
    public boolean m_8045_() {
        return !f_25015_.m_21573_().m_26571_();
    }

    /** start: to a point 8 blocks further away from what it avoids. */
    @Override
    public void m_8056_() {
        // The game picks a random position up to 16 blocks away that is farther from the threat,
        // and canUse fails if no path to it exists.
        double dx = f_25015_.m_20185_() - f_25016_.m_20185_();
        double dz = f_25015_.m_20189_() - f_25016_.m_20189_();
        double len = Math.max(1.0E-3D, Math.sqrt(dx * dx + dz * dz));
        f_25015_.m_21573_().m_26519_(f_25015_.m_20185_() + dx / len * 8.0D, f_25015_.m_20186_(), f_25015_.m_20189_() + dz / len * 8.0D, walkSpeedModifier);
    }

    @Override
    public void m_8041_() {
        this.f_25016_ = null;
    }
}
