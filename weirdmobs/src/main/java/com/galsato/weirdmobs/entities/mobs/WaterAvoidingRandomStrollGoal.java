/*
 * Picks wander targets for a creature, using one rule while func_203005_aq() holds and another
 * otherwise. In that state it asks RandomPositionGenerator.func_191377_b with 15 and 7 and falls
 * back to the parent's choice on null. Otherwise it uses func_191377_b with 10 and 7 unless a roll
 * under probability sends it to the parent.
 */
package com.galsato.weirdmobs.entities.mobs;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.util.math.vector.Vector3d;

public class WaterAvoidingRandomStrollGoal extends RandomWalkingGoal {
    protected final float probability;

    public WaterAvoidingRandomStrollGoal(CreatureEntity entity, double speed) {
        // With the default of 0.001, about one call in a thousand on the second path goes to the
        // parent.
        this(entity, speed, 0.001F);
    }

    public WaterAvoidingRandomStrollGoal(CreatureEntity entity, double speed, float probability) {
        super(entity, speed);
        this.probability = probability;
    }

    @Override
    @Nullable
    protected Vector3d func_190864_f() {
        if (this.field_75457_a.func_203005_aq()) {
            Vector3d vec3d = RandomPositionGenerator.func_191377_b(this.field_75457_a, 15, 7);
            return vec3d == null ? super.func_190864_f() : vec3d;
        } else {
            // A roll of 0.5 against 0.001 takes the generator, and only rolls below probability
            // use super. Unlike the branch above, a null from the generator is returned as is.
            return this.field_75457_a.func_70681_au().nextFloat() >= this.probability ? RandomPositionGenerator.func_191377_b(this.field_75457_a, 10, 7) : super.func_190864_f();
        }
    }
}
