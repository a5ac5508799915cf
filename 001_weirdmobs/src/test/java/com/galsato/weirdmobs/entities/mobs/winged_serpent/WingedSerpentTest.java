package com.galsato.weirdmobs.entities.mobs.winged_serpent;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import org.junit.jupiter.api.Test;

/** Winged serpents attack players; each of the three types picks a colour of its own, and a young one keeps its parent's. */
class WingedSerpentTest
{
    @Test
    void itAttacksPlayers()
    {
        ServerLevel level = TestWorld.level(73L);
        TestWorld.spawn(level, Registrations.NETHER_WINGED_SERPENT.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 4.5);
        TestWorld.tickUntil(level, 200, () -> player.m_21223_() != 20.0F);
        assertEquals(16.0F, player.m_21223_());
    }

    @Test
    void eachTypePicksAColourOfItsOwnAndAYoungOneKeepsItsParents()
    {
        ServerLevel level = TestWorld.level(74L);
        assertEquals(Set.of(0), colours(level, Registrations.FEATHERED_WINGED_SERPENT.get()));
        assertEquals(Set.of(0, 1, 2, 3, 4, 5), colours(level, Registrations.MEMBRANE_WINGED_SERPENT.get()));
        assertEquals(Set.of(0, 1, 2, 3, 4), colours(level, Registrations.NETHER_WINGED_SERPENT.get()));
        WingedSerpent parent = TestWorld.spawnNaturally(level, Registrations.MEMBRANE_WINGED_SERPENT.get(), 0.5, 64, 0.5);
        parent.setColor(4);
        WingedSerpent young = (WingedSerpent) parent.m_142606_(level, TestWorld.spawnNaturally(level, Registrations.MEMBRANE_WINGED_SERPENT.get(), 0.5, 64, 0.5));
        assertSame(Registrations.MEMBRANE_WINGED_SERPENT.get(), young.m_6095_());
        assertEquals(4, young.getColor());
    }

    private static Set<Integer> colours(ServerLevel level, EntityType<WingedSerpent> type)
    {
        Set<Integer> seen = new TreeSet<>();
        for (int i = 0; i < 100; i++) {
            seen.add(TestWorld.spawnNaturally(level, type, 0.5, 64, 0.5).getColor());
        }
        return seen;
    }
}
