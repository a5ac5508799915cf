/*
 * Checks the fire guardian. Its beam must land at least 89 ticks after it first targets a player,
 * costing 6 health plus 1 from the fire it lights. Left on dry ground, it must bounce above its
 * spawn height.
 */
package com.galsato.weirdmobs.entities.mobs.fire_guardian;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The fire guardian holds its target in its gaze for four seconds, then its beam hurts and burns it; out of lava it flops. */
class FireGuardianTest
{
    @Test
    void afterFourSecondsOfGazeItsBeamHurtsAndBurnsTheTarget()
    {
        ServerLevel level = TestWorld.level(61L);
        FireGuardian guardian = TestWorld.spawn(level, Registrations.FIRE_GUARDIAN.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 6.5);
        int locked = -1;
        int i = 0;
        // Runs until the player first loses health or 300 ticks pass. The locked variable records
        // the tick on which the guardian first targets the player, and i ends one past the tick of
        // the hit.
        for (; i < 300 && player.m_21223_() == 20.0F; i++) {
            level.tick();
            if (locked < 0 && guardian.m_5448_() == player) {
                locked = i;
            }
        }
        assertTrue(locked >= 0);
        assertTrue(i - locked >= 89, "beam after " + (i - locked) + " ticks");
        // The player drops from 20 to 13 and is still alight for more than 95 ticks afterwards.
        assertEquals(13.0F, player.m_21223_(), "6 from the beam, 1 from the fire it lit");
        assertTrue(player.m_20094_() > 95);
    }

    @Test
    void outOfLavaItFlopsAbout()
    {
        ServerLevel level = TestWorld.level(62L);
        FireGuardian guardian = TestWorld.spawn(level, Registrations.FIRE_GUARDIAN.get(), 0.5, 64, 0.5);
        // Out of lava on the ground, the highest y reached over 20 ticks must pass 64.3.
        double highest = 64;
        for (int i = 0; i < 20; i++) {
            level.tick();
            highest = Math.max(highest, guardian.m_20186_());
        }
        assertTrue(highest > 64.3, "highest: " + highest);
    }
}
