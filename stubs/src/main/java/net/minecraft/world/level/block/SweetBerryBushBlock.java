// Stand-in for Minecraft's SweetBerryBushBlock: a bush with an age 0..3 (berries from age 2).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import java.util.Map;

public class SweetBerryBushBlock extends Block {
    /** AGE */
    public static final IntegerProperty f_57244_ = IntegerProperty.m_61631_("age", 0, 3);

    public SweetBerryBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultValues(Map.of(f_57244_, 0));
    }
}
