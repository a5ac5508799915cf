package com.galsato.weirdmobs.entities.mobs.phantoms;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import org.junit.jupiter.api.Test;

/** Crimson and warped phantoms circle high up and swoop to bite their target; each type picks a colour of its own. */
class NetherPhantomTest
{
    /** Both types are one class with the same attributes, so one type shows the swoop. */
    @Test
    void itSwoopsDownAndBitesItsTarget()
    {
        ServerLevel level = TestWorld.level(65L);
        TestWorld.spawnNaturally(level, Registrations.WARPED_PHANTOM.get(), 0.5, 66, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 0.5);
        TestWorld.tickUntil(level, 1200, () -> player.m_21223_() != 20.0F);
        assertEquals(14.0F, player.m_21223_());
    }

    @Test
    void crimsonOnesPickOneOfTwoColoursAndWarpedOnesOneOfThree()
    {
        ServerLevel level = TestWorld.level(66L);
        assertEquals(Set.of(0, 1), colours(level, Registrations.CRIMSON_PHANTOM.get()));
        assertEquals(Set.of(0, 1, 2), colours(level, Registrations.WARPED_PHANTOM.get()));
    }

    private static Set<Integer> colours(ServerLevel level, EntityType<NetherPhantom> type)
    {
        Set<Integer> seen = new TreeSet<>();
        for (int i = 0; i < 60; i++) {
            seen.add(TestWorld.spawnNaturally(level, type, 0.5, 66, 0.5).getColor());
        }
        return seen;
    }
}
