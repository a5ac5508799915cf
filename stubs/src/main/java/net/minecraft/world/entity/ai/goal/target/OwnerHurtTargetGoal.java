// Stand-in for Minecraft's OwnerHurtTargetGoal: a tame animal targets whatever its owner hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends OwnerTargetGoal {
    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal);
    }

    @Override
    LivingEntity foe(LivingEntity owner) {
        return owner.m_21214_();
    }

    @Override
    int foughtAt(LivingEntity owner) {
        return owner.m_21215_();
    }
}
