// Stand-in for Minecraft's FollowParentGoal: a baby walks after the nearest adult of its class.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    private final Animal animal;
    @Nullable
    private Animal parent;
    private final double speedModifier;

    public FollowParentGoal(Animal animal, double speedModifier) {
        this.animal = animal;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean m_8036_() {
        if (animal.m_146764_() >= 0) {
            return false;
        }
        Animal found = null;
        double best = Double.MAX_VALUE;
        for (Animal other : animal.f_19853_.m_45976_(animal.getClass(), animal.m_142469_().m_82377_(8.0D, 4.0D, 8.0D))) {
            double d = animal.m_20280_(other);
            if (other.m_146764_() >= 0 && d < best) {
                best = d;
                found = other;
            }
        }
        if (found == null || best < 9.0D) {
            return false;
        }
        this.parent = found;
        return true;
    }

    @Override
    public boolean m_8045_() {
        if (animal.m_146764_() >= 0 || parent == null || !parent.m_6084_()) {
            return false;
        }
        double d = animal.m_20280_(parent);
        return d >= 9.0D && d <= 256.0D;
    }

    @Override
    public void m_8041_() {
        this.parent = null;
    }

    @Override
    public void m_8037_() {
        // The game repaths only every 10 ticks; here a new path to the parent is requested on each
        // tick.
        animal.m_21573_().m_5624_(parent, speedModifier);
    }
}
