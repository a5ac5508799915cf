package com.galsato.weirdmobs.entities.mobs.soulblaze;

import com.galsato.weirdmobs.entities.projectiles.soul_fireball.SmallSoulFireball;
import com.galsato.weirdmobs.setup.ModItems;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A blaze of the soul sand valley: it hovers, falls slowly, rises toward a target above it and
 * shoots small soul fireballs. It may drop a crystallized soul.
 */
public class SoulBlaze extends Monster implements RangedAttackMob {
    private float allowedHeightOffset = 0.5F;
    private int nextHeightOffsetChangeTick;

    public SoulBlaze(EntityType<? extends SoulBlaze> type, Level level) {
        super(type, level);
        this.f_21364_ = 10;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(4, new RangedAttackGoal(this, 1.0D, 40, 20.0F));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22279_, (double) 0.23F)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    /**
     * Shoots one small soul fireball at the target, spread wider the farther away it is.
     */
    public void m_6504_(LivingEntity target, float power) {
        double d0 = target.m_20185_() - this.m_20185_();
        double d1 = target.m_20227_(0.5D) - this.m_20227_(0.5D);
        double d2 = target.m_20189_() - this.m_20189_();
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
    public void m_8107_() {
        // falls slowly
        if (!this.f_19861_ && this.m_20184_().f_82480_ < 0.0D) {
            Vec3 motion = this.m_20184_();
            this.m_20256_(new Vec3(motion.f_82479_, motion.f_82480_ * 0.6D, motion.f_82481_));
        }
        super.m_8107_();
    }

    @Override
    protected void m_8024_() {
        --this.nextHeightOffsetChangeTick;
        if (this.nextHeightOffsetChangeTick <= 0) {
            this.nextHeightOffsetChangeTick = 100;
            this.allowedHeightOffset = 0.5F + (float) this.f_19796_.nextGaussian() * 3.0F;
        }

        // rises toward a target above it
        LivingEntity target = this.m_5448_();
        if (target != null && target.m_20188_() > this.m_20188_() + (double) this.allowedHeightOffset) {
            Vec3 motion = this.m_20184_();
            this.m_20256_(motion.m_82520_(0.0D, ((double) 0.3F - motion.f_82480_) * (double) 0.3F, 0.0D));
        }
        super.m_8024_();
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    protected void m_6668_(DamageSource source) {
        super.m_6668_(source);
        if (this.f_19796_.nextBoolean()) {
            this.m_19983_(new ItemStack(ModItems.CRYSTALLIZED_SOUL.get()));
        }
    }
}
