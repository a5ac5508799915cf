// Stand-in for Minecraft's LevelReader: reading blocks and light.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelReader {
    /** isClientSide */
    boolean m_5776_();

    /** getBlockState */
    BlockState m_8055_(BlockPos pos);

    /** getBiome */
    Biome m_46857_(BlockPos pos);

    /** getRawBrightness: light at a block, the darkening of the sky taken off. */
    int m_45524_(BlockPos pos, int skyDarken);
}
