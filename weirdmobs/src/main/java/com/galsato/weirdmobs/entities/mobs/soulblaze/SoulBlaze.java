package com.galsato.weirdmobs.entities.mobs.soulblaze;

import com.galsato.weirdmobs.entities.mobs.HoveringBlaze;
import com.galsato.weirdmobs.entities.projectiles.soul_fireball.SmallSoulFireball;
import com.galsato.weirdmobs.setup.ModItems;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A blaze of the soul sand valley: it hovers, falls slowly, rises toward a target above it and
 * shoots small soul fireballs. It may drop a crystallized soul.
 */
public class SoulBlaze extends HoveringBlaze {

    public SoulBlaze(EntityType<? extends SoulBlaze> type, Level level) {
        super(type, level);
    }

    /**
     * Shoots one small soul fireball at the target, spread wider the farther away it is.
     */
    protected void shootAt(LivingEntity target, double d0, double d1, double d2) {
        double spread = Math.sqrt(Math.sqrt(this.m_20280_(target))) * 0.5D;
        if (!this.m_20067_()) {
            this.f_19853_.m_46796_(1018, this.m_142538_(), 0);
        }
        SmallSoulFireball fireball = new SmallSoulFireball(this.f_19853_, this,
                d0 + this.f_19796_.nextGaussian() * spread, d1, d2 + this.f_19796_.nextGaussian() * spread);
        fireball.m_6034_(fireball.m_20185_(), this.m_20227_(0.5D) + 0.5D, fireball.m_20189_());
        this.f_19853_.m_7967_(fireball);
    }

    @Override
    protected void m_6668_(DamageSource source) {
        super.m_6668_(source);
        if (this.f_19796_.nextBoolean()) {
            this.m_19983_(new ItemStack(ModItems.CRYSTALLIZED_SOUL.get()));
        }
    }
}
