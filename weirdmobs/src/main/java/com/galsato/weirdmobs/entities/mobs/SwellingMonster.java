/*
 * The creeper part shared by the mod's creeper-like mobs: a synced swell direction, a fuse that
 * fills while it points up and drains while it points down, and an explosion once the fuse is full.
 * Each mob picks its fuse length and explosion radius; the blast's strength and what follows it
 * can be changed by overriding blastRadius and afterExplosion.
 */
package com.galsato.weirdmobs.entities.mobs;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class SwellingMonster extends Monster {
    private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.m_135353_(SwellingMonster.class, EntityDataSerializers.f_135028_);
    private int oldSwell;
    private int swell;
    protected int maxSwell;
    protected int explosionRadius;

    protected SwellingMonster(EntityType<? extends SwellingMonster> entityType, Level level, int maxSwell, int explosionRadius) {
        super(entityType, level);
        this.maxSwell = maxSwell;
        this.explosionRadius = explosionRadius;
    }

    /**
     * The creeper's goals: swell near the target, otherwise walk up to it and hit it.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SwellGoal(this));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_SWELL_DIR, -1);
    }

    public void m_8119_() {
        if (this.m_6084_()) {
            this.oldSwell = this.swell;
            int i = this.getSwellDir();
            if (i > 0 && this.swell == 0) {
                this.m_5496_(SoundEvents.f_11837_, 1.0F, 0.5F);
                this.m_146850_(GameEvent.f_157776_);
            }

            this.swell += i;
            if (this.swell < 0) {
                this.swell = 0;
            }

            if (this.swell >= this.maxSwell) {
                this.swell = this.maxSwell;
                this.explode();
            }
        }

        super.m_8119_();
    }

    private void explode() {
        if (!this.f_19853_.f_46443_) {
            Explosion.BlockInteraction interaction = ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
            float radius = this.blastRadius();
            this.f_20890_ = true;
            this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), radius, interaction);
            this.afterExplosion(radius);
            this.m_146870_();
        }
    }

    /**
     * The explosion's strength; the explosion radius unless a mob says otherwise.
     */
    protected float blastRadius() {
        return this.explosionRadius;
    }

    /**
     * Runs right after the explosion, before the mob is removed.
     */
    protected void afterExplosion(float radius) {
    }

    public float getSwelling(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.oldSwell, this.swell) / (this.maxSwell - 2);
    }

    public int getSwellDir() {
        return this.f_19804_.m_135370_(DATA_SWELL_DIR);
    }

    public void setSwellDir(int dir) {
        this.f_19804_.m_135381_(DATA_SWELL_DIR, dir);
    }

    /**
     * Swells while the target stays within 7 blocks and in sight, starting once it is within 3.
     */
    private static class SwellGoal extends Goal {
        private final SwellingMonster creeper;
        @Nullable
        private LivingEntity target;

        SwellGoal(SwellingMonster creeper) {
            this.creeper = creeper;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            LivingEntity livingEntity = this.creeper.m_5448_();
            return this.creeper.getSwellDir() > 0 || livingEntity != null && this.creeper.m_20280_(livingEntity) < 9.0D;
        }

        public void m_8056_() {
            this.creeper.m_21573_().m_26573_();
            this.target = this.creeper.m_5448_();
        }

        public void m_8041_() {
            this.target = null;
        }

        public boolean m_183429_() {
            return true;
        }

        public void m_8037_() {
            if (this.target == null || this.creeper.m_20280_(this.target) > 49.0D || !this.creeper.m_21574_().m_148306_(this.target)) {
                this.creeper.setSwellDir(-1);
            } else {
                this.creeper.setSwellDir(1);
            }
        }
    }
}
