/*
 * A wolfwoman mob that is both an Animal and a NeutralMob: it registers movement, attack and
 * targeting goals, keeps a texture color, remaining anger time and a flags byte in synced entity
 * data, and saves color and anger data to NBT. A melee swing sets a ten-step attack timer on the
 * server and sends event byte 4 so the client sets the same timer; each m_8107_ call then lowers
 * it by one. Damage from any source entity other than a player or arrow is roughly halved. It
 * accepts only a WolfmanEntity as a breeding partner, while m_142606_ builds a new Wolfwoman from
 * the registry.
 */
package com.galsato.weirdmobs.entities.mobs.wolfwoman;

import com.galsato.weirdmobs.entities.mobs.BreedWithOtherClassGoal;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanEntity;
import com.galsato.weirdmobs.setup.Registrations;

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
import net.minecraft.world.entity.monster.AbstractSkeleton;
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

public class Wolfwoman extends Animal implements NeutralMob {
    /**
     * All three accessors are registered against Wolfwoman.class and get their first values in
     * m_8097_, which has to run before any get or set on them.
     */
    private static final EntityDataAccessor<Integer> COLOR = SynchedEntityData.m_135353_(Wolfwoman.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(Wolfwoman.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(Wolfwoman.class, EntityDataSerializers.f_135028_);
    /**
     * Accepts a living entity only when its type is one of three fixed entity types.
     */
    public static final Predicate<LivingEntity> PREY_SELECTOR = (entity) -> {
        EntityType<?> entitytype = entity.m_6095_();
        return entitytype == EntityType.f_20520_ || entitytype == EntityType.f_20517_ || entitytype == EntityType.f_20452_;
    };
    /**
     * Built by TimeUtil from 20 and 39; m_6825_ takes a random sample from it as the new remaining
     * anger time.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    /**
     * Held only in this field, not in synced data, and may be null.
     */
    private UUID persistentAngerTarget;
    /**
     * Set to 10 on a melee swing, on both sides, and read by outside code through getAttackTimer.
     */
    private float attackTimer;

    public Wolfwoman(EntityType<? extends Wolfwoman> entityType, Level world)
    {
        super(entityType,world);
        this.f_21364_ = 6;
    }

    @Override
    protected void m_8099_() {
        // Goals from the target package go into f_21346_ and all others into f_21345_, each with
        // its priority number; the two look goals share 10.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.0D, true));
        // Matches m_7848_, which only accepts a WolfmanEntity as partner.
        this.f_21345_.m_25352_(7, new BreedWithOtherClassGoal(this, 1.0D, WolfmanEntity.class));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[0]));
        // Scans with interval 10 and picks a player only when this::m_21674_ accepts it.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, AbstractSkeleton.class, false));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal(this, true));
    }

    /**
     * Adds three attributes on top of the Mob defaults; Attributes.f_22281_ at 2.0 is the value
     * m_7327_ truncates to an int for each hit.
     */
    public static AttributeSupplier.Builder createAttributes(){
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22268_(Attributes.f_22276_, 35.0D)
                .m_22268_(Attributes.f_22281_, 2.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // nextInt(3) gives 0, 1 or 2; a saved "Color" later overwrites it in m_7378_.
        this.f_19804_.m_135372_(COLOR, this.f_19796_.nextInt(3) + 0);
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12624_, 0.15F, 1.0F);
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor serverLevelAccessor, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData groupData, @Nullable CompoundTag nbt) {
        // Equipment is set up before the call to super.
        this.m_6851_(difficulty);
        this.m_6850_(difficulty);
        return super.m_6518_(serverLevelAccessor, difficulty, spawnReason, groupData, nbt);
    }

