/*
 * Checks that a giant axolotl hit by a player starts panicking and moves more than two blocks from
 * where it spawned within 20 ticks.
 */
package com.galsato.weirdmobs.entities.mobs.giantaxolotl;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The giant axolotl panics and runs off when hurt. */
class GiantAxolotlTest
{
    @Test
    void hurtItRunsOff()
    {
        ServerLevel level = TestWorld.level(63L);
        GiantAxolotl axolotl = TestWorld.spawn(level, Registrations.GIANT_AXOLOTL.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 2.5);
        TestWorld.tick(level, 1);
        player.attack(axolotl);
        TestWorld.tick(level, 1);
        assertTrue(axolotl.m_21691_());
        double farthest = 0;
        for (int i = 0; i < 20; i++) {
            level.tick();
            // The distance from the spawn point is the square root of the reading, and the
            // farthest value over 20 ticks must be above 2 blocks.
            farthest = Math.max(farthest, Math.sqrt(axolotl.m_20275_(0.5, 64, 0.5)));
        }
        assertTrue(farthest > 2.0, "farthest: " + farthest);
    }
}
