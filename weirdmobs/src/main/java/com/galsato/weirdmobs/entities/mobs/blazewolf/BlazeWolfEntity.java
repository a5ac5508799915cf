/*
 * A wolf of the Nether, immune to fire (its type is built fire-immune). Wild, it is neutral: it
 * turns on whoever hurts it and stays angry for a while. A bone tames it with a one-in-three
 * chance; tamed, it sits on command, follows and defends its owner and heals on meat. In water
 * it gets wet, and once back on the ground it shakes itself dry.
 */
package com.galsato.weirdmobs.entities.mobs.blazewolf;

import java.util.Random;

import javax.annotation.Nullable;

import com.galsato.weirdmobs.entities.mobs.TamableNeutralWolf;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class BlazeWolfEntity extends TamableNeutralWolf {
    private boolean isWet;
    private boolean isShaking;
    private float shakeAnim;
    private float shakeAnimO;

    public BlazeWolfEntity(EntityType<? extends BlazeWolfEntity> entityType, Level level) {
        super(entityType, level);
    }

    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3F).m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22281_, 4.0D);
    }

    /**
     * The monster rule for any light level: a plain mob spawn check, with no darkness needed.
     */
    public static boolean checkAnyLightMonsterSpawnRules(EntityType<BlazeWolfEntity> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        return Mob.m_21400_(type, level, reason, pos, random);
    }

    public void m_8119_() {
        super.m_8119_();
        if (this.m_6084_()) {
            if (this.m_20072_()) {
                this.isWet = true;
                this.isShaking = false;
                this.shakeAnim = 0.0F;
                this.shakeAnimO = 0.0F;
            } else if (this.isWet && this.m_20096_()) {
                this.isShaking = true;
            }

            if (this.isShaking) {
                this.shakeAnimO = this.shakeAnim;
                this.shakeAnim += 0.05F;
                if (this.shakeAnimO >= 2.0F) {
                    this.isWet = false;
                    this.isShaking = false;
                    this.shakeAnim = 0.0F;
                    this.shakeAnimO = 0.0F;
                }
            }
        }
    }

    public boolean isWet() {
        return this.isWet;
    }

    /**
     * Darkens the wet wolf to half brightness, lightening back to full as the shake runs.
     */
    public float getWetShade(float partialTicks) {
        return Math.min(0.5F + Mth.m_14179_(partialTicks, this.shakeAnimO, this.shakeAnim) / 2.0F * 0.5F, 1.0F);
    }

    /**
     * Tail raised when angry, lowered with lost health when tame, otherwise at rest.
     */
    public float getTailAngle() {
        if (this.m_21660_()) {
            return 1.5393804F;
        } else {
            return this.m_21824_() ? (0.55F - (this.m_21233_() - this.m_21223_()) * 0.02F) * (float)Math.PI : ((float)Math.PI / 5F);
        }
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        return null;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12323_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12322_;
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12624_, 0.15F, 1.0F);
    }
}
