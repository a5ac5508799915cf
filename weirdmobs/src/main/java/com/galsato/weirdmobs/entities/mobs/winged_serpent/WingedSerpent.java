/*
 * Defines a flying mob that paths through the air and fights players, holding two synced integers:
 * a size, which in this class is only set from saved data, and a colour index rolled at spawn from
 * a count that depends on the entity type. The constructor installs a flying move control, and the
 * navigation factory builds a flying navigator. Together the fall overrides mean it takes no fall
 * damage. Size and colour are saved and loaded as single bytes, and breeding gives the child this
 * parent's type and colour.
 */
package com.galsato.weirdmobs.entities.mobs.winged_serpent;

import com.galsato.weirdmobs.setup.Registrations;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/**
 * One class for the feathered, membrane and nether winged serpents: a flying serpent that roams
 * the air and attacks players. Its colour is picked from its type's textures (feathered one,
 * membrane two, nether five); a young one keeps its parent's type and colour.
 */
public class WingedSerpent extends Animal implements FlyingAnimal {
    /**
     * Synced to clients so both sides read the same size and colour; each starts at 0 in the
     * synced-data setup below.
     */
    private static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(WingedSerpent.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> COLOR = SynchedEntityData.m_135353_(WingedSerpent.class, EntityDataSerializers.f_135028_);
    /**
     * Rolled once per instance from 0 to 999 and never saved, so it takes a new value each time
     * the entity is created or loaded.
     */
    private final int flapTickOffset;

    public WingedSerpent(EntityType<? extends WingedSerpent> type, Level level) {
        super(type, level);
        this.flapTickOffset = this.f_19796_.nextInt(1000);
        // Experience dropped when a player kills it.
        this.f_21364_ = 5;
        // Turns at most 20 degrees per tick; true keeps it hovering instead of dropping when it
        // has nowhere to fly to.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals clash; 1.2 is the chase speed, and true keeps it after a
        // target that is out of sight.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(9, new FloatGoal(this));
        // It first strikes back at whatever hurt it, calling nearby serpents to help, and
        // otherwise hunts any player it can see.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22280_, 0.6F)
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // Cannot open doors or float, but may path through door blocks, so its routes run through
        // the air.
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
        navigation.m_26440_(false);
        navigation.m_7008_(false);
        navigation.m_26443_(true);
        return navigation;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
        this.f_19804_.m_135372_(COLOR, 0);
    }

    public int getSerpentSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    public int getColor() {
        return this.f_19804_.m_135370_(COLOR);
    }

    public void setColor(int color) {
        this.f_19804_.m_135381_(COLOR, color);
    }

    /**
     * Shifts the wing beat so serpents side by side do not flap in step.
     */
    public int getUniqueFlapTickOffset() {
        return this.flapTickOffset;
    }

    /**
     * Number of colours its type has textures for.
     */
    private int colorCount() {
        // The type this instance was created with picks the count, so one class serves all three
        // kinds; any type not listed gets a single colour, index 0.
        if (this.m_6095_() == Registrations.NETHER_WINGED_SERPENT.get()) {
            return 5;
        } else if (this.m_6095_() == Registrations.MEMBRANE_WINGED_SERPENT.get()) {
            // the renderer draws 0-2 with its first texture and 3-5 with its second
            return 6;
        }
        return 1;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Rolls from 0 to colorCount() - 1: a nether serpent gets 0-4, a membrane one 0-5, and any
        // other 0.
        this.setColor(this.f_19796_.nextInt(this.colorCount()));
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Stored as bytes: indices 0 to 5 fit, but a value above 127 would read back negative.
        tag.m_128344_("Size", (byte) this.getSerpentSize());
        tag.m_128344_("Color", (byte) this.getColor());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A tag without these keys reads back as 0, the same as a fresh serpent's defaults.
        this.f_19804_.m_135381_(ID_SIZE, (int) tag.m_128445_("Size"));
        this.setColor(tag.m_128445_("Color"));
    }

    public boolean m_142592_() {
        // Counts as flying whenever it is not on the ground.
        return !this.f_19861_;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Returning false means no fall damage at any height.
        return false;
    }

    /**
     * Left empty, so the base checks run while it falls or lands are skipped.
     */
    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Creation can return null, hence the check; the child has this parent's type, not the
        // partner's, and copies this parent's colour.
        WingedSerpent child = (WingedSerpent) this.m_6095_().m_20615_(level);
        if (child != null) {
            child.setColor(this.getColor());
        }
        return child;
    }
}
