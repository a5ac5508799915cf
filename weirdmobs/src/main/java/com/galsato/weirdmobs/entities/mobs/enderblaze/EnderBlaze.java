/*
 * A blaze of the End, immune to fire (its type is built fire-immune). It fires a small end ball at
 * its target every two seconds and rises toward a target above it; in the air it sinks slowly
 * and takes no fall damage.
 */
package com.galsato.weirdmobs.entities.mobs.enderblaze;

import com.galsato.weirdmobs.entities.mobs.HoveringBlaze;
import com.galsato.weirdmobs.entities.projectiles.end_ball.SmallEndball;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EnderBlaze extends HoveringBlaze {

    public EnderBlaze(EntityType<? extends EnderBlaze> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Fires one small end ball from just above mid-height straight at the target.
     */
    protected void shootAt(LivingEntity target, double dx, double dy, double dz) {
        SmallEndball endball = new SmallEndball(this.f_19853_, this, dx, dy, dz);
        endball.m_6034_(this.m_20185_(), this.m_20227_(0.5D) + 0.5D, this.m_20189_());
        this.f_19853_.m_7967_(endball);
    }
}
