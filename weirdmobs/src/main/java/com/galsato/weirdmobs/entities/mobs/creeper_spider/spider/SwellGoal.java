/*
 * Makes a creeper spider at half health or less stop and set its swell direction toward its
 * target. It starts when swelling is already under way or a target is near. Each tick it sets the
 * direction to 1 while the cached target is within range and passes the m_148306_ check, and to -1
 * otherwise.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.spider;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class SwellGoal extends Goal {
    private final CreeperSpider creeperSpider;
    @Nullable
    private LivingEntity target;

    public SwellGoal(CreeperSpider creeperSpider) {
        this.creeperSpider = creeperSpider;
        // Claims only the MOVE flag, so other goals that use MOVE cannot run at the same time.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean m_8036_() {
        // Health must be at most half of max health: with a max of 20, health 10 gets past this
        // check, while 10.5 returns false.
        if (this.creeperSpider.m_21223_() > this.creeperSpider.m_21233_() * 0.5F) {
            return false;
        } else {
            LivingEntity livingentity = this.creeperSpider.m_5448_();
            // A getSwellDir above zero lets the goal start even with no target; otherwise a target
            // is needed, and m_20280_ to it must be under 8.0.
            return this.creeperSpider.getSwellDir() > 0 || livingentity != null && this.creeperSpider.m_20280_(livingentity) < 8.0D;
        }
    }

    @Override
    public void m_8056_() {
        this.creeperSpider.m_21573_().m_26573_();
        // The target is cached once here and m_8037_ uses this copy, so a later target change is
        // only seen after the goal stops and starts again.
        this.target = this.creeperSpider.m_5448_();
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void m_8041_() {
        // Clearing the target makes the next start read a fresh one.
        this.target = null;
    }

    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        if(this.target == null) {
            this.creeperSpider.setSwellDir(-1);
        }else{
            // The limit of 69.0 is far above the 8.0 needed to start, so once started the swell
            // keeps going over a much larger gap before reversing.
            if (this.creeperSpider.m_20280_(this.target) > 69.0D) {
                this.creeperSpider.setSwellDir(-1);
            } else if (!this.creeperSpider.m_21574_().m_148306_(this.target)) {
                this.creeperSpider.setSwellDir(-1);
            }else{
                this.creeperSpider.setSwellDir(1);
            }
        }
    }
}
