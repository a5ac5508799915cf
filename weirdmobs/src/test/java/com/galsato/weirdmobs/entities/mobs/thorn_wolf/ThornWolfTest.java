/*
 * Puts a thorn wolf next to a wolfman and waits for the first hit. It then adds a player and waits
 * up to 200 ticks for the wolf to switch its target to that player.
 */
package com.galsato.weirdmobs.entities.mobs.thorn_wolf;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanEntity;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The thorn wolf hunts wolfmen, and players before them. */
class ThornWolfTest
{
    @Test
    void itBitesAWolfmanAndTurnsToAPlayerWhenOneComes()
    {
        ServerLevel level = TestWorld.level(71L);
        ThornWolf wolf = TestWorld.spawn(level, Registrations.THORN_WOLF.get(), 0.5, 64, 0.5);
        WolfmanEntity wolfman = TestWorld.spawn(level, Registrations.WOLF_MAN.get(), 0.5, 64, 2.5);
        // Waits only for the first change from 40 health, so exactly one bite is measured.
        TestWorld.tickUntil(level, 100, () -> wolfman.m_21223_() != 40.0F);
        assertEquals(37.0F, wolfman.m_21223_(), "a bite of 5, halved as the wolfman takes it from a mob");
        // The player arrives only after the bite, so the later switch shows the wolf preferring a
        // player over a wolfman it is already attacking.
        ServerPlayer player = TestWorld.player(level, -1.5, 64, 0.5);
        TestWorld.tickUntil(level, 200, () -> wolf.m_5448_() == player);
        assertSame(player, wolf.m_5448_());
    }
}