    protected void m_6851_(DifficultyInstance difficulty) {
        super.m_6851_(difficulty);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        // Sets the item for the main hand slot, then passes 0.25F for that same slot to m_21409_.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.25F);
    }

    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // Anger data written here is read back by m_147285_ in m_7378_; both methods must use the
        // same "Color" key.
        this.m_21678_(nbt);
        nbt.m_128405_("Color", this.getTextureColor());
    }

    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        this.m_147285_(this.f_19853_, nbt);
        this.setTextureColor(nbt.m_128451_("Color"));
    }

    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType spawnReason, BlockPos blockPos, Random random) {
        // Both tests must pass: the m_45524_ value at the position must exceed 8 (8 fails, 9
        // passes) and the block under it must be Blocks.f_50440_.
        return level.m_45524_(blockPos, 0) > 8 && level.m_8055_(blockPos.m_7495_()).m_60713_(Blocks.f_50440_);
    }

    public int getTextureColor(){
        return this.f_19804_.m_135370_(COLOR);
    }

    public void setTextureColor(int color){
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
    protected float m_6121_() {
        return 0.6F;
    }

    @Override
    public void m_8107_(){
        super.m_8107_();
        // Only on the server, and only when m_21691_ is false and f_19861_ is true, it broadcasts
        // event byte 8, which m_7822_ hands on to super.
        if (!this.f_19853_.f_46443_ && !this.m_21691_() && this.f_19861_) {
            this.f_19853_.m_7605_(this, (byte)8);
        }

        if (!this.f_19853_.f_46443_) {
            // Guarded because the level is cast to ServerLevel.
            this.m_21666_((ServerLevel)this.f_19853_, true);
        }


        // Stops at zero; starting from 10 it takes ten calls to run out.
        if (this.attackTimer > 0)
            this.attackTimer -= 1;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) {
            return false;
        }
        else {
            Entity entity = source.m_7639_();
            // Damage from anything other than players and arrows is reduced
            if (entity != null && !(entity instanceof Player) && !(entity instanceof AbstractArrow)) {
                // For example, 10 becomes 5.5 and 1 stays 1, but 0.5 becomes 0.75, so very small
                // hits grow; sources with no entity are not changed.
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.m_6469_(source, amount);
        }
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // The damage attribute is cast to int, so 2.0 gives 2 and 2.9 would also give 2.
        boolean flag = entity.m_6469_(DamageSource.m_19370_(this), (int)this.m_21133_(Attributes.f_22281_));
        if (flag) {
            this.m_19970_(this, entity);
        }
        // The timer and event byte are set even when the hit does no damage.
        this.attackTimer = 10;
        this.f_19853_.m_7605_(this, (byte)4);
        return flag;
    }

    @Override
    public boolean m_7848_(Animal animal) {
        // Breeding needs a WolfmanEntity, and m_27593_ must be true on both this mob and the
        // partner.
        if (animal == this) {
            return false;
        } else if (!(animal instanceof WolfmanEntity wolf)) {
            return false;
        } else {
            return this.m_27593_() && wolf.m_27593_();
        }
    }

    @Override
    public void m_7822_(byte id) {
        // Client side copy of the timer set in m_7327_; any other id goes to super.
        if (id == 4) {
            this.attackTimer = 10.0F;
        } else {
            super.m_7822_(id);
        }
    }

    public float getAttackTimer(){
        return this.attackTimer;
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        Item item = stack.m_41720_();
        // Both conditions must hold: m_41472_ on the item, and m_38746_ on what m_41473_ returns.
        return item.m_41472_() && item.m_41473_().m_38746_();
    }

    @Override
    public int m_5792_() {
        // Fixed at 8 whatever the state of the mob.
        return 8;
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
        // Replaces any current remaining anger time with a fresh sample.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_142270_(this.f_19796_));
    }

    @Nullable
    @Override
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }

    public boolean m_6573_(Player player) {
        // Refuses whenever m_21660_ is true, without asking super.
        return !this.m_21660_() && super.m_6573_(player);
    }

    @Override
    public Vec3 m_7939_() {
        // X is always zero; y is 0.6 times m_20192_ and z is 0.4 times m_20205_, so a width of 1.0
        // gives z 0.4.
        return new Vec3(0.0D, 0.6F * this.m_20192_(), this.m_20205_() * 0.4F);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // The partner argument is not used; the child is whatever m_20615_ returns for the
        // registered WOLFWOMAN type, which may be null.
        return Registrations.WOLFWOMAN.get().m_20615_(serverLevel);
    }
}
