/*
 * Defines a hostile flying mob that stays neutral until angered and rolls its body while
 * attacking, plus a renderer-facing glow counter. Anger is kept in a synced remaining-time value
 * and an in-memory target UUID; the goal classes at the bottom read the angry check so that
 * wandering and looking run only while calm, and attacking and targeting only while angry. Attacks
 * set a 20-step animation counter, broadcast event byte 4 so the other side mirrors it, and the
 * counter is later counted down. Each step also advances the glow counter, spawns one particle and
 * blends the roll amount.
 */
package com.galsato.weirdmobs.entities.mobs.wardendragon;

import com.galsato.weirdmobs.setup.ModSounds;
import com.galsato.weirdmobs.setup.Registrations;

import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.VisibleForDebug;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.AirAndWaterRandomPos;
import net.minecraft.world.entity.ai.util.AirRandomPos;
import net.minecraft.world.entity.ai.util.HoverRandomPos;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

public class WardenDragon extends Monster implements NeutralMob, FlyingAnimal {
    /**
     * Public and not read by any code here.
     */
    public static final float FLAP_DEGREES_PER_TICK = 120.32113F;
    /**
     * Flap interval used by the flapping check below, derived from the float constant.
     */
    public static final int TICKS_PER_FLAP = Mth.m_14167_(1.4959966F);
    /**
     * Bit field synced to clients; only bit value 2 (rolling) is used, through setFlag and
     * getFlag.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(WardenDragon.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(WardenDragon.class, EntityDataSerializers.f_135028_);
    /**
     * Random range sampled by the anger-start method to set a fresh remaining anger time.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    /**
     * Not written to the tag by this class directly; the save and load methods pass the tag to
     * inherited helpers.
     */
    private UUID persistentAngerTarget;
    private float rollAmount;
    private float rollAmountO;
    /**
     * Starts at 0 and is stepped by one per call in both the tick method and the event handler, so
     * it is not synced and can drift between sides.
     */
    private float glowingTick;
    private int attackAnimationTick;
    /**
     * Starts null, which takes the counting-up branch until the first bound is reached.
     */
    private String glowingDirection;

