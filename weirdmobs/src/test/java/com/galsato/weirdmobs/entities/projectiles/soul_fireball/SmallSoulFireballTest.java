package com.galsato.weirdmobs.entities.projectiles.soul_fireball;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.soulblaze.SoulBlaze;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** A small soul fireball burns and hurts what it hits, and lights soul fire on the block face it hits unless a mob shot it without mob griefing. */
class SmallSoulFireballTest
{
    @Test
    void itSetsWhatItHitsOnFireKeepingALongerFire()
    {
        ServerLevel level = TestWorld.level(53L);
        ServerPlayer fresh = TestWorld.player(level, 0.5, 64, 3.5);
        ServerPlayer burning = TestWorld.player(level, 3.5, 64, 0.5);
        burning.m_7311_(400);
        level.m_7967_(new SmallSoulFireball(level, 0.5, 64.9, 0.5, 0.0, 0.0, 1.0));
        level.m_7967_(new SmallSoulFireball(level, 0.5, 64.9, 0.5, 1.0, 0.0, 0.0));
        TestWorld.tick(level, 30);
        assertTrue(fresh.m_21223_() <= 15.0F && fresh.m_6060_());
        assertTrue(fresh.m_20094_() <= 100);
        assertTrue(burning.m_20094_() > 350, "fire kept: " + burning.m_20094_());
        assertTrue(level.getAllEntities().stream().noneMatch(SmallSoulFireball.class::isInstance));
    }

    @Test
    void onABlockItLightsSoulFireUnlessAMobShotItWithoutMobGriefing()
    {
        ServerLevel level = TestWorld.level(54L);
        SoulBlaze blaze = TestWorld.spawn(level, Registrations.SOUL_BLAZE.get(), 20.5, 64, 20.5);
        assertSame(Blocks.f_50084_, hitWall(level, null, 0).m_60734_());
        level.m_46469_().set(GameRules.f_46135_, false);
        assertSame(Blocks.f_50016_, hitWall(level, blaze, 4).m_60734_());
        assertSame(Blocks.f_50084_, hitWall(level, TestWorld.player(level, 30.5, 64, 30.5), 8).m_60734_());
    }

    /** Shoots a fireball (by the shooter, if any) at a wall three blocks away; the state of the block before the wall afterwards. */
    private static BlockState hitWall(ServerLevel level, LivingEntity shooter, int x)
    {
        level.m_7731_(new BlockPos(x, 64, 3), Blocks.f_50440_.m_49966_(), 3);
        SmallSoulFireball ball = new SmallSoulFireball(level, x + 0.5, 64.5, 0.5, 0.0, 0.0, 1.0);
        ball.m_5602_(shooter);
        level.m_7967_(ball);
        TestWorld.tick(level, 30);
        assertTrue(ball.m_146910_());
        return level.m_8055_(new BlockPos(x, 64, 2));
    }
}
