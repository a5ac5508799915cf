package com.galsato.weirdmobs.entities.projectiles.end_ball;

import com.galsato.weirdmobs.setup.Registrations;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class SmallEndball extends EndBall {
    
    /**
     * Create a new small end ball in the given world.
     */
    public SmallEndball(EntityType<? extends SmallEndball> p_i50144_1_, Level p_i50144_2_) {
        super(p_i50144_1_,p_i50144_2_);
    }

    /**
     * Create a new small end ball positioned and directed by the shooter
     */
    public SmallEndball(Level p_i50145_2_, LivingEntity p_i50145_3_, double p_i50145_4_, double p_i50145_6_, double p_i50145_8_) {
        super(Registrations.SMALL_END_BALL.get(), p_i50145_3_, p_i50145_4_, p_i50145_6_, p_i50145_8_, p_i50145_2_);
    }

    public SmallEndball (Level world, double x, double y, double z, double vX, double vY, double vZ)
    {
        super(Registrations.SMALL_END_BALL.get(), x, y, z, vX, vY, vZ, world);
    }

    public boolean m_6060_() {
        this.m_7311_(0);
        return false;
    }

    /**
     * Returns whether this entity can be picked by the crosshair.
     */
    public boolean m_6087_() {
        return false;
    }

    /**
     * Called when the projectile hits an entity
     */
    protected void m_5790_(EntityHitResult p_213868_1_) {
        super.m_5790_(p_213868_1_);
        if (!this.f_19853_.f_46443_) {
            Entity entity = p_213868_1_.m_82443_();
            if (!entity.m_5825_()) {
                Entity entity1 = this.m_37282_();
                boolean flag = entity.m_6469_(DamageSource.f_19319_, 10.0F);
                if (flag) {
                    if (entity1 instanceof LivingEntity) {
                        this.m_19970_((LivingEntity)entity1, entity);
                    }

                }
            }
        }
    }

    /**
     * Return the particle type to spawn
     */
    protected ParticleOptions m_5967_() {
        return ParticleTypes.f_123760_;
    }

    protected void m_6532_(HitResult p_70227_1_) {
        super.m_6532_(p_70227_1_);
        if (!this.f_19853_.f_46443_) {
            this.m_146870_();
        }
    }

    /**
     * Called when this end ball is hit
     */
    public boolean m_6469_(DamageSource p_70097_1_, float p_70097_2_) {
        return false;
    }
}
