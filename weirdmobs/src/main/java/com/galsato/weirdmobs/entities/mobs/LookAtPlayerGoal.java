/*
 * Makes a mob turn its head toward a nearby entity for a random span of ticks. The start test
 * rolls against probability, then searches the mob's world with lookAtContext and stores any match
 * in lookAt. The start step sets a 40 to 79 tick budget, each tick aims the look controller at
 * lookAt and spends one tick of it, and the stop step clears lookAt. The goal holds only the LOOK
 * flag.
 */
package com.galsato.weirdmobs.entities.mobs;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.EntityPredicates;

public class LookAtPlayerGoal extends Goal {
    protected final MobEntity mob;
    protected Entity lookAt;
    protected final float lookDistance;
    private int lookTime;
    protected final float probability;
    protected final Class<? extends LivingEntity> lookAtType;
    protected final EntityPredicate lookAtContext;

    public LookAtPlayerGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
        // 0.02F gives a 2% chance each time the start test runs.
        this(entityIn, watchTargetClass, maxDistance, 0.02F);
    }

    public LookAtPlayerGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistance, float chanceIn) {
        this.mob = entityIn;
        this.lookAtType = watchTargetClass;
        this.lookDistance = maxDistance;
        this.probability = chanceIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
        if (watchTargetClass == PlayerEntity.class) {
            // For players, an extra check runs EntityPredicates.func_200820_b(entityIn) on each
            // candidate; other types get the same range and settings without it.
            this.lookAtContext = (new EntityPredicate()).func_221013_a((double)maxDistance).func_221011_b().func_221008_a().func_221009_d().func_221012_a((target) -> EntityPredicates.func_200820_b(entityIn).test(target));
        } else {
            this.lookAtContext = (new EntityPredicate()).func_221013_a((double)maxDistance).func_221011_b().func_221008_a().func_221009_d();
        }

    }

    public boolean func_75250_a() {
        // The roll comes first, so with 0.02 about 98 calls in 100 return false without searching
        // the world.
        if (this.mob.func_70681_au().nextFloat() >= this.probability) {
            return false;
        } else {
            if (this.mob.func_70638_az() != null) {
                this.lookAt = this.mob.func_70638_az();
            }

            if (this.lookAtType == PlayerEntity.class) {
                this.lookAt = this.mob.field_70170_p.func_217372_a(this.lookAtContext, this.mob, this.mob.func_226277_ct_(), this.mob.func_226280_cw_(), this.mob.func_226281_cx_());
            } else {
                // The search box is the mob's bounding box grown by lookDistance in x and z and by
                // 3.0 in y, so lookDistance 8 widens it by 8 and 3.
                this.lookAt = this.mob.field_70170_p.func_225318_b(this.lookAtType, this.lookAtContext, this.mob, this.mob.func_226277_ct_(), this.mob.func_226280_cw_(), this.mob.func_226281_cx_(), this.mob.func_174813_aQ().func_72314_b((double)this.lookDistance, 3.0D, (double)this.lookDistance));
            }

            // A null search result means no candidate, so the goal does not start.
            return this.lookAt != null;
        }
    }

    @Override
    public boolean func_75253_b() {
        // lookAt is set whenever the goal is running, because the start test returns false when it
        // is null.
        if (!this.lookAt.func_70089_S()) {
            return false;
        } else if (this.mob.func_70068_e(this.lookAt) > (double)(this.lookDistance * this.lookDistance)) {
            return false;
        } else {
            // Otherwise the goal runs until the budget from the start step reaches zero.
            return this.lookTime > 0;
        }
    }

    @Override
    public void func_75249_e() {
        // nextInt(40) yields 0 to 39, so the budget is 40 to 79 ticks.
        this.lookTime = 40 + this.mob.func_70681_au().nextInt(40);
    }

    @Override
    public void func_75251_c() {
        // Clears the target so no entity is held between runs.
        this.lookAt = null;
    }

    @Override
    public void func_75246_d() {
        // The target's current position is read each tick, so the head follows a moving target.
        this.mob.func_70671_ap().func_220679_a(this.lookAt.func_226277_ct_(), this.lookAt.func_226280_cw_(), this.lookAt.func_226281_cx_());
        --this.lookTime;
    }
}
