/*
 * Checks the wither spider's melee bite on a nearby player. Over 2000 spawns through the level's
 * natural-spawn path, it also checks how often the spider comes with a wither skeleton riding it,
 * and that the rider is also in the level.
 */
package com.galsato.weirdmobs.entities.mobs.witherspider;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.WitherSkeleton;
import org.junit.jupiter.api.Test;

/** The wither spider's bite withers; about one natural spawn in a hundred carries a wither skeleton into the level. */
class WitherSpiderTest
{
    @Test
    void itsBiteHurtsAndWithers()
    {
        ServerLevel level = TestWorld.level(5L);
        TestWorld.spawn(level, Registrations.WITHER_SPIDER.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 3.5);
        TestWorld.tick(level, 40);
        // After 40 ticks the player must be at 15 health or below, so at least 5 has been taken
        // from 20.
        assertTrue(player.m_21223_() <= 15.0F, "bitten: " + player.m_21223_());
        assertTrue(player.m_21023_(MobEffects.f_19615_));
    }

    @Test
    void aboutOneSpawnInAHundredIsAJockey()
    {
        ServerLevel level = TestWorld.level(6L);
        int jockeys = 0;
        for (int i = 0; i < 2000; i++) {
            WitherSpider spider = Registrations.WITHER_SPIDER.get().m_20615_(level);
            level.spawnNaturally(spider);
            if (!spider.m_20197_().isEmpty()) {
                assertInstanceOf(WitherSkeleton.class, spider.m_20197_().get(0));
                assertTrue(level.getAllEntities().contains(spider.m_20197_().get(0)), "the rider is in the level");
                jockeys++;
            }
            spider.m_146870_();
        }
        // At one in a hundred, 2000 spawns give about 20 jockeys. The 5 to 45 range allows for
        // random spread.
        assertTrue(jockeys >= 5 && jockeys <= 45, "jockeys: " + jockeys);
    }
}
