/*
 * A BreedGoal whose partner is of another class: the animal pairs with an in-love animal of
 * partnerClass that its m_7848_ (canMate) accepts, as BreedGoal's own constructor for it does.
 */
package com.galsato.weirdmobs.entities.mobs;

import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.animal.Animal;

public class BreedWithOtherClassGoal extends BreedGoal {

    public BreedWithOtherClassGoal(Animal animal, double speedModifier, Class<? extends Animal> partnerClass) {
        super(animal, speedModifier, partnerClass);
    }
}
