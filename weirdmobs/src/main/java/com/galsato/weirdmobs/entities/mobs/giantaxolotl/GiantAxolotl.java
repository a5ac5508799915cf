package com.galsato.weirdmobs.entities.mobs.giantaxolotl;

import com.galsato.weirdmobs.setup.Registrations;
import com.mojang.math.Vector3f;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LerpingModel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A big axolotl of the swamp. It lives in and out of water without drowning; its model keeps the
 * last pose in the rotation map so the swim, hover, crawl and rest poses blend.
 */
public class GiantAxolotl extends Animal implements LerpingModel {
    private final Map<String, Vector3f> modelRotationValues = new HashMap<>();

    public GiantAxolotl(EntityType<? extends GiantAxolotl> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22281_, 4.0D);
    }

    /**
     * The model's pose from the last frame, read and written by GiantAxolotlModel.
     */
    public Map<String, Vector3f> m_142115_() {
        return this.modelRotationValues;
    }

    /**
     * The clock the model's animations run on.
     */
    public int getTickTied() {
        return this.f_19797_;
    }

    public boolean m_6040_() {
        return true;
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return Registrations.GIANT_AXOLOTL.get().m_20615_(level);
    }
}
