/*
 * Checks the creeper spiderling. At full health, two blocks from a player, it sets off one small
 * blast within 60 ticks. With a six-block wall between it and its target, it must be seen climbing
 * above its spawn height before it explodes.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling.CreeperSpiderling;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The creeper spiderling: a small explosion close to its target, no health gate; it climbs a wall in its way. */
class CreeperSpiderlingTest
{
    @Test
    void closeToItsTargetItExplodesAtFullHealth()
    {
        ServerLevel level = TestWorld.level(14L);
        CreeperSpiderling spiderling = TestWorld.spawn(level, Registrations.CREEPER_SPIDERLING.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.sturdyPlayer(level, 0.5, 64, 2.5, 1000.0F);
        // At full health and two blocks from the player, 60 ticks end in one blast of radius 1.5,
        // smaller than the creeper spider's 2.5.
        TestWorld.tick(level, 60);
        assertEquals(1, level.explosions.size());
        assertEquals(1.5F, level.explosions.get(0).getRadius());
        assertTrue(spiderling.m_146910_());
        assertTrue(player.m_21223_() < 1000.0F);
    }

    @Test
    void aWallInTheWayToItsTargetIsClimbed()
    {
        ServerLevel level = TestWorld.level(15L);
        // A six-block column at z 2, from y 64 to 69, stands between the spiderling at z 0.5 and
        // the player at z 5.5.
        for (int y = 64; y < 70; y++) {
            level.m_7731_(new BlockPos(0, y, 2), Blocks.f_50440_.m_49966_(), 3);
        }
        CreeperSpiderling spiderling = TestWorld.spawn(level, Registrations.CREEPER_SPIDERLING.get(), 0.5, 64, 0.5);
        TestWorld.sturdyPlayer(level, 0.5, 64, 5.5, 1000.0F);
        boolean climbed = false;
        // The loop stops at the first tick on which the spiderling both reports climbing and
        // stands above 64.5. A climb that never leaves the ground does not pass.
        for (int i = 0; i < 100 && !climbed; i++) {
            level.tick();
            climbed = spiderling.isClimbing() && spiderling.m_20186_() > 64.5;
        }
        assertTrue(climbed, "y: " + spiderling.m_20186_());
        assertTrue(level.explosions.isEmpty());
    }
}
