// Stand-in for Minecraft's CaveVines: glow-berry vines (this host has none, so none bear berries).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface CaveVines {
    /** hasGlowBerries */
    static boolean m_152951_(BlockState state) {
        return state.m_60734_() instanceof CaveVines;
    }

    /** use: picking the berries. */
    static InteractionResult m_152953_(BlockState state, Level level, BlockPos pos) {
        return m_152951_(state) ? InteractionResult.m_19078_(level.f_46443_) : InteractionResult.PASS;
    }
}
