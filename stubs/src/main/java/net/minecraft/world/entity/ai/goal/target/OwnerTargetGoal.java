// Stand-in only (no such class in Minecraft): what the stand-ins of OwnerHurtByTargetGoal and OwnerHurtTargetGoal share.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/** A tame animal targets the one its owner last fought (as told by the subclass), once per fight. */
abstract class OwnerTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    private LivingEntity ownerFoe;
    private int timestamp;

    OwnerTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal, false);
        this.tameAnimal = tameAnimal;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    /** The one the owner last fought. */
    abstract LivingEntity foe(LivingEntity owner);

    /** When the owner last fought it. */
    abstract int foughtAt(LivingEntity owner);

    @Override
    public boolean m_8036_() {
        if (!tameAnimal.m_21824_() || tameAnimal.m_21827_()) {
            return false;
        }
        LivingEntity owner = tameAnimal.m_142480_();
        if (owner == null) {
            return false;
        }
        this.ownerFoe = foe(owner);
        return foughtAt(owner) != timestamp && this.m_26150_(ownerFoe, TargetingConditions.m_148352_())
                && tameAnimal.m_7757_(ownerFoe, owner);
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(ownerFoe);
        LivingEntity owner = tameAnimal.m_142480_();
        if (owner != null) {
            this.timestamp = foughtAt(owner);
        }
    }
}
