/*
 * A long snake of the basalt deltas. The entity itself is the head; its body is drawn from a
 * history of its recent yaw and height (getLatencyPos) and is made of BasaltSnakeParts that trail
 * behind the head along that history each tick. Damage to any part goes to the snake. A bite sets
 * the attack animation for ten ticks; the snake hisses when it picks a new target and drops
 * snakeskin and sometimes a fang.
 */
package com.galsato.weirdmobs.entities.mobs.basaltsnake;

import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.entity.PartEntity;

public class BasaltSnake extends Monster {
    /**
     * Ring of the last 64 ticks' yaw and y, newest at posPointer. The model reads up to 30 back.
     */
    private final double[][] positions = new double[64][2];
    private int posPointer = -1;
    private final BasaltSnakePart[] parts;
    private int attackAnimationTick;

    public BasaltSnake(EntityType<? extends BasaltSnake> entityType, Level level) {
        super(entityType, level);
        this.parts = new BasaltSnakePart[5];
        for (int i = 0; i < this.parts.length; ++i) {
            this.parts[i] = new BasaltSnakePart(this, 1.0F, 1.0F);
        }
        this.f_21364_ = 10;
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 30.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22281_, 6.0D);
    }

    public void m_8107_() {
        super.m_8107_();
        if (this.attackAnimationTick > 0) {
            --this.attackAnimationTick;
        }

        if (this.posPointer < 0) {
            for (double[] position : this.positions) {
                position[0] = this.m_146908_();
                position[1] = this.m_20186_();
            }
        }
        this.posPointer = (this.posPointer + 1) & 63;
        this.positions[this.posPointer][0] = this.m_146908_();
        this.positions[this.posPointer][1] = this.m_20186_();

        // Each part steps 15/16 of a block further back from the one before, along the yaw the
        // head had three ticks further in the past.
        double x = this.m_20185_();
        double z = this.m_20189_();
        for (int i = 0; i < this.parts.length; ++i) {
            double[] past = this.positions[(this.posPointer - (i + 1) * 3) & 63];
            float yaw = (float)past[0] * ((float)Math.PI / 180F);
            x += Mth.m_14031_(yaw) * 0.9375D;
            z -= Mth.m_14089_(yaw) * 0.9375D;
            this.parts[i].m_6034_(x, past[1], z);
        }
    }

    /**
     * Yaw ([0], degrees) and y ([1]) the head had index ticks ago, eased toward the tick before by
     * the partial tick.
     */
    public double[] getLatencyPos(int index, float partialTicks) {
        float f = 1.0F - partialTicks;
        int i = (this.posPointer - index) & 63;
        int j = (this.posPointer - index - 1) & 63;
        double yaw = this.positions[i][0] + Mth.m_14209_((float)(this.positions[j][0] - this.positions[i][0])) * f;
        double y = this.positions[i][1] + (this.positions[j][1] - this.positions[i][1]) * f;
        return new double[]{yaw, y};
    }

    /**
     * Height of the spine end above the head, scaled by the part index; the model turns it into
     * the head's pitch.
     */
    public float getHeadPartYOffset(int partIndex, double[] spineEndOffsets, double[] headPartOffsets) {
        return (float)((spineEndOffsets[1] - headPartOffsets[1]) * partIndex);
    }

    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }

    public boolean m_7327_(Entity target) {
        this.attackAnimationTick = 10;
        this.f_19853_.m_7605_(this, (byte)4);
        boolean flag = target.m_6469_(DamageSource.m_19370_(this), (float)this.m_21133_(Attributes.f_22281_));
        if (flag) {
            this.m_19970_(this, target);
            this.m_5496_(ModSounds.SNAKE_HIT.get(), 1.0F, 1.0F);
        }
        return flag;
    }

    public void m_7822_(byte id) {
        if (id == 4) {
            this.attackAnimationTick = 10;
        } else {
            super.m_7822_(id);
        }
    }

    public void m_6710_(@Nullable LivingEntity target) {
        if (target != null && target != this.m_5448_()) {
            this.m_5496_(ModSounds.SNAKE_AGGRO.get(), 1.0F, 1.0F);
        }
        super.m_6710_(target);
    }

    public boolean isMultipartEntity() {
        return true;
    }

    public PartEntity<?>[] getParts() {
        return this.parts;
    }

    protected void m_6668_(DamageSource source) {
        super.m_6668_(source);
        this.m_19983_(new ItemStack(ModItems.SNAKESKIN.get()));
        if (this.f_19796_.nextBoolean()) {
            this.m_19983_(new ItemStack(ModItems.SNAKE_FANG.get()));
        }
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.SNAKE_DEATH_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.SNAKE_DEATH_HURT.get();
    }
}
