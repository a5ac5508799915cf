/*
 * A ghast of the End, immune to fire (its type is built fire-immune). It floats about at random
 * and, when it sees its target within 64 blocks, charges for a second (charge sound, synced
 * "charging" flag) and fires a small end ball at it, then waits two seconds. It takes no fall
 * damage and drops ghast scales.
 */
package com.galsato.weirdmobs.entities.mobs.enderghast;

import com.galsato.weirdmobs.entities.projectiles.end_ball.SmallEndball;
import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.ModSounds;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class EnderGhast extends Monster {
    /**
     * Synced charging flag: ShootEndballGoal writes it each tick and EnderGhastRenderer reads it
     * to pick the shooting texture.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_CHARGING = SynchedEntityData.m_135353_(EnderGhast.class, EntityDataSerializers.f_135035_);

    public EnderGhast(EntityType<? extends EnderGhast> entityType, Level level) {
        super(entityType, level);
        // A flying move control pairs with the FlyingPathNavigation made below, so that paths are
        // followed through the air.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.f_21364_ = 5;
    }

    protected void m_8099_() {
        // ShootEndballGoal claims no flags, so it can run alongside FloatAroundGoal and the look
        // goal; the ghast can keep drifting while it charges and fires.
        this.f_21345_.m_25352_(5, new EnderGhast.FloatAroundGoal());
        this.f_21345_.m_25352_(7, new EnderGhast.ShootEndballGoal());
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22277_, 100.0D).m_22268_(Attributes.f_22280_, 0.6F).m_22268_(Attributes.f_22279_, 0.3F);
    }

    /**
     * Spawns in one try out of twenty where a mob may spawn.
     */
    public static boolean checkGhastSpawnRules(EntityType<EnderGhast> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        // The one-in-twenty roll comes first, so the general mob check runs only when that roll
        // succeeds.
        return random.nextInt(20) == 0 && Mob.m_21400_(type, level, reason, pos, random);
    }

    protected PathNavigation m_6037_(Level level) {
        return new FlyingPathNavigation(this, level);
    }

    protected void m_8097_() {
        super.m_8097_();
        // A new ghast starts with the normal texture.
        this.f_19804_.m_135372_(DATA_IS_CHARGING, false);
    }

    public boolean isCharging() {
        return this.f_19804_.m_135370_(DATA_IS_CHARGING);
    }

    public void setCharging(boolean charging) {
        this.f_19804_.m_135381_(DATA_IS_CHARGING, charging);
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    protected void m_6668_(DamageSource source) {
        super.m_6668_(source);
        // nextInt(2) yields 0 or 1, so each death drops one or two scales.
        this.m_19983_(new ItemStack(ModItems.GHAST_SCALES.get(), 1 + this.f_19796_.nextInt(2)));
    }

    protected SoundEvent m_7515_() {
        return ModSounds.ENDER_GHAST_IDLE.get();
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.ENDER_GHAST_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.ENDER_GHAST_DEATH.get();
    }

    /**
     * When idle, flies to a random point up to 16 blocks away on each axis.
     */
    class FloatAroundGoal extends Goal {
        FloatAroundGoal() {
            // Claiming MOVE keeps this goal from running alongside other goals that also claim
            // MOVE.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            // The goal starts only when the navigation check passes, and then only on a one-in-ten
            // roll.
            return EnderGhast.this.f_21344_.m_26571_() && EnderGhast.this.f_19796_.nextInt(10) == 0;
        }

        public boolean m_8045_() {
            // Returning false ends the goal right after start; it only hands a destination to the
            // navigation, and the next roll waits for the navigation check to pass again.
            return false;
        }

        public void m_8056_() {
            Random random = EnderGhast.this.f_19796_;
            // (nextFloat * 2 - 1) runs from -1 up to but not including 1, so each axis moves by at
            // most 16 blocks; a roll of 0.75 gives +8.
            double x = EnderGhast.this.m_20185_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
            double y = EnderGhast.this.m_20186_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
            double z = EnderGhast.this.m_20189_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
            EnderGhast.this.f_21344_.m_26519_(x, y, z, 1.0D);
        }
    }

    /**
     * Charges for 20 ticks while the target is in sight within 64 blocks, firing at the end of the
     * charge; the charge count runs back down while the target is out of sight.
     */
    class ShootEndballGoal extends Goal {
        /**
         * Charge counter: positive values build toward the shot at 20, and negative values after a
         * shot are the cooldown.
         */
        private int chargeTime;

        public boolean m_8036_() {
            // Only the presence of a target is checked here; range and sight are tested on each
            // tick.
            return EnderGhast.this.m_5448_() != null;
        }

        public void m_8056_() {
            // Each new engagement starts its charge from zero.
            this.chargeTime = 0;
        }

        public void m_8041_() {
            // Clears the flag when the goal stops, so the normal texture returns.
            EnderGhast.this.setCharging(false);
        }

        public boolean m_183429_() {
            return true;
        }

        public void m_8037_() {
            LivingEntity target = EnderGhast.this.m_5448_();
            if (target == null) {
                return;
            }
            // 4096 is 64 squared, so this compares squared distance against 64 blocks.
            if (EnderGhast.this.m_20280_(target) < 4096.0D && EnderGhast.this.m_21574_().m_148306_(target)) {
                EnderGhast.this.m_21563_().m_24960_(target, 10.0F, 10.0F);
                ++this.chargeTime;
                // At 10 ticks into the charge the charge sound plays, halfway to the shot.
                if (this.chargeTime == 10) {
                    EnderGhast.this.m_5496_(ModSounds.ENDER_GHAST_CHARGE.get(), 10.0F, 1.0F);
                }
                if (this.chargeTime == 20) {
                    // The aim vector runs from the ghast's mid-height to the target's mid-height;
                    // SmallEndball receives it unscaled.
                    double dx = target.m_20185_() - EnderGhast.this.m_20185_();
                    double dy = target.m_20227_(0.5D) - EnderGhast.this.m_20227_(0.5D);
                    double dz = target.m_20189_() - EnderGhast.this.m_20189_();
                    SmallEndball endball = new SmallEndball(EnderGhast.this.f_19853_, EnderGhast.this, dx, dy, dz);
                    // The ball is placed 0.5 above the ghast's mid-height at its x and z.
                    endball.m_6034_(EnderGhast.this.m_20185_(), EnderGhast.this.m_20227_(0.5D) + 0.5D, EnderGhast.this.m_20189_());
                    EnderGhast.this.f_19853_.m_7967_(endball);
                    EnderGhast.this.m_5496_(ModSounds.ENDER_GHAST_SCREAM.get(), 10.0F, 1.0F);
                    // From -40 it takes 40 ticks in sight to get back to 0 and 60 to fire again,
                    // with the charge sound at 50.
                    this.chargeTime = -40;
                }
            } else if (this.chargeTime > 0) {
                --this.chargeTime;
            }
            // The flag is true only for counts above 10, that is 11 to 20 while charging or while
            // a charge fades; after a shot it reads false.
            EnderGhast.this.setCharging(this.chargeTime > 10);
        }
    }
}
