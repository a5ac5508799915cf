// Stand-in for Minecraft's GoalSelector: runs goals by priority (lower first). A goal starts when canUse and each of
// its flags is free or held by an interruptable goal of a worse priority (which then stops); running goals stop when
// they cannot continue; running goals tick every tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(w -> w.priority));
    }

    /** tick */
    public void m_25373_() {
        for (WrappedGoal w : new ArrayList<>(goals)) {
            if (w.running && !w.goal.m_8045_()) {
                stop(w);
            }
        }
        for (WrappedGoal w : new ArrayList<>(goals)) {
            if (!w.running && canReplaceAll(w) && w.goal.m_8036_()) {
                for (Goal.Flag flag : w.goal.m_7684_()) {
                    WrappedGoal holder = lockedFlags.get(flag);
                    if (holder != null && holder.running) {
                        stop(holder);
                    }
                    lockedFlags.put(flag, w);
                }
                w.running = true;
                w.goal.m_8056_();
            }
        }
        for (WrappedGoal w : new ArrayList<>(goals)) {
            if (w.running) {
                w.goal.m_8037_();
            }
        }
    }

    private boolean canReplaceAll(WrappedGoal w) {
        for (Goal.Flag flag : w.goal.m_7684_()) {
            WrappedGoal holder = lockedFlags.get(flag);
            if (holder != null && holder.running && (holder.priority <= w.priority || !holder.goal.m_6767_())) {
                return false;
            }
        }
        return true;
    }

    private void stop(WrappedGoal w) {
        w.running = false;
        w.goal.m_8041_();
        lockedFlags.values().removeIf(holder -> holder == w);
    }

    private static final class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
