package com.galsato.weirdmobs.entities.projectiles.end_ball;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;

/**
 * Base of the end balls: a hurting projectile that flies straight on from its start velocity.
 * The hit effects belong to the subclasses.
 */
public abstract class EndBall extends AbstractHurtingProjectile {

    public EndBall(EntityType<? extends EndBall> type, Level level) {
        super(type, level);
    }

    /**
     * Starts at the shooter, heading along (dx, dy, dz).
     */
    public EndBall(EntityType<? extends EndBall> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
        super(type, shooter, dx, dy, dz, level);
    }

    /**
     * Starts at (x, y, z), heading along (dx, dy, dz).
     */
    public EndBall(EntityType<? extends EndBall> type, double x, double y, double z, double dx, double dy, double dz, Level level) {
        super(type, x, y, z, dx, dy, dz, level);
    }
}