    public WardenDragon(EntityType<? extends WardenDragon> entityType, Level level) {
        super(entityType, level);
        // Flying move control with 20 as its turn limit and the hover flag set.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.f_21365_ = new BeeLookControl(this);
        this.f_21364_ = 50;
        // A negative malus keeps the pathfinder from routing through these node types; water
        // borders are allowed but cost 16.
        this.m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 16.0F);
        this.m_21441_(BlockPathTypes.COCOA, -1.0F);
        this.m_21441_(BlockPathTypes.FENCE, -1.0F);
    }

    protected void m_8097_() {
        super.m_8097_();
        // Both synced entries must be registered here with their defaults before any getter or
        // setter on them runs.
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
    }

    /**
     * Scores a candidate position 10 when the block state there passes the check and 0 otherwise,
     * so the pathfinder favours those positions.
     */
    public float m_5610_(BlockPos pos, LevelReader levelReader) {
        return levelReader.m_8055_(pos).m_60795_() ? 10.0F : 0.0F;
    }

    protected void m_8099_() {
        // Lower numbers take precedence. The attack goal at 0 runs only while angry; the plain
        // melee goal at 1 has no anger check and can also run when a target exists.
        this.f_21345_.m_25352_(0, new WardenDragon.BeeAttackGoal(this, 1.399999976158142D, true));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, Ingredient.m_43911_(ItemTags.f_13146_), false));
        this.f_21345_.m_25352_(8, new WardenDragon.BeeWanderGoal());
        this.f_21345_.m_25352_(9, new FloatGoal(this));
        // Retaliates on damage, with the alert option enabled; the alert override below narrows
        // which mobs get the target.
        this.f_21346_.m_25352_(1, (new WardenDragon.BeeHurtByOtherGoal(this)).m_26044_());
        this.f_21346_.m_25352_(2, new WardenDragon.BeeBecomeAngryTargetGoal(this));
        this.f_21346_.m_25352_(3, new ResetUniversalAngerTargetGoal<>(this, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        this.m_21678_(tag);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.m_147285_(this.f_19853_, tag);
    }

    private float getAttackDamage() {
        return (float)this.m_21133_(Attributes.f_22281_);
    }

    public boolean m_7327_(Entity target) {
        this.attackAnimationTick = 20;
        this.f_19853_.m_7605_(this, (byte)4);
        float attackDamage = this.getAttackDamage();
        // A random spread around half the damage value; with the attribute at 25, damage is 12.5
        // plus 0..24, so 12.5 to 36.5. The guard skips nextInt when the truncated value is 0,
        // since nextInt(0) throws.
        float damage = (int)attackDamage > 0 ? attackDamage / 2.0F + this.f_19796_.nextInt((int)attackDamage) : attackDamage;
        boolean hit = target.m_6469_(DamageSource.m_19370_(this), damage);
        if (hit) {
            // Only on a successful hit, the target gets an extra 0.4 upward velocity.
            target.m_20256_(target.m_20184_().m_82520_(0.0D, 0.4F, 0.0D));
            this.m_19970_(this, target);
        }
        // Roars on about half of attacks; the event byte sent above makes the other side play the
        // roar every time.
        if (f_19796_.nextInt(2) + 0 == 1) this.m_5496_(ModSounds.WARDEN_ROAR.get(), 1.0F, 1.0F);
        return hit;
    }

    public void m_8119_() {
        super.m_8119_();
        // Oscillate the glow value between 2 and 40
        if (glowingTick > 40) {
            glowingTick -= 1;
            glowingDirection = "down";
        } else if (glowingTick < 2) {
            glowingTick += 1;
            glowingDirection = "up";
        } else {
            if (glowingDirection == "down") {
                glowingTick -= 1;
            } else {
                glowingTick += 1;
            }
        }
        // Spawns one particle at a random point inside a 0.6 by 0.6 square centred on the mob, at
        // half its height, with no velocity.
        this.spawnFluidParticle(
                this.f_19853_,
                this.m_20185_() - 0.3F,
                this.m_20185_() + 0.3F,
                this.m_20189_() - 0.3F,
                this.m_20189_() + 0.3F,
                this.m_20227_(0.5D),
                ParticleTypes.f_123760_
        );
        this.updateRollAmount();
    }

    private void spawnFluidParticle(Level level, double minX, double maxX, double minZ, double maxZ, double y, ParticleOptions particle) {
        level.m_7106_(
                particle,
                Mth.m_14139_(level.f_46441_.nextDouble(), minX, maxX),
                y,
                Mth.m_14139_(level.f_46441_.nextDouble(), minZ, maxZ),
                0.0D,
                0.0D,
                0.0D
        );
    }

    /**
     * Not called in this class; package-visible for other callers.
     */
    void pathfindRandomlyTowards(BlockPos pos) {
        Vec3 vector3d = Vec3.m_82539_(pos);
        int i = 0;
        BlockPos blockpos = this.m_142538_();
        // A target more than 2 blocks above or below sets a vertical bias of 4 or -4 for the
        // random air position search.
        int j = (int)vector3d.f_82480_ - blockpos.m_123342_();
        if (j > 2) {
            i = 4;
        } else if (j < -2) {
            i = -4;
        }

        int k = 6;
        int l = 8;
        int i1 = blockpos.m_123333_(pos);
        // Close targets shrink the search spread; a Manhattan distance of 10 gives both ranges 5,
        // while 15 or more keeps 6 and 8.
        if (i1 < 15) {
            k = i1 / 2;
            l = i1 / 2;
        }

        Vec3 vector3d1 = AirRandomPos.m_148387_(this, k, l, i, vector3d, (float)Math.PI / 10F);
        // When no air position is found, navigation is left unchanged.
        if (vector3d1 != null) {
            this.f_21344_.m_26529_(0.5F);
            this.f_21344_.m_26519_(vector3d1.f_82479_, vector3d1.f_82480_, vector3d1.f_82481_, 1.0D);
        }

    }


    public float getRollAmount(float partialTick) {
        // Blends the previous and current roll by the partial tick so rendering is smooth between
        // updates.
        return Mth.m_14179_(partialTick, this.rollAmountO, this.rollAmount);
    }

    private void updateRollAmount() {
        // Saved before changing so the interpolation above has both endpoints.
        this.rollAmountO = this.rollAmount;
        if (this.isRolling()) {
            // Rises 0.2 per update, reaching 1 from 0 after 5 updates; falls 0.24 per update, so
            // it returns to 0 after 5 updates as well, clamped.
            this.rollAmount = Math.min(1.0F, this.rollAmount + 0.2F);
        } else {
            this.rollAmount = Math.max(0.0F, this.rollAmount - 0.24F);
        }
    }

    public void m_7822_(byte id) {
        // Steps the glow counter exactly like the tick method, so every handled event moves it one
        // extra step.
        if (glowingTick > 40) {
            glowingTick -= 1;
            glowingDirection = "down";
        } else if (glowingTick < 2) {
            glowingTick += 1;
            glowingDirection = "up";
        } else {
            if (glowingDirection == "down") {
                glowingTick -= 1;
            } else {
                glowingTick += 1;
            }
        }
        // Mirrors the server-side attack: same 20-step animation counter and an unconditional
        // roar; other ids go to the superclass.
        if (id == 4) {
            this.attackAnimationTick = 20;
            this.m_5496_(ModSounds.WARDEN_ROAR.get(), 1.0F, 1.0F);
        } else {
            super.m_7822_(id);
        }

    }

    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }

    public float getGlowingTick() {
        return this.glowingTick;
    }

    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    public void m_7870_(int time) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, time);
    }

    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }

    /**
     * Picks a random value from PERSISTENT_ANGER_TIME as the new synced remaining anger time.
     */
    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_142270_(this.f_19796_));
    }

    @VisibleForDebug
    public GoalSelector getGoalSelector() {
        return this.f_21345_;
    }

    protected void m_8025_() {
        super.m_8025_();
    }

    public void m_8107_() {
        super.m_8107_();
        // The ServerLevel cast holds only on this branch; rolling requires being angry, having a
        // target, and that target's distance value being under 4.0.
        if (!this.f_19853_.f_46443_) {
            boolean flag1 = this.m_21660_() && this.m_5448_() != null && this.m_5448_().m_20280_(this) < 4.0D;
            this.setRolling(flag1);
            this.m_21666_((ServerLevel)this.f_19853_, false);
        }

        // Counts down the counter set by attacks and event 4, stopping at 0.
        if (this.attackAnimationTick > 0) {
            this.attackAnimationTick--;
        }
    }

    private boolean isRolling() {
        return this.getFlag(2);
    }

    private void setRolling(boolean value) {
        this.setFlag(2, value);
    }

    /**
     * Not called in this class; reports positions beyond 32 blocks by the closerThan check.
     */
    boolean isTooFarAway(BlockPos pos) {
        return !this.closerThan(pos, 32);
    }

    private void setFlag(int flag, boolean value) {
        if (value) {
            // Sets or clears the given bit mask while leaving other bits intact, then writes the
            // byte back so the change is synced.
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(this.f_19804_.m_135370_(DATA_FLAGS_ID) | flag));
        } else {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(this.f_19804_.m_135370_(DATA_FLAGS_ID) & ~flag));
        }

    }

    private boolean getFlag(int flag) {
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & flag) != 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Attack damage is 25, which drives the damage roll in the attack method; the last value
        // is 30 times 10, so 300.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 60.0D).m_22268_(Attributes.f_22278_, 0.8D).m_22268_(Attributes.f_22280_, 0.6F).m_22268_(Attributes.f_22279_, 0.4F).m_22268_(Attributes.f_22281_, 25.0D).m_22268_(Attributes.f_22277_, 30.0D * 10);
    }

    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, level) {
            public boolean m_6342_(BlockPos pos) {
                // A node counts as usable only when the block beneath it does not pass the air
                // check.
                return !this.f_26495_.m_8055_(pos.m_7495_()).m_60795_();
            }

            public void m_7638_() {
                super.m_7638_();
            }
        };
        // Three navigation options are fixed here: false, false, then true.
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(false);
        flyingpathnavigation.m_26443_(true);
        return flyingpathnavigation;
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
        // Plays the step sound quietly at volume 0.15 and pitch 1.
        this.m_5496_(ModSounds.WARDEN_STEP.get(), 0.15f, 1.0f);
    }

    protected SoundEvent m_7515_() {
        return ModSounds.WARDEN_IDLE.get();
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.WARDEN_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.WARDEN_DEATH.get();
    }

    protected float m_6121_() {
        return 1.0F;
    }

    /**
     * Returns a fresh instance of the registered dragon type in the given level; the partner is
     * not used.
     */
    public WardenDragon getBreedOffspring(ServerLevel level, AgeableMob partner) {
        return Registrations.WARDEN_DRAGON.get().m_20615_(level);
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // Both branches give half the dimension height, so the condition has no effect on the
        // result.
        return this.m_6162_() ? dimensions.f_20378_ * 0.5f : dimensions.f_20378_ * 0.5f;
    }

    /**
     * Always reports no fall damage; together with the empty method below, falling never hurts
     * this mob.
     */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    public boolean m_142039_() {
        // Reports a flap only while flying and only on ticks where the tick count is a multiple of
        // TICKS_PER_FLAP.
        return this.m_142592_() && this.f_19797_ % TICKS_PER_FLAP == 0;
    }

    public boolean m_142592_() {
        // Counts as flying whenever the ground flag is clear, including when simply falling.
        return !this.f_19861_;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // Refuses damage early when the invulnerability check passes; otherwise normal damage
        // handling applies.
        if (this.m_6673_(source)) {
            return false;
        } else {
            return super.m_6469_(source, amount);
        }
    }

    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    protected void m_6197_(Tag<Fluid> fluidTag) {
        // Adds only 0.01 upward velocity per call in liquid.
        this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.01D, 0.0D));
    }

    public Vec3 m_7939_() {
        // Attachment offset at half of the value from m_20192_, pushed forward by 20 percent of
        // the width.
        return new Vec3(0.0D, 0.5F * this.m_20192_(), this.m_20205_() * 0.2F);
    }

    /**
     * Distance test between the given position and the mob's current block position.
     */
    boolean closerThan(BlockPos pos, int distance) {
        return pos.m_123314_(this.m_142538_(), distance);
    }

    /**
     * Not subclassed in this file; it gives subclasses gates that run only while not angry.
     */
    abstract class BaseBeeGoal extends Goal {
        public abstract boolean canBeeUse();

        public abstract boolean canBeeContinueToUse();

        public boolean m_8036_() {
            return this.canBeeUse() && !WardenDragon.this.m_21660_();
        }

        public boolean m_8045_() {
            return this.canBeeContinueToUse() && !WardenDragon.this.m_21660_();
        }
    }

    /**
     * Melee attack that starts and continues only while angry, which lets it outrank the plain
     * melee goal.
     */
    class BeeAttackGoal extends MeleeAttackGoal {
        BeeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(mob, speedModifier, followingTargetEvenIfNotSeen);
        }

        public boolean m_8036_() {
            return super.m_8036_() && WardenDragon.this.m_21660_();
        }

        public boolean m_8045_() {
            return super.m_8045_() && WardenDragon.this.m_21660_();
        }
    }

    static class BeeBecomeAngryTargetGoal extends NearestAttackableTargetGoal<Player> {
        BeeBecomeAngryTargetGoal(WardenDragon dragon) {
            // Targets players every 10 checks, requires sight, and accepts only players the
            // dragon's own predicate approves.
            super(dragon, Player.class, 10, true, false, dragon::m_21674_);
        }

        public boolean m_8036_() {
            return this.beeCanTarget() && super.m_8036_();
        }

        public boolean m_8045_() {
            boolean flag = this.beeCanTarget();
            if (flag && this.f_26135_.m_5448_() != null) {
                return super.m_8045_();
            } else {
                // Clearing the stored target mob stops the goal from reselecting it once anger
                // ends or the target is gone.
                this.f_26137_ = null;
                return false;
            }
        }

        private boolean beeCanTarget() {
            WardenDragon dragon = (WardenDragon)this.f_26135_;
            return dragon.m_21660_();
        }
    }

    class BeeHurtByOtherGoal extends HurtByTargetGoal {
        BeeHurtByOtherGoal(WardenDragon dragon) {
            super(dragon);
        }

        public boolean m_8045_() {
            return WardenDragon.this.m_21660_() && super.m_8045_();
        }

        protected void m_5766_(Mob mob, LivingEntity target) {
            // When allies are alerted, only other dragons receive the target, and only if the
            // goal's owner can see it.
            if (mob instanceof WardenDragon && this.f_26135_.m_142582_(target)) {
                mob.m_6710_(target);
            }

        }
    }

    class BeeLookControl extends LookControl {
        BeeLookControl(Mob mob) {
            super(mob);
        }

        public void m_8128_() {
            // Skips all look updates while angry, so head turning happens only when calm.
            if (!WardenDragon.this.m_21660_()) {
                super.m_8128_();
            }

        }
    }

    class BeeWanderGoal extends Goal {
        BeeWanderGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            // Starts only when navigation is idle, with a 1 in 10 chance per check, and runs while
            // a path is in progress.
            return WardenDragon.this.f_21344_.m_26571_() && WardenDragon.this.f_19796_.nextInt(10) == 0;
        }

        public boolean m_8045_() {
            return WardenDragon.this.f_21344_.m_26572_();
        }

        public void m_8056_() {
            Vec3 vector3d = this.findPos();
            if (vector3d != null) {
                // Builds a path to the found block with accuracy 1 and follows it at speed 1.0;
                // when no position is found the goal does nothing.
                WardenDragon.this.f_21344_.m_26536_(WardenDragon.this.f_21344_.m_7864_(new BlockPos(vector3d), 1), 1.0D);
            }

        }

        @Nullable
        private Vec3 findPos() {
            Vec3 vector3d = WardenDragon.this.m_20252_(0.0F);
            Vec3 vector3d1 = HoverRandomPos.m_148465_(WardenDragon.this, 8, 7, vector3d.f_82479_, vector3d.f_82481_, ((float)Math.PI / 2F), 3, 1);
            // Tries a hovering spot up to 8 horizontal and 7 vertical away along the view
            // direction, falling back to an air-or-water spot when that fails.
            return vector3d1 != null ? vector3d1 : AirAndWaterRandomPos.m_148357_(WardenDragon.this, 8, 4, -2, vector3d.f_82479_, vector3d.f_82481_, ((float)Math.PI / 2F));
        }
    }
}
