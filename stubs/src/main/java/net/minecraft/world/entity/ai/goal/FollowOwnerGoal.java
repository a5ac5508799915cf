// Stand-in for Minecraft's FollowOwnerGoal: a tame animal walks after its owner when it is too far away.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    @Nullable
    private LivingEntity owner;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity candidate = tamable.m_142480_();
        if (candidate == null || candidate.m_5833_() || tamable.m_21827_()
                || tamable.m_20280_(candidate) < (double) (startDistance * startDistance)) {
            return false;
        }
        this.owner = candidate;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return owner != null && !tamable.m_21827_() && tamable.m_20280_(owner) > (double) (stopDistance * stopDistance);
    }

    @Override
    public void m_8041_() {
        this.owner = null;
        tamable.m_21573_().m_26573_();
    }

    /**
     * The game repaths only every 10 ticks, skips leashed or riding pets, and teleports next to
     * the owner from 12 blocks away; canFly is unused here.
     */
    @Override
    public void m_8037_() {
        tamable.m_21563_().m_24960_(owner, 10.0F, tamable.m_8085_());
        tamable.m_21573_().m_5624_(owner, speedModifier);
    }
}
