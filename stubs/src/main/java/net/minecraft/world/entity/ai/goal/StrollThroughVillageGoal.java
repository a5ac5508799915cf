// Stand-in for Minecraft's StrollThroughVillageGoal: this host has no villages, so it never runs.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class StrollThroughVillageGoal extends Goal {

    public StrollThroughVillageGoal(PathfinderMob mob, int interval) {
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
