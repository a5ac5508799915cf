/*
 * A BreedGoal whose partner is of another class: it pairs the animal with the nearest in-love
 * animal of partnerClass within 8 blocks that the animal's m_7848_ (canMate) accepts. Approach,
 * breeding and the child then run as in BreedGoal.
 */
package com.galsato.weirdmobs.entities.mobs;

import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.animal.Animal;

public class BreedWithOtherClassGoal extends BreedGoal {
    private final Class<? extends Animal> partnerClass;

    public BreedWithOtherClassGoal(Animal animal, double speedModifier, Class<? extends Animal> partnerClass) {
        super(animal, speedModifier);
        this.partnerClass = partnerClass;
    }

    @Override
    public boolean m_8036_() {
        if (!this.f_25113_.m_27593_()) {
            return false;
        }
        this.f_25115_ = this.findPartner();
        return this.f_25115_ != null;
    }

    private Animal findPartner() {
        Animal partner = null;
        double best = Double.MAX_VALUE;
        for (Animal other : this.f_25114_.m_45976_(this.partnerClass, this.f_25113_.m_142469_().m_82377_(8.0D, 8.0D, 8.0D))) {
            double dist = this.f_25113_.m_20280_(other);
            if (this.f_25113_.m_7848_(other) && dist < best) {
                partner = other;
                best = dist;
            }
        }
        return partner;
    }
}
