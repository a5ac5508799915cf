// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob; may alert mobs of its class nearby.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private boolean alertSameType;
    private int timestamp;
    private Class<?>[] toIgnoreAlert = new Class<?>[0];

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = f_26135_.m_142581_();
        // Minecraft also refuses a player attacker while the universalAnger game rule is on.
        if (attacker == null || f_26135_.m_21213_() == timestamp) {
            return false;
        }
        for (Class<?> c : toIgnoreDamage) {
            if (c.isAssignableFrom(attacker.getClass())) {
                return false;
            }
        }
        return this.m_26150_(attacker, TargetingConditions.m_148352_().m_148355_());
    }

    /** setAlertOthers: also sets the attacker as target of mobs of this class nearby, but not of these classes. */
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26135_.m_142581_());
        this.f_26137_ = f_26135_.m_5448_();
        this.timestamp = f_26135_.m_21213_();
        if (alertSameType) {
            this.alertOthers();
        }
    }

    private void alertOthers() {
        double range = this.m_7623_();
        for (Mob other : f_26135_.f_19853_.m_45976_(f_26135_.getClass(), f_26135_.m_142469_().m_82377_(range, 10.0D, range))) {
            // Minecraft has no distance check here but skips mobs allied to the attacker and tame
            // mobs with another owner.
            if (other == f_26135_ || other.m_5448_() != null || f_26135_.m_20280_(other) > range * range) {
                continue;
            }
            boolean ignored = false;
            for (Class<?> c : toIgnoreAlert) {
                ignored |= c == other.getClass();
            }
            if (!ignored) {
                this.m_5766_(other, f_26135_.m_142581_());
            }
        }
    }

    /** alertOther */
    protected void m_5766_(Mob mob, LivingEntity target) {
        mob.m_6710_(target);
    }
}
