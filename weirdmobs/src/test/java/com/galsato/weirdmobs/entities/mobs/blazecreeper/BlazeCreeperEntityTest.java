/*
 * Checks the blaze creeper's explosion in seeded levels with players raised to 1000 health, so the
 * blast cannot kill them and their fire and health can still be read. The first test stops at the
 * first explosion and compares a player inside the radius with one outside it; the second first
 * spawns a lightning bolt on the creeper and expects a blast of twice the radius.
 */
package com.galsato.weirdmobs.entities.mobs.blazecreeper;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import org.junit.jupiter.api.Test;

/** The blaze creeper swells near its target, explodes and sets what is within the blast radius on fire; lightning doubles it. */
class BlazeCreeperEntityTest
{
    @Test
    void nearItsTargetItExplodesAndSetsThoseInReachOnFire()
    {
        ServerLevel level = TestWorld.level(11L);
        BlazeCreeperEntity creeper = TestWorld.spawn(level, Registrations.BLAZE_CREEPER.get(), 0.5, 64, 0.5);
        ServerPlayer near = TestWorld.sturdyPlayer(level, 0.5, 64, 2.5, 1000.0F);
        ServerPlayer far = TestWorld.sturdyPlayer(level, 0.5, 64, 5.5, 1000.0F);
        // Stops on the tick the first explosion is recorded; 100 ticks caps the wait.
        TestWorld.tickUntil(level, 100, () -> !level.explosions.isEmpty());
        assertEquals(1, level.explosions.size());
        assertEquals(3.0F, level.explosions.get(0).getRadius());
        assertTrue(creeper.m_146910_());
        // The near player, 2 blocks away, is inside the radius of 3 and must be burning for more
        // than 150 ticks.
        assertTrue(near.m_20094_() > 150, "near player burns: " + near.m_20094_());
        // The far player, 5 blocks away, is past the radius of 3.
        assertEquals(0, far.m_20094_(), "outside the radius: hurt by the blast but not set on fire");
        assertTrue(far.m_21223_() < 1000.0F);
    }

    @Test
    void lightningDoublesTheExplosion()
    {
        ServerLevel level = TestWorld.level(12L);
        BlazeCreeperEntity creeper = TestWorld.spawn(level, Registrations.BLAZE_CREEPER.get(), 0.5, 64, 0.5);
        // The lightning bolt is spawned on the creeper's own spot so that one tick is enough for
        // the strike.
        TestWorld.spawn(level, EntityType.f_20465_, 0.5, 64, 0.5);
        TestWorld.tick(level, 1);
        assertTrue(creeper.m_7090_());
        // The target is added only after the strike, so the creeper is already charged when it
        // starts to swell.
        TestWorld.sturdyPlayer(level, 0.5, 64, 2.5, 1000.0F);
        TestWorld.tick(level, 100);
        assertEquals(1, level.explosions.size());
        // The plain radius of 3, doubled by the strike.
        assertEquals(6.0F, level.explosions.get(0).getRadius());
    }
}
