// Stand-in for Minecraft's PanicGoal: when hurt (or burning), runs to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    /** mob */
    protected final PathfinderMob f_25684_;
    /** speedModifier */
    protected final double f_25685_;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.f_25684_ = mob;
        this.f_25685_ = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return f_25684_.m_142581_() != null || f_25684_.m_6060_();
    }

    @Override
    public boolean m_8045_() {
        return !f_25684_.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        // Minecraft picks the spot in canUse with its random position search and seeks water when
        // burning.
        double angle = (Math.PI * 2D) * f_25684_.m_21187_().nextDouble();
        double dist = 2.0D + f_25684_.m_21187_().nextDouble() * 3.0D;
        f_25684_.m_21573_().m_26519_(f_25684_.m_20185_() + Math.cos(angle) * dist, f_25684_.m_20186_(),
                f_25684_.m_20189_() + Math.sin(angle) * dist, f_25685_);
    }
}
