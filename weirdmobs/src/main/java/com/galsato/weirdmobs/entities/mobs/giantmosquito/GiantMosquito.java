/*
 * Defines a flying, breedable neutral mob that chases players and villagers, gets a growing
 * abdomen from its attack method, and banks when close to a target. The abdomen counter (0 to 10)
 * lives separately on server and client: the server changes it in m_7327_ and m_8119_ and sends
 * entity events 4 and 5, which m_7822_ replays on the client with the same bounds. Banking is a
 * synced flag bit that m_8107_ sets on the server and updateRollAmount eases into a per-tick roll
 * value each tick. Anger time is a synced int and the anger target a plain UUID field.
 */
package com.galsato.weirdmobs.entities.mobs.giantmosquito;

import com.galsato.weirdmobs.setup.ModSounds;
import com.galsato.weirdmobs.setup.Registrations;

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
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.VisibleForDebug;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.AirRandomPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

public class GiantMosquito extends Animal implements NeutralMob, FlyingAnimal {

    /**
     * Not read anywhere in this class.
     */
    public static final float FLAP_DEGREES_PER_TICK = 120.32113F;
    /**
     * m_142039_ uses this as a tick modulus.
     */
    public static final int TICKS_PER_FLAP = Mth.m_14167_(1.4959966F);

    /**
     * Bit set shared by server and client; only the mask value 2 (rolling) is used here.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(GiantMosquito.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(GiantMosquito.class, EntityDataSerializers.f_135028_);
    /**
     * m_6825_ draws a random value from this range into DATA_REMAINING_ANGER_TIME.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    /**
     * May be null; set through m_6925_.
     */
    private UUID persistentAngerTarget;
    /**
     * Roll eased toward 1.0 or 0.0 each tick; rollAmountO keeps the previous tick's value for
     * getRollAmount.
     */
    private float rollAmount;
    private float rollAmountO;
    /**
     * Counts consecutive ticks for which m_20072_ is true; reset to zero on any other tick.
     */
    private int underWaterTicks;
    /**
     * Kept between 0 and 10 on both sides; not part of the synced data and not written in m_7380_.
     */
    private int abdomenSize = 0;

