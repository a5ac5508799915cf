// Stand-in for Minecraft's LevelAccessor: a level as spawn rules and mobs see it.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

import java.util.Random;

public interface LevelAccessor extends LevelReader {
    /** getRandom */
    Random m_5822_();

    /** getDifficulty */
    Difficulty m_46791_();
}
