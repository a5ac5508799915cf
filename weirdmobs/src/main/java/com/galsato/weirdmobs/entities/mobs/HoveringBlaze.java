/*
 * The blaze part shared by the mod's blazes: it shoots at its target from range, rises toward a
 * target above it (to a height offset it picks anew every five seconds), sinks slowly in the air
 * and takes no fall damage. Each blaze says what it shoots (shootAt).
 */
package com.galsato.weirdmobs.entities.mobs;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class HoveringBlaze extends Monster implements RangedAttackMob {
    /**
     * How far above the blaze's eyes a target's eyes must be before the blaze rises; this stays at
     * 0.5 until the first reroll.
     */
    private float allowedHeightOffset = 0.5F;
    /**
     * Ticks left until the offset is rerolled; it starts at 0, so the first server AI tick rerolls
     * at once.
     */
    private int nextHeightOffsetChangeTick;

    protected HoveringBlaze(EntityType<? extends HoveringBlaze> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 10;
    }

    protected void m_8099_() {
        // Shoots every 40 ticks at a target within 20 blocks, moving at normal speed.
        this.f_21345_.m_25352_(4, new RangedAttackGoal(this, 1.0D, 40, 20.0F));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Adds attack damage 6, movement speed 0.23 and a 48-block follow range on top of the
        // monster defaults.
        return Monster.m_33035_().m_22268_(Attributes.f_22281_, 6.0D).m_22268_(Attributes.f_22279_, 0.23F).m_22268_(Attributes.f_22277_, 48.0D);
    }

    /**
     * Shoots at the target: the blaze's own shot, aimed along the line from its middle to the
     * target's middle.
     */
    public void m_6504_(LivingEntity target, float power) {
        double dx = target.m_20185_() - this.m_20185_();
        // Measured from each body's mid-height, so a shot aims at the middle of the target rather
        // than its feet.
        double dy = target.m_20227_(0.5D) - this.m_20227_(0.5D);
        double dz = target.m_20189_() - this.m_20189_();
        this.shootAt(target, dx, dy, dz);
    }

    protected abstract void shootAt(LivingEntity target, double dx, double dy, double dz);

    public void m_8107_() {
        Vec3 motion = this.m_20184_();
        // Applies only while airborne and falling: each tick keeps 60% of the downward speed (say
        // -0.5 becomes -0.3), and this happens before the superclass moves the mob.
        if (!this.m_20096_() && motion.f_82480_ < 0.0D) {
            this.m_20256_(new Vec3(motion.f_82479_, motion.f_82480_ * 0.6D, motion.f_82481_));
        }
        super.m_8107_();
    }

    protected void m_8024_() {
        --this.nextHeightOffsetChangeTick;
        if (this.nextHeightOffsetChangeTick <= 0) {
            this.nextHeightOffsetChangeTick = 100;
            // A Gaussian spread of 3 around 0.5: a draw of 1.0 gives 3.5 and a draw of -1.0 gives
            // -2.5, and a negative offset makes the blaze rise even toward a target a little below
            // it.
            this.allowedHeightOffset = 0.5F + (float)this.f_19796_.nextGaussian() * 3.0F;
        }

        LivingEntity target = this.m_5448_();
        if (target != null && target.m_20188_() > this.m_20188_() + this.allowedHeightOffset) {
            Vec3 motion = this.m_20184_();
            // Pushes vertical speed 30% of the way toward 0.3 each tick: from 0 it gains 0.09, and
            // at 0.3 it gains nothing.
            this.m_20256_(motion.m_82520_(0.0D, (0.3F - motion.f_82480_) * 0.3F, 0.0D));
        }
        super.m_8024_();
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }
}
