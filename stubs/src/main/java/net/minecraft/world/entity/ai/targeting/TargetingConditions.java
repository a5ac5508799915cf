// Stand-in for Minecraft's TargetingConditions: who counts as a target (range, a selector, combat rules).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    private double range = -1.0D;
    @Nullable
    private Predicate<LivingEntity> selector;

    private TargetingConditions() {
    }

    /** forCombat */
    public static TargetingConditions m_148352_() {
        return new TargetingConditions();
    }

    /** range */
    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    /** ignoreLineOfSight (sight is never blocked here: no walls) */
    public TargetingConditions m_148355_() {
        return this;
    }

    /** selector */
    public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    /** test: can `attacker` (may be null) target `target`? */
    public boolean m_26885_(@Nullable LivingEntity attacker, LivingEntity target) {
        if (attacker == target || !target.m_6084_() || target.m_5833_()) {
            return false;
        }
        if (selector != null && !selector.test(target)) {
            return false;
        }
        if (target instanceof Player player && player.m_7500_()) {
            return false;
        }
        if (attacker != null && range >= 0.0D && attacker.m_20280_(target) > range * range) {
            return false;
        }
        return true;
    }
}
