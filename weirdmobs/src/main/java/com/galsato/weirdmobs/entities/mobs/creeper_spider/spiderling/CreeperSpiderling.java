/*
 * The creeper spider's small young. It climbs walls like a spider, walks up to its target and,
 * driven by its SwellGoal, swells until it explodes; there is no health gate. Lightning makes it
 * powered, which doubles the explosion and shows the power layer.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling;

import com.galsato.weirdmobs.entities.mobs.PoweredSwellingMonster;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmother;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class CreeperSpiderling extends PoweredSwellingMonster {
    /**
     * Synced byte of flags; only bit value 1 is used here, for climbing, and setClimbing keeps
     * every other bit as it found it.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(CreeperSpiderling.class, EntityDataSerializers.f_135027_);

    public CreeperSpiderling(EntityType<? extends CreeperSpiderling> entityType, Level level) {
        super(entityType, level, 20, 1);
    }

    protected void m_8099_() {
        // SwellGoal at priority 2 outranks both avoid goals (3) and the melee goal (4), so once it
        // starts, its MOVE claim keeps them from running at the same time.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SwellGoal(this));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Ocelot.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Cat.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // Retaliation sits at target priority 1, ahead of the player search at 2; the three
        // creeper-spider classes are passed to the hurt-by goal through m_26044_.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(new Class[]{CreeperSpiderling.class, CreeperSpider.class, CreeperSpiderBroodmother.class}));
        // The true argument makes the player search need line of sight.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22279_, 0.35F);
    }

    protected PathNavigation m_6037_(Level level) {
        // A wall-climbing navigator lets paths run up walls; tick sets the climbing bit that
        // m_6147_ reports.
        return new WallClimberNavigation(this, level);
    }

    protected void m_8097_() {
        super.m_8097_();
        // The flags start at 0, so a new spiderling is not climbing.
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
    }

    public void m_8119_() {
        super.m_8119_();
        // The climbing bit is copied from f_19862_ only when f_46443_ is false; the synced data
        // then carries the value to the other side.
        if (!this.f_19853_.f_46443_) {
            this.setClimbing(this.f_19862_);
        }
    }

    /**
     * A small blast: half a block more than its (possibly doubled) explosion radius.
     */
    protected float blastRadius() {
        // Adds a flat 0.5 to the inherited radius, so an inherited 1.0 gives 1.5 and an inherited
        // 2.0 gives 2.5.
        return 0.5F + super.blastRadius();
    }

    public boolean m_6147_() {
        return this.isClimbing();
    }

    public boolean isClimbing() {
        // Tests the lowest bit: a stored 3 gives true, a stored 2 gives false.
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setClimbing(boolean climbing) {
        byte b0 = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        // Setting ORs in 1; clearing ANDs with -2 (all bits but the lowest), so a stored 5 becomes
        // 4 and the other bits survive.
        this.f_19804_.m_135381_(DATA_FLAGS_ID, climbing ? (byte)(b0 | 1) : (byte)(b0 & -2));
    }

    public void m_7601_(BlockState state, Vec3 motionMultiplier) {
        // For a state of Blocks.f_50033_ the inherited handling of motionMultiplier is skipped, so
        // that block does not change the spiderling's motion.
        if (!state.m_60713_(Blocks.f_50033_)) {
            super.m_7601_(state, motionMultiplier);
        }
    }

    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12432_;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12434_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12433_;
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }
}
