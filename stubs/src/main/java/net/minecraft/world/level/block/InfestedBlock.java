// Stand-in for Minecraft's InfestedBlock: a block that hides a silverfish inside a host block (only its type is used here).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class InfestedBlock extends Block {

    public InfestedBlock(Block hostBlock, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
