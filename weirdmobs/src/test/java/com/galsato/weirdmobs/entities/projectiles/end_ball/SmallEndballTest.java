/*
 * Launches small end balls in TestWorld levels from fixed points and checks the result after 30
 * ticks. One ball flies toward a player and another toward an ender blaze, and their health is
 * compared. A third ball flies into a placed block, which must remain.
 */
package com.galsato.weirdmobs.entities.projectiles.end_ball;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.enderblaze.EnderBlaze;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** A small end ball deals 10 magic damage to what it hits unless that is fire-immune, and is gone after any hit. */
class SmallEndballTest
{
    @Test
    void itHurtsWhatItHitsButNotTheFireImmune()
    {
        ServerLevel level = TestWorld.level(51L);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 3.5);
        EnderBlaze blaze = TestWorld.spawn(level, Registrations.ENDER_BLAZE.get(), 3.5, 64, 0.5);
        SmallEndball atPlayer = shoot(level, 0.0, 1.0);
        SmallEndball atBlaze = shoot(level, 1.0, 0.0);
        TestWorld.tick(level, 30);
        // The player starts at 20, so 10 left means the 10-point hit landed exactly once.
        assertEquals(10.0F, player.m_21223_());
        assertEquals(blaze.m_21233_(), blaze.m_21223_());
        assertTrue(atPlayer.m_146910_() && atBlaze.m_146910_());
        assertFalse(atPlayer.m_6469_(DamageSource.f_19319_, 1.0F));
        assertFalse(atPlayer.m_6060_());
    }

    @Test
    void aBlockEndsItsFlight()
    {
        ServerLevel level = TestWorld.level(52L);
        BlockPos wall = new BlockPos(0, 64, 3);
        level.m_7731_(wall, Blocks.f_50440_.m_49966_(), 3);
        // This ball starts at height 64.5 and moves along z into the block at z 3.
        SmallEndball ball = new SmallEndball(level, 0.5, 64.5, 0.5, 0.0, 0.0, 1.0);
        level.m_7967_(ball);
        TestWorld.tick(level, 30);
        assertTrue(ball.m_146910_());
        assertSame(Blocks.f_50440_, level.m_8055_(wall).m_60734_());
    }

    private static SmallEndball shoot(ServerLevel level, double dx, double dz)
    {
        // Starting at height 64.9 with no vertical motion, the ball travels along x or z only,
        // toward a target three blocks out.
        SmallEndball ball = new SmallEndball(level, 0.5, 64.9, 0.5, dx, 0.0, dz);
        level.m_7967_(ball);
        return ball;
    }
}
