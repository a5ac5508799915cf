/*
 * Implements a tameable, neutral fox mob whose behaviour runs through one synced byte of bit
 * flags, two synced trusted-UUID slots, a synced type id and a synced anger counter. The inner
 * goal classes read and set those flags through the entity's accessors, so one goal's state change
 * gates another: StalkPreyGoal sets crouching, m_8119_ grows crouchAmount to 3, and only then can
 * FoxPounceGoal start, which may end in FaceplantGoal. Goals are registered in m_8099_, but the
 * three prey-targeting goals are attached later by setTargetGoals, once m_6518_ or m_7378_ has set
 * the type that decides their priorities.
 */
package com.galsato.weirdmobs.entities.mobs.phantomfox;

import com.google.common.collect.Lists;
import com.galsato.weirdmobs.setup.Registrations;
import com.galsato.weirdmobs.setup.configs.WeirdMobsModConfig;

import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FleeSunGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.JumpGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.StrollThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CaveVines;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;

public class PhantomFox extends TamableAnimal implements NeutralMob {

    /**
     * Holds a Type id that is always read back through Type.byId, so a stored value outside 0..1
     * falls back to RED instead of failing.
     */
    private static final EntityDataAccessor<Integer> DATA_TYPE_ID = SynchedEntityData.m_135353_(PhantomFox.class, EntityDataSerializers.f_135028_);
    /**
     * One byte shared by every FLAG_ constant below; setFlag and getFlag touch a single bit each,
     * so changing one state never disturbs the others.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(PhantomFox.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(PhantomFox.class, EntityDataSerializers.f_135028_);
    /**
     * Range sampled by m_6825_ to reset the anger counter; the two numbers are passed to TimeUtil
     * as they stand.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    /**
     * Kept only as a plain field, not in synced data, and read and written solely through m_6120_
     * and m_6925_.
     */
    private UUID persistentAngerTarget;
    /**
     * Each flag is a distinct power of two so all of them fit in the DATA_FLAGS_ID byte;
     * FLAG_DEFENDING at 128 uses the top bit, which the byte stores as a negative value.
     */
    private static final int FLAG_SITTING = 1;
    public static final int FLAG_CROUCHING = 4;
    public static final int FLAG_INTERESTED = 8;
    public static final int FLAG_POUNCING = 16;
    private static final int FLAG_SLEEPING = 32;
    private static final int FLAG_FACEPLANTED = 64;
    private static final int FLAG_DEFENDING = 128;
    /**
     * Two fixed trusted slots, each an empty Optional when unused; addTrustedUUID fills slot 0
     * first, then slot 1.
     */
    private static final EntityDataAccessor<Optional<UUID>> DATA_TRUSTED_ID_0 = SynchedEntityData.m_135353_(PhantomFox.class, EntityDataSerializers.f_135041_);
    private static final EntityDataAccessor<Optional<UUID>> DATA_TRUSTED_ID_1 = SynchedEntityData.m_135353_(PhantomFox.class, EntityDataSerializers.f_135041_);
    /**
     * Filter for the item entities that FoxSearchForItemsGoal scans for within 8 blocks: the first
     * check must fail and the second must pass.
     */
    static final Predicate<ItemEntity> ALLOWED_ITEMS = (item) -> {
        return !item.m_32063_() && item.m_6084_();
    };
    /**
     * Accepts only living entities whose m_21214_() is non-null and whose m_21215_() is below
     * their own f_19797_ plus 600; DefendTrustedTargetGoal adds a check that the entity is not
     * itself trusted.
     */
    private static final Predicate<Entity> TRUSTED_TARGET_SELECTOR = (entity) -> {
        if (!(entity instanceof LivingEntity)) {
            return false;
        } else {
            LivingEntity livingentity = (LivingEntity)entity;
            return livingentity.m_21214_() != null && livingentity.m_21215_() < livingentity.f_19797_ + 600;
        }
    };
    /**
     * StalkPreyGoal only stalks a target that is a Chicken or a Rabbit; any other target type
     * never starts stalking.
     */
    static final Predicate<Entity> STALKABLE_PREY = (entity) -> {
        return entity instanceof Chicken || entity instanceof Rabbit;
    };
    /**
     * Base test for the player-avoid goal, which further exempts trusted players and skips
     * avoiding altogether while defending.
     */
    private static final Predicate<Entity> AVOID_PLAYERS = (entity) -> {
        return !entity.m_20163_() && EntitySelector.f_20406_.test(entity);
    };
    /**
     * m_8107_ eats the held item only once ticksSinceEaten passes this; from tick 561 to 600 it
     * may instead play the eating sound and send event 45 for particles.
     */
    private static final int MIN_TICKS_BEFORE_EAT = 600;
    /**
     * Built in m_8099_ but added to the target selector only by setTargetGoals, because their
     * priorities depend on the fox type.
     */
    private Goal landTargetGoal;
    private Goal turtleEggTargetGoal;
    private Goal fishTargetGoal;
    /**
     * Eased toward 1 while interested and toward 0 otherwise in m_8119_; the O copy keeps last
     * tick's value so getHeadRollAngle can interpolate between ticks.
     */
    private float interestedAngle;
    private float interestedAngleO;
    /**
     * Grows by 0.2 per tick up to exactly 3 while crouching; package-visible so FoxPounceGoal can
     * zero both copies when a pounce ends.
     */
    float crouchAmount;
    float crouchAmountO;
    /**
     * Counts server ticks under the m_6142_() check in m_8107_; it is reset to 0 after eating and
     * after picking up an item, which restarts the 600-tick wait.
     */
    private int ticksSinceEaten;

    /**
     * Installs look and move controls that freeze the head or body in certain flag states, sets
     * two path penalties to 0, and ends by calling the m_7105_ override with false, which sets the
     * f_22276_ base to 15 and f_22281_ to 5.
     */
    public PhantomFox(EntityType<? extends PhantomFox> entityType, Level level) {
        super(entityType, level);
        this.f_21365_ = new PhantomFox.FoxLookControl();
        this.f_21342_ = new PhantomFox.FoxMoveControl();
        this.f_21364_ = 4;
        this.m_21441_(BlockPathTypes.DANGER_OTHER, 0.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_OTHER, 0.0F);
        this.m_21553_(true);
        this.m_7105_(false);
    }

