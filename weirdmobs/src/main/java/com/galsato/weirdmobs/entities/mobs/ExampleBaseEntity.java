/*
 * Base of the spider llama (ExampleEntity): an Animal that takes no fall damage and leaves its
 * offspring to the subclass through getBreedOffspring.
 */
package com.galsato.weirdmobs.entities.mobs;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ExampleBaseEntity extends Animal {

    public ExampleBaseEntity(EntityType<? extends ExampleBaseEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public abstract Animal getBreedOffspring(ServerLevel level, AgeableMob mate);
}
