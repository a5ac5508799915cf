/*
 * Flying hostile mob shared by its phantom entity types, steered through two shared fields:
 * moveTargetPoint, which PhantomMoveControl flies at each tick, and attackPhase, which decides
 * which goal sets that point. CircleAroundAnchorGoal places points on a ring round anchorPoint;
 * AttackStrategyGoal counts down while circling, lifts the anchor above the target and switches to
 * SWOOP; SweepAttackGoal then aims at the target until a bite or a collision sets CIRCLE again.
 * Size and colour are synced entity data, saved as bytes.
 */
package com.galsato.weirdmobs.entities.mobs.phantoms;

import com.galsato.weirdmobs.setup.Registrations;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * The phantom of the crimson and warped forests, one class for both types. Like the overworld
 * phantom it circles an anchor point high up and now and then swoops down to bite its target.
 * Its colour is picked from its type's textures: two for crimson, three for warped.
 */
public class NetherPhantom extends FlyingMob implements Enemy {
    /**
     * Both values are synced entity data so clients see changes, and both start at 0 in m_8097_.
     */
    private static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(NetherPhantom.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> COLOR = SynchedEntityData.m_135353_(NetherPhantom.class, EntityDataSerializers.f_135028_);
    /**
     * Random 0 to 999 per instance; it is not saved, so it is rerolled on reload.
     */
    private final int flapTickOffset;
    /**
     * Goals write this point and PhantomMoveControl steers at it every tick; it is the origin
     * until a goal first sets it.
     */
    Vec3 moveTargetPoint = new Vec3(0.0D, 0.0D, 0.0D);
    @Nullable
    BlockPos anchorPoint;
    AttackPhase attackPhase = AttackPhase.CIRCLE;

    public NetherPhantom(EntityType<? extends NetherPhantom> type, Level level) {
        super(type, level);
        this.flapTickOffset = this.f_19796_.nextInt(1000);
        this.f_21364_ = 5;
        this.f_21342_ = new NetherPhantom.PhantomMoveControl();
        this.f_21365_ = new NetherPhantom.PhantomLookControl();
    }

    @Override
    protected void m_8099_() {
        // The strategy goal sets no flags and runs beside the others; sweep and circle both take
        // MOVE, so sweep at priority 2 wins while it can run.
        this.f_21345_.m_25352_(1, new NetherPhantom.AttackStrategyGoal());
        this.f_21345_.m_25352_(2, new NetherPhantom.SweepAttackGoal());
        this.f_21345_.m_25352_(3, new NetherPhantom.CircleAroundAnchorGoal());
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
        this.f_19804_.m_135372_(COLOR, 0);
    }

    public int getPhantomSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    /**
     * Bigger phantoms bite harder: 6 plus the size.
     */
    public void setPhantomSize(int size) {
        // Clamps to 0..64: size 100 becomes 64 with damage 70, size -3 becomes 0 with damage 6.
        int i = Math.max(0, Math.min(size, 64));
        this.f_19804_.m_135381_(ID_SIZE, i);
        this.m_21051_(Attributes.f_22281_).m_22100_(6 + i);
    }

    public int getColor() {
        return this.f_19804_.m_135370_(COLOR);
    }

    public void setColor(int color) {
        this.f_19804_.m_135381_(COLOR, color);
    }

    /**
     * Shifts the wing beat so phantoms side by side do not flap in step.
     */
    public int getUniqueFlapTickOffset() {
        return this.flapTickOffset;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // A fresh phantom circles five blocks above where it spawned, at size 0.
        this.anchorPoint = this.m_142538_().m_6630_(5);
        this.setPhantomSize(0);
        // Warped phantoms pick colour 0, 1 or 2; any other type picks 0 or 1.
        this.setColor(this.f_19796_.nextInt(this.m_6095_() == Registrations.WARPED_PHANTOM.get() ? 3 : 2));
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Missing tags read as 0, giving size 0 and colour 0.
        this.setPhantomSize(tag.m_128445_("Size"));
        this.setColor(tag.m_128445_("Color"));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128344_("Size", (byte) this.getPhantomSize());
        tag.m_128344_("Color", (byte) this.getColor());
    }

    enum AttackPhase {
        CIRCLE,
        SWOOP
    }

    /**
     * Maps an angle into [-180, 180): 350 gives -10, -190 gives 170.
     */
    private static float wrapDegrees(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) {
            f -= 360.0F;
        }
        if (f < -180.0F) {
            f += 360.0F;
        }
        return f;
    }

