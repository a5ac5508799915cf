/*
 * A melee mob built on Animal that also implements NeutralMob. Its constructor and m_8099_ set up
 * wandering, leaping and melee goals, plus targets that include players, WolfmanEntity and
 * Wolfwoman. m_8097_ registers three synced values: a random texture index, the remaining anger
 * time that the NeutralMob methods read and write, and a flags byte. attackTimer links attack and
 * animation: on the server m_7327_ sets it to 10 and broadcasts event 4, the client's m_7822_ sets
 * the same value when that event arrives, and m_8107_ counts it down on both sides. m_6469_
 * reduces damage whose source entity is neither a player nor an arrow.
 */
package com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman;

import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanEntity;
import com.galsato.weirdmobs.entities.mobs.wolfwoman.Wolfwoman;

import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ThornCorruptedWolfman extends Animal implements NeutralMob {
    /**
     * Holds the texture index, which m_8097_ seeds with 0, 1 or 2; getTextureColor and
     * setTextureColor read and write it without any range check.
     */
    protected static final EntityDataAccessor<Integer> COLOR = SynchedEntityData.m_135353_(ThornCorruptedWolfman.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(ThornCorruptedWolfman.class, EntityDataSerializers.f_135027_);
    /**
     * Written by m_7870_ and read by m_6784_, so the anger countdown lives in synced entity data
     * rather than in a plain field.
     */
    protected static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(ThornCorruptedWolfman.class, EntityDataSerializers.f_135028_);
    /**
     * True only for a living entity whose type is one of three fixed EntityType constants; any
     * other type, including players, yields false.
     */
    protected static final Predicate<LivingEntity> PREY_SELECTOR = (living) -> {
        EntityType<?> entitytype = living.m_6095_();
        return entitytype == EntityType.f_20520_ || entitytype == EntityType.f_20517_ || entitytype == EntityType.f_20452_;
    };

    /**
     * Sampled in m_6825_ with the entity's own random, so each call draws a fresh value from this
     * range.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    private UUID persistentAngerTarget;
    /**
     * Set to 10 on an attack and lowered by one per m_8107_ call, so it is back at 0 after ten
     * calls; the > 0 guard keeps it from going negative.
     */
    private float attackTimer;

    public ThornCorruptedWolfman(EntityType<? extends ThornCorruptedWolfman> type, Level level) {
        super(type, level);
        this.f_21364_ = 8;

    }


    @Override
    protected boolean m_8028_() {
        return true;
    }

    @Override
    protected void m_8099_() {

        // Movement goals are added to f_21345_ and target-selection goals to f_21346_;
        // LookAtPlayerGoal and RandomLookAroundGoal share priority 10.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.0D, true));

        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
        // Player targeting is filtered through this::m_21674_, so a player is only chosen when
        // that check passes.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, WolfmanEntity.class, false));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Wolfwoman.class, false));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The f_22281_ value set here is read back in m_7327_ and truncated to a whole number, so
        // 4F gives exactly 4 per hit.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.2F)
                .m_22268_(Attributes.f_22276_, 50F)
                .m_22268_(Attributes.f_22281_, 4F);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // nextInt(3) returns 0 to 2, and with the + 0 offset a new entity starts with texture
        // index 0, 1 or 2.
        this.f_19804_.m_135372_(COLOR, this.f_19796_.nextInt(3) + 0);
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_12624_, 0.15F, 1.0F);
    }


    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Both difficulty hooks run before super, so the main-hand item is already in place when
        // the parent spawn logic runs.
        this.m_6851_(pDifficulty);
        this.m_6850_(pDifficulty);
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    @Override
    protected void m_6851_(DifficultyInstance pDifficulty) {
        super.m_6851_(pDifficulty);
        // Always equips a stack of Items.f_42383_ in the main hand, then passes 0.25F for that
        // slot to m_21409_.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.25F);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Data from m_21678_ is written after the parent's fields, and m_7378_ reads it back with
        // m_147285_, so the two calls must stay paired.
        this.m_21678_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.m_147285_(this.f_19853_, pCompound);
    }

    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> type, LevelAccessor world, MobSpawnType reason, BlockPos pos, Random rand) {
        // Only the world and position decide the result. Spawning is allowed when m_45524_ at the
        // position with 0 returns more than 8 and the block below is Blocks.f_50440_. A value of
        // exactly 8 fails the check.
        return world.m_45524_(pos, 0) > 8 && world.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_);
    }

    public int getTextureColor() {
        return this.f_19804_.m_135370_(COLOR);
    }

    public void setTextureColor(int color) {
        this.f_19804_.m_135381_(COLOR, color);
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12323_;
    }


    protected SoundEvent m_5592_() {
        return SoundEvents.f_12322_;
    }

    protected float m_6121_() {
        return 0.6F;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Event 8 is sent only from the server, and only when m_21691_ is false and f_19861_ is
        // true; m_7822_ passes every id except 4 on to super.
        if (!this.f_19853_.f_46443_ && !this.m_21691_() && this.f_19861_) {
            this.f_19853_.m_7605_(this, (byte) 8);
        }
        if (!this.f_19853_.f_46443_) {
            // The cast is reached only when f_46443_ is false, so this branch relies on the level
            // being a ServerLevel in that case.
            this.m_21666_((ServerLevel) this.f_19853_, true);
        }
        if (attackTimer > 0) {
            attackTimer--;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();


    }


    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Sources rejected by m_6673_ return false before any damage adjustment runs.
        if (this.m_6673_(pSource)) {
            return false;
        } else {
            Entity entity = pSource.m_7639_();
            // damage from anything other than players and arrows is roughly halved
            if (entity != null && !(entity instanceof Player) && !(entity instanceof AbstractArrow)) {
                // For example, 9 becomes (9 + 1) / 2 = 5, 1 stays 1 and 0 becomes 0.5, so small
                // hits are barely reduced. Sources where m_7639_ returns null skip this step and
                // deal full damage.
                pAmount = (pAmount + 1.0F) / 2.0F;
            }

            return super.m_6469_(pSource, pAmount);
        }
    }


    @Override
    public boolean m_7327_(Entity pEntity) {
        // The attribute value is cast through int before the call, so 4.7 would deal 4.0; m_19970_
        // runs only when the target accepted the hit.
        boolean flag = pEntity.m_6469_(DamageSource.m_19370_(this), (int) this.m_21133_(Attributes.f_22281_));
        if (flag) {
            this.m_19970_(this, pEntity);
        }
        // The timer and event 4 are set even when the hit failed, so the swing animation plays on
        // every attempt.
        this.attackTimer = 10;
        this.f_19853_.m_7605_(this, (byte) 4);
        return flag;
    }


    @Override
    public void m_7822_(byte pId) {
        // event 4 starts the attack animation on the client
        if (pId == 4) {
            // Mirrors the server's value from m_7327_, so both sides count down from 10 in
            // m_8107_.
            this.attackTimer = 10;
        } else {
            super.m_7822_(pId);
        }
    }

    public float getAttackTimer() {
        return this.attackTimer;
    }

    public boolean m_6898_(ItemStack pStack) {
        Item item = pStack.m_41720_();
        // Because of the &&, m_41473_ is called only when m_41472_ returned true.
        return item.m_41472_() && item.m_41473_().m_38746_();
    }

    public int m_5792_() {
        return 8;
    }


    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    public void m_7870_(int pRemainingAngerTime) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, pRemainingAngerTime);
    }

    public void m_6825_() {
        // Draws a value from PERSISTENT_ANGER_TIME and stores it in synced data through m_7870_.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_142270_(this.f_19796_));
    }

    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }


    public void m_6925_(@Nullable UUID pPersistentAngerTarget) {
        this.persistentAngerTarget = pPersistentAngerTarget;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Always returns null, so this method never produces offspring.
        return null;
    }

    @Override
    public boolean m_6573_(Player pPlayer) {
        // Returns false whenever m_21660_ is true, without asking super; otherwise the parent's
        // check decides.
        return !this.m_21660_() && super.m_6573_(pPlayer);
    }

    public Vec3 m_7939_() {
        // The offset scales with m_20192_ and m_20205_. If they return 2.0 and 1.0, the result is
        // (0, 1.2, 0.4); x is always 0.
        return new Vec3(0.0D, 0.6F * this.m_20192_(), this.m_20205_() * 0.4F);
    }
}
