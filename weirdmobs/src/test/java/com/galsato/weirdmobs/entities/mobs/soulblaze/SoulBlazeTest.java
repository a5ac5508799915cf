/*
 * Spawns soul blazes in TestWorld levels to check their ranged attack and their drops. The first
 * test ticks until a SmallSoulFireball exists, checks that it came from the blaze, then ticks
 * until the player's health changes. The second kills 200 blazes with 100 damage each and counts
 * the crystallized-soul item entities left in the level.
 */
package com.galsato.weirdmobs.entities.mobs.soulblaze;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.projectiles.soul_fireball.SmallSoulFireball;
import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import org.junit.jupiter.api.Test;

/** The soul blaze shoots small soul fireballs that burn its target; about every other one drops a crystallized soul. */
class SoulBlazeTest
{
    @Test
    void itShootsSmallSoulFireballsThatSetItsTargetOnFire()
    {
        ServerLevel level = TestWorld.level(43L);
        SoulBlaze blaze = TestWorld.spawn(level, Registrations.SOUL_BLAZE.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 4.5);
        SmallSoulFireball ball = null;
        // Looks for a fireball after every tick, for at most 100 ticks, so the first one fired is
        // caught while it is still in flight.
        for (int i = 0; i < 100 && ball == null; i++) {
            level.tick();
            ball = level.getAllEntities().stream().filter(SmallSoulFireball.class::isInstance).map(SmallSoulFireball.class::cast).findFirst().orElse(null);
        }
        assertNotNull(ball);
        assertSame(blaze, ball.m_37282_());
        TestWorld.tickUntil(level, 400, () -> player.m_21223_() != 20.0F);
        assertEquals(15.0F, player.m_21223_());
        assertTrue(player.m_6060_());
    }

    @Test
    void aboutHalfOfThemDropACrystallizedSoul()
    {
        ServerLevel level = TestWorld.level(44L);
        for (int i = 0; i < 200; i++) {
            SoulBlaze blaze = TestWorld.spawn(level, Registrations.SOUL_BLAZE.get(), 0.5, 64, 0.5);
            blaze.m_6469_(DamageSource.f_19319_, 100.0F);
        }
        long souls = level.getAllEntities().stream()
                .filter(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == ModItems.CRYSTALLIZED_SOUL.get()).count();
        // With 200 kills at about one chance in two, roughly 100 souls are expected. The 70 to 130
        // range leaves room for random spread under seed 44.
        assertTrue(souls >= 70 && souls <= 130, "souls: " + souls);
    }
}
