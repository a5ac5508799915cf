// Stand-in for Minecraft's Path: no nodes here, only where it leads.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public class Path {
    private final BlockPos target;

    /** accuracy: how near counts as there (the navigation decides that here). */
    public Path(BlockPos target, int accuracy) {
        this.target = target;
    }

    /** getTarget */
    public BlockPos m_77406_() {
        return target;
    }
}
