package com.galsato.weirdmobs.entities.projectiles.soul_fireball;

import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.Registrations;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * The soul blaze's small fireball, also thrown by the soul fire charge. Like the game's small
 * fireball it sets what it hits on fire for 5 seconds and deals 5 damage, and lights the block face
 * it hits, here with soul fire. It is drawn as a soul fire charge item.
 */
public class SmallSoulFireball extends AbstractHurtingProjectile implements ItemSupplier {

    public SmallSoulFireball(EntityType<? extends SmallSoulFireball> type, Level level) {
        super(type, level);
    }

    /**
     * Create a new small soul fireball positioned and directed by the shooter
     */
    public SmallSoulFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) {
        super(Registrations.SMALL_SOUL_FIREBALL.get(), shooter, dx, dy, dz, level);
    }

    public SmallSoulFireball(Level level, double x, double y, double z, double dx, double dy, double dz) {
        super(Registrations.SMALL_SOUL_FIREBALL.get(), x, y, z, dx, dy, dz, level);
    }

    /**
     * The item its renderer draws.
     */
    public ItemStack m_7846_() {
        return new ItemStack(ModItems.SOUL_FIRE_CHARGE.get());
    }

    /**
     * Called when the projectile hits an entity
     */
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        if (!this.f_19853_.f_46443_) {
            Entity entity = result.m_82443_();
            if (!entity.m_5825_()) {
                Entity owner = this.m_37282_();
                int fireTicks = entity.m_20094_();
                // 5 seconds of fire, kept if it was already burning longer
                entity.m_7311_(Math.max(fireTicks, 100));
                boolean hit = entity.m_6469_(DamageSource.m_19340_(this, owner instanceof LivingEntity ? (LivingEntity) owner : null).m_19366_(), 5.0F);
                if (!hit) {
                    entity.m_7311_(fireTicks);
                } else if (owner instanceof LivingEntity) {
                    this.m_19970_((LivingEntity) owner, entity);
                }
            }
        }
    }

    /**
     * Called when the projectile hits a block: soul fire on the face it hit, unless a mob shot it
     * and mob griefing is off.
     */
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        if (!this.f_19853_.f_46443_) {
            Entity owner = this.m_37282_();
            if (!(owner instanceof Mob) || ForgeEventFactory.getMobGriefingEvent(this.f_19853_, owner)) {
                BlockPos pos = result.m_82425_().m_142300_(result.m_82434_());
                if (this.f_19853_.m_8055_(pos).m_60795_()) {
                    this.f_19853_.m_7731_(pos, Blocks.f_50084_.m_49966_(), 3);
                }
            }
        }
    }

    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_) {
            this.m_146870_();
        }
    }

    /**
     * Returns whether this entity can be picked by the crosshair.
     */
    public boolean m_6087_() {
        return false;
    }

    /**
     * Cannot be hit back.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }
}
