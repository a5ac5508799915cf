/*
 * Checks the ender blaze. It must fire a small end ball that it owns and that deals magic damage
 * to a player six blocks away. It must also climb toward a target placed ten blocks above it.
 */
package com.galsato.weirdmobs.entities.mobs.enderblaze;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.projectiles.end_ball.SmallEndball;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The ender blaze shoots small end balls at its target and rises toward a target above it. */
class EnderBlazeTest
{
    @Test
    void itShootsSmallEndballsThatHitItsTarget()
    {
        ServerLevel level = TestWorld.level(41L);
        EnderBlaze blaze = TestWorld.spawn(level, Registrations.ENDER_BLAZE.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 6.5);
        SmallEndball ball = null;
        // Ticks one at a time until the first small end ball exists, for at most 100 ticks.
        for (int i = 0; i < 100 && ball == null; i++) {
            level.tick();
            ball = level.getAllEntities().stream().filter(SmallEndball.class::isInstance).map(SmallEndball.class::cast).findFirst().orElse(null);
        }
        assertNotNull(ball);
        assertSame(blaze, ball.m_37282_());
        // 30 more ticks let the ball reach the player six blocks away. The fresh player goes from
        // 20 to 10, and its last damage is of type magic.
        TestWorld.tick(level, 30);
        assertEquals(10.0F, player.m_21223_());
        assertEquals("magic", player.m_21225_().m_19385_());
    }

    @Test
    void itRisesTowardATargetAboveIt()
    {
        ServerLevel level = TestWorld.level(42L);
        EnderBlaze blaze = TestWorld.spawn(level, Registrations.ENDER_BLAZE.get(), 0.5, 64, 0.5);
        blaze.m_6710_(TestWorld.player(level, 0.5, 74, 0.5));
        // The highest y seen is kept rather than the last one, since the test only needs a rise
        // above 65 at some point within 40 ticks.
        double highest = 64;
        for (int i = 0; i < 40; i++) {
            level.tick();
            highest = Math.max(highest, blaze.m_20186_());
        }
        assertTrue(highest > 65.0, "highest: " + highest);
    }
}
