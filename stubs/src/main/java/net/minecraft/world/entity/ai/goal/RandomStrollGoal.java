// Stand-in for Minecraft's RandomStrollGoal: now and then walks to a random spot up to 10 blocks away.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    /** mob */
    protected final PathfinderMob f_25725_;
    /** wantedX */
    protected double f_25726_;
    /** wantedY */
    protected double f_25727_;
    /** wantedZ */
    protected double f_25728_;
    /** speedModifier */
    protected final double f_25729_;
    /** interval */
    protected int f_25730_;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
        this.f_25730_ = interval;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (f_25725_.m_20160_() || f_25725_.m_21187_().nextInt(f_25730_) != 0) {
            return false;
        }
        // Minecraft uses its random position search and fails when it finds none; here any point 1
        // to 10 blocks away at the mob's height is taken.
        double angle = (Math.PI * 2D) * f_25725_.m_21187_().nextDouble();
        double dist = 1.0D + f_25725_.m_21187_().nextDouble() * 9.0D;
        this.f_25726_ = f_25725_.m_20185_() + Math.cos(angle) * dist;
        this.f_25727_ = f_25725_.m_20186_();
        this.f_25728_ = f_25725_.m_20189_() + Math.sin(angle) * dist;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !f_25725_.m_21573_().m_26571_() && !f_25725_.m_20160_();
    }

    @Override
    public void m_8056_() {
        f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_);
    }

    @Override
    public void m_8041_() {
        f_25725_.m_21573_().m_26573_();
    }
}
