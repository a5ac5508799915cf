/*
 * Defines a small hostile monster built on SwellingMonster. It passes two fixed numbers up to that
 * class and saves and reloads maxSwell and explosionRadius in the entity's tag. It widens the
 * inherited blast by 0.5 and supplies its own attributes, a spawn check and a fixed value for
 * m_6431_.
 */
package com.galsato.weirdmobs.entities.mobs.silverfishcreeper;

import java.util.Random;

import com.galsato.weirdmobs.entities.mobs.SwellingMonster;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A silverfish that behaves like a creeper: once its target is close it starts to swell and blows
 * up in a small explosion. It mostly comes out of broken infested blocks.
 */
public class SilverfishCreeper extends SwellingMonster {

    public SilverfishCreeper(EntityType<? extends SilverfishCreeper> entityType, Level level) {
        // The numbers 30 and 1 go straight to the SwellingMonster constructor.
        super(entityType, level, 30, 1);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Monster base builder and adds three attribute values on top of it: 8.0,
        // 0.25 and 1.0.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22281_, 1.0D);
    }

    public static boolean checkSliverfishSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        // Adds no rule of its own. The answer is whatever Monster.m_33023_ returns for the same
        // arguments.
        return Monster.m_33023_(type, level, reason, pos, random);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The fuse is cast to a short and the radius to a byte, so a saved radius must stay within
        // -128 to 127 to load back unchanged.
        tag.m_128376_("Fuse", (short) this.maxSwell);
        tag.m_128344_("ExplosionRadius", (byte) this.explosionRadius);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Each key is read only when m_128425_ finds it with type 99. A tag that lacks a key
        // leaves that field at the value the constructor set up.
        if (tag.m_128425_("Fuse", 99)) {
            this.maxSwell = tag.m_128448_("Fuse");
        }
        if (tag.m_128425_("ExplosionRadius", 99)) {
            this.explosionRadius = tag.m_128445_("ExplosionRadius");
        }
    }

    /**
     * A small blast: half a block more than its explosion radius.
     */
    @Override
    protected float blastRadius() {
        // For example, if the inherited blastRadius() gives 1.0, this returns 1.5.
        return 0.5F + super.blastRadius();
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // Returns 0.13 whatever the pose or dimensions passed in.
        return 0.13F;
    }
}