    /**
     * Seeds each synced entry after super: both trusted slots empty, type 0 (RED), no flags set
     * and anger 0.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_TRUSTED_ID_0, Optional.empty());
        this.f_19804_.m_135372_(DATA_TRUSTED_ID_1, Optional.empty());
        this.f_19804_.m_135372_(DATA_TYPE_ID, 0);
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
    }

    /**
     * Several goals share a priority: 2 (panic, sit), 4 (two avoid goals), 6 (pounce, shelter,
     * follow owner), 7 (melee, sleep), 10 (berries, leap) and 11 (stroll, item search).
     */
    protected void m_8099_() {
        // Land prey is limited to chickens and rabbits and is checked with an interval of 10; the
        // goal is not active until setTargetGoals adds it.
        this.landTargetGoal = new NearestAttackableTargetGoal(this, Animal.class, 10, false, false, (target) -> {
            return target instanceof Chicken || target instanceof Rabbit ;
        });
        this.turtleEggTargetGoal = new NearestAttackableTargetGoal(this, Turtle.class, 10, false, false, Turtle.f_30122_);
        // Only schooling fish qualify, with a wider interval of 20 than the land goals.
        this.fishTargetGoal = new NearestAttackableTargetGoal(this, AbstractFish.class, 20, false, false, (target) -> {
            return target instanceof AbstractSchoolingFish;
        });
        this.f_21345_.m_25352_(0, new PhantomFox.FoxFloatGoal());
        this.f_21345_.m_25352_(1, new PhantomFox.FaceplantGoal());
        this.f_21345_.m_25352_(2, new PhantomFox.FoxPanicGoal(2.2D));
        this.f_21345_.m_25352_(3, new PhantomFox.FoxBreedGoal(1.0D));
        // A player is avoided only when AVOID_PLAYERS passes, the player is not trusted and the
        // fox is not defending, so a trusted owner never scares it off.
        this.f_21345_.m_25352_(4, new AvoidEntityGoal<>(this, Player.class, 16.0F, 1.6D, 1.4D, (entity) -> {
            return AVOID_PLAYERS.test(entity) && !this.trusts(entity.m_142081_()) && !this.isDefending();
        }));
        // Polar bears are avoided unless the fox is defending, letting a defending fox stand its
        // ground.
        this.f_21345_.m_25352_(4, new AvoidEntityGoal(this, PolarBear.class, 8.0F, 1.6D, 1.4D, (entity) -> {
            return !this.isDefending();
        }));
        this.f_21345_.m_25352_(5, new PhantomFox.StalkPreyGoal());
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(6, new PhantomFox.FoxPounceGoal());
        this.f_21345_.m_25352_(6, new PhantomFox.SeekShelterGoal(1.25D));
        this.f_21345_.m_25352_(7, new PhantomFox.FoxMeleeAttackGoal(1.2F, true));
        this.f_21345_.m_25352_(7, new PhantomFox.SleepGoal());
        this.f_21345_.m_25352_(8, new PhantomFox.FoxFollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(9, new PhantomFox.FoxStrollThroughVillageGoal(32, 200));
        this.f_21345_.m_25352_(10, new PhantomFox.FoxEatBerriesGoal(1.2F, 12, 1));
        this.f_21345_.m_25352_(10, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(11, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(11, new PhantomFox.FoxSearchForItemsGoal());
        this.f_21345_.m_25352_(12, new PhantomFox.FoxLookAtPlayerGoal(this, Player.class, 24.0F));
        this.f_21345_.m_25352_(13, new PhantomFox.PerchAndSearchGoal());
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        // Target priorities 1 to 3 stay fixed; setTargetGoals later fills 4 and 6 with the prey
        // goals.
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        // Combines the hurt-timing selector with a trust check so a defending fox never turns on a
        // trusted entity.
        this.f_21346_.m_25352_(3, new PhantomFox.DefendTrustedTargetGoal(LivingEntity.class, false, false, (entity) -> {
            return TRUSTED_TARGET_SELECTOR.test(entity) && !this.trusts(entity.m_142081_());
        }));
    }

    /**
     * Returns the same sound for any stack; m_8107_ and m_142075_ both play it as the eating
     * sound.
     */
    public SoundEvent m_7866_(ItemStack stack) {
        return SoundEvents.f_11947_;
    }

    /**
     * Unless m_6673_ rejects the source, being hit first clears sitting in both forms, then
     * reduces damage from any source entity that is neither a Player nor an AbstractArrow to
     * (amount + 1) / 2: 9 becomes 5, 1 stays 1, and 0.5 becomes 0.75.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) {
            return false;
        } else {
            Entity entity = source.m_7639_();
            this.m_21839_(false);
            this.setSitting(false);
            if (entity != null && !(entity instanceof Player) && !(entity instanceof AbstractArrow)) {
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.m_6469_(source, amount);
        }
    }

    /**
     * The eating and crouch-reset block runs only on the server, while alive and while m_6142_()
     * is true; ticksSinceEaten advances only inside it.
     */
    public void m_8107_() {
        if (!this.f_19853_.f_46443_ && this.m_6084_() && m_6142_()) {
            ++this.ticksSinceEaten;
            ItemStack itemstack = this.m_6844_(EquipmentSlot.MAINHAND);
            if (this.canEat(itemstack)) {
                if (this.ticksSinceEaten > MIN_TICKS_BEFORE_EAT) {
                    // m_41671_ returns what is left after eating; only a non-empty remainder goes
                    // back into the main hand.
                    ItemStack remainder = itemstack.m_41671_(this.f_19853_, this);
                    if (!remainder.m_41619_()) {
                        this.m_8061_(EquipmentSlot.MAINHAND, remainder);
                    }

                    this.ticksSinceEaten = 0;
                } else if (this.ticksSinceEaten > 560 && this.f_19796_.nextFloat() < 0.1F) {
                    this.m_5496_(this.m_7866_(itemstack), 1.0F, 1.0F);
                    this.f_19853_.m_7605_(this, (byte)45);
                }
            }

            LivingEntity livingentity = this.m_5448_();
            // Losing the target, or its death, drops crouching and interest so a stalk that lost
            // its prey does not leave the fox crouched.
            if (livingentity == null || !livingentity.m_6084_()) {
                this.setIsCrouching(false);
                this.setIsInterested(false);
            }
        }

        if (!this.f_19853_.f_46443_) {
            // Runs m_21666_ on the server level every server tick, regardless of the block above.
            m_21666_((ServerLevel)this.f_19853_, true);
        }

        // When sleeping or m_6107_() holds, the field isJumping reports and the inputs f_20900_
        // and f_20902_ are zeroed before super.m_8107_ runs, so no self-driven motion reaches the
        // base step.
        if (this.m_5803_() || this.m_6107_()) {
            this.f_20899_ = false;
            this.f_20900_ = 0.0F;
            this.f_20902_ = 0.0F;
        }

        super.m_8107_();
        // While defending there is a 5% chance each call of playing the defend sound.
        if (this.isDefending() && this.f_19796_.nextFloat() < 0.05F) {
            this.m_5496_(SoundEvents.f_11943_, 1.0F, 1.0F);
        }

    }

    /**
     * Delegates to m_21224_, which m_8107_ then treats like sleeping when zeroing movement.
     */
    protected boolean m_6107_() {
        return this.m_21224_();
    }

    /**
     * Both the item test and the fox's state must pass; m_8107_ checks this every counted tick, so
     * a fox that gains a target or falls asleep stops eating until both pass again.
     */
    private boolean canEat(ItemStack stack) {
        return stack.m_41720_().m_41472_() && this.m_5448_() == null && this.f_19861_ && !this.m_5803_();
    }

    /**
     * 20% of calls equip something; the roll then splits into 5% for the first item, 15% for the
     * second, 20% shared by a coin flip, and 20% each for the last three, so the first item ends
     * up on 1% of calls overall.
     */
    protected void m_6851_(DifficultyInstance instance) {
        if (this.f_19796_.nextFloat() < 0.2F) {
            float roll = this.f_19796_.nextFloat();
            ItemStack itemstack;
            if (roll < 0.05F) {
                itemstack = new ItemStack(Items.f_42616_);
            } else if (roll < 0.2F) {
                itemstack = new ItemStack(Items.f_42521_);
            } else if (roll < 0.4F) {
                itemstack = this.f_19796_.nextBoolean() ? new ItemStack(Items.f_42648_) : new ItemStack(Items.f_42649_);
            } else if (roll < 0.6F) {
                itemstack = new ItemStack(Items.f_42405_);
            } else if (roll < 0.8F) {
                itemstack = new ItemStack(Items.f_42454_);
            } else {
                itemstack = new ItemStack(Items.f_42402_);
            }

            this.m_8061_(EquipmentSlot.MAINHAND, itemstack);
        }

    }

    /**
     * Only event 45 is handled here; every other id, including the 6, 7 and 18 sent elsewhere in
     * this class, goes to super.
     */
    public void m_7822_(byte eventId) {
        if (eventId == 45) {
            ItemStack itemstack = this.m_6844_(EquipmentSlot.MAINHAND);
            if (!itemstack.m_41619_()) {
                for(int i = 0; i < 8; ++i) {
                    // Each of the 8 particles starts with x in [-0.05, 0.05) and y in [0.1, 0.2),
                    // then is turned by pitch and yaw, with degrees converted to radians by
                    // 0.017453292.
                    Vec3 vec3 = (new Vec3((this.f_19796_.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D)).m_82496_(-this.m_146909_() * 0.017453292F).m_82524_(-this.m_146908_() * 0.017453292F);
                    // Particles start half a view vector ahead in x and z at the fox's own y, with
                    // 0.05 added to the upward speed.
                    this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, itemstack), this.m_20185_() + this.m_20154_().f_82479_ / 2.0D, this.m_20186_(), this.m_20189_() + this.m_20154_().f_82481_ / 2.0D, vec3.f_82479_, vec3.f_82480_ + 0.05D, vec3.f_82481_);
                }
            }
        } else {
            super.m_7822_(eventId);
        }

    }

    /**
     * Base values: 0.35 for f_22279_, 15 for f_22276_, 32 for f_22277_ and 3 for f_22281_; the
     * m_7105_ override sets f_22276_ and f_22281_ again whenever it runs.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.35F).m_22268_(Attributes.f_22276_, 15.0D).m_22268_(Attributes.f_22277_, 32.0D).m_22268_(Attributes.f_22281_, 3.0D);
    }

    /**
     * The child takes this fox's type or the partner's with equal odds; the partner is cast to
     * PhantomFox, which m_7848_ guarantees. When m_142504_() is non-null the child copies it and
     * runs m_7105_(true), giving f_22276_ 24 and health 20.
     */
    public PhantomFox getBreedOffspring(ServerLevel level, AgeableMob partner) {
        PhantomFox fox = Registrations.PHANTOM_FOX.get().m_20615_(level);
        fox.setFoxType(this.f_19796_.nextBoolean() ? this.getFoxType() : ((PhantomFox)partner).getFoxType());
        UUID uuid = this.m_142504_();
        if (uuid != null) {
            fox.m_21816_(uuid);
            fox.m_7105_(true);
        }

        return fox;
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        boolean spawnAsBaby = false;
        Biome biome = level.m_46857_(this.m_142538_());
        // The type is chosen by comparing the biome's registry name as a string with the
        // PHANTOMFOX_BIOME_2 config value: an exact match gives SNOW, anything else RED.
        if (biome.getRegistryName().toString().equals(WeirdMobsModConfig.PHANTOMFOX_BIOME_2.get())) {
            this.setFoxType(PhantomFox.Type.SNOW);
        } else {
            this.setFoxType(PhantomFox.Type.RED);
        }

        if (spawnAsBaby) {
            this.m_146762_(-24000);
        }

        // setTargetGoals runs only on a ServerLevel and only after the type is set, because the
        // type decides the goal priorities.
        if (level instanceof ServerLevel) {
            this.setTargetGoals();
        }

        // The held-item roll in m_6851_ runs on every spawn through here, before super.
        this.m_6851_(difficulty);
        return super.m_6518_(level, difficulty, spawnType, groupData, tag);
    }

    /**
     * RED favours land prey and the Turtle goal at 4 with fish at 6; every other type, in practice
     * SNOW, swaps them. Callers must set the type first.
     */
    private void setTargetGoals() {
        if (this.getFoxType() == PhantomFox.Type.RED) {
            this.f_21346_.m_25352_(4, this.landTargetGoal);
            this.f_21346_.m_25352_(4, this.turtleEggTargetGoal);
            this.f_21346_.m_25352_(6, this.fishTargetGoal);
        } else {
            this.f_21346_.m_25352_(4, this.fishTargetGoal);
            this.f_21346_.m_25352_(6, this.landTargetGoal);
            this.f_21346_.m_25352_(6, this.turtleEggTargetGoal);
        }

    }

    /**
     * The eating sound plays only when the stack passes m_6898_; super handles the rest either
     * way.
     */
    protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
        if (this.m_6898_(stack)) {
            this.m_5496_(this.m_7866_(stack), 1.0F, 1.0F);
        }

        super.m_142075_(player, hand, stack);
    }

    /**
     * Babies scale the dimension's f_20378_ by 0.85; adults use a fixed 0.4 whatever the pose or
     * dimensions.
     */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return this.m_6162_() ? dimensions.f_20378_ * 0.85F : 0.4F;
    }

