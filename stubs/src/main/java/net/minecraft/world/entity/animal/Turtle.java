// Stand-in for Minecraft's Turtle: its type and the baby-on-land selector foxes hunt with.
package net.minecraft.world.entity.animal;

import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Turtle extends Animal {
    /** BABY_ON_LAND_SELECTOR */
    public static final Predicate<LivingEntity> f_30122_ = entity -> entity.m_6162_() && !entity.m_20069_();

    public Turtle(EntityType<? extends Turtle> type, Level level) {
        super(type, level);
    }

    /** getBreedOffspring (not bred in this host) */
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }
}
