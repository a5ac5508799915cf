/*
 * Defines a hostile melee monster. It sets up its goals and attributes, and when it is spawned it
 * is given a fixed main-hand item. The item is placed by the two equipment hooks, which run before
 * the superclass spawn handling.
 */
package com.galsato.weirdmobs.entities.mobs.vexpiglin;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A hostile nether piglin that fights like a vex: it carries an iron sword and attacks players in
 * melee.
 */
public class VexPiglinEntity extends Monster {

    public VexPiglinEntity(EntityType<? extends VexPiglinEntity> entityType, Level level) {
        super(entityType, level);
        // The inherited field f_21364_ is set to 5 after the superclass constructor.
        this.f_21364_ = 5;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers run first. Floating is at 0 and melee at 2, while wandering at 7 and the
        // two look goals at 8 fill idle time.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Retaliation at priority 1 outranks hunting the nearest player at 2.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Adds 16.0, 0.35F and 5.0 to the Monster base builder. The 0.35F is a float that gets
        // widened to double.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 16.0D)
                .m_22268_(Attributes.f_22279_, 0.35F)
                .m_22268_(Attributes.f_22281_, 5.0D);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Both equipment hooks run before the superclass call, so the item they set is in place
        // before super.m_6518_ runs. Its return value is passed on unchanged.
        this.m_6851_(difficulty);
        this.m_6850_(difficulty);
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Override
    protected void m_6851_(DifficultyInstance difficulty) {
        // Ignores difficulty. Each call puts a new Items.f_42383_ stack in the main hand and
        // replaces whatever was there.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        // Sets the value 0.0F for the main-hand slot.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
    }
}
