package com.galsato.weirdmobs.entities.mobs.rabbitwolf;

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
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * A wolf that hops like a rabbit. Wild ones are neutral; a bone may tame one, after which it
 * follows, sits on command and defends its owner like a tamed wolf. It has one of three coats.
 */
public class RabbitWolfEntity extends TamableAnimal implements NeutralMob {
    private static final EntityDataAccessor<Integer> COLOR = SynchedEntityData.m_135353_(RabbitWolfEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(RabbitWolfEntity.class, EntityDataSerializers.f_135028_);
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    private UUID persistentAngerTarget;
    private int jumpTicks;
    private int jumpDuration;
    private boolean wasOnGround;

    public RabbitWolfEntity(EntityType<? extends RabbitWolfEntity> type, Level level) {
        super(type, level);
        this.m_7105_(false);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(5, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(6, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, (double) 0.3F)
                .m_22268_(Attributes.f_22276_, 8.0D)
                .m_22268_(Attributes.f_22281_, 2.0D);
    }

    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        return level.m_45524_(pos, 0) > 8 && level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(COLOR, this.f_19796_.nextInt(3));
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128344_("Color", (byte) this.getTextureColor());
        this.m_21678_(tag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128425_("Color", 99)) {
            this.setTextureColor(tag.m_128445_("Color"));
        }
        this.m_147285_(this.f_19853_, tag);
    }

    public int getTextureColor() {
        return this.f_19804_.m_135370_(COLOR);
    }

    public void setTextureColor(int color) {
        this.f_19804_.m_135381_(COLOR, color);
    }

    /**
     * How far through its current hop it is, 0 to 1; 0 when not hopping.
     */
    public float getJumpCompletion(float partialTick) {
        return this.jumpDuration == 0 ? 0.0F : ((float) this.jumpTicks + partialTick) / (float) this.jumpDuration;
    }

    private void startJumping() {
        this.jumpDuration = 10;
        this.jumpTicks = 0;
    }

    /**
     * Hops while it has somewhere to go; each take-off starts the hop animation on both sides.
     */
    @Override
    protected void m_8024_() {
        this.m_6862_(this.f_19861_ && this.m_21573_().m_26572_());
        if (this.wasOnGround && !this.f_19861_) {
            this.startJumping();
            this.f_19853_.m_7605_(this, (byte) 1);
        }
        this.wasOnGround = this.f_19861_;
        super.m_8024_();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.jumpTicks != this.jumpDuration) {
            ++this.jumpTicks;
        } else if (this.jumpDuration != 0) {
            this.jumpTicks = 0;
            this.jumpDuration = 0;
        }

        if (!this.f_19853_.f_46443_) {
            this.m_21666_((ServerLevel) this.f_19853_, true);
        }
    }

    @Override
    public void m_7822_(byte id) {
        if (id == 1) {
            this.startJumping();
        } else {
            super.m_7822_(id);
        }
    }

    @Override
    public void m_7105_(boolean tame) {
        super.m_7105_(tame);
        if (tame) {
            this.m_21051_(Attributes.f_22276_).m_22100_(20.0D);
            this.m_21153_(20.0F);
        } else {
            this.m_21051_(Attributes.f_22276_).m_22100_(8.0D);
        }

        this.m_21051_(Attributes.f_22281_).m_22100_(4.0D);
    }

    /**
     * Tamed: meat heals it, anything else by the owner toggles sitting. Wild: a bone tames it one
     * time in three unless it is angry.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        if (this.f_19853_.f_46443_) {
            boolean canInteract = this.m_21830_(player) || this.m_21824_() || itemstack.m_150930_(Items.f_42500_) && !this.m_21824_() && !this.m_21660_();
            return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            if (this.m_21824_()) {
                if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }

                    this.m_5634_((float) item.m_41473_().m_38744_());
                    this.m_146859_(GameEvent.f_157771_, this.m_146901_());
                    return InteractionResult.SUCCESS;
                }

                InteractionResult interactionresult = super.m_6071_(player, hand);
                if (interactionresult.m_19077_() && !this.m_6162_() || !this.m_21830_(player)) {
                    return interactionresult;
                }

                this.m_21839_(!this.m_21827_());
                this.f_20899_ = false;
                this.f_21344_.m_26573_();
                this.m_6710_((LivingEntity) null);
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_150930_(Items.f_42500_) && !this.m_21660_()) {
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                if (this.f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.m_21828_(player);
                    this.f_21344_.m_26573_();
                    this.m_6710_((LivingEntity) null);
                    this.m_21839_(true);
                    this.f_19853_.m_7605_(this, (byte) 7);
                } else {
                    this.f_19853_.m_7605_(this, (byte) 6);
                }

                return InteractionResult.SUCCESS;
            }

            return super.m_6071_(player, hand);
        }
    }

    /**
     * Meat is its food, for healing and breeding.
     */
    @Override
    public boolean m_6898_(ItemStack stack) {
        Item item = stack.m_41720_();
        return item.m_41472_() && item.m_41473_().m_38746_();
    }

    /**
     * Only two tamed rabbit wolves, neither sitting, both in love, can mate.
     */
    @Override
    public boolean m_7848_(Animal other) {
        if (other == this) {
            return false;
        } else if (!this.m_21824_()) {
            return false;
        } else if (!(other instanceof RabbitWolfEntity)) {
            return false;
        } else {
            RabbitWolfEntity wolf = (RabbitWolfEntity) other;
            if (!wolf.m_21824_()) {
                return false;
            } else if (wolf.m_21825_()) {
                return false;
            } else {
                return this.m_27593_() && wolf.m_27593_();
            }
        }
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        RabbitWolfEntity child = Registrations.RABBIT_WOLF.get().m_20615_(level);
        UUID uuid = this.m_142504_();
        if (child != null && uuid != null) {
            child.m_21816_(uuid);
            child.m_7105_(true);
        }
        return child;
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
}
