// Stand-in for Forge's BlockEvent: BreakEvent is posted before a player's block break takes effect.
package net.minecraftforge.event.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.Cancelable;

public class BlockEvent extends Event {
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(Level world, BlockPos pos, BlockState state) {
        // The world argument is dropped: unlike Forge's BlockEvent, this stub keeps no level and
        // has no getWorld.
        this.pos = pos;
        this.state = state;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    /** Canceling it keeps the block. */
    @Cancelable
    public static class BreakEvent extends BlockEvent {
        private final Player player;

        public BreakEvent(Level world, BlockPos pos, BlockState state, Player player) {
            super(world, pos, state);
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }
    }
}
