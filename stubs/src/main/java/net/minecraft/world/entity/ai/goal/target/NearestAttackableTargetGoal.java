// Stand-in for Minecraft's NearestAttackableTargetGoal: picks the nearest living entity of a class within the
// follow range (that the selector accepts) as the mob's target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    /** targetType */
    protected final Class<T> f_26048_;
    /** randomInterval */
    protected final int f_26049_;
    /** target */
    @Nullable
    protected LivingEntity f_26050_;
    /** targetConditions */
    protected TargetingConditions f_26051_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        this(mob, targetType, 10, mustSee, mustReach, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
                                       @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.f_26048_ = targetType;
        this.f_26049_ = randomInterval;
        this.f_26051_ = TargetingConditions.m_148352_().m_26888_(selector);
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (f_26049_ > 0 && f_26135_.m_21187_().nextInt(f_26049_) != 0) {
            return false;
        }
        this.m_26073_();
        return f_26050_ != null;
    }

    /** findTarget: the nearest matching entity. */
    protected void m_26073_() {
        this.f_26050_ = null;
        double range = this.m_7623_();
        f_26051_.m_26883_(range);
        double best = Double.MAX_VALUE;
        // For Player targets Minecraft searches every player by range, not this box, and measures
        // from the mob's eyes.
        for (T candidate : f_26135_.f_19853_.m_45976_(f_26048_, f_26135_.m_142469_().m_82377_(range, 4.0D, range))) {
            double d = f_26135_.m_20280_(candidate);
            if (d < best && this.m_26150_(candidate, f_26051_)) {
                best = d;
                this.f_26050_ = candidate;
            }
        }
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26050_);
    }

    /** setTarget */
    public void m_26070_(@Nullable LivingEntity target) {
        this.f_26050_ = target;
    }
}
