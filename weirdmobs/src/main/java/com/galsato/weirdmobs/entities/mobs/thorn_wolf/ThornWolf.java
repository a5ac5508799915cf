/*
 * Defines a hostile wolf-like monster. It sets one inherited field in its constructor and
 * registers movement goals and target goals. It also provides its attribute values and a quiet
 * step sound that does not depend on the block.
 */
package com.galsato.weirdmobs.entities.mobs.thorn_wolf;

import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanEntity;
import com.galsato.weirdmobs.entities.mobs.wolfwoman.Wolfwoman;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A wolf overgrown by the same thorns as the thorn corrupted wolfman. It hunts players and, like
 * the corrupted wolfman, wolfmen and wolfwomen.
 */
public class ThornWolf extends Monster {

    public ThornWolf(EntityType<? extends ThornWolf> type, Level level) {
        super(type, level);
        // The inherited field f_21364_ is set to 8 right after the superclass constructor has run.
        this.f_21364_ = 8;
    }

    @Override
    protected void m_8099_() {
        // Smaller numbers take precedence in a goal selector. Floating comes first, then leaping
        // at priority 4 ahead of the melee attack at 5, and wandering and looking last. The two
        // look goals share priority 10.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));

        // Target goals work on a separate selector. Retaliating at 3 outranks players at 4, and
        // players outrank wolfmen and wolfwomen, which share priority 7.
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
        // The player goal passes true as its third argument, while the wolfman and wolfwoman goals
        // pass false.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, WolfmanEntity.class, false));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Wolfwoman.class, false));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The speed is given as the float 0.3F and widened to double, so the stored value may
        // differ slightly from 0.3.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22268_(Attributes.f_22281_, 5.0D);
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Ignores pos and state, so every block gives the same sound at volume 0.15 and pitch 1.0.
        this.m_5496_(SoundEvents.f_12624_, 0.15F, 1.0F);
    }
}
