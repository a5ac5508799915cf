/*
 * Tests the three winged serpent types in TestWorld levels. A melee check waits for a nether
 * serpent's first hit on a player. The colour test spawns 100 of each type naturally and collects
 * the colours seen, then breeds a recoloured membrane parent. The size test saves a serpent,
 * rewrites its Size byte, loads the tag into a fresh serpent and records every x scale the
 * renderer pushes onto the pose stack.
 */
package com.galsato.weirdmobs.entities.mobs.winged_serpent;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import org.junit.jupiter.api.Test;

/** Winged serpents attack players; each of the three types picks a colour of its own, and a young one keeps its parent's; a saved size comes back. */
class WingedSerpentTest
{
    @Test
    void itAttacksPlayers()
    {
        ServerLevel level = TestWorld.level(73L);
        TestWorld.spawn(level, Registrations.NETHER_WINGED_SERPENT.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 4.5);
        TestWorld.tickUntil(level, 200, () -> player.m_21223_() != 20.0F);
        // One hit must take exactly 4 from 20 health.
        assertEquals(16.0F, player.m_21223_());
    }

    @Test
    void eachTypePicksAColourOfItsOwnAndAYoungOneKeepsItsParents()
    {
        ServerLevel level = TestWorld.level(74L);
        // Each expected set is exact, so a type fails if it misses one of its colours in 100
        // spawns or produces a colour outside its range.
        assertEquals(Set.of(0), colours(level, Registrations.FEATHERED_WINGED_SERPENT.get()));
        assertEquals(Set.of(0, 1, 2, 3, 4, 5), colours(level, Registrations.MEMBRANE_WINGED_SERPENT.get()));
        assertEquals(Set.of(0, 1, 2, 3, 4), colours(level, Registrations.NETHER_WINGED_SERPENT.get()));
        WingedSerpent parent = TestWorld.spawnNaturally(level, Registrations.MEMBRANE_WINGED_SERPENT.get(), 0.5, 64, 0.5);
        parent.setColor(4);
        // Only the calling parent is set to colour 4; the other keeps a random natural-spawn
        // colour. The young one must come out as a membrane serpent with colour 4.
        WingedSerpent young = (WingedSerpent) parent.m_142606_(level, TestWorld.spawnNaturally(level, Registrations.MEMBRANE_WINGED_SERPENT.get(), 0.5, 64, 0.5));
        assertSame(Registrations.MEMBRANE_WINGED_SERPENT.get(), young.m_6095_());
        assertEquals(4, young.getColor());
    }

    /** The membrane renderer draws a serpent 1 + 0.15 per size step, so one saved at size 4 comes back drawn at 1.6. */
    @Test
    void aSerpentLoadedWithASavedSizeIsDrawnAtThatSize()
    {
        ServerLevel level = TestWorld.level(75L);
        CompoundTag saved = TestWorld.spawn(level, Registrations.MEMBRANE_WINGED_SERPENT.get(), 0.5, 64, 0.5).m_20240_(new CompoundTag());
        saved.m_128344_("Size", (byte) 4);
        WingedSerpent loaded = Registrations.MEMBRANE_WINGED_SERPENT.get().m_20615_(level);
        loaded.m_20258_(saved);
        List<Float> scales = new ArrayList<>();
        // The anonymous PoseStack records the x argument of every m_85841_ call before passing it
        // on, so the test can find the size scale among all the scalings the renderer makes.
        PoseStack poseStack = new PoseStack() {
            @Override
            public void m_85841_(float x, float y, float z) {
                scales.add(x);
                super.m_85841_(x, y, z);
            }
        };
        // The buffer source returns an empty VertexConsumer for every render type, so drawing
        // produces no output and only the recorded scales matter.
        TestWorld.renderer(Registrations.MEMBRANE_WINGED_SERPENT.get()).m_7392_(loaded, 0.0F, 0.0F, poseStack, renderType -> new VertexConsumer() {}, 0);
        assertTrue(scales.stream().anyMatch(scale -> Math.abs(scale - 1.6F) < 1.0E-6F), "scales: " + scales);
    }

    private static Set<Integer> colours(ServerLevel level, EntityType<WingedSerpent> type)
    {
        // Repeats collapse, so the result is the set of distinct colours seen over 100 spawns.
        Set<Integer> seen = new TreeSet<>();
        for (int i = 0; i < 100; i++) {
            seen.add(TestWorld.spawnNaturally(level, type, 0.5, 64, 0.5).getColor());
        }
        return seen;
    }
}
