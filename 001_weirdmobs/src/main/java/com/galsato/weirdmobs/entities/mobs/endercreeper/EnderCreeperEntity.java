/*
 * A creeper of the End. Once its target is close it swells and explodes like a creeper. While it
 * has a target it is "creepy" (synced), which the model shows by lifting its upper head.
 * Lightning makes it powered, which doubles the explosion.
 */
package com.galsato.weirdmobs.entities.mobs.endercreeper;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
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

public class EnderCreeperEntity extends Monster implements PowerableMob {
    private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.m_135353_(EnderCreeperEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = SynchedEntityData.m_135353_(EnderCreeperEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> DATA_CREEPY = SynchedEntityData.m_135353_(EnderCreeperEntity.class, EntityDataSerializers.f_135035_);
    private int oldSwell;
    private int swell;
    private int maxSwell = 30;
    private int explosionRadius = 3;

    public EnderCreeperEntity(EntityType<? extends EnderCreeperEntity> entityType, Level level) {
        super(entityType, level);
    }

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

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_SWELL_DIR, -1);
        this.f_19804_.m_135372_(DATA_IS_POWERED, false);
        this.f_19804_.m_135372_(DATA_CREEPY, false);
    }

    public void m_6710_(@Nullable LivingEntity target) {
        super.m_6710_(target);
        this.f_19804_.m_135381_(DATA_CREEPY, target != null);
    }

    public boolean isCreepy() {
        return this.f_19804_.m_135370_(DATA_CREEPY);
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.m_7090_()) {
            tag.m_128379_("powered", true);
        }
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(DATA_IS_POWERED, tag.m_128471_("powered"));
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
                this.explodeCreeper();
            }
        }

        super.m_8119_();
    }

    private void explodeCreeper() {
        if (!this.f_19853_.f_46443_) {
            Explosion.BlockInteraction interaction = ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
            float radius = (float)this.explosionRadius * (this.m_7090_() ? 2.0F : 1.0F);
            this.f_20890_ = true;
            this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), radius, interaction);
            this.m_146870_();
        }
    }

    public float getSwelling(float partialTicks) {
        return Mth.m_14179_(partialTicks, (float)this.oldSwell, (float)this.swell) / (float)(this.maxSwell - 2);
    }

    public int getSwellDir() {
        return this.f_19804_.m_135370_(DATA_SWELL_DIR);
    }

    public void setSwellDir(int dir) {
        this.f_19804_.m_135381_(DATA_SWELL_DIR, dir);
    }

    public boolean m_7090_() {
        return this.f_19804_.m_135370_(DATA_IS_POWERED);
    }

    public void m_8038_(ServerLevel level, LightningBolt lightning) {
        super.m_8038_(level, lightning);
        this.f_19804_.m_135381_(DATA_IS_POWERED, true);
    }

    /**
     * Swells while the target stays within 7 blocks and in sight, starting once it is within 3.
     */
    static class SwellGoal extends Goal {
        private final EnderCreeperEntity creeper;
        @Nullable
        private LivingEntity target;

        SwellGoal(EnderCreeperEntity creeper) {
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
