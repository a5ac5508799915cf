/*
 * Spawns a warden dragon with a 1000-health player three blocks up and four blocks away, then
 * waits for the first hit. It checks the damage, the player's upward motion, the dragon's height
 * and an entity event, and after 200 more ticks a roar sound.
 */
package com.galsato.weirdmobs.entities.mobs.wardendragon;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.ModSounds;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The warden dragon flies at a player, hits hard, launches it and roars. */
class WardenDragonTest
{
    @Test
    void fliesAtAPlayerHitsHardLaunchesItAndRoars()
    {
        ServerLevel level = TestWorld.level(7L);
        WardenDragon dragon = TestWorld.spawn(level, Registrations.WARDEN_DRAGON.get(), 0.5, 64, 0.5);
        // The large health pool keeps the player alive through the hit so the amount lost can be
        // measured.
        ServerPlayer player = TestWorld.sturdyPlayer(level, 0.5, 67, 4.5, 1000.0F);
        TestWorld.tickUntil(level, 200, () -> player.m_21223_() != 1000.0F);
        float lost = 1000.0F - player.m_21223_();
        assertTrue(lost >= 12.5F && lost <= 36.5F, "hit for " + lost);
        assertTrue(player.m_20184_().f_82480_ > 0.3D, "launched: " + player.m_20184_());
        // The dragon started at height 64, so a height above 65 means it rose.
        assertTrue(dragon.m_20186_() > 65.0D, "it flew up: " + dragon);
        assertTrue(level.entityEvents.stream().anyMatch(e -> e.entity() == dragon && e.event() == 4));
        TestWorld.tick(level, 200);
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.WARDEN_ROAR.get()));
    }
}