    public PhantomFox.Type getFoxType() {
        return PhantomFox.Type.byId(this.f_19804_.m_135370_(DATA_TYPE_ID));
    }

    private void setFoxType(PhantomFox.Type type) {
        this.f_19804_.m_135381_(DATA_TYPE_ID, type.getId());
    }

    /**
     * Always returns two entries in slot order, with null for an empty slot; the save code skips
     * nulls and trusts compares against both.
     */
    List<UUID> getTrustedUUIDs() {
        List<UUID> list = Lists.newArrayList();
        list.add(this.f_19804_.m_135370_(DATA_TRUSTED_ID_0).orElse(null));
        list.add(this.f_19804_.m_135370_(DATA_TRUSTED_ID_1).orElse(null));
        return list;
    }

    /**
     * No duplicate check: slot 0 is filled first, and every later call overwrites slot 1. Adding
     * A, B, C in turn leaves [A, C]; adding the same id twice fills both slots with it.
     */
    void addTrustedUUID(@Nullable UUID uuid) {
        if (this.f_19804_.m_135370_(DATA_TRUSTED_ID_0).isPresent()) {
            this.f_19804_.m_135381_(DATA_TRUSTED_ID_1, Optional.ofNullable(uuid));
        } else {
            this.f_19804_.m_135381_(DATA_TRUSTED_ID_0, Optional.ofNullable(uuid));
        }

    }

    /**
     * Only non-null trusted ids are written. Of the flags, only sleeping, sitting and crouching
     * are saved; interested, pouncing, faceplanted and defending are not.
     */
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        List<UUID> list = this.getTrustedUUIDs();
        ListTag listtag = new ListTag();

        for(UUID uuid : list) {
            if (uuid != null) {
                listtag.add(NbtUtils.m_129226_(uuid));
            }
        }

        tag.m_128365_("Trusted", listtag);
        tag.m_128379_("Sleeping", this.m_5803_());
        // The type is stored by name, so m_7378_ restores it through byName, where an unknown name
        // becomes RED.
        tag.m_128359_("Type", this.getFoxType().getName());
        tag.m_128379_("Sitting", this.isSitting());
        tag.m_128379_("Crouching", this.m_6047_());
        this.m_21678_(tag);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // 11 is the int array tag type used for UUIDs
        ListTag listtag = tag.m_128437_("Trusted", 11);

        // Replaying through addTrustedUUID keeps the saved order, since the first id lands in slot
        // 0 and the second in slot 1.
        for(int i = 0; i < listtag.size(); ++i) {
            this.addTrustedUUID(NbtUtils.m_129233_(listtag.get(i)));
        }

        this.setSleeping(tag.m_128471_("Sleeping"));
        this.setFoxType(PhantomFox.Type.byName(tag.m_128461_("Type")));
        this.setSitting(tag.m_128471_("Sitting"));
        this.setIsCrouching(tag.m_128471_("Crouching"));
        // Re-attaches the prey goals for the restored type; this must follow setFoxType.
        if (this.f_19853_ instanceof ServerLevel) {
            this.setTargetGoals();
        }

