// Stand-in for Minecraft's TargetGoal: a goal that picks the mob's target and keeps it while it is valid.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
    /** mob */
    protected final Mob f_26135_;
    /** mustSee */
    protected final boolean f_26136_;
    /** targetMob */
    @Nullable
    protected LivingEntity f_26137_;

    public TargetGoal(Mob mob, boolean mustSee) {
        this(mob, mustSee, false);
    }

    /**
     * mustReach is ignored here; Minecraft's TargetGoal then also requires that a path to the
     * target exists.
     */
    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.f_26135_ = mob;
        this.f_26136_ = mustSee;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        if (target == null) {
            target = f_26137_;
        }
        if (target == null || !target.m_6084_()) {
            return false;
        }
        double follow = this.m_7623_();
        if (f_26135_.m_20280_(target) > follow * follow) {
            return false;
        }
        // Losing sight stops the goal at once here, while Minecraft first waits out some unseen
        // ticks.
        if (f_26136_ && !f_26135_.m_21574_().m_148306_(target)) {
            return false;
        }
        f_26135_.m_6710_(target);
        return true;
    }

    /** getFollowDistance */
    protected double m_7623_() {
        return f_26135_.m_21133_(Attributes.f_22277_);
    }

    @Override
    public void m_8041_() {
        f_26135_.m_6710_(null);
        this.f_26137_ = null;
    }

    /** canAttack */
    protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions conditions) {
        if (target == null || !conditions.m_26885_(f_26135_, target)) {
            return false;
        }
        return !f_26136_ || f_26135_.m_21574_().m_148306_(target);
    }
}