    /**
     * Steps value toward target without passing it: approach(1.7, 1.8, 0.5) gives 1.8.
     */
    private static float approach(float value, float target, float step) {
        return value < target ? Math.min(value + step, target) : Math.max(value - step, target);
    }

    /**
     * Flies straight at moveTargetPoint, turning at most 4 degrees a tick and speeding up while it
     * heads the right way.
     */
    class PhantomMoveControl extends MoveControl {
        private float speed = 0.1F;

        PhantomMoveControl() {
            super(NetherPhantom.this);
        }

        public void m_8126_() {
            NetherPhantom phantom = NetherPhantom.this;
            // After a horizontal collision it turns to face the other way and drops back to the
            // starting speed.
            if (phantom.f_19862_) {
                phantom.m_146922_(phantom.m_146908_() + 180.0F);
                this.speed = 0.1F;
            }

            double dx = phantom.moveTargetPoint.f_82479_ - phantom.m_20185_();
            double dy = phantom.moveTargetPoint.f_82480_ - phantom.m_20186_();
            double dz = phantom.moveTargetPoint.f_82481_ - phantom.m_20189_();
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            // Skipped when the target is almost straight above or below, which also keeps the
            // divisions by horizontal and distance off zero.
            if (Math.abs(horizontal) > 1.0E-5F) {
                // Steep targets shorten the horizontal part: dy 3 and horizontal 10 give flatten 1
                // - 2.1/10 = 0.79.
                double flatten = 1.0D - Math.abs(dy * 0.7F) / horizontal;
                dx *= flatten;
                dz *= flatten;
                horizontal = Math.sqrt(dx * dx + dz * dz);
                double distance = Math.sqrt(dx * dx + dz * dz + dy * dy);
                float oldYaw = phantom.m_146908_();
                // Adding 90 to yaw gives the atan2 angle measured from +x, and 57.295776 turns
                // radians into degrees; the turn is capped at 4 degrees and the 90 taken off
                // again.
                float current = wrapDegrees(phantom.m_146908_() + 90.0F);
                float wanted = wrapDegrees((float) Math.atan2(dz, dx) * 57.295776F);
                float turn = Math.max(-4.0F, Math.min(4.0F, wrapDegrees(wanted - current)));
                phantom.m_146922_(current + turn - 90.0F);
                phantom.f_20883_ = phantom.m_146908_();
                // Speeds up toward 1.8 while this tick's turn is under 3 degrees, by
                // 0.005*1.8/speed, which is 0.09 at speed 0.1 and 0.01 at 0.9; sharper turns slow
                // it toward 0.2 by 0.025.
                if (Math.abs(wrapDegrees(oldYaw - phantom.m_146908_())) < 3.0F) {
                    this.speed = approach(this.speed, 1.8F, 0.005F * (1.8F / this.speed));
                } else {
                    this.speed = approach(this.speed, 0.2F, 0.025F);
                }

                float pitch = (float) (-(Math.atan2(-dy, horizontal) * 57.295776F));
                phantom.m_146926_(pitch);
                float heading = (phantom.m_146908_() + 90.0F) * ((float) Math.PI / 180F);
                // Each axis's speed is scaled by its share of the distance, so a steep path gets
                // little horizontal speed.
                double vx = this.speed * Math.cos(heading) * Math.abs(dx / distance);
                double vz = this.speed * Math.sin(heading) * Math.abs(dz / distance);
                double vy = this.speed * Math.sin(pitch * ((float) Math.PI / 180F)) * Math.abs(dy / distance);
                Vec3 motion = phantom.m_20184_();
                // Motion moves 20% of the way to the wanted velocity each tick.
                phantom.m_20256_(motion.m_82520_((vx - motion.f_82479_) * 0.2D, (vy - motion.f_82480_) * 0.2D, (vz - motion.f_82481_) * 0.2D));
            }
        }
    }