        this.m_147285_(this.f_19853_, tag);
    }

    /**
     * Runs super first, then sets f_22276_ to 24 and health to 20 when true, or f_22276_ back to
     * 15 when false; f_22281_ becomes 5 in both cases.
     */
    public void m_7105_(boolean tame) {
        super.m_7105_(tame);
        if (tame) {
            this.m_21051_(Attributes.f_22276_).m_22100_(24.0D);
            this.m_21153_(20.0F);
        } else {
            this.m_21051_(Attributes.f_22276_).m_22100_(15.0D);
        }

        this.m_21051_(Attributes.f_22281_).m_22100_(5.0D);
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        if (this.f_19853_.f_46443_) {
            // On the client the result is CONSUME if m_21830_(player) or m_21824_() holds, or if
            // one of the three listed items is held while both m_21824_() and m_21660_() are
            // false; otherwise PASS.
            boolean canInteract = this.m_21830_(player) || this.m_21824_() || (itemstack.m_150930_(Items.f_42500_) || itemstack.m_150930_(Items.f_42581_) || itemstack.m_150930_(Items.f_42582_)) && !this.m_21824_() && !this.m_21660_();
            return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            if (this.m_21824_()) {
                // Feeding heals only when the food passes m_6898_ and health is below m_21233_();
                // the stack shrinks by one unless the player's f_35937_ ability is set, and
                // healing equals the food's m_38744_() value.
                if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }

                    this.m_5634_(item.m_41473_().m_38744_());
                    this.m_146859_(GameEvent.f_157771_, this.m_146901_());
                    return InteractionResult.SUCCESS;
                }

                // Dye items skip the sit toggle and fall through to the final super call.
                if (!(item instanceof DyeItem)) {
                    InteractionResult interactionresult = super.m_6071_(player, hand);
                    // The super result is returned as is when it m_19077_() on an adult, or when
                    // m_21830_(player) is false; only otherwise does the interaction toggle
                    // sitting.
                    if (interactionresult.m_19077_() && !this.m_6162_() || !this.m_21830_(player)) {
                        return interactionresult;
                    }

                    // Toggling sets both m_21839_ and the sitting flag from the same value, then
                    // stops jumping, navigation and targeting so the fox actually stays put.
                    this.m_21839_(!this.m_21827_());
                    this.setSitting(this.m_21827_());
                    this.f_20899_ = false;
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    return InteractionResult.SUCCESS;
                }
            } else if ((itemstack.m_150930_(Items.f_42500_) || itemstack.m_150930_(Items.f_42581_) || itemstack.m_150930_(Items.f_42582_)) && !this.m_21660_()) {
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                // Each accepted item has a 1-in-3 chance, and the Forge tame event must not cancel
                // it; success binds the player with m_21828_, adds them to the trusted slots, sits
                // the fox and sends event 7, while failure sends event 6.
                if (this.f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.m_21828_(player);
                    this.addTrustedUUID(player.m_142081_());
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    this.m_21839_(true);
                    this.setSitting(true);
                    this.f_19853_.m_7605_(this, (byte)7);
                } else {
                    this.f_19853_.m_7605_(this, (byte)6);
                }

                return InteractionResult.SUCCESS;
            }

            return super.m_6071_(player, hand);
        }
    }

    public boolean isSitting() {
        return this.getFlag(FLAG_SITTING);
    }

    public void setSitting(boolean sitting) {
        this.setFlag(FLAG_SITTING, sitting);
    }

    public boolean isFaceplanted() {
        return this.getFlag(FLAG_FACEPLANTED);
    }

    void setFaceplanted(boolean faceplanted) {
        this.setFlag(FLAG_FACEPLANTED, faceplanted);
    }

    boolean isDefending() {
        return this.getFlag(FLAG_DEFENDING);
    }

    void setDefending(boolean defending) {
        this.setFlag(FLAG_DEFENDING, defending);
    }

    public boolean m_5803_() {
        return this.getFlag(FLAG_SLEEPING);
    }

    void setSleeping(boolean sleeping) {
        this.setFlag(FLAG_SLEEPING, sleeping);
    }

    /**
     * Reads the whole byte, ORs or masks out one bit and writes it back: with 5 (sitting plus
     * crouching), clearing 4 leaves 1.
     */
    private void setFlag(int flag, boolean value) {
        if (value) {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(this.f_19804_.m_135370_(DATA_FLAGS_ID) | flag));
        } else {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(this.f_19804_.m_135370_(DATA_FLAGS_ID) & ~flag));
        }

    }

    /**
     * The byte widens to int with its sign, so a negative byte holding FLAG_DEFENDING still gives
     * a non-zero result: -128 & 128 is 128.
     */
    private boolean getFlag(int flag) {
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & flag) != 0;
    }

    /**
     * Accepts a stack only into an empty slot, and only when that slot is the main hand and super
     * agrees.
     */
    public boolean m_7066_(ItemStack stack) {
        EquipmentSlot equipmentslot = Mob.m_147233_(stack);
        if (!this.m_6844_(equipmentslot).m_41619_()) {
            return false;
        } else {
            return equipmentslot == EquipmentSlot.MAINHAND && super.m_7066_(stack);
        }
    }

    /**
     * An item can be taken when the hand is empty, or to swap a non-food held item for a food one,
     * but not while ticksSinceEaten is 0.
     */
    public boolean m_7252_(ItemStack stack) {
        Item item = stack.m_41720_();
        ItemStack itemstack = this.m_6844_(EquipmentSlot.MAINHAND);
        return itemstack.m_41619_() || this.ticksSinceEaten > 0 && item.m_41472_() && !itemstack.m_41720_().m_41472_();
    }

    private void spitOutItem(ItemStack stack) {
        if (!stack.m_41619_() && !this.f_19853_.f_46443_) {
            // The item spawns one view vector ahead of the fox and one block up, with m_32010_(40)
            // and the fox's own UUID passed to m_32052_; nothing happens for an empty stack or on
            // the client.
            ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_() + this.m_20154_().f_82479_, this.m_20186_() + 1.0D, this.m_20189_() + this.m_20154_().f_82481_, stack);
            itementity.m_32010_(40);
            itementity.m_32052_(this.m_142081_());
            this.m_5496_(SoundEvents.f_11952_, 1.0F, 1.0F);
            this.f_19853_.m_7967_(itementity);
        }
    }

    /**
     * Drops at the fox's feet with none of spitOutItem's settings; m_7581_ uses it for the
     * overflow of a picked-up stack.
     */
    private void dropItemStack(ItemStack stack) {
        ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), stack);
        this.f_19853_.m_7967_(itementity);
    }

    protected void m_7581_(ItemEntity itemEntity) {
        ItemStack itemstack = itemEntity.m_32055_();
        if (this.m_7252_(itemstack)) {
            // The overflow is split off first so the hand receives exactly one: picking up 5 drops
            // a separate stack of 4, spits out the held item, then equips the last one.
            int count = itemstack.m_41613_();
            if (count > 1) {
                this.dropItemStack(itemstack.m_41620_(count - 1));
            }

            this.spitOutItem(this.m_6844_(EquipmentSlot.MAINHAND));
            this.m_21053_(itemEntity);
            this.m_8061_(EquipmentSlot.MAINHAND, itemstack.m_41620_(1));
            // Sets the main-hand entry of f_21347_ to 2.0 after equipping the new item.
            this.f_21347_[EquipmentSlot.MAINHAND.m_20749_()] = 2.0F;
            this.m_7938_(itemEntity, itemstack.m_41613_());
            itemEntity.m_146870_();
            // A fresh item restarts the 600-tick wait before m_8107_ will eat it.
            this.ticksSinceEaten = 0;
        }

    }

    public void m_8119_() {
        super.m_8119_();
        if (this.m_6142_()) {
            boolean inWater = this.m_20069_();
            // Water, having a target or m_46470_() each wake the fox, and water or sleeping also
            // make it stand up.
            if (inWater || this.m_5448_() != null || this.f_19853_.m_46470_()) {
                this.wakeUp();
            }

            if (inWater || this.m_5803_()) {
                this.setSitting(false);
            }

            // A faceplanted fox has a 20% chance per tick of the effect, which takes the state id
            // of the block at its position.
            if (this.isFaceplanted() && this.f_19853_.f_46441_.nextFloat() < 0.2F) {
                BlockPos blockpos = this.m_142538_();
                BlockState blockstate = this.f_19853_.m_8055_(blockpos);
                // block break effect of the block the fox is stuck in
                this.f_19853_.m_46796_(2001, blockpos, Block.m_49956_(blockstate));
            }
        }

        this.interestedAngleO = this.interestedAngle;
        if (this.isInterested()) {
            // Each tick closes 40% of the gap to the goal: from 0 toward 1 the values run 0.4,
            // 0.64, 0.784 and so on.
            this.interestedAngle += (1.0F - this.interestedAngle) * 0.4F;
        } else {
            this.interestedAngle += (0.0F - this.interestedAngle) * 0.4F;
        }

        this.crouchAmountO = this.crouchAmount;
        if (this.m_6047_()) {
            // The cap makes crouchAmount land on exactly 3.0 after about 15 ticks, which
            // isFullyCrouched needs for its equality test; leaving the crouch drops it straight to
            // 0 rather than easing down.
            this.crouchAmount += 0.2F;
            if (this.crouchAmount > 3.0F) {
                this.crouchAmount = 3.0F;
            }
        } else {
            this.crouchAmount = 0.0F;
        }

    }

    /**
     * Food counts only when the item passes m_41472_() and its m_41473_() passes m_38746_(); this
     * test gates healing in m_6071_ and the sound in m_142075_.
     */
    public boolean m_6898_(ItemStack stack) {
        Item item = stack.m_41720_();
        return item.m_41472_() && item.m_41473_().m_38746_();
    }

    /**
     * The child trusts the player passed in, through the same slot rule as addTrustedUUID.
     */
    protected void m_5502_(Player player, Mob child) {
        ((PhantomFox)child).addTrustedUUID(player.m_142081_());
    }

    public boolean isPouncing() {
        return this.getFlag(FLAG_POUNCING);
    }

    public void setIsPouncing(boolean pouncing) {
        this.setFlag(FLAG_POUNCING, pouncing);
    }

    public boolean isJumping() {
        return this.f_20899_;
    }

    /**
     * Exact equality works only because m_8119_ clamps crouchAmount to 3.0; FoxPounceGoal cannot
     * start below it.
     */
    public boolean isFullyCrouched() {
        return this.crouchAmount == 3.0F;
    }

    public void setIsCrouching(boolean crouching) {
        this.setFlag(FLAG_CROUCHING, crouching);
    }

    public boolean m_6047_() {
        return this.getFlag(FLAG_CROUCHING);
    }

    public void setIsInterested(boolean interested) {
        this.setFlag(FLAG_INTERESTED, interested);
    }

    public boolean isInterested() {
        return this.getFlag(FLAG_INTERESTED);
    }

    /**
     * Interpolates the eased angle and scales it by 0.11 times pi, so a fully interested head
     * rolls about 0.3456 radians.
     */
    public float getHeadRollAngle(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.interestedAngleO, this.interestedAngle) * 0.11F * 3.1415927F;
    }

    /**
     * Interpolated between ticks; the result lies in 0 to 3.
     */
    public float getCrouchAmount(float partialTicks) {
        return Mth.m_14179_(partialTicks, this.crouchAmountO, this.crouchAmount);
    }

    /**
     * Clearing the target with null also ends defending, so the faceplant, interaction and sit
     * paths that pass null all stop the defence.
     */
    public void m_6710_(@Nullable LivingEntity target) {
        if (this.isDefending() && target == null) {
            this.setDefending(false);
        }

        super.m_6710_(target);
    }

    /**
     * Subtracts 5 before scaling, so distance 7 with multiplier 1 gives 2, and a distance of 5 or
     * less gives 0 or less.
     */
    protected int m_5639_(float distance, float multiplier) {
        return Mth.m_14167_((distance - 5.0F) * multiplier);
    }

    /**
     * Clears only the sleeping flag; clearStates is the wider reset.
     */
    void wakeUp() {
        this.setSleeping(false);
    }

    /**
     * Resets six flags but leaves pouncing, which only FoxPounceGoal sets and clears.
     */
    void clearStates() {
        this.setIsInterested(false);
        this.setIsCrouching(false);
        this.setSitting(false);
        this.setSleeping(false);
        this.setDefending(false);
        this.setFaceplanted(false);
    }

    /**
     * FoxMoveControl and FoxSearchForItemsGoal both rely on this, so sleeping, sitting or being
     * faceplanted halts movement.
     */
    boolean canMove() {
        return !this.m_5803_() && !this.isSitting() && !this.isFaceplanted();
    }

    /**
     * Mating needs both animals to be PhantomFox with m_21824_() true, the other without
     * m_21825_(), and both passing m_27593_(); getBreedOffspring relies on the PhantomFox check
     * for its cast.
     */
    public boolean m_7848_(Animal other) {
        if (other == this) {
            return false;
        } else if (!this.m_21824_()) {
            return false;
        } else if (!(other instanceof PhantomFox)) {
            return false;
        } else {
            PhantomFox fox = (PhantomFox)other;
            if (!fox.m_21824_()) {
                return false;
            } else if (fox.m_21825_()) {
                return false;
            } else {
                return this.m_27593_() && fox.m_27593_();
            }
        }
    }

    /**
     * Creepers and Ghasts are always refused. Another PhantomFox is allowed unless it is m_21824_
     * with the same m_142480_ owner, a player only when the owner player's m_7099_ check allows
     * it, and a TamableAnimal only when not m_21824_.
     */
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        if (!(target instanceof Creeper) && !(target instanceof Ghast)) {
            if (target instanceof PhantomFox) {
                PhantomFox fox = (PhantomFox)target;
                return !fox.m_21824_() || fox.m_142480_() != owner;
            } else if (target instanceof Player && owner instanceof Player && !((Player)owner).m_7099_((Player)target)) {
                return false;
            } else if (target instanceof AbstractHorse && ((AbstractHorse)target).m_30614_()) {
                return false;
            } else {
                return !(target instanceof TamableAnimal) || !((TamableAnimal)target).m_21824_();
            }
        } else {
            return false;
        }
    }

    /**
     * m_7515_ is random, so its result is taken once here; only the f_11949_ sound is played
     * directly, at volume 2, and every other sound goes through super.
     */
    public void m_8032_() {
        SoundEvent soundevent = this.m_7515_();
        if (soundevent == SoundEvents.f_11949_) {
            this.m_5496_(soundevent, 2.0F, this.m_6100_());
        } else {
            super.m_8032_();
        }

    }

    /**
     * Sleeping always gives the sleep sound. Otherwise, when m_46461_() is false, a 10% roll
     * checks a 16-block box for players passing f_20408_ and picks f_11949_ only if none are
     * found; every other case gives f_11944_.
     */
    @Nullable
    protected SoundEvent m_7515_() {
        if (this.m_5803_()) {
            return SoundEvents.f_11950_;
        } else if (!this.f_19853_.m_46461_() && this.f_19796_.nextFloat() < 0.1F) {
            List<Player> list = this.f_19853_.m_6443_(Player.class, this.m_142469_().m_82377_(16.0D, 16.0D, 16.0D), EntitySelector.f_20408_);
            if (list.isEmpty()) {
                return SoundEvents.f_11949_;
            }
        }

        return SoundEvents.f_11944_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11948_;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11946_;
    }

    /**
     * Compares against both slots from getTrustedUUIDs, nulls included.
     */
    boolean trusts(UUID uuid) {
        return this.getTrustedUUIDs().contains(uuid);
    }

    /**
     * Drops the held stack and empties the hand before super runs.
     */
    protected void m_6668_(DamageSource source) {
        ItemStack itemstack = this.m_6844_(EquipmentSlot.MAINHAND);
        if (!itemstack.m_41619_()) {
            m_19983_(itemstack);
            this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        }

        super.m_6668_(source);
    }

    /**
     * Walks six points along the horizontal line from the fox toward the target, at fractions 0,
     * 1/6 up to 5/6, and tests the blocks 1 to 3 above the fox's y at each; it returns false at
     * the first one whose material fails m_76336_().
     */
    public static boolean isPathClear(PhantomFox fox, LivingEntity target) {
        double dz = target.m_20189_() - fox.m_20189_();
        double dx = target.m_20185_() - fox.m_20185_();
        double slope = dz / dx;
        int i = 6;

        for(int j = 0; j < 6; ++j) {
            // For dz = 3 and dx = 6 the slope is 0.5, so at j = 2 offsetZ is 3 times 2/6 = 1 and
            // offsetX is 1 / 0.5 = 2. When dz is 0 the slope is 0, so only x is stepped.
            double offsetZ = slope == 0.0D ? 0.0D : dz * ((float)j / 6.0F);
            double offsetX = slope == 0.0D ? dx * ((float)j / 6.0F) : offsetZ / slope;

            for(int k = 1; k < 4; ++k) {
                if (!fox.f_19853_.m_8055_(new BlockPos(fox.m_20185_() + offsetX, fox.m_20186_() + k, fox.m_20189_() + offsetZ)).m_60767_().m_76336_()) {
                    return false;
                }
            }
        }

        return true;
    }

    public Vec3 m_7939_() {
        // The offset is 0.55 of m_20192_() upward and 0.4 of the fox's width forward.
        return new Vec3(0.0D, 0.55F * m_20192_(), this.m_20205_() * 0.4F);
    }

    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    public void m_7870_(int time) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, time);
    }

    /**
     * Picks a fresh value from PERSISTENT_ANGER_TIME each call and stores it in the synced
     * counter.
     */
    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_142270_(this.f_19796_));
    }

    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }

    /**
     * FoxBreedGoal reaches getBreedOffspring through this method.
     */
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        return this.getBreedOffspring(level, mob);
    }

    /**
     * Chooses as target whoever last hurt a trusted entity, with the search interval fixed at 10
     * by the constructor.
     */
    class DefendTrustedTargetGoal extends NearestAttackableTargetGoal<LivingEntity> {
        /**
         * Set from m_142581_() of the trusted entity found in m_8036_ and used as the target in
         * m_8056_.
         */
        @Nullable
        private LivingEntity trustedLastHurtBy;
        private LivingEntity trustedLastHurt;
        /**
         * Holds the last m_21213_() value already acted on; m_8036_ refuses while the value is
         * unchanged, so one hurt event starts at most one defence.
         */
        private int timestamp;

        public DefendTrustedTargetGoal(Class<LivingEntity> targetType, boolean mustSee, @Nullable boolean mustReach, Predicate<LivingEntity> selector) {
            super(PhantomFox.this, targetType, 10, mustSee, mustReach, selector);
        }

        public boolean m_8036_() {
            // With f_26049_ at 10, only about 1 in 10 calls go on to the trusted check.
            if (this.f_26049_ > 0 && this.f_26135_.m_21187_().nextInt(this.f_26049_) != 0) {
                return false;
            } else {
                // The first trusted id that resolves to a living entity on a ServerLevel decides
                // the result at once, so slot 1 is consulted only when slot 0 is empty or does not
                // resolve.
                for(UUID uuid : PhantomFox.this.getTrustedUUIDs()) {
                    if (uuid != null && PhantomFox.this.f_19853_ instanceof ServerLevel) {
                        Entity entity = ((ServerLevel)PhantomFox.this.f_19853_).m_8791_(uuid);
                        if (entity instanceof LivingEntity) {
                            LivingEntity livingentity = (LivingEntity)entity;
                            this.trustedLastHurt = livingentity;
                            this.trustedLastHurtBy = livingentity.m_142581_();
                            int i = livingentity.m_21213_();
                            return i != this.timestamp && this.m_26150_(this.trustedLastHurtBy, this.f_26051_);
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Sets the target and f_26050_ to the attacker, records the timestamp, then plays the
         * defend sound, sets defending and wakes the fox before super runs.
         */
        public void m_8056_() {
            this.m_26070_(this.trustedLastHurtBy);
            this.f_26050_ = this.trustedLastHurtBy;
            if (this.trustedLastHurt != null) {
                this.timestamp = this.trustedLastHurt.m_21213_();
            }

            PhantomFox.this.m_5496_(SoundEvents.f_11943_, 1.0F, 1.0F);
            PhantomFox.this.setDefending(true);
            PhantomFox.this.wakeUp();
            super.m_8056_();
        }
    }

    /**
     * Keeps the fox stuck for 40 ticks after a failed pounce, declaring the LOOK, JUMP and MOVE
     * flags.
     */
    class FaceplantGoal extends Goal {
        int countdown;

        public FaceplantGoal() {
            this.m_7021_(EnumSet.of(Flag.LOOK, Flag.JUMP, Flag.MOVE));
        }

        public boolean m_8036_() {
            return PhantomFox.this.isFaceplanted();
        }

        /**
         * Stops when the flag clears or the 40-tick countdown runs out, whichever comes first.
         */
        public boolean m_8045_() {
            return this.m_8036_() && this.countdown > 0;
        }

        public void m_8056_() {
            this.countdown = 40;
        }

        /**
         * Clears the faceplanted flag on stop, so the fox is freed however the goal ends.
         */
        public void m_8041_() {
            PhantomFox.this.setFaceplanted(false);
        }

        public void m_8037_() {
            --this.countdown;
        }
    }

    /**
     * Decides what keeps a fox alert: checks run in order, so a Monster always counts, while a
     * trusted entity counts only when no earlier rule has already decided.
     */
    public class FoxAlertableEntitiesSelector implements Predicate<LivingEntity> {

        public boolean test(LivingEntity entity) {
            if (entity instanceof PhantomFox) {
                return false;
            } else if (!(entity instanceof Chicken) && !(entity instanceof Rabbit) && !(entity instanceof Monster)) {
                // A TamableAnimal counts only when m_21824_() is false, and this check runs before
                // the trust check.
                if (entity instanceof TamableAnimal) {
                    return !((TamableAnimal)entity).m_21824_();
                } else if (entity instanceof Player && (entity.m_5833_() || ((Player)entity).m_7500_())) {
                    return false;
                } else if (PhantomFox.this.trusts(entity.m_142081_())) {
                    return false;
                } else {
                    // Anyone left counts unless m_5803_() or m_20163_() holds.
                    return !entity.m_5803_() && !entity.m_20163_();
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Shared base for PerchAndSearchGoal and SleepGoal, giving them the shelter check and a
     * 12-block alert scan.
     */
    abstract class FoxBehaviorGoal extends Goal {
        private final TargetingConditions alertableTargeting;

        private FoxBehaviorGoal() {
            // Targeting range 12 with FoxAlertableEntitiesSelector as the filter.
            this.alertableTargeting = TargetingConditions.m_148352_().m_26883_(12.0D).m_148355_().m_26888_(new PhantomFox.FoxAlertableEntitiesSelector());
        }

        protected boolean hasShelter() {
            // Samples the block at the fox's x and z, taking y from the bounding box's f_82292_;
            // shelter means m_45527_ is false and m_21692_ is at least 0.
            BlockPos blockpos = new BlockPos(PhantomFox.this.m_20185_(), PhantomFox.this.m_142469_().f_82292_, PhantomFox.this.m_20189_());
            return !PhantomFox.this.f_19853_.m_45527_(blockpos) && PhantomFox.this.m_21692_(blockpos) >= 0.0F;
        }

        protected boolean alertable() {
            // Searches a box inflated by 12, 6 and 12; any living entity passing the targeting
            // conditions makes the fox alert.
            return !PhantomFox.this.f_19853_.m_45971_(LivingEntity.class, this.alertableTargeting, PhantomFox.this, PhantomFox.this.m_142469_().m_82377_(12.0D, 6.0D, 12.0D)).isEmpty();
        }
    }

    class FoxBreedGoal extends net.minecraft.world.entity.ai.goal.BreedGoal {
        public FoxBreedGoal(double speedModifier) {
            super(PhantomFox.this, speedModifier);
        }

        /**
         * Clears the flags of both parents before super runs.
         */
        public void m_8056_() {
            ((PhantomFox)this.f_25113_).clearStates();
            ((PhantomFox)this.f_25115_).clearStates();
            super.m_8056_();
        }

        protected void m_8026_() {
           ServerLevel serverlevel = (ServerLevel)this.f_25114_;

            PhantomFox fox = (PhantomFox)this.f_25113_.m_142606_(serverlevel, this.f_25115_);
            BabyEntitySpawnEvent event = new BabyEntitySpawnEvent(this.f_25113_, this.f_25115_, fox);
            // The event may swap the child, so the fox is re-read from it; when the event is
            // cancelled both parents still get m_146762_(6000) and m_27594_(), and no child is
            // added.
            boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
            fox = (PhantomFox)event.getChild();
            if (cancelled) {
                //Reset the "inLove" state for the animals
                this.f_25113_.m_146762_(6000);
                this.f_25115_.m_146762_(6000);
                this.f_25113_.m_27594_();
                this.f_25115_.m_27594_();
                return;
            }
            // A null child after the event leaves the parents untouched and spawns nothing.
            if (fox != null) {
                ServerPlayer firstBreeder = this.f_25113_.m_27592_();
                ServerPlayer secondBreeder = this.f_25115_.m_27592_();
                // Credit goes to the first parent's breeder, or to the second's when the first is
                // null; the child trusts every distinct non-null breeder, so one player breeding
                // both parents fills a single slot.
                ServerPlayer creditedPlayer = firstBreeder;
                if (firstBreeder != null) {
                    fox.addTrustedUUID(firstBreeder.m_142081_());
                } else {
                    creditedPlayer = secondBreeder;
                }

                if (secondBreeder != null && firstBreeder != secondBreeder) {
                    fox.addTrustedUUID(secondBreeder.m_142081_());
                }

                if (creditedPlayer != null) {
                    creditedPlayer.m_36220_(Stats.f_12937_);
                    CriteriaTriggers.f_10581_.m_147278_(creditedPlayer, this.f_25113_, this.f_25115_, fox);
                }

                // Parents get 6000 and the child -24000; the child is then placed at the first
                // parent's position, added to the level, and event 18 is sent for the first
                // parent.
                this.f_25113_.m_146762_(6000);
                this.f_25115_.m_146762_(6000);
                this.f_25113_.m_27594_();
                this.f_25115_.m_27594_();
                fox.m_146762_(-24000);
                fox.m_7678_(this.f_25113_.m_20185_(), this.f_25113_.m_20186_(), this.f_25113_.m_20189_(), 0.0F, 0.0F);
                serverlevel.m_47205_(fox);
                this.f_25114_.m_7605_(this.f_25113_, (byte)18);
                if (this.f_25114_.m_46469_().m_46207_(GameRules.f_46135_)) {
                    // When the f_46135_ game rule is on, the orb is worth nextInt(7) + 1, so 1 to
                    // 7.
                    this.f_25114_.m_7967_(new ExperienceOrb(this.f_25114_, this.f_25113_.m_20185_(), this.f_25113_.m_20186_(), this.f_25113_.m_20189_(), this.f_25113_.m_21187_().nextInt(7) + 1));
                }

            }
        }
    }

    /**
     * Walks to a ripe berry block, waits 40 ticks beside it, then harvests it if mob griefing
     * allows.
     */
    public class FoxEatBerriesGoal extends MoveToBlockGoal {
        private static final int WAIT_TICKS = 40;
        protected int ticksWaited;

        public FoxEatBerriesGoal(double speedModifier, int searchRange, int verticalSearchRange) {
            super(PhantomFox.this, speedModifier, searchRange, verticalSearchRange);
        }

        /**
         * Returns a fixed 2.0 in place of the base value.
         */
        public double m_8052_() {
            return 2.0D;
        }

        public boolean m_8064_() {
            // True only on ticks where f_25601_ is a multiple of 100.
            return this.f_25601_ % 100 == 0;
        }

        protected boolean m_6465_(LevelReader level, BlockPos pos) {
            BlockState blockstate = level.m_8055_(pos);
            // A block qualifies when it is f_50685_ with the SweetBerryBushBlock age property at 2
            // or more, or when it passes CaveVines.m_152951_.
            return blockstate.m_60713_(Blocks.f_50685_) && blockstate.m_61143_(SweetBerryBushBlock.f_57244_) >= 2 || CaveVines.m_152951_(blockstate);
        }

        public void m_8037_() {
            if (this.m_25625_()) {
                // ticksWaited is reset only in m_8056_, so once it reaches 40 onReachedTarget
                // repeats on every tick the fox stays at the target.
                if (this.ticksWaited >= WAIT_TICKS) {
                    this.onReachedTarget();
                } else {
                    ++this.ticksWaited;
                }
            } else if (!this.m_25625_() && PhantomFox.this.f_19796_.nextFloat() < 0.05F) {
                PhantomFox.this.m_5496_(SoundEvents.f_11951_, 1.0F, 1.0F);
            }

            super.m_8037_();
        }

        protected void onReachedTarget() {
            // Harvesting needs Forge's mob-griefing event to allow it; otherwise the fox waits and
            // nothing changes.
            if(ForgeEventFactory.getMobGriefingEvent(PhantomFox.this.f_19853_, PhantomFox.this))
            {
                BlockState blockstate = PhantomFox.this.f_19853_.m_8055_(this.f_25602_);
                if (blockstate.m_60713_(Blocks.f_50685_)) {
                    this.pickSweetBerries(blockstate);
                } else if (CaveVines.m_152951_(blockstate)) {
                    this.pickGlowBerry(blockstate);
                }

            }
        }

        private void pickGlowBerry(BlockState state) {
            CaveVines.m_152953_(state, PhantomFox.this.f_19853_, this.f_25602_);
        }

        private void pickSweetBerries(BlockState state) {
            // The age read here decides the yield; the bush is then reset through m_7731_ with age
            // 1 and flag 2.
            int age = state.m_61143_(SweetBerryBushBlock.f_57244_);
            state.m_61124_(SweetBerryBushBlock.f_57244_, 1);
            // Age 2 yields 1 or 2 berries and age 3 yields 2 or 3; with age 3, a roll of 1 and an
            // empty hand, one berry goes to the hand and two are dropped.
            int count = 1 + PhantomFox.this.f_19853_.f_46441_.nextInt(2) + (age == 3 ? 1 : 0);
            ItemStack itemstack = PhantomFox.this.m_6844_(EquipmentSlot.MAINHAND);
            if (itemstack.m_41619_()) {
                PhantomFox.this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42780_));
                --count;
            }

            if (count > 0) {
                Block.m_49840_(PhantomFox.this.f_19853_, this.f_25602_, new ItemStack(Items.f_42780_, count));
            }

            PhantomFox.this.m_5496_(SoundEvents.f_12457_, 1.0F, 1.0F);
            PhantomFox.this.f_19853_.m_7731_(this.f_25602_, state.m_61124_(SweetBerryBushBlock.f_57244_, 1), 2);
        }

        public boolean m_8036_() {
            // Never starts while sleeping, whatever the base check would say.
            return !PhantomFox.this.m_5803_() && super.m_8036_();
        }

        public void m_8056_() {
            // Resets the wait and stands the fox up so it can walk to the bush.
            this.ticksWaited = 0;
            PhantomFox.this.setSitting(false);
            super.m_8056_();
        }
    }

    /**
     * Keeps the fox afloat and clears every state flag when it starts.
     */
    class FoxFloatGoal extends FloatGoal {
        public FoxFloatGoal() {
            super(PhantomFox.this);
        }

        public void m_8056_() {
            super.m_8056_();
            PhantomFox.this.clearStates();
        }

        public boolean m_8036_() {
            // Starts when in water with the fluid height for the f_13131_ tag above 0.25, or when
            // m_20077_() holds.
            return PhantomFox.this.m_20069_() && PhantomFox.this.m_20120_(FluidTags.f_13131_) > 0.25D || PhantomFox.this.m_20077_();
        }
    }

    /**
     * Keeps a reference to the fox so the start and run checks can read its defending flag.
     */
    class FoxFollowParentGoal extends FollowParentGoal {
        private final PhantomFox fox;

        public FoxFollowParentGoal(PhantomFox fox, double speedModifier) {
            super(fox, speedModifier);
            this.fox = fox;
        }

        /**
         * Start and continuation both stop while defending, so the defence goal is not pulled back
         * toward a parent.
         */
        public boolean m_8036_() {
            return !this.fox.isDefending() && super.m_8036_();
        }

        public boolean m_8045_() {
            return !this.fox.isDefending() && super.m_8045_();
        }

        public void m_8056_() {
            this.fox.clearStates();
            super.m_8056_();
        }
    }

    /**
     * Carries a Type; super receives false.
     */
    public static class FoxGroupData extends AgeableMob.AgeableMobGroupData {
        public final PhantomFox.Type type;

        public FoxGroupData(PhantomFox.Type type) {
            super(false);
            this.type = type;
        }
    }

    class FoxLookAtPlayerGoal extends LookAtPlayerGoal {
        public FoxLookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
            super(mob, lookAtType, lookDistance);
        }

        /**
         * Both checks block while faceplanted or interested, so the head stays on prey during
         * stalking.
         */
        public boolean m_8036_() {
            return super.m_8036_() && !PhantomFox.this.isFaceplanted() && !PhantomFox.this.isInterested();
        }

        public boolean m_8045_() {
            return super.m_8045_() && !PhantomFox.this.isFaceplanted() && !PhantomFox.this.isInterested();
        }
    }

    public class FoxLookControl extends LookControl {
        public FoxLookControl() {
            super(PhantomFox.this);
        }

        /**
         * No head updates at all while sleeping.
         */
        public void m_8128_() {
            if (!PhantomFox.this.m_5803_()) {
                super.m_8128_();
            }

        }

        /**
         * Returns false while pouncing, crouching, interested or faceplanted.
         */
        protected boolean m_8106_() {
            return !PhantomFox.this.isPouncing() && !PhantomFox.this.m_6047_() && !PhantomFox.this.isInterested() && !PhantomFox.this.isFaceplanted();
        }
    }

    class FoxMeleeAttackGoal extends MeleeAttackGoal {
        public FoxMeleeAttackGoal(double speedModifier, boolean followEvenIfNotSeen) {
            super(PhantomFox.this, speedModifier, followEvenIfNotSeen);
        }

        protected void m_6739_(LivingEntity target, double distanceSqr) {
            // Hits only when the squared distance is within m_6639_'s value and m_25564_() passes,
            // then m_25563_() runs before the hit and the bite sound.
            double reach = this.m_6639_(target);
            if (distanceSqr <= reach && this.m_25564_()) {
                this.m_25563_();
                this.f_25540_.m_7327_(target);
                PhantomFox.this.m_5496_(SoundEvents.f_11945_, 1.0F, 1.0F);
            }

        }

        public void m_8056_() {
            PhantomFox.this.setIsInterested(false);
            super.m_8056_();
        }

        /**
         * Will not start while sitting, sleeping, crouching or faceplanted, so a crouched fox
         * attacks through FoxPounceGoal instead.
         */
        public boolean m_8036_() {
            return !PhantomFox.this.isSitting() && !PhantomFox.this.m_5803_() && !PhantomFox.this.m_6047_() && !PhantomFox.this.isFaceplanted() && super.m_8036_();
        }
    }

    class FoxMoveControl extends MoveControl {
        public FoxMoveControl() {
            super(PhantomFox.this);
        }

        /**
         * Body movement updates are skipped whenever canMove is false.
         */
        public void m_8126_() {
            if (PhantomFox.this.canMove()) {
                super.m_8126_();
            }

        }
    }

    class FoxPanicGoal extends PanicGoal {
        public FoxPanicGoal(double speedModifier) {
            super(PhantomFox.this, speedModifier);
        }

        /**
         * A defending fox does not panic.
         */
        public boolean m_8036_() {
            return !PhantomFox.this.isDefending() && super.m_8036_();
        }
    }

    public class FoxPounceGoal extends JumpGoal {
        public boolean m_8036_() {
            // Requires crouchAmount at exactly 3, a live target, and m_6374_() equal to m_6350_()
            // on the target.
            if (!PhantomFox.this.isFullyCrouched()) {
                return false;
            } else {
                LivingEntity livingentity = PhantomFox.this.m_5448_();
                if (livingentity != null && livingentity.m_6084_()) {
                    if (livingentity.m_6374_() != livingentity.m_6350_()) {
                        return false;
                    } else {
                        boolean pathClear = PhantomFox.isPathClear(PhantomFox.this, livingentity);
                        // A blocked line drops crouching and interest, which lets StalkPreyGoal
                        // start again, and hands the target to the navigation's m_6570_ with 0.
                        if (!pathClear) {
                            PhantomFox.this.m_21573_().m_6570_(livingentity, 0);
                            PhantomFox.this.setIsCrouching(false);
                            PhantomFox.this.setIsInterested(false);
                        }

                        return pathClear;
                    }
                } else {
                    return false;
                }
            }
        }

        public boolean m_8045_() {
            LivingEntity livingentity = PhantomFox.this.m_5448_();
            if (livingentity != null && livingentity.m_6084_()) {
                double verticalSpeed = PhantomFox.this.m_20184_().f_82480_;
                // Runs while the target lives and the fox is not faceplanted, unless it has
                // settled: squared vertical speed under 0.05, pitch under 15 degrees in magnitude
                // and f_19861_ all true.
                return (!(verticalSpeed * verticalSpeed < 0.05F) || !(Math.abs(PhantomFox.this.m_146909_()) < 15.0F) || !PhantomFox.this.f_19861_) && !PhantomFox.this.isFaceplanted();
            } else {
                return false;
            }
        }

        public boolean m_6767_() {
            return false;
        }

        /**
         * m_8036_ has just confirmed a live target, so the target is used here without a null
         * check.
         */
        public void m_8056_() {
            PhantomFox.this.m_6862_(true);
            PhantomFox.this.setIsPouncing(true);
            PhantomFox.this.setIsInterested(false);
            LivingEntity livingentity = PhantomFox.this.m_5448_();
            PhantomFox.this.m_21563_().m_24960_(livingentity, 60.0F, 30.0F);
            // The direction is normalised in 3D, but only its x and z are used, times 0.8, with a
            // fixed 0.9 added upward; for a target 3 east and 4 north at equal height the push is
            // (0.48, 0.9, -0.64).
            Vec3 vec3 = (new Vec3(livingentity.m_20185_() - PhantomFox.this.m_20185_(), livingentity.m_20186_() - PhantomFox.this.m_20186_(), livingentity.m_20189_() - PhantomFox.this.m_20189_())).m_82541_();
            PhantomFox.this.m_20256_(PhantomFox.this.m_20184_().m_82520_(vec3.f_82479_ * 0.8D, 0.9D, vec3.f_82481_ * 0.8D));
            PhantomFox.this.m_21573_().m_26573_();
        }

        public void m_8041_() {
            PhantomFox.this.setIsCrouching(false);
            // Zeroing both crouch values makes getCrouchAmount return 0 at once rather than
            // interpolating down from 3.
            PhantomFox.this.crouchAmount = 0.0F;
            PhantomFox.this.crouchAmountO = 0.0F;
            PhantomFox.this.setIsInterested(false);
            PhantomFox.this.setIsPouncing(false);
        }

        public void m_8037_() {
            LivingEntity livingentity = PhantomFox.this.m_5448_();
            if (livingentity != null) {
                PhantomFox.this.m_21563_().m_24960_(livingentity, 60.0F, 30.0F);
            }

            if (!PhantomFox.this.isFaceplanted()) {
                Vec3 vec3 = PhantomFox.this.m_20184_();
                // Nearly level flight, with squared vertical speed under 0.03, eases the pitch
                // toward 0 by 0.2 per tick through Mth.m_14201_.
                if (vec3.f_82480_ * vec3.f_82480_ < 0.03F && PhantomFox.this.m_146909_() != 0.0F) {
                    PhantomFox.this.m_146926_(Mth.m_14201_(PhantomFox.this.m_146909_(), 0.0F, 0.2F));
                } else {
                    double horizontalSpeed = vec3.m_165924_();
                    // Otherwise the pitch follows the flight path: with vertical speed -0.5 and
                    // horizontal speed 0.5, acos(0.707) gives 45 degrees, positive because the fox
                    // is falling; 57.2957763671875 converts radians to degrees.
                    double pitch = Math.signum(-vec3.f_82480_) * Math.acos(horizontalSpeed / vec3.m_82553_()) * 57.2957763671875D;
                    PhantomFox.this.m_146926_((float)pitch);
                }
            }

            // The hit lands once m_20270_ to the target is at most 2.
            if (livingentity != null && PhantomFox.this.m_20270_(livingentity) <= 2.0F) {
                PhantomFox.this.m_7327_(livingentity);
            } else if (PhantomFox.this.m_146909_() > 0.0F && PhantomFox.this.f_19861_ && (float)PhantomFox.this.m_20184_().f_82480_ != 0.0F && PhantomFox.this.f_19853_.m_8055_(PhantomFox.this.m_142538_()).m_60713_(Blocks.f_50125_)) {
              PhantomFox.this.m_146926_(60.0F);
              PhantomFox.this.m_6710_(null);
              PhantomFox.this.setFaceplanted(true);
            }

        }
    }

    /**
     * Only moves the fox toward loose items; m_7581_ does the actual pickup.
     */
    class FoxSearchForItemsGoal extends Goal {
        public FoxSearchForItemsGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        public boolean m_8036_() {
            // Starts only with an empty hand, no target, m_142581_() null, canMove true, a 1-in-10
            // roll, and at least one allowed item within 8 blocks.
            if (!PhantomFox.this.m_6844_(EquipmentSlot.MAINHAND).m_41619_()) {
                return false;
            } else if (PhantomFox.this.m_5448_() == null && PhantomFox.this.m_142581_() == null) {
                if (!PhantomFox.this.canMove()) {
                    return false;
                } else if (PhantomFox.this.m_21187_().nextInt(10) != 0) {
                    return false;
                } else {
                    List<ItemEntity> list = PhantomFox.this.f_19853_.m_6443_(ItemEntity.class, PhantomFox.this.m_142469_().m_82377_(8.0D, 8.0D, 8.0D), PhantomFox.ALLOWED_ITEMS);
                    return !list.isEmpty() && PhantomFox.this.m_6844_(EquipmentSlot.MAINHAND).m_41619_();
                }
            } else {
                return false;
            }
        }

        public void m_8037_() {
            List<ItemEntity> list = PhantomFox.this.f_19853_.m_6443_(ItemEntity.class, PhantomFox.this.m_142469_().m_82377_(8.0D, 8.0D, 8.0D), PhantomFox.ALLOWED_ITEMS);
            ItemStack itemstack = PhantomFox.this.m_6844_(EquipmentSlot.MAINHAND);
            if (itemstack.m_41619_() && !list.isEmpty()) {
                // Goes for list.get(0), the first item the query returns; there is no distance
                // sort here, and the path is only re-issued while the hand is empty.
                PhantomFox.this.m_21573_().m_5624_(list.get(0), 1.2F);
            }

        }

        public void m_8056_() {
            List<ItemEntity> list = PhantomFox.this.f_19853_.m_6443_(ItemEntity.class, PhantomFox.this.m_142469_().m_82377_(8.0D, 8.0D, 8.0D), PhantomFox.ALLOWED_ITEMS);
            if (!list.isEmpty()) {
                PhantomFox.this.m_21573_().m_5624_(list.get(0), 1.2F);
            }

        }
    }

    class FoxStrollThroughVillageGoal extends StrollThroughVillageGoal {
        public FoxStrollThroughVillageGoal(int unusedRange, int interval) {
            super(PhantomFox.this, interval);
        }

        /**
         * Clears every state flag before the stroll begins.
         */
        public void m_8056_() {
            PhantomFox.this.clearStates();
            super.m_8056_();
        }

        public boolean m_8036_() {
            return super.m_8036_() && this.canFoxMove();
        }

        public boolean m_8045_() {
            return super.m_8045_() && this.canFoxMove();
        }

        /**
         * Start and continuation both need the fox awake, not sitting, not defending and without a
         * target.
         */
        private boolean canFoxMove() {
            return !PhantomFox.this.m_5803_() && !PhantomFox.this.isSitting() && !PhantomFox.this.isDefending() && PhantomFox.this.m_5448_() == null;
        }
    }

    /**
     * Sits the fox and turns its head to a series of random directions for 2 to 4 looks of 80 to
     * 99 ticks each, so between 160 and 396 ticks in all.
     */
    class PerchAndSearchGoal extends PhantomFox.FoxBehaviorGoal {
        private double relX;
        private double relZ;
        private int lookTime;
        private int looksRemaining;

        public PerchAndSearchGoal() {
            super();
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        public boolean m_8036_() {
            // Has a 2% chance per check, and only when no one hurt it, it is awake, untargeted,
            // m_26571_() holds on its navigation, nothing alertable is near and it is neither
            // pouncing nor crouching.
            return PhantomFox.this.m_142581_() == null && PhantomFox.this.m_21187_().nextFloat() < 0.02F && !PhantomFox.this.m_5803_() && PhantomFox.this.m_5448_() == null && PhantomFox.this.m_21573_().m_26571_() && !this.alertable() && !PhantomFox.this.isPouncing() && !PhantomFox.this.m_6047_();
        }

        public boolean m_8045_() {
            return this.looksRemaining > 0;
        }

        public void m_8056_() {
            this.resetLook();
            this.looksRemaining = 2 + PhantomFox.this.m_21187_().nextInt(3);
            PhantomFox.this.setSitting(true);
            PhantomFox.this.m_21573_().m_26573_();
        }

        public void m_8041_() {
            PhantomFox.this.setSitting(false);
        }

        public void m_8037_() {
            // When lookTime runs out one look is used up and a new direction is picked; the goal
            // ends when none remain, and m_8041_ stands the fox up.
            --this.lookTime;
            if (this.lookTime <= 0) {
                --this.looksRemaining;
                this.resetLook();
            }

            // The look point is one block away on the unit circle, at the fox's eye height from
            // m_20188_().
            PhantomFox.this.m_21563_().m_24950_(PhantomFox.this.m_20185_() + this.relX, PhantomFox.this.m_20188_(), PhantomFox.this.m_20189_() + this.relZ, PhantomFox.this.m_8085_(), PhantomFox.this.m_8132_());
        }

        private void resetLook() {
            // A uniform angle over the full circle gives a horizontal unit offset, with lookTime
            // redrawn from 80 to 99.
            double angle = (Math.PI * 2D) * PhantomFox.this.m_21187_().nextDouble();
            this.relX = Math.cos(angle);
            this.relZ = Math.sin(angle);
            this.lookTime = 80 + PhantomFox.this.m_21187_().nextInt(20);
        }
    }

    class SeekShelterGoal extends FleeSunGoal {
        /**
         * Throttles the full check: once m_46470_() is false, 100 calls only count down, and the
         * 101st resets the counter and checks.
         */
        private int interval = 100;

        public SeekShelterGoal(double speedModifier) {
            super(PhantomFox.this, speedModifier);
        }

        public boolean m_8036_() {
            if (!PhantomFox.this.m_5803_() && this.f_25214_.m_5448_() == null) {
                if (PhantomFox.this.f_19853_.m_46470_()) {
                    return true;
                } else if (this.interval > 0) {
                    --this.interval;
                    return false;
                } else {
                    this.interval = 100;
                    BlockPos blockpos = this.f_25214_.m_142538_();
                    // Starts only in daytime under open sky where m_8802_ is false and m_25226_()
                    // succeeds.
                    return PhantomFox.this.f_19853_.m_46461_() && PhantomFox.this.f_19853_.m_45527_(blockpos) && !((ServerLevel)PhantomFox.this.f_19853_).m_8802_(blockpos) && this.m_25226_();
                }
            } else {
                return false;
            }
        }

        public void m_8056_() {
            // Clears every state flag before fleeing.
            PhantomFox.this.clearStates();
            super.m_8056_();
        }
    }

    /**
     * Puts the fox to sleep after a random delay of 0 to 139 checks, in daytime under shelter when
     * nothing alertable is near.
     */
    class SleepGoal extends PhantomFox.FoxBehaviorGoal {
        private static final int WAIT_TIME_BEFORE_SLEEP = 140;
        private int countdown;

        public SleepGoal() {
            super();
            // Each instance starts with a random delay, and m_8041_ draws a new one whenever sleep
            // ends.
            this.countdown = PhantomFox.this.f_19796_.nextInt(WAIT_TIME_BEFORE_SLEEP);
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        public boolean m_8036_() {
            // Needs all three movement inputs at zero, and also starts when the sleeping flag is
            // already set, for example restored by m_7378_.
            if (PhantomFox.this.f_20900_ == 0.0F && PhantomFox.this.f_20901_ == 0.0F && PhantomFox.this.f_20902_ == 0.0F) {
                return this.canSleep() || PhantomFox.this.m_5803_();
            } else {
                return false;
            }
        }

        public boolean m_8045_() {
            return this.canSleep();
        }

        private boolean canSleep() {
            // This check also counts the delay down, so the m_8036_ call uses up one tick of the
            // wait.
            if (this.countdown > 0) {
                --this.countdown;
                return false;
            } else {
                // Requires m_46461_(), shelter, nothing alertable nearby, and f_146808_ false.
                return PhantomFox.this.f_19853_.m_46461_() && this.hasShelter() && !this.alertable() && !PhantomFox.this.f_146808_;
            }
        }

        public void m_8041_() {
            this.countdown = PhantomFox.this.f_19796_.nextInt(WAIT_TIME_BEFORE_SLEEP);
            // Clears every state, sleep included, so a fox woken by this goal ending stands ready.
            PhantomFox.this.clearStates();
        }

        /**
         * Drops sitting, crouching and interest, sets m_6862_(false) and the sleeping flag, then
         * stops navigation and sets the move target to the fox's own position at speed 0.
         */
        public void m_8056_() {
            PhantomFox.this.setSitting(false);
            PhantomFox.this.setIsCrouching(false);
            PhantomFox.this.setIsInterested(false);
            PhantomFox.this.m_6862_(false);
            PhantomFox.this.setSleeping(true);
            PhantomFox.this.m_21573_().m_26573_();
            PhantomFox.this.m_21566_().m_6849_(PhantomFox.this.m_20185_(), PhantomFox.this.m_20186_(), PhantomFox.this.m_20189_(), 0.0D);
        }
    }

    /**
     * Closes in on a chicken or rabbit target until within 6 blocks, then crouches; the crouch
     * flag lets crouchAmount build in m_8119_ until FoxPounceGoal can start.
     */
    class StalkPreyGoal extends Goal {
        public StalkPreyGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        public boolean m_8036_() {
            if (PhantomFox.this.m_5803_()) {
                return false;
            } else {
                LivingEntity livingentity = PhantomFox.this.m_5448_();
                // Starts only beyond 6 blocks (squared distance over 36), awake, against a live
                // stalkable target, and while not crouching, interested or in the state isJumping
                // reports.
                return livingentity != null && livingentity.m_6084_() && PhantomFox.STALKABLE_PREY.test(livingentity) && PhantomFox.this.m_20280_(livingentity) > 36.0F && !PhantomFox.this.m_6047_() && !PhantomFox.this.isInterested() && !PhantomFox.this.f_20899_;
            }
        }

        public void m_8056_() {
            PhantomFox.this.setSitting(false);
            PhantomFox.this.setFaceplanted(false);
        }

        public void m_8041_() {
            LivingEntity livingentity = PhantomFox.this.m_5448_();
            // On stop, a clear line keeps the fox crouched and staring at the target, ready to
            // pounce; a blocked line undoes the crouch.
            if (livingentity != null && PhantomFox.isPathClear(PhantomFox.this, livingentity)) {
                PhantomFox.this.setIsInterested(true);
                PhantomFox.this.setIsCrouching(true);
                PhantomFox.this.m_21573_().m_26573_();
                PhantomFox.this.m_21563_().m_24960_(livingentity, PhantomFox.this.m_8085_(), PhantomFox.this.m_8132_());
            } else {
                PhantomFox.this.setIsInterested(false);
                PhantomFox.this.setIsCrouching(false);
            }

        }

        public void m_8037_() {
            LivingEntity livingentity = PhantomFox.this.m_5448_();
            PhantomFox.this.m_21563_().m_24960_(livingentity, PhantomFox.this.m_8085_(), PhantomFox.this.m_8132_());
            // Within 6 blocks it stops and crouches; farther away it chases at speed 1.5.
            if (PhantomFox.this.m_20280_(livingentity) <= 36.0F) {
                PhantomFox.this.setIsInterested(true);
                PhantomFox.this.setIsCrouching(true);
                PhantomFox.this.m_21573_().m_26573_();
            } else {
                PhantomFox.this.m_21573_().m_5624_(livingentity, 1.5D);
            }

        }
    }

    /**
     * RED has id 0 and SNOW id 1; the biome lists are read only by byBiome, which consults SNOW's
     * list.
     */
    public static enum Type {
        RED(0, "red", Biomes.f_48206_, Biomes.f_48206_, Biomes.f_186763_, Biomes.f_186764_),
        SNOW(1, "snow", Biomes.f_48152_, Biomes.f_48152_);

        /**
         * Sorted by id so an array index equals the id; byId relies on the ids being 0 and 1 with
         * no gaps.
         */
        private static final PhantomFox.Type[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(PhantomFox.Type::getId)).toArray((size) -> {
            return new PhantomFox.Type[size];
        });
        /**
         * Collectors.toMap would throw at class set-up if two types shared a name.
         */
        private static final Map<String, PhantomFox.Type> BY_NAME = Arrays.stream(values()).collect(Collectors.toMap(PhantomFox.Type::getName, (type) -> {
            return type;
        }));
        private final int id;
        private final String name;
        private final List<ResourceKey<Biome>> biomes;

        private Type(int id, String name, ResourceKey<Biome>... biomes) {
            this.id = id;
            this.name = name;
            this.biomes = Arrays.asList(biomes);
        }

        public String getName() {
            return this.name;
        }

        public int getId() {
            return this.id;
        }

        public static PhantomFox.Type byName(String name) {
            // Any name not in the map returns RED.
            return BY_NAME.getOrDefault(name, RED);
        }

        public static PhantomFox.Type byId(int id) {
            // Out-of-range ids map to 0: byId(5) and byId(-1) both give RED, while byId(1) gives
            // SNOW.
            if (id < 0 || id >= BY_ID.length) {
                id = 0;
            }

            return BY_ID[id];
        }

        public static PhantomFox.Type byBiome(java.util.Optional<ResourceKey<Biome>> biome) {
            // An empty Optional, or a biome missing from SNOW's list, gives RED.
            return biome.isPresent() && SNOW.biomes.contains(biome.get()) ? SNOW : RED;
        }
    }

}
