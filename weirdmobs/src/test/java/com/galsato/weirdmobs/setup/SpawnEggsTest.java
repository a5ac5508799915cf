/*
 * Loads the mod and, for every ForgeSpawnEggItem, builds a fresh level and places a
 * Blocks.f_50652_ block at 0,63,0 with a player three blocks away. It then calls the egg's m_6225_
 * with a hit on that block's top face. Exactly one entity of the egg's m_43228_ type must then
 * stand at 0.5, 64, 0.5, and the stack must report m_41619_. The final count ties the loop to 31
 * eggs.
 */
package com.galsato.weirdmobs.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.galsato.weirdmobs.TestWorld;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Each of the 31 spawn eggs, used by a player on top of a block, puts its mob on that block and is used up. */
class SpawnEggsTest
{
    @Test
    void eachEggUsedOnABlockSpawnsItsMobThere()
    {
        TestWorld.mod();
        int eggs = 0;
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (!(item instanceof ForgeSpawnEggItem egg)) continue;
            eggs++;
            // A new level for each egg keeps earlier eggs' mobs out of the count below; the seed
            // is the running count, 1 for the first egg, 2 for the second, and so on.
            ServerLevel level = TestWorld.level(eggs);
            ServerPlayer player = TestWorld.player(level, 3, 64, 0);
            BlockPos floor = new BlockPos(0, 63, 0);
            level.m_7731_(floor, Blocks.f_50652_.m_49966_(), 3);
            ItemStack stack = new ItemStack(egg);
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            egg.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, floor, false)));
            EntityType<?> type = egg.m_43228_(null);
            List<Entity> hatched = level.getAllEntities().stream().filter(e -> e.m_6095_() == type).toList();
            assertEquals(1, hatched.size(), item::toString);
            Entity mob = hatched.get(0);
            // The hit vector 0.5, 64, 0.5 is the centre of the top face of the block at 0,63,0,
            // and that is exactly where the mob must stand.
            assertEquals(List.of(0.5, 64.0, 0.5), List.of(mob.m_20185_(), mob.m_20186_(), mob.m_20189_()), item::toString);
            assertTrue(stack.m_41619_(), item::toString);
        }
        assertEquals(31, eggs);
    }
}
