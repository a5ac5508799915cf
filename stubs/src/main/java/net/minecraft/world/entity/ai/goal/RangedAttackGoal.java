// Stand-in for Minecraft's RangedAttackGoal: keeps the target in range and shoots it (performRangedAttack) every
// attack interval.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    @Nullable
    private LivingEntity target;
    private int attackTime = -1;
    private final double speedModifier;
    private final int attackInterval;
    private final float attackRadius;

    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
        if (!(rangedAttackMob instanceof LivingEntity)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        this.rangedAttackMob = rangedAttackMob;
        this.mob = (Mob) rangedAttackMob;
        this.speedModifier = speedModifier;
        this.attackInterval = attackInterval;
        this.attackRadius = attackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity candidate = mob.m_5448_();
        if (candidate != null && candidate.m_6084_()) {
            this.target = candidate;
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return this.m_8036_() || !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8041_() {
        this.target = null;
        this.attackTime = -1;
    }

    @Override
    public void m_8037_() {
        if (target == null) {
            return;
        }
        double d = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        // Minecraft stops walking only after seeing the target for 5 ticks and skips a shot it
        // cannot see; this stub never checks sight.
        if (d > (double) (attackRadius * attackRadius)) {
            mob.m_21573_().m_5624_(target, speedModifier);
        } else {
            mob.m_21573_().m_26573_();
        }
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (--attackTime == 0) {
            float power = (float) Math.sqrt(d) / attackRadius;
            rangedAttackMob.m_6504_(target, Math.max(0.1F, Math.min(power, 1.0F)));
            this.attackTime = attackInterval;
        } else if (attackTime < 0) {
            this.attackTime = attackInterval;
        }
    }
}
