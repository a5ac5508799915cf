/*
 * A creeper of the Nether, immune to fire (its type is built fire-immune). Once its target is
 * close it swells and explodes like a creeper, and every living thing within the blast radius is
 * set on fire. Lightning makes it powered, which doubles the explosion.
 */
package com.galsato.weirdmobs.entities.mobs.blazecreeper;

import com.galsato.weirdmobs.entities.mobs.PoweredSwellingMonster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BlazeCreeperEntity extends PoweredSwellingMonster {

    public BlazeCreeperEntity(EntityType<? extends BlazeCreeperEntity> entityType, Level level) {
        super(entityType, level, 30, 3);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D);
    }

    protected void afterExplosion(float radius) {
        for (LivingEntity entity : this.f_19853_.m_45976_(LivingEntity.class, this.m_142469_().m_82377_(radius, radius, radius))) {
            if (entity != this) {
                entity.m_7311_(160);
            }
        }
    }
}