    /**
     * Leaves the pitch to the move control, which tilts the phantom along its flight.
     */
    class PhantomLookControl extends LookControl {
        PhantomLookControl() {
            super(NetherPhantom.this);
        }

        public void m_8128_() {
        }
    }

    /**
     * While it has a target: circles for a while, then swoops, then circles again.
     */
    class AttackStrategyGoal extends Goal {
        private int nextSweepTick;

        public boolean m_8036_() {
            LivingEntity target = NetherPhantom.this.m_5448_();
            return target != null && target.m_6084_();
        }

        public void m_8056_() {
            // The first swoop comes 10 ticks after this goal starts; later ones come 160 to 220
            // ticks apart, from (8 + 0..3) * 20.
            this.nextSweepTick = 10;
            NetherPhantom.this.attackPhase = AttackPhase.CIRCLE;
            this.setAnchorAboveTarget();
        }

        public void m_8041_() {
            // With no target it circles where it now is.
            NetherPhantom.this.anchorPoint = NetherPhantom.this.m_142538_();
        }

        public void m_8037_() {
            if (NetherPhantom.this.attackPhase == AttackPhase.CIRCLE) {
                --this.nextSweepTick;
                if (this.nextSweepTick <= 0) {
                    NetherPhantom.this.attackPhase = AttackPhase.SWOOP;
                    this.setAnchorAboveTarget();
                    this.nextSweepTick = (8 + NetherPhantom.this.f_19796_.nextInt(4)) * 20;
                }
            }
        }

        private void setAnchorAboveTarget() {
            LivingEntity target = NetherPhantom.this.m_5448_();
            if (target != null) {
                // Anchor 10 to 19 blocks above the target's block.
                NetherPhantom.this.anchorPoint = target.m_142538_().m_6630_(10 + NetherPhantom.this.f_19796_.nextInt(10));
            }
        }
    }

    /**
     * Dives at the target and bites it when their boxes touch; a wall ends the dive.
     */
    class SweepAttackGoal extends Goal {
        SweepAttackGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            return NetherPhantom.this.m_5448_() != null && NetherPhantom.this.attackPhase == AttackPhase.SWOOP;
        }

        /**
         * Also ends the dive once attackPhase leaves SWOOP, as the branches below set it.
         */
        public boolean m_8045_() {
            LivingEntity target = NetherPhantom.this.m_5448_();
            return target != null && target.m_6084_() && this.m_8036_();
        }

        public void m_8041_() {
            NetherPhantom.this.attackPhase = AttackPhase.CIRCLE;
        }

