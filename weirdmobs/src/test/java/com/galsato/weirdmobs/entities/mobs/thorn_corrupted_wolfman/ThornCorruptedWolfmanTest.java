/*
 * Places a stage-1 thorn-corrupted wolfman between a player and a wolfman, ticks 60 times, then
 * checks whom it targeted and hurt.
 */
package com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanEntity;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The thorn-corrupted wolfman hunts wolfmen unprovoked and leaves players alone until angered. */
class ThornCorruptedWolfmanTest
{
    /** Both stages are one class with the same attributes, so one stage shows it. */
    @Test
    void itAttacksAWolfmanButNotAnUntouchedPlayer()
    {
        ServerLevel level = TestWorld.level(16L);
        ThornCorruptedWolfman thorn = TestWorld.spawn(level, Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, -2.5, 64, 0.5);
        WolfmanEntity wolfman = TestWorld.spawn(level, Registrations.WOLF_MAN.get(), 0.5, 64, 4.5);
        float full = wolfman.m_21223_();
        TestWorld.tick(level, 60);
        // After 60 ticks the thorn's target must be the wolfman and the wolfman's m_142581_ must
        // be the thorn, while the player three blocks to the other side keeps its full 20 health.
        assertSame(wolfman, thorn.m_5448_());
        assertSame(thorn, wolfman.m_142581_());
        // The wolfman must have lost at least 2.5 from its starting health, not just any scratch.
        assertTrue(wolfman.m_21223_() <= full - 2.5F, "bitten: " + wolfman.m_21223_());
        assertTrue(level.entityEvents.stream().anyMatch(e -> e.entity() == thorn && e.event() == 4));
        assertEquals(20.0F, player.m_21223_());
    }
}
