/*
 * A guardian that lives in lava: its type is built fire-immune and it spawns in lava. Out of lava
 * and on the ground it flops about. It locks its gaze on a target in sight within 15 blocks and,
 * after four seconds of holding it, strikes it with its beam, which also sets the target on fire.
 */
package com.galsato.weirdmobs.entities.mobs.fire_guardian;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class FireGuardian extends Monster {
    /**
     * 80 ticks, counted from the -10 each attack starts at, so the first strike lands 90 ticks
     * after the goal starts and the next 90 ticks after that.
     */
    private static final int ATTACK_DURATION = 80;

    public FireGuardian(EntityType<? extends FireGuardian> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 10;
    }

    protected void m_8099_() {
        // The beam goal at priority 4 outranks wandering (7) and the look goals (8, 9); its MOVE
        // and LOOK claims keep those goals from running while it is active.
        this.f_21345_.m_25352_(4, new FireGuardian.BeamAttackGoal(this));
        this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22281_, 6.0D).m_22268_(Attributes.f_22279_, 0.5D).m_22268_(Attributes.f_22277_, 16.0D).m_22268_(Attributes.f_22276_, 30.0D);
    }

    /**
     * The monster rule for any light level; the IN_LAVA placement already asks for lava at the
     * spawn position.
     */
    public static boolean checkFireGuardianSpawnRules(EntityType<FireGuardian> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        return Monster.m_33023_(type, level, reason, pos, random);
    }

    public void m_8107_() {
        if (!this.f_19853_.f_46443_ && !this.m_20077_() && this.m_20096_()) {
            // Each tick this holds on the server, the push is added to the current motion: 0.5 up
            // plus a random -0.4 to 0.4 on x and z.
            this.m_20256_(this.m_20184_().m_82520_((this.f_19796_.nextFloat() * 2.0F - 1.0F) * 0.4F, 0.5D, (this.f_19796_.nextFloat() * 2.0F - 1.0F) * 0.4F));
        }
        // The push is added before the inherited step runs.
        super.m_8107_();
    }

    static class BeamAttackGoal extends Goal {
        private final FireGuardian guardian;
        private int attackTime;

        BeamAttackGoal(FireGuardian guardian) {
            this.guardian = guardian;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        public boolean m_8036_() {
            LivingEntity target = this.guardian.m_5448_();
            // 225 is 15 squared, so targets must be alive and within 15 blocks to start.
            return target != null && target.m_6084_() && this.guardian.m_20280_(target) < 225.0D;
        }

        public boolean m_8045_() {
            // Continuing also needs line of sight; losing it ends the goal, and stop resets the
            // counter to 0.
            return this.m_8036_() && this.guardian.m_21574_().m_148306_(this.guardian.m_5448_());
        }

        public void m_8056_() {
            // Navigation is stopped so the guardian holds still while it locks on.
            this.attackTime = -10;
            this.guardian.m_21573_().m_26573_();
        }

        public void m_8041_() {
            // Resets the counter; the next start sets it to -10 again, so no charge carries over.
            this.attackTime = 0;
        }

        public boolean m_183429_() {
            return true;
        }

        public void m_8037_() {
            LivingEntity target = this.guardian.m_5448_();
            if (target == null) {
                return;
            }
            // Navigation is stopped again each tick so that any path started meanwhile is dropped
            // during the lock-on.
            this.guardian.m_21573_().m_26573_();
            this.guardian.m_21563_().m_24960_(target, 90.0F, 90.0F);
            ++this.attackTime;
            if (this.attackTime >= ATTACK_DURATION) {
                // Damage comes from the guardian's current f_22281_ attribute value, and
                // m_7311_(100) is called only when the damage call returns true.
                if (target.m_6469_(DamageSource.m_19370_(this.guardian), (float)this.guardian.m_21133_(Attributes.f_22281_))) {
                    target.m_7311_(100);
                }
                // Resetting to -10 starts another full 90-tick wait before the next strike.
                this.attackTime = -10;
            }
        }
    }
}
