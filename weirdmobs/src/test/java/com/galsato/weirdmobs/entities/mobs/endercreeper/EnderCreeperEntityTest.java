/*
 * Checks that an ender creeper starts out not creepy and turns creepy once it has a target. Its
 * blast of radius 3 must hurt the player without setting the player on fire.
 */
package com.galsato.weirdmobs.entities.mobs.endercreeper;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The ender creeper turns creepy once it has a target, then swells and explodes (no fire). */
class EnderCreeperEntityTest
{
    @Test
    void withATargetItTurnsCreepyAndExplodes()
    {
        ServerLevel level = TestWorld.level(13L);
        EnderCreeperEntity creeper = TestWorld.spawn(level, Registrations.ENDER_CREEPER.get(), 0.5, 64, 0.5);
        assertFalse(creeper.isCreepy());
        ServerPlayer player = TestWorld.sturdyPlayer(level, 0.5, 64, 2.5, 1000.0F);
        // Waits up to 100 ticks for a target. Creepy was false at spawn, so it must turn on only
        // after this.
        TestWorld.tickUntil(level, 100, () -> creeper.m_5448_() != null);
        assertTrue(creeper.isCreepy());
        TestWorld.tick(level, 40);
        assertEquals(1, level.explosions.size());
        assertEquals(3.0F, level.explosions.get(0).getRadius());
        assertTrue(creeper.m_146910_());
        assertTrue(player.m_21223_() < 1000.0F);
        // The player's fire reading stays at 0, so the blast sets no fire.
        assertEquals(0, player.m_20094_());
    }
}
