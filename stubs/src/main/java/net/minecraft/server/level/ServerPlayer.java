// Stand-in for Minecraft's ServerPlayer: a player on the server side.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(EntityType<? extends Player> type, ServerLevel level) {
        super(type, level);
    }

    /** The player breaks the block at pos: Forge's BreakEvent is posted; unless canceled, the block turns to air. */
    public boolean breakBlock(BlockPos pos) {
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(f_19853_, pos, f_19853_.m_8055_(pos), this);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        return f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
}
