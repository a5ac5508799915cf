package com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanEntity;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import org.junit.jupiter.api.Test;

/** Both stages of the thorn-corrupted wolfman hunt wolfmen unprovoked and leave players alone until angered. */
class ThornCorruptedWolfmanTest
{
    @Test
    void bothStagesAttackAWolfmanButNotAnUntouchedPlayer()
    {
        for (EntityType<ThornCorruptedWolfman> type : List.of(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get())) {
            ServerLevel level = TestWorld.level(16L);
            ThornCorruptedWolfman thorn = TestWorld.spawn(level, type, 0.5, 64, 0.5);
            ServerPlayer player = TestWorld.player(level, -2.5, 64, 0.5);
            WolfmanEntity wolfman = TestWorld.spawn(level, Registrations.WOLF_MAN.get(), 0.5, 64, 4.5);
            float full = wolfman.m_21223_();
            TestWorld.tick(level, 60);
            assertSame(wolfman, thorn.m_5448_(), type.toString());
            assertSame(thorn, wolfman.m_142581_());
            assertTrue(wolfman.m_21223_() <= full - 2.5F, "bitten: " + wolfman.m_21223_());
            assertTrue(level.entityEvents.stream().anyMatch(e -> e.entity() == thorn && e.event() == 4));
            assertEquals(20.0F, player.m_21223_());
        }
    }
}
