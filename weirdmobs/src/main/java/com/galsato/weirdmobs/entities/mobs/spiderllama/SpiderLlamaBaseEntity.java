/*
 * Shared animal base for the spider llama types that turns off fall handling. It also routes
 * offspring creation through one overridable method. Subclasses supply the real offspring by
 * overriding getBreedOffspring.
 */
package com.galsato.weirdmobs.entities.mobs.spiderllama;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class SpiderLlamaBaseEntity extends AnimalEntity {
    /**
     * Ingredient that matches any of four items, shared with subclasses.
     */
    protected static final Ingredient SEEDS = Ingredient.func_199804_a(Items.field_151014_N, Items.field_151081_bc, Items.field_151080_bb,
            Items.field_185163_cU);

    public SpiderLlamaBaseEntity(EntityType<? extends SpiderLlamaBaseEntity> type, World worldIn) {
        super(type, worldIn);
    }
    /**
     * Left empty so the superclass's fall-state update never runs for these mobs.
     */
    protected void func_184231_a(double y, boolean onGroundIn, @Nonnull BlockState state, @Nonnull BlockPos pos) {
    }

    @Override
    public boolean func_225503_b_(float fallDistance, float multiplier) {
        return false;
    }

    @Override
    public boolean func_226271_bk_() {
        return false;
    }

    /**
     * Returns null here, so the base class has no offspring until a subclass overrides this.
     */
    public AnimalEntity getBreedOffspring(ServerWorld p_getBreedOffspring_1_, AgeableEntity p_getBreedOffspring_2_) {
        return null;
    }

    @Override
    public AgeableEntity func_241840_a(ServerWorld p_241840_1_, AgeableEntity p_241840_2_) {
        return this.getBreedOffspring(p_241840_1_, p_241840_2_);
    }
}
