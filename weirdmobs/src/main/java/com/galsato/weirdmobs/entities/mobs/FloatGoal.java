/*
 * Gives a mob a goal that holds only the JUMP flag and, while its start test passes, calls the
 * controller from func_70683_ar() on about four ticks in five; the constructor also passes true to
 * the navigator from func_70661_as().
 */
package com.galsato.weirdmobs.entities.mobs;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.tags.FluidTags;

public class FloatGoal extends Goal {
    private final MobEntity mob;

    public FloatGoal(MobEntity entity) {
        this.mob = entity;
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
        entity.func_70661_as().func_212239_d(true);
    }

    public boolean func_75250_a() {
        // Since && binds tighter than ||, func_180799_ab() alone is enough; otherwise
        // func_70090_H() must hold and the fluid-tag reading must exceed func_233579_cu_().
        return this.mob.func_70090_H() && this.mob.func_233571_b_(FluidTags.field_206959_a) > this.mob.func_233579_cu_() || this.mob.func_180799_ab();
    }

    @Override
    public void func_75246_d() {
        // nextFloat() lies in [0, 1), so the call happens on about 80% of ticks.
        if (this.mob.func_70681_au().nextFloat() < 0.8F) {
            this.mob.func_70683_ar().func_75660_a();
        }

    }
}
