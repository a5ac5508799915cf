/*
 * Builds a seeded level with two players six blocks apart along z and calls m_41682_ on the charge
 * held by the first. It then checks the emptied stack and that exactly one SmallSoulFireball
 * exists, owned by the thrower through m_37282_. Finally it ticks until the second player's
 * m_21223_ moves off 20.0F.
 */
package com.galsato.weirdmobs.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.projectiles.soul_fireball.SmallSoulFireball;
import com.galsato.weirdmobs.setup.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** A player using a soul fire charge throws a small soul fireball where it looks; the charge is used up. */
class SoulFireChargeItemTest
{
    @Test
    void throwsASoulFireballThatBurnsAndHurtsWhatItHits()
    {
        ServerLevel level = TestWorld.level(1L);
        ServerPlayer player = TestWorld.player(level, 0, 64, 0);
        ServerPlayer target = TestWorld.player(level, 0, 64, 6);
        ItemStack charge = new ItemStack(ModItems.SOUL_FIRE_CHARGE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, charge);
        charge.m_41682_(level, player, InteractionHand.MAIN_HAND);
        assertTrue(charge.m_41619_());
        List<SmallSoulFireball> thrown = level.getAllEntities().stream()
                .filter(e -> e instanceof SmallSoulFireball).map(e -> (SmallSoulFireball) e).toList();
        assertEquals(1, thrown.size());
        assertSame(player, thrown.get(0).m_37282_());
        // The fireball gets at most 40 ticks to cover the 6 blocks between the players; ticking
        // stops as soon as the target's m_21223_ is no longer 20.0F.
        TestWorld.tickUntil(level, 40, () -> target.m_21223_() != 20.0F);
        // From the starting 20.0F, 15.0F means a single hit took exactly 5.
        assertEquals(15.0F, target.m_21223_());
        assertTrue(target.m_20094_() > 90, () -> "fire ticks " + target.m_20094_());
        assertTrue(thrown.get(0).m_146910_());
    }
}
