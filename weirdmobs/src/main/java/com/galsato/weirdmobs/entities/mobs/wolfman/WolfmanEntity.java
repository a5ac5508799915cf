/*
 * Defines a neutral ground mob that leaps at and strikes players it is angry at, skeletons, and
 * anything that hurts it. Anger follows the game's neutral-mob contract: a synced remaining time
 * and a remembered target, both saved and loaded with the entity and updated on every server AI
 * step. A synced coat index from 0 to 2 is rolled when the entity is built and replaced from saved
 * data when that holds one. Each melee hit starts a ten-tick attack timer on the server and,
 * through an entity event, on clients.
 */
package com.galsato.weirdmobs.entities.mobs.wolfman;

import com.galsato.weirdmobs.entities.mobs.wolfwoman.Wolfwoman;
import com.galsato.weirdmobs.setup.Registrations;

import java.util.Random;
import java.util.UUID;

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
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The wolfman of the jungle, twin of the wolfwoman: neutral, sword in hand, one of three coats.
 * Fed meat it falls in love, and the wolfwoman's breeding goal pairs her with it.
 */
public class WolfmanEntity extends Animal implements NeutralMob {
    private static final EntityDataAccessor<Integer> COLOR = SynchedEntityData.m_135353_(WolfmanEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(WolfmanEntity.class, EntityDataSerializers.f_135028_);
    /**
     * 20 to 39 seconds, that is 400 to 780 ticks, drawn each time persistent anger starts.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    /**
     * Not synced; saved and loaded through the neutral-mob helpers below.
     */
    private UUID persistentAngerTarget;
    /**
     * Set to 10 on each attack and counted down by one per AI step.
     */
    private float attackTimer;

    public WolfmanEntity(EntityType<? extends WolfmanEntity> entityType, Level world) {
        super(entityType, world);
        // Experience dropped when a player kills it.
        this.f_21364_ = 6;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
        // Targets only players for whom the anger check holds, tried on about one tick in ten;
        // true requires line of sight.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, AbstractSkeleton.class, false));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22281_, 3.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Rolled here, so every new instance, spawned or loaded, starts with a random coat;
        // loading then replaces it when the tag holds Color.
        this.f_19804_.m_135372_(COLOR, this.f_19796_.nextInt(3));
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Quiet footsteps: volume 0.15 at normal pitch.
        this.m_5496_(SoundEvents.f_12624_, 0.15F, 1.0F);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Equips first and then lets the difficulty enchant that gear, before the base spawn
        // handling runs.
        this.m_6851_(difficulty);
        this.m_6850_(difficulty);
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        super.m_6851_(difficulty);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        // When it dies, the main-hand item drops with a chance of 0.25.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.25F);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128344_("Color", (byte) this.getTextureColor());
        // Writes the remaining anger time and the anger target alongside the coat.
        this.m_21678_(tag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // 99 accepts any numeric tag type; without the key, the coat rolled in the synced-data
        // setup stays.
        if (tag.m_128425_("Color", 99)) {
            this.setTextureColor(tag.m_128445_("Color"));
        }
        this.m_147285_(this.f_19853_, tag);
    }

    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        // Spawns under exactly the wolfwoman's rules.
        return Wolfwoman.checkAnimalSpawnRules(type, level, reason, pos, random);
    }

    public int getTextureColor() {
        return this.f_19804_.m_135370_(COLOR);
    }

    public void setTextureColor(int color) {
        this.f_19804_.m_135381_(COLOR, color);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12323_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12322_;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Anger is only updated on the server.
        if (!this.f_19853_.f_46443_) {
            this.m_21666_((ServerLevel) this.f_19853_, true);
        }

        // The check stops the count at zero: from 10 it reaches 0 after ten steps and stays there.
        if (this.attackTimer > 0) {
            this.attackTimer -= 1;
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Sources it is invulnerable to deal nothing.
        if (this.m_6673_(source)) {
            return false;
        } else {
            Entity entity = source.m_7639_();
            // Damage from anything other than players and arrows is reduced
            if (entity != null && !(entity instanceof Player) && !(entity instanceof AbstractArrow)) {
                // Worked numbers: 9 becomes 5 and 1 stays 1; a source that names no entity passes
                // through unchanged.
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.m_6469_(source, amount);
        }
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // The damage attribute is cut to an int, so 3.0 deals 3.
        boolean flag = entity.m_6469_(DamageSource.m_19370_(this), (int) this.m_21133_(Attributes.f_22281_));
        if (flag) {
            // Enchantment effects apply only when the hit landed.
            this.m_19970_(this, entity);
        }
        // Set whether or not the hit landed; the field is not synced, so event 4 tells clients to
        // set their own copy.
        this.attackTimer = 10;
        this.f_19853_.m_7605_(this, (byte) 4);
        return flag;
    }

    @Override
    public void m_7822_(byte id) {
        if (id == 4) {
            // Client side of event 4; any other id goes to the default handling.
            this.attackTimer = 10.0F;
        } else {
            super.m_7822_(id);
        }
    }

    public float getAttackTimer() {
        return this.attackTimer;
    }

    /**
     * Meat puts it in love.
     */
    @Override
    public boolean m_6898_(ItemStack stack) {
        Item item = stack.m_41720_();
        // Edibility is tested first, so food properties are only read for items that are food; raw
        // beef qualifies, bread does not.
        return item.m_41472_() && item.m_41473_().m_38746_();
    }

    @Override
    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    @Override
    public void m_7870_(int time) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, time);
    }

    @Override
    public void m_6825_() {
        // Draws a fresh time from PERSISTENT_ANGER_TIME, 400 to 780 ticks.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_142270_(this.f_19796_));
    }

    @Nullable
    @Override
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    @Override
    public void m_6925_(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // The child is always a wolfman, whatever the partner; creation may return null.
        return Registrations.WOLF_MAN.get().m_20615_(serverLevel);
    }
}
