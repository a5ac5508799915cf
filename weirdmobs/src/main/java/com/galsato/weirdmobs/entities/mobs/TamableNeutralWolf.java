/*
 * The wolf part shared by the mod's tamable wolves. Wild, it is neutral: it turns on whoever hurts
 * it and stays angry for a while (the anger is synced and saved). A bone tames it one time in
 * three unless it is angry. Tamed, meat heals it and its owner makes it sit or stand.
 */
package com.galsato.weirdmobs.entities.mobs;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class TamableNeutralWolf extends TamableAnimal implements NeutralMob {
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(TamableNeutralWolf.class, EntityDataSerializers.f_135028_);
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    @Nullable
    private UUID persistentAngerTarget;

    protected TamableNeutralWolf(EntityType<? extends TamableNeutralWolf> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Its targets: whoever hurts its owner or is hurt by it, whoever hurts it, and a player it is
     * angry at. Each wolf adds its own moves.
     */
    protected void m_8099_() {
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        this.m_21678_(tag);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.m_147285_(this.f_19853_, tag);
    }

    public void m_8107_() {
        super.m_8107_();
        if (!this.f_19853_.f_46443_) {
            this.m_21666_((ServerLevel)this.f_19853_, true);
        }
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        if (this.f_19853_.f_46443_) {
            boolean canInteract = this.m_21830_(player) || this.m_21824_() || itemstack.m_150930_(Items.f_42500_) && !this.m_21824_() && !this.m_21660_();
            return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else if (this.m_21824_()) {
            if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
                this.m_5634_(item.m_41473_().m_38744_());
                this.m_146859_(GameEvent.f_157771_, this.m_146901_());
                return InteractionResult.SUCCESS;
            }
            return this.tamedInteract(player, hand);
        } else if (itemstack.m_150930_(Items.f_42500_) && !this.m_21660_()) {
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }
            if (this.f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                this.m_21828_(player);
                this.f_21344_.m_26573_();
                this.m_6710_(null);
                this.m_21839_(true);
                this.f_19853_.m_7605_(this, (byte)7);
            } else {
                this.f_19853_.m_7605_(this, (byte)6);
            }
            return InteractionResult.SUCCESS;
        }
        return this.animalInteract(player, hand);
    }

    /**
     * A tamed wolf not healed by what it is given: its owner makes it sit or stand; anyone else
     * gets the plain animal interaction.
     */
    protected InteractionResult tamedInteract(Player player, InteractionHand hand) {
        if (this.m_21830_(player)) {
            return this.toggleSitting();
        }
        return this.animalInteract(player, hand);
    }

    /**
     * The plain animal interaction (feeding for breeding and so on), without this wolf's own.
     */
    protected final InteractionResult animalInteract(Player player, InteractionHand hand) {
        return super.m_6071_(player, hand);
    }

    protected final InteractionResult toggleSitting() {
        this.m_21839_(!this.m_21827_());
        this.f_20899_ = false;
        this.f_21344_.m_26573_();
        this.m_6710_(null);
        return InteractionResult.SUCCESS;
    }

    /**
     * Meat is its food.
     */
    public boolean m_6898_(ItemStack stack) {
        Item item = stack.m_41720_();
        return item.m_41472_() && item.m_41473_().m_38746_();
    }

    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    public void m_7870_(int time) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, time);
    }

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
}
