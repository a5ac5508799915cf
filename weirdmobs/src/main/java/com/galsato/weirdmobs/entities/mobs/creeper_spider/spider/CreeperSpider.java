/*
 * Defines a hostile wall-climbing mob that also carries a creeper-style fuse. Each tick, the swell
 * counter moves by the synced swell direction and the mob explodes once the counter reaches
 * maxSwell. Igniting it with an item, loading it with the "ignited" flag set, or falling all feed
 * that same counter. The powered, ignited, swell-direction and climbing states live in synced
 * entity data, while the fuse counters and the explosion radius are plain fields that are saved to
 * and loaded from the tag. At spawn time, group data may give the mob a permanent random effect,
 * and that effect also seeds a lingering cloud when it explodes.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.spider;

import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmother;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling.CreeperSpiderling;

import java.util.Collection;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.Event;

public class CreeperSpider extends Monster implements PowerableMob {
    /**
     * Bit 0 of this byte marks climbing; setClimbing changes only that bit and keeps the other
     * bits as they are.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(CreeperSpider.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.m_135353_(CreeperSpider.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = SynchedEntityData.m_135353_(CreeperSpider.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> DATA_IS_IGNITED = SynchedEntityData.m_135353_(CreeperSpider.class, EntityDataSerializers.f_135035_);
    private int oldSwell;
    private int swell;
    /**
     * maxSwell is the tick count at which the fuse fires and explosionRadius is the base explosion
     * size; both can be overridden by the "Fuse" and "ExplosionRadius" tags on load.
     */
    private int maxSwell = 20;
    private int explosionRadius = 2;

    public CreeperSpider(EntityType<? extends CreeperSpider> entityType, Level level) {
        super(entityType, level);
    }

    protected void m_8099_() {
        // Lower numbers take precedence, so the swell goal at 2 comes ahead of avoiding cats and
        // ocelots, leaping, melee and idle wandering.
        this.f_21345_.m_25352_(1, new FloatGoal(this));

        this.f_21345_.m_25352_(2, new SwellGoal(this));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Ocelot.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Cat.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.5F));
        this.f_21345_.m_25352_(4, new CreeperSpider.SpiderAttackGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(new Class[0]));
        // This second hurt-by-target goal is given the three creeper spider classes.
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_(new Class[]{CreeperSpiderling.class, CreeperSpiderBroodmother.class,CreeperSpider.class}));

        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }





    // Falling advances the fuse, but never far enough to detonate by itself.
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {

        boolean ret = super.m_142535_(fallDistance, multiplier, source);


        // The float product is truncated back into the int field: with fallDistance 3 and swell 0,
        // 4.5 is added and swell becomes 4.
        this.swell += fallDistance * 1.5F;
        // With the default maxSwell of 20 the cap is 15, so a 10-block fall, which would add 15,
        // lands exactly on it.
        if (this.swell > this.maxSwell - 5) {
            this.swell = this.maxSwell - 5;
        }

        return ret;
    }

    public double m_6048_() {
        return this.m_20206_() * 0.5F;
    }

    protected PathNavigation m_6037_(Level level) {
        return new WallClimberNavigation(this, level);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
        // Starting at -1 makes the fuse drain back toward zero unless the swell goal or ignition
        // sets the direction to 1.
        this.f_19804_.m_135372_(DATA_SWELL_DIR, -1);
        this.f_19804_.m_135372_(DATA_IS_POWERED, false);
        this.f_19804_.m_135372_(DATA_IS_IGNITED, false);
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The "powered" key is written only when true, so an unpowered mob leaves it out of the
        // tag.
        if (this.f_19804_.m_135370_(DATA_IS_POWERED)) {
            tag.m_128379_("powered", true);
        }

        tag.m_128376_("Fuse", (short)this.maxSwell);
        tag.m_128344_("ExplosionRadius", (byte)this.explosionRadius);
        tag.m_128379_("ignited", this.isIgnited());

    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(DATA_IS_POWERED, tag.m_128471_("powered"));
        if (tag.m_128425_("Fuse", 99)) {
            this.maxSwell = tag.m_128448_("Fuse");
        }

        if (tag.m_128425_("ExplosionRadius", 99)) {
            this.explosionRadius = tag.m_128445_("ExplosionRadius");
        }

        if (tag.m_128471_("ignited")) {
            this.ignite();
        }

    }

    private float getAttackDamage() {
        return (float)this.m_21133_(Attributes.f_22281_);
    }

    public boolean m_7327_(Entity target) {
        float f = this.getAttackDamage();
        float f1;
        // The guard keeps nextInt from getting a bound of zero. With 4 damage, the hit lands for 2
        // plus 0 to 3, so 2 to 5.
        if ((int)f > 0) {
            f1 = f / 2.0F + this.f_19796_.nextInt((int)f);
        } else {
            f1 = f;
        }

        boolean flag = target.m_6469_(DamageSource.m_19370_(this), f1);
        // Only a hit that landed gives the target an extra 0.4 of upward velocity and runs
        // m_19970_, but the sound plays either way.
        if (flag) {
            target.m_20256_(target.m_20184_().m_82520_(0.0D, 0.4F, 0.0D));
            this.m_19970_(this, target);
        }

        this.m_5496_(SoundEvents.f_12434_, 1.0F, 1.0F);
        return flag;
    }




    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_19372_()) {
            return false;
        } else {
            return super.m_6469_(source, amount);
        }
    }

    public void m_8119_() {
        if (this.m_6084_()) {
            // oldSwell keeps the previous tick's value so that getSwelling can interpolate between
            // the two.
            this.oldSwell = this.swell;
            if (this.isIgnited()) {
                this.setSwellDir(1);
            }

            int i = this.getSwellDir();
            // The sound and game event fire only on the tick the fuse starts rising from zero, not
            // on every tick of swelling.
            if (i > 0 && this.swell == 0) {
                this.m_5496_(SoundEvents.f_11837_, 1.0F, 0.5F);
                this.m_146850_(GameEvent.f_157776_);
            }

            this.swell += i;
            // Clamping keeps swell between 0 and maxSwell, and reaching the top both pins the
            // value and triggers the explosion in the same tick.
            if (this.swell < 0) {
                this.swell = 0;
            }

            if (this.swell >= this.maxSwell) {
                this.swell = this.maxSwell;
                this.explodeCreeper();
            }
        }

        super.m_8119_();
        if (!this.f_19853_.f_46443_) {
            // The climbing flag is set on this branch only and reaches the other side through
            // synced data.
            this.setClimbing(this.f_19862_);
        }

    }



    public void m_6710_(@Nullable LivingEntity target) {
        // Goats and broodmothers are silently ignored as targets, while null passes both checks,
        // so SpiderAttackGoal can still clear the target.
        if (!(target instanceof Goat) && !(target instanceof CreeperSpiderBroodmother)) {
            super.m_6710_(target);
        }

    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 25.0D).m_22268_(Attributes.f_22279_, 0.4F);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12432_;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12434_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12433_;
    }

    // Sound event for moving
    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }

    public boolean m_7090_() {
        return this.f_19804_.m_135370_(DATA_IS_POWERED);
    }

    public float getSwelling(float swelling) {
        // The value is divided by maxSwell minus 2, so it passes 1 near the end of the fuse: with
        // maxSwell 20, a swell of 9 gives 0.5 and a swell of 20 gives about 1.11.
        return Mth.m_14179_(swelling, this.oldSwell, this.swell) / (this.maxSwell - 2);
    }

    public int getSwellDir() {
        return this.f_19804_.m_135370_(DATA_SWELL_DIR);
    }

    public void setSwellDir(int dir) {
        this.f_19804_.m_135381_(DATA_SWELL_DIR, dir);
    }

    public void m_8038_(ServerLevel level, LightningBolt lightning) {
        super.m_8038_(level, lightning);
        this.f_19804_.m_135381_(DATA_IS_POWERED, true);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (itemstack.m_150930_(Items.f_42409_)) {
            // The pitch is random, between 0.8 and 1.2.
            this.f_19853_.m_6263_(player, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11942_, this.m_5720_(), 1.0F, this.f_19796_.nextFloat() * 0.4F + 0.8F);
            if (!this.f_19853_.f_46443_) {
                this.ignite();
                // The item loses one point of durability, and the callback is given the hand the
                // player used.
                itemstack.m_41622_(1, player, (user) -> {
                    user.m_21190_(hand);
                });
            }

            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else {
            return super.m_6071_(player, hand);
        }
    }

    private void explodeCreeper() {
        if (!this.f_19853_.f_46443_) {
            // Blocks are destroyed only when the Forge mob griefing event allows it; otherwise the
            // blast leaves blocks intact.
            Explosion.BlockInteraction exposion = ForgeEventFactory.getMobGriefingEvent(this.f_19853_,this) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
            // The radius is 0.5 plus explosionRadius times this factor, so the default of 2 gives
            // 2.5, or 4.5 when powered.
            float f = this.m_7090_() ? 2.0F : 1.0F;
            this.f_20890_ = true;
            this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.5F + this.explosionRadius * f, exposion);
            this.m_146870_();
            this.spawnLingeringCloud();
        }

    }

    private void spawnLingeringCloud() {
        Collection<MobEffectInstance> collection = this.m_21220_();
        // A mob with no active effects leaves no cloud behind.
        if (!collection.isEmpty()) {
            AreaEffectCloud areaeffectcloud = new AreaEffectCloud(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
            areaeffectcloud.m_19712_(2.5F);
            areaeffectcloud.m_19732_(-0.5F);
            areaeffectcloud.m_19740_(10);
            areaeffectcloud.m_19734_(areaeffectcloud.m_19748_() / 2);
            // The cloud's per-tick change is the negative of m_19743_ divided by the halved value
            // from m_19748_, so it runs down over that many ticks.
            areaeffectcloud.m_19738_(-areaeffectcloud.m_19743_() / areaeffectcloud.m_19748_());

            for(MobEffectInstance mobeffectinstance : collection) {
                // Each effect is copied into a new instance rather than sharing the mob's own
                // objects.
                areaeffectcloud.m_19716_(new MobEffectInstance(mobeffectinstance));
            }

            this.f_19853_.m_7967_(areaeffectcloud);
        }

    }

    public boolean isIgnited() {
        return this.f_19804_.m_135370_(DATA_IS_IGNITED);
    }

    public void ignite() {
        this.f_19804_.m_135381_(DATA_IS_IGNITED, true);
    }

    public boolean m_6147_() {
        return this.isClimbing();
    }

    public void m_7601_(BlockState state, Vec3 motionMultiplier) {
        if (!state.m_60713_(Blocks.f_50033_)) {
            super.m_7601_(state, motionMultiplier);
        }

    }

    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    public boolean m_7301_(MobEffectInstance effectInstance) {
        // For this one effect, the Forge event decides: the effect applies only if a listener sets
        // the result to ALLOW, because an event left at its default result rejects it.
        if (effectInstance.m_19544_() == MobEffects.f_19614_) {
            PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, effectInstance);
            MinecraftForge.EVENT_BUS.post(event);
            return event.getResult() == Event.Result.ALLOW;
        } else {
            return super.m_7301_(effectInstance);
        }
    }

    public boolean isClimbing() {
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setClimbing(boolean climbing) {
        byte b0 = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (climbing) {
            // For example, with flags 2, climbing gives 2|1 = 3, and clearing with & -2 (all bits
            // but 0) turns 3 back into 2.
            b0 = (byte)(b0 | 1);
        } else {
            b0 = (byte)(b0 & -2);
        }

        this.f_19804_.m_135381_(DATA_FLAGS_ID, b0);
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
        // New group data is created only when the parent returns none, so mobs spawned into
        // existing group data share that data's effect.
        if (spawnData == null) {
            spawnData = new CreeperSpider.SpiderEffectsGroupData();
            // The chance scales with m_19057_: a value of 2.0 gives a 20 percent chance on hard
            // difficulty, and other difficulties never roll an effect.
            if (level.m_46791_() == Difficulty.HARD && level.m_5822_().nextFloat() < 0.1F * difficulty.m_19057_()) {
                ((CreeperSpider.SpiderEffectsGroupData)spawnData).setRandomEffect(level.m_5822_());
            }
        }

        if (spawnData instanceof CreeperSpider.SpiderEffectsGroupData) {
            MobEffect mobeffect = ((CreeperSpider.SpiderEffectsGroupData)spawnData).effect;
            if (mobeffect != null) {
                // Integer.MAX_VALUE makes the effect last for practically the whole life of the
                // mob.
                this.m_7292_(new MobEffectInstance(mobeffect, Integer.MAX_VALUE));
            }
        }

        return spawnData;
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // The same value is returned for every pose and size.
        return 1.25F;
    }

    static class SpiderAttackGoal extends MeleeAttackGoal {
        public SpiderAttackGoal(CreeperSpider spider) {
            super(spider, 1.0D, true);
        }

        public boolean m_8036_() {
            // The goal also refuses to start when m_20160_ is true for the mob.
            return super.m_8036_() && !this.f_25540_.m_20160_();
        }

        public boolean m_8045_() {
            // Each check has a 1 in 100 chance of rolling 0, which drops the target through
            // m_6710_(null) and ends the goal.
            float f = this.f_25540_.m_21187_().nextInt(100);
            if(f == 0.0F) {
                f_25540_.m_6710_(null);
                return false;

            } else
                return super.m_8045_();
        }

        protected double m_6639_(LivingEntity target) {
            // The reach grows with the target's width, so a target 0.6 wide gives 4.6.
            return 4.0F + target.m_20205_();
        }

    }

    public static class SpiderEffectsGroupData implements SpawnGroupData {
        @Nullable
        public MobEffect effect;

        public void setRandomEffect(Random random) {
            int i = random.nextInt(5);
            // nextInt(5) gives 0 to 4, so the first effect covers two values and has a 2 in 5
            // chance, while each of the other three has 1 in 5. The last branch covers every
            // remaining value, so an effect is always chosen.
            if (i <= 1) {
                this.effect = MobEffects.f_19596_;
            } else if (i <= 2) {
                this.effect = MobEffects.f_19600_;
            } else if (i <= 3) {
                this.effect = MobEffects.f_19605_;
            } else if (i <= 4) {
                this.effect = MobEffects.f_19609_;
            }

        }
    }


    static class SpiderTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
        public SpiderTargetGoal(CreeperSpider spider, Class<T> targetType) {
            super(spider, targetType, true);
        }

        public boolean m_8036_() {
            return super.m_8036_();
        }
    }
}