    public GiantMosquito(EntityType<? extends GiantMosquito> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        // Negative values for fire danger, cocoa, water and fence; only the water border gets a
        // positive value, 16.0.
        this.m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 16.0F);
        this.m_21441_(BlockPathTypes.COCOA, -1.0F);
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
        this.m_21441_(BlockPathTypes.FENCE, -1.0F);
    }

    @Override
    protected void m_8097_() {
        // Super must run first so the base synced entries exist before these two are added with
        // default 0.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
    }

    @Override
    public float m_5610_(BlockPos pPos, LevelReader pLevel) {
        // Scores 10.0 where the block state passes m_60795_, else 0.0; m_6342_ below tests the
        // block beneath with the same check.
        return pLevel.m_8055_(pPos).m_60795_() ? 10.0F : 0.0F;
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.4F, true));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.6D));
        this.f_21345_.m_25352_(5, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(9, new FloatGoal(this));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Villager.class, true));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, true));

    }

    public boolean canBreakDoors() {
        return false;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Adds the anger data through m_21678_ to the tag written by super.
        this.m_21678_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Reads the anger data back, passing the current level.
        this.m_147285_(this.f_19853_, tag);
    }




    @Override
    public boolean m_7327_(Entity target) {

        // The abdomen grows before the damage call, so it grows even when the hit returns false;
        // event 4 lets the client repeat the same bounded increment.
        if(this.abdomenSize < 10) {
            this.abdomenSize++;
            f_19853_.m_7605_(this, (byte) 4);
        }

        // Damage is the attribute value truncated to int: the default 3.0 gives 3.
        boolean flag = target.m_6469_(DamageSource.m_19364_(this), (int)this.m_21133_(Attributes.f_22281_));
        if (flag) {
            this.m_19970_(this, target);
            // For living targets, raises the value from m_21235_ by one through m_21321_.
            if (target instanceof LivingEntity) {
                ((LivingEntity)target).m_21321_(((LivingEntity)target).m_21235_() + 1);
                int i = 0;

                if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                    i = 10;
                } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                    i = 18;
                }


            }

            this.m_21662_();
            this.m_5496_(SoundEvents.f_11692_, 1.0F, 1.0F);
        }

        return flag;
    }

    @Override
    public void m_7822_(byte pId) {

        // Id 4 grows and id 5 shrinks the client copy, with the same 10 and 0 limits the server
        // checks before sending, so both copies stay equal; other ids go to super.
        if (pId == 4) {
            if(this.abdomenSize < 10) {
                this.abdomenSize++;
            }
        } else if(pId == 5) {
            if(this.abdomenSize > 0) {
                this.abdomenSize--;
            }
        } else {
            super.m_7822_(pId);
        }
    }

    public int getAbdomenSize(){
        return this.abdomenSize;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Server only: every 600 ticks, including tick 0, the abdomen shrinks by one and event 5
        // is sent, so a full abdomen of 10 empties over 6000 ticks.
        if (!this.f_19853_.f_46443_ && this.f_19797_ % 600 == 0 && getAbdomenSize() > 0) {
            this.abdomenSize--;
            f_19853_.m_7605_(this, (byte) 5);
        }

        // Runs on both sides, reading the synced rolling flag.
        this.updateRollAmount();
    }

    /**
     * Picks a random air point near pPos and paths to it when one is found.
     */
    void pathfindRandomlyTowards(BlockPos pPos) {
        Vec3 vec3 = Vec3.m_82539_(pPos);
        int i = 0;
        BlockPos blockpos = this.m_142538_();
        // Vertical bias: target more than 2 blocks above gives 4, more than 2 below gives -4,
        // otherwise 0.
        int j = (int)vec3.f_82480_ - blockpos.m_123342_();
        if (j > 2) {
            i = 4;
        } else if (j < -2) {
            i = -4;
        }

        int k = 6;
        int l = 8;
        // Below 15 both spreads become half of the m_123333_ value with integer division: 9 gives
        // 4 and 4, 1 gives 0 and 0; otherwise they stay 6 and 8.
        int i1 = blockpos.m_123333_(pPos);
        if (i1 < 15) {
            k = i1 / 2;
            l = i1 / 2;
        }

        Vec3 vec31 = AirRandomPos.m_148387_(this, k, l, i, vec3, (float)Math.PI / 10F);
        // A null result leaves the current navigation untouched.
        if (vec31 != null) {
            this.f_21344_.m_26529_(0.5F);
            this.f_21344_.m_26519_(vec31.f_82479_, vec31.f_82480_, vec31.f_82481_, 1.0D);
        }

    }

    public float getRollAmount(float pPartialTicks) {
        return Mth.m_14179_(pPartialTicks, this.rollAmountO, this.rollAmount);
    }

    private void updateRollAmount() {
        // Save first so getRollAmount can blend the old and new values.
        this.rollAmountO = this.rollAmount;
        // Rises 0.2 a tick (0 to 1.0 in five ticks) and falls 0.24 a tick (1.0 to 0.76, 0.52,
        // 0.28, 0.04, then clamped to 0).
        if (this.isRolling()) {
            this.rollAmount = Math.min(1.0F, this.rollAmount + 0.2F);
        } else {
            this.rollAmount = Math.max(0.0F, this.rollAmount - 0.24F);
        }

    }

    @Override
    protected void m_8024_() {
        if (this.m_20072_()) {
            ++this.underWaterTicks;
        } else {
            this.underWaterTicks = 0;
        }

        // Once past 200 ticks, 1.0 damage from DamageSource.f_19312_ is applied on each further
        // tick until the count resets.
        if (this.underWaterTicks > 200) {
            this.m_6469_(DamageSource.f_19312_, 1.0F);
        }

        // The cast to ServerLevel is only made when f_46443_ is false.
        if (!this.f_19853_.f_46443_) {
            this.m_21666_((ServerLevel)this.f_19853_, false);
        }

    }

    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    public void m_7870_(int pTime) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, pTime);
    }

    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID pTarget) {
        this.persistentAngerTarget = pTarget;
    }

    /**
     * Picks a random anger time from PERSISTENT_ANGER_TIME using f_19796_ and stores it in the
     * synced value.
     */
    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_142270_(this.f_19796_));
    }

    @VisibleForDebug
    public GoalSelector getGoalSelector() {
        return this.f_21345_;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.f_19853_.f_46443_) {

            // Rolls only when m_21660_ is true, a target exists, and m_20280_ to it is below 4.0;
            // the result reaches clients through DATA_FLAGS_ID.
            boolean flag = this.m_21660_() && this.m_5448_() != null && this.m_5448_().m_20280_(this) < 4.0D;
            this.setRolling(flag);

        }

    }

    private boolean isRolling() {
        return this.getFlag(2);
    }

    private void setRolling(boolean pRolling) {
        this.setFlag(2, pRolling);
    }

    /**
     * True when closerThan fails for a radius of 32.
     */
    boolean isTooFarAway(BlockPos pTowardsPos) {
        return !this.closerThan(pTowardsPos, 32);
    }

    /**
     * pFlagId is a bit mask, not an index: with flags 0b01, setting 2 gives 0b11 and clearing 2
     * returns 0b01; other bits are kept.
     */
    private void setFlag(int pFlagId, boolean pSet) {
        if (pSet) {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(this.f_19804_.m_135370_(DATA_FLAGS_ID) | pFlagId));
        } else {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(this.f_19804_.m_135370_(DATA_FLAGS_ID) & ~pFlagId));
        }

    }

    private boolean getFlag(int pFlagId) {
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & pFlagId) != 0;
    }

    /**
     * Attack value 3.0 here is what m_7327_ reads and truncates.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 15.0D)
                .m_22268_(Attributes.f_22280_, 0.6F)
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22277_, 48.0D);
    }

    protected PathNavigation m_6037_(Level pLevel) {
        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, pLevel) {
            // A position is accepted only when the block below it fails m_60795_.
            public boolean m_6342_(BlockPos pPos) {
                return !this.f_26495_.m_8055_(pPos.m_7495_()).m_60795_();
            }

            @Override
            public void m_7638_() {
                super.m_7638_();
            }
        };
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(false);
        flyingpathnavigation.m_26443_(true);
        return flyingpathnavigation;
    }

    /**
     * The result depends only on whether the stack carries ItemTags.f_13149_.
     */
    public boolean m_6898_(ItemStack pStack) {
        return pStack.m_150922_(ItemTags.f_13149_);
    }

    protected void m_7355_(BlockPos pPos, BlockState pState) {
    }

    protected SoundEvent m_7515_() {
        return ModSounds.MOSQUITO_IDLE.get();
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11741_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11740_;
    }

    protected float m_6121_() {
        return 0.15F;
    }

    /**
     * The partner is ignored; the child is a fresh instance of the registered type.
     */
    public GiantMosquito getBreedOffspring(ServerLevel pLevel, AgeableMob pOtherParent) {
        return Registrations.GIANT_MOSQUITO.get().m_20615_(pLevel);
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return this.m_6162_() ? pSize.f_20378_ * 0.5F : pSize.f_20378_ * 0.5F;
    }

    /**
     * Always returns false, whatever the distance.
     */
    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) {
        return false;
    }

    protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) {
    }

    /**
     * True only while m_142592_ holds and the tick count is a multiple of TICKS_PER_FLAP.
     */
    public boolean m_142039_() {
        return this.m_142592_() && this.f_19797_ % TICKS_PER_FLAP == 0;
    }

    /**
     * Negation of f_19861_.
     */
    public boolean m_142592_() {
        return !this.f_19861_;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // When m_6673_ rejects the source, nothing reaches super and false is returned.
        if (this.m_6673_(pSource)) {
            return false;
        } else {
            if (!this.f_19853_.f_46443_) {
            }

            return super.m_6469_(pSource, pAmount);
        }
    }

    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * Each call adds 0.01 upward to the motion vector, whatever the fluid tag.
     */
    protected void m_6197_(Tag<Fluid> pFluidTag) {
        this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.01D, 0.0D));
    }

    /**
     * Offset is half of m_20192_ up and a fifth of m_20205_ along the last axis.
     */
    public Vec3 m_7939_() {
        return new Vec3(0.0D, 0.5F * this.m_20192_(), this.m_20205_() * 0.2F);
    }

    boolean closerThan(BlockPos pPos, int pDistance) {
        return pPos.m_123314_(this.m_142538_(), pDistance);
    }

    /**
     * Delegates so the typed getBreedOffspring produces the child.
     */
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return this.getBreedOffspring(pLevel, pOtherParent);
    }

}
