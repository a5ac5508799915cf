/*
 * Checks the giant mosquito against a player three blocks above it. It must fly up, sting the
 * player, play a sting sound and later its own idle sound. Its abdomen must swell with entity
 * event 4 and shrink back with event 5 within 600 ticks.
 */
package com.galsato.weirdmobs.entities.mobs.giantmosquito;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.ModSounds;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import org.junit.jupiter.api.Test;

/** The giant mosquito flies up to a player, stings (damage and a stinger left in), and hums its own idle sound. */
class GiantMosquitoTest
{
    @Test
    void fliesUpToAPlayerAndStingsIt()
    {
        ServerLevel level = TestWorld.level(4L);
        GiantMosquito mosquito = TestWorld.spawn(level, Registrations.GIANT_MOSQUITO.get(), 0.5, 64, 0.5);
        // The player stands 3 blocks up, so reaching it means flying above 65.5 within 60 ticks. A
        // sting of at least 3 takes the player from 20 to 17 or less.
        ServerPlayer player = TestWorld.player(level, 0.5, 67, 2.5);
        TestWorld.tick(level, 60);
        assertTrue(mosquito.m_20186_() > 65.5D, "it flew up: " + mosquito);
        assertTrue(player.m_21223_() <= 17.0F, "stung: " + player.m_21223_());
        assertTrue(player.m_21235_() >= 1);
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11692_));
        // The idle hum only needs to appear within 400 more ticks.
        TestWorld.tick(level, 400);
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.MOSQUITO_IDLE.get()));
    }

    /** Each sting swells the abdomen (event 4); every 600 ticks a swollen one shrinks back by one (event 5). */
    @Test
    void itsSwollenAbdomenShrinksBackInTime()
    {
        // Same seed and layout as the sting test, so a sting lands in the first 60 ticks.
        ServerLevel level = TestWorld.level(4L);
        GiantMosquito mosquito = TestWorld.spawn(level, Registrations.GIANT_MOSQUITO.get(), 0.5, 64, 0.5);
        TestWorld.player(level, 0.5, 67, 2.5);
        TestWorld.tick(level, 60);
        int swollen = mosquito.getAbdomenSize();
        assertTrue(swollen > 0 && level.entityEvents.stream().anyMatch(e -> e.entity() == mosquito && e.event() == 4), "swollen: " + swollen);
        // 600 ticks cover one shrink step, so event 5 is sent and the size drops below its swollen
        // value.
        TestWorld.tick(level, 600);
        assertTrue(level.entityEvents.stream().anyMatch(e -> e.entity() == mosquito && e.event() == 5), "shrink sent");
        assertTrue(mosquito.getAbdomenSize() < swollen);
    }
}
