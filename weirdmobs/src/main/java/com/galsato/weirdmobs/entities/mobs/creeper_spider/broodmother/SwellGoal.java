/*
 * Drives the broodmother's swell direction once it is badly hurt. m_8036_ admits the goal only
 * when m_21223_ is at most a quarter of m_21233_, and either swelling is already positive or the
 * m_5448_ target's m_20280_ value is under 100. m_8056_ calls m_26573_ on m_21573_ and latches
 * that target. Each m_8037_ then sets the direction to 1 or -1 until m_8041_ clears the target.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class SwellGoal extends Goal {
    private final CreeperSpiderBroodmother broodmother;
    @Nullable
    private LivingEntity target;

    public SwellGoal(CreeperSpiderBroodmother entity) {
        this.broodmother = entity;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * Returns whether the Goal should begin execution.
     */
    @Override
    public boolean m_8036_() {
        // For example, with m_21233_ at 40, a value of 10 passes and 10.5 returns false.
        if (broodmother.m_21223_() > broodmother.m_21233_()*0.25F) {
            return false ;
        }else{
            LivingEntity livingentity = broodmother.m_5448_();
            return broodmother.getSwellDir() > 0 || livingentity != null && broodmother.m_20280_(livingentity) < 100.0D;
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void m_8056_() {
        this.broodmother.m_21573_().m_26573_();
        this.target = this.broodmother.m_5448_();
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void m_8041_() {
        this.target = null;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    @Override
    public void m_8037_() {
        // The target latched at start is never refreshed here. If the goal started only because
        // swelling was positive with no target, this branch reverses it. Between 100 and 200 on
        // m_20280_, swelling that has begun continues; above 200 it reverses.
        if (this.target == null) {
            this.broodmother.setSwellDir(-1);
        } else if (this.broodmother.m_20280_(this.target) > 200.0D) {
            this.broodmother.setSwellDir(-1);
        } else if (!this.broodmother.m_21574_().m_148306_(this.target)) {
            this.broodmother.setSwellDir(-1);
        } else {
            this.broodmother.setSwellDir(1);
        }

    }
}
