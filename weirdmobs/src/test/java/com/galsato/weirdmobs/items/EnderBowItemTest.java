/*
 * Holds an ender bow in a player's main hand and shoots it three times through drawAndRelease.
 * That helper starts using the held stack, ticks the level for the draw time, releases, and
 * returns the arrow that appeared.
 */
package com.galsato.weirdmobs.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The ender bow, drawn and released by a player: full speed after 15 ticks, less before, one wear per shot. */
class EnderBowItemTest
{
    @Test
    void arrowSpeedFollowsTheDrawFullAtFifteenTicks()
    {
        ServerLevel level = TestWorld.level(1L);
        ServerPlayer player = TestWorld.player(level, 0, 64, 0);
        ItemStack bow = new ItemStack(ModItems.ENDER_BOW.get());
        player.m_21008_(InteractionHand.MAIN_HAND, bow);

        Arrow full = drawAndRelease(level, player, 15);
        assertEquals(3.0D, full.m_20184_().m_82553_(), 0.1D);
        assertTrue(full.m_36792_());
        Arrow part = drawAndRelease(level, player, 10);
        // 10 of 15 ticks: power (4/9 + 4/3) / 3 = 16/27
        assertEquals(3.0D * 16 / 27, part.m_20184_().m_82553_(), 0.1D);
        assertFalse(part.m_36792_());
        // By the same formula a 1-tick draw gives (1/225 + 2/15) / 3 = 31/675, about 0.046, and no
        // arrow is expected.
        assertNull(drawAndRelease(level, player, 1));
        // Two arrows flew, so the bow takes two damage; the empty release costs nothing.
        assertEquals(2, bow.m_41773_());
    }

    /** The arrow shot (null: none) after drawing the held bow for the ticks. */
    private static Arrow drawAndRelease(ServerLevel level, ServerPlayer player, int ticks)
    {
        // Arrows from earlier calls are passed to m_146870_, and the lookup skips any with
        // m_146910_ set, so an arrow from a previous call is not returned.
        level.getAllEntities().forEach(e -> { if (e instanceof Arrow) e.m_146870_(); });
        player.m_21120_(InteractionHand.MAIN_HAND).m_41682_(level, player, InteractionHand.MAIN_HAND);
        TestWorld.tick(level, ticks);
        player.m_5810_();
        return (Arrow) level.getAllEntities().stream().filter(e -> e instanceof Arrow && !e.m_146910_()).findFirst().orElse(null);
    }
}
