/*
 * Tamable neutral wolf that hops: TamableNeutralWolf supplies the base taming behaviour, and this
 * class adds its goals, a synced coat colour, health that depends on tameness, breeding rules and
 * a hop animation. The hop timer runs on both sides: the server starts it when the mob leaves the
 * ground and sends entity event 1, which starts the same timer on clients, and m_8107_ counts it
 * up each tick.
 */
package com.galsato.weirdmobs.entities.mobs.rabbitwolf;

import com.galsato.weirdmobs.entities.mobs.TamableNeutralWolf;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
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
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * A wolf that hops like a rabbit. Wild ones are neutral; a bone may tame one, after which it
 * follows, sits on command and defends its owner like a tamed wolf. It has one of three coats.
 */
public class RabbitWolfEntity extends TamableNeutralWolf {
    /**
     * Coat index 0 to 2, rolled once when data is defined and kept across saves.
     */
    private static final EntityDataAccessor<Integer> COLOR = SynchedEntityData.m_135353_(RabbitWolfEntity.class, EntityDataSerializers.f_135028_);
    /**
     * jumpTicks counts up to jumpDuration (10 per hop); both at 0 means no hop, which
     * getJumpCompletion reads as 0.
     */
    private int jumpTicks;
    private int jumpDuration;
    private boolean wasOnGround;

    public RabbitWolfEntity(EntityType<? extends RabbitWolfEntity> type, Level level) {
        super(type, level);
        // Runs the untamed branch of m_7105_ at construction, setting max health 8 and damage 4.
        this.m_7105_(false);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(5, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(6, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22268_(Attributes.f_22276_, 8.0D)
                .m_22268_(Attributes.f_22281_, 2.0D);
    }

    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        return Wolfwoman.checkAnimalSpawnRules(type, level, reason, pos, random);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Rolled in data setup so each new rabbit wolf gets a random coat, which m_7378_
        // overwrites for loaded ones.
        this.f_19804_.m_135372_(COLOR, this.f_19796_.nextInt(3));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128344_("Color", (byte) this.getTextureColor());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Type 99 matches any numeric tag, so a missing or non-numeric Color keeps the rolled
        // coat.
        if (tag.m_128425_("Color", 99)) {
            this.setTextureColor(tag.m_128445_("Color"));
        }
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
        // Example: 3 ticks in with partial tick 0.5 gives 3.5/10 = 0.35.
        return this.jumpDuration == 0 ? 0.0F : (this.jumpTicks + partialTick) / this.jumpDuration;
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
        // Jumping is requested only while on the ground and navigation reports a path in progress.
        this.m_6862_(this.f_19861_ && this.m_21573_().m_26572_());
        // Take-off is the tick it goes from ground to air; entity event 1 tells clients to start
        // the same hop timer through m_7822_.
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
        // Counts to 10, then resets both to 0 on the next tick, so a hop spans 11 ticks of this
        // method.
        if (this.jumpTicks != this.jumpDuration) {
            ++this.jumpTicks;
        } else if (this.jumpDuration != 0) {
            this.jumpTicks = 0;
            this.jumpDuration = 0;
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
            // Taming raises max health to 20 and heals to full; untamed stays at 8. Damage is 4
            // either way, above the 2 set in createAttributes.
            this.m_21051_(Attributes.f_22276_).m_22100_(20.0D);
            this.m_21153_(20.0F);
        } else {
            this.m_21051_(Attributes.f_22276_).m_22100_(8.0D);
        }

        this.m_21051_(Attributes.f_22281_).m_22100_(4.0D);
    }

    /**
     * Tamed and not healed: the plain animal interaction (feeding to breed) comes first; what it
     * leaves to an adult's owner makes it sit or stand.
     */
    @Override
    protected InteractionResult tamedInteract(Player player, InteractionHand hand) {
        InteractionResult interactionresult = this.animalInteract(player, hand);
        // Returns the animal result when it consumed the action and this is an adult, or whenever
        // the player is not the owner; otherwise the owner toggles sitting.
        if (interactionresult.m_19077_() && !this.m_6162_() || !this.m_21830_(player)) {
            return interactionresult;
        }

        return this.toggleSitting();
    }

    /**
     * Only two tamed rabbit wolves, neither sitting, both in love, can mate.
     */
    @Override
    public boolean m_7848_(Animal other) {
        // Checks in order: not itself, this one tamed, the other a rabbit wolf, the other tamed,
        // the other not sitting, then both in love.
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
        // The child is tamed to this parent's owner only when the owner UUID is known; otherwise
        // it is returned wild.
        if (child != null && uuid != null) {
            child.m_21816_(uuid);
            child.m_7105_(true);
        }
        return child;
    }
}
