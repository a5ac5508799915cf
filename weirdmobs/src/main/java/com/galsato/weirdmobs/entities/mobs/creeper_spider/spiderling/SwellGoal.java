/*
 * Drives the spiderling's swell direction. The goal starts once swelling is already under way or
 * the target is within squared distance 6, then stops navigation and records the target. Each tick
 * it sets the direction to 1 while that target stays within squared distance 49 and in line of
 * sight, and to -1 otherwise.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class SwellGoal extends Goal {
    private final CreeperSpiderling creeperSpiderling;
    @Nullable
    private LivingEntity target;

    public SwellGoal(CreeperSpiderling p_25922_) {
        this.creeperSpiderling = p_25922_;
        // Claiming MOVE keeps other movement goals from running at the same time.
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        LivingEntity livingEntity = this.creeperSpiderling.m_5448_();
        return this.creeperSpiderling.getSwellDir() > 0 || livingEntity != null && this.creeperSpiderling.m_20280_(livingEntity) < 6.0D;
    }

    public void m_8056_() {
        this.creeperSpiderling.m_21573_().m_26573_();
        // The target is recorded only here, so a later change of target is not seen until the goal
        // starts again.
        this.target = this.creeperSpiderling.m_5448_();
    }

    public void m_8041_() {
        this.target = null;
    }

    /**
     * Runs every tick, so the swell direction follows the target without delay.
     */
    public boolean m_183429_() {
        return true;
    }

    public void m_8037_() {
        if (this.target == null) {
            this.creeperSpiderling.setSwellDir(-1);
        } else if (this.creeperSpiderling.m_20280_(this.target) > 49.0D) {
            this.creeperSpiderling.setSwellDir(-1);
        } else if (!this.creeperSpiderling.m_21574_().m_148306_(this.target)) {
            this.creeperSpiderling.setSwellDir(-1);
        } else {
            this.creeperSpiderling.setSwellDir(1);
        }

    }
}
