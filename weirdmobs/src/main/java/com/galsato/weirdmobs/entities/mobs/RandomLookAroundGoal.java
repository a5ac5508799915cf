/*
 * Makes an idle mob glance in a random horizontal direction for a short while. It starts on about
 * 2% of checks, picks a unit direction and a 20 to 39 tick budget, and each tick aims the look
 * controller one unit away from the mob along that direction. It holds both the MOVE and LOOK
 * flags.
 */
package com.galsato.weirdmobs.entities.mobs;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;

public class RandomLookAroundGoal extends Goal {
    private final MobEntity mob;
    private double relX;
    private double relZ;
    private int lookTime;

    public RandomLookAroundGoal(MobEntity entity) {
        this.mob = entity;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        return this.mob.func_70681_au().nextFloat() < 0.02F;
    }

    @Override
    public boolean func_75253_b() {
        // The goal keeps running until the counter drops below zero.
        return this.lookTime >= 0;
    }

    @Override
    public void func_75249_e() {
        // A random angle in [0, 2π) gives the unit vector (cos, sin); an angle of π/2 gives relX 0
        // and relZ 1.
        double d0 = (Math.PI * 2D) * this.mob.func_70681_au().nextDouble();
        this.relX = Math.cos(d0);
        this.relZ = Math.sin(d0);
        this.lookTime = 20 + this.mob.func_70681_au().nextInt(20);
    }

    @Override
    public void func_75246_d() {
        --this.lookTime;
        // Adding the offset to the current position each tick keeps the gaze direction fixed while
        // the mob moves, at the unchanged func_226280_cw_() height.
        this.mob.func_70671_ap().func_220679_a(this.mob.func_226277_ct_() + this.relX, this.mob.func_226280_cw_(), this.mob.func_226281_cx_() + this.relZ);
    }
}