        public void m_8037_() {
            NetherPhantom phantom = NetherPhantom.this;
            LivingEntity target = phantom.m_5448_();
            if (target == null) {
                return;
            }
            phantom.moveTargetPoint = new Vec3(target.m_20185_(), target.m_20227_(0.5D), target.m_20189_());
            // Touching means each centre gap is under half the summed sizes plus 0.2: a 0.9 wide
            // phantom and a 0.6 wide target must be within 0.95 on both x and z.
            double reachX = (phantom.m_20205_() + target.m_20205_()) * 0.5D + 0.2D;
            double reachY = (phantom.m_20206_() + target.m_20206_()) * 0.5D + 0.2D;
            boolean touching = Math.abs(target.m_20185_() - phantom.m_20185_()) < reachX
                    && Math.abs(target.m_20227_(0.5D) - phantom.m_20227_(0.5D)) < reachY
                    && Math.abs(target.m_20189_() - phantom.m_20189_()) < reachX;
            if (touching) {
                // One bite per dive: the phase goes back to CIRCLE, so the continue check ends
                // this goal.
                phantom.m_7327_(target);
                phantom.attackPhase = AttackPhase.CIRCLE;
            } else if (phantom.f_19862_) {
                phantom.attackPhase = AttackPhase.CIRCLE;
            }
        }
    }

    /**
     * Flies round its anchor point, changing radius, height and direction now and then.
     */
    class CircleAroundAnchorGoal extends Goal {
        private float angle;
        private float distance;
        private float height;
        private float clockwise;

        CircleAroundAnchorGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            // Free to run with no target or while circling; it gives way during a swoop.
            return NetherPhantom.this.m_5448_() == null || NetherPhantom.this.attackPhase == AttackPhase.CIRCLE;
        }

        public void m_8056_() {
            // Radius 5 to 15, height offset -4 to 5, direction either way.
            this.distance = 5.0F + NetherPhantom.this.f_19796_.nextFloat() * 10.0F;
            this.height = -4.0F + NetherPhantom.this.f_19796_.nextFloat() * 9.0F;
            this.clockwise = NetherPhantom.this.f_19796_.nextBoolean() ? 1.0F : -1.0F;
            this.selectNext();
        }

        public void m_8037_() {
            NetherPhantom phantom = NetherPhantom.this;
            // Rare per-tick changes: a new height about once in 350 ticks, radius +1 about once in
            // 250 (past 15 it goes back to 5 and reverses direction), a new random angle about
            // once in 450.
            if (phantom.f_19796_.nextInt(350) == 0) {
                this.height = -4.0F + phantom.f_19796_.nextFloat() * 9.0F;
            }

            if (phantom.f_19796_.nextInt(250) == 0) {
                ++this.distance;
                if (this.distance > 15.0F) {
                    this.distance = 5.0F;
                    this.clockwise = -this.clockwise;
                }
            }

            if (phantom.f_19796_.nextInt(450) == 0) {
                this.angle = phantom.f_19796_.nextFloat() * 2.0F * (float) Math.PI;
                this.selectNext();
            }

            double dx = phantom.moveTargetPoint.f_82479_ - phantom.m_20185_();
            double dy = phantom.moveTargetPoint.f_82480_ - phantom.m_20186_();
            double dz = phantom.moveTargetPoint.f_82481_ - phantom.m_20189_();
            // Within 2 blocks of the point (squared distance under 4) it moves on to the next one.
            if (dx * dx + dy * dy + dz * dz < 4.0D) {
                this.selectNext();
            }

            // When heading down with a non-air block below, the height offset is raised to at
            // least 1 and the point replaced; the next check does the reverse for a block above.
            if (phantom.moveTargetPoint.f_82480_ < phantom.m_20186_() && !phantom.f_19853_.m_8055_(phantom.m_142538_().m_7495_()).m_60795_()) {
                this.height = Math.max(1.0F, this.height);
                this.selectNext();
            }

            if (phantom.moveTargetPoint.f_82480_ > phantom.m_20186_() && !phantom.f_19853_.m_8055_(phantom.m_142538_().m_6630_(1)).m_60795_()) {
                this.height = Math.min(-1.0F, this.height);
                this.selectNext();
            }
        }

        private void selectNext() {
            NetherPhantom phantom = NetherPhantom.this;
            // A null anchor falls back to the phantom's current block.
            if (phantom.anchorPoint == null) {
                phantom.anchorPoint = phantom.m_142538_();
            }

            // Each step is 15 degrees round the ring, so 24 points make a lap.
            this.angle += this.clockwise * 15.0F * ((float) Math.PI / 180F);
            // The point sits at anchor y - 4 + height, so offsets -4..5 put it from 8 below to 1
            // above the anchor.
            phantom.moveTargetPoint = new Vec3(
                    phantom.anchorPoint.m_123341_() + this.distance * Math.cos(this.angle),
                    phantom.anchorPoint.m_123342_() - 4.0F + this.height,
                    phantom.anchorPoint.m_123343_() + this.distance * Math.sin(this.angle));
        }
    }
}
