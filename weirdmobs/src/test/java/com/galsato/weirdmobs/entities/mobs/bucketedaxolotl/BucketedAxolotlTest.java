/*
 * Spawns a bucketed axolotl beside a player and checks its happy counter. A touch with an item in
 * the main hand leaves the counter at 0. An empty-handed touch makes it count down from 60 to 0,
 * which is three seconds at 20 ticks a second.
 */
package com.galsato.weirdmobs.entities.mobs.bucketedaxolotl;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** A player's empty-handed touch makes the bucketed axolotl happy for three seconds; a touch with an item does not. */
class BucketedAxolotlTest
{
    @Test
    void anEmptyHandedTouchMakesItHappyForThreeSeconds()
    {
        ServerLevel level = TestWorld.level(64L);
        BucketedAxolotl axolotl = TestWorld.spawn(level, Registrations.BUCKETED_AXOLOTL.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 2.5);
        // With an item in hand the interaction must leave the counter at 0, so only the empty hand
        // starts it.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42500_));
        player.m_36157_(axolotl, InteractionHand.MAIN_HAND);
        assertEquals(0, axolotl.getHappyTick());
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertTrue(player.m_36157_(axolotl, InteractionHand.MAIN_HAND).m_19077_());
        // 59 ticks leave 1 and the 60th clears it, so the touch set the counter to 60 and each
        // tick takes one off.
        TestWorld.tick(level, 59);
        assertEquals(1, axolotl.getHappyTick());
        TestWorld.tick(level, 1);
        assertEquals(0, axolotl.getHappyTick());
    }
}
