// Stand-in for Minecraft's Block: only what this mod calls; plain behaviour.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Block extends BlockBehaviour {
    /** Every state handed out by defaultBlockState or setValue gets an id here (Block.getId). */
    private static final List<BlockState> STATE_IDS = new ArrayList<>();

    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        this.defaultState = new BlockState(this, Map.of());
    }

    /** Called by a subclass to give its default state property values. */
    protected void registerDefaultValues(Map<Property<?>, Comparable<?>> values) {
        this.defaultState = new BlockState(this, new HashMap<>(values));
    }

    /** defaultBlockState */
    public final BlockState m_49966_() {
        return defaultState;
    }

    /** getId: a number standing for the state. */
    public static int m_49956_(BlockState state) {
        int id = STATE_IDS.indexOf(state);
        if (id < 0) {
            STATE_IDS.add(state);
            id = STATE_IDS.size() - 1;
        }
        return id;
    }

    /** popResource: drops the stack as an item entity at the block. */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (!level.f_46443_ && !stack.m_41619_()) {
            ItemEntity item = new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack);
            level.m_7967_(item);
        }
    }

    public boolean isAir() {
        return false;
    }

    public Material material() {
        return material;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
