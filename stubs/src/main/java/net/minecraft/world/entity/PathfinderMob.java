// Stand-in for Minecraft's PathfinderMob: a mob that walks to places it values.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /** getWalkTargetValue */
    public float m_21692_(BlockPos pos) {
        return this.m_5610_(pos, this.f_19853_);
    }

    /** getWalkTargetValue */
    public float m_5610_(BlockPos pos, LevelReader level) {
        return 0.0F;
    }
}
