/*
 * Drives Cobweb projectiles fired by a creeper spider broodmother by calling their entity-hit and
 * block-hit handlers directly, with no flight. The entity test hits a player and a creeper spider
 * and compares health, the block at the player's position and an effect duration. The block test
 * hits floors and walls through a helper and checks where a web appears.
 */
package com.galsato.weirdmobs.entities.projectiles.cobweb;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmother;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The broodmother's cobweb: it webs and poisons what it hits (7 s on normal), spares her kind, and webs only air. */
class CobwebTest
{
    @Test
    void itWebsAndPoisonsAPlayerButSparesCreeperSpiders()
    {
        ServerLevel level = TestWorld.level(53L);
        CreeperSpiderBroodmother mother = TestWorld.spawn(level, Registrations.CREEPER_SPIDER_BROODMOTHER.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 6.5);
        CreeperSpider spider = TestWorld.spawn(level, Registrations.CREEPER_SPIDER.get(), 6.5, 64, 0.5);
        new Cobweb(level, mother).m_5790_(new EntityHitResult(player, player.m_20182_()));
        new Cobweb(level, mother).m_5790_(new EntityHitResult(spider, spider.m_20182_()));
        assertTrue(level.m_8055_(player.m_142538_()).m_60713_(Blocks.f_50033_));
        assertEquals(player.m_21233_() - 2.0F, player.m_21223_());
        // 140 ticks is 7 seconds at 20 ticks per second.
        assertEquals(140, player.m_21124_(MobEffects.f_19614_).m_19557_());
        // The spider is hit the same way but must keep its full health.
        assertEquals(spider.m_21233_(), spider.m_21223_());
    }

    @Test
    void itWebsTheAirAboveTheBlockItHitsButNoBlockThere()
    {
        ServerLevel level = TestWorld.level(54L);
        CreeperSpiderBroodmother mother = TestWorld.spawn(level, Registrations.CREEPER_SPIDER_BROODMOTHER.get(), 0.5, 64, 0.5);
        hit(level, mother, new BlockPos(5, 63, 0));
        // A hit on the top of the block at y 63 must web the air at y 64 above it.
        assertTrue(level.m_8055_(new BlockPos(5, 64, 0)).m_60713_(Blocks.f_50033_));
        // On a web with a block above it, and on a wall with a block on top, nothing is webbed.
        level.m_7731_(new BlockPos(5, 65, 0), Blocks.f_50652_.m_49966_(), 3);
        // The web at y 64 now has a placed block at y 65 above it, and a second hit on y 63 must
        // leave y 65 unchanged.
        hit(level, mother, new BlockPos(5, 63, 0));
        level.m_7731_(new BlockPos(9, 65, 0), Blocks.f_50652_.m_49966_(), 3);
        hit(level, mother, new BlockPos(9, 64, 0));
        // Both placed blocks must still be there and not have been replaced by webs.
        assertTrue(level.m_8055_(new BlockPos(5, 65, 0)).m_60713_(Blocks.f_50652_));
        assertTrue(level.m_8055_(new BlockPos(9, 65, 0)).m_60713_(Blocks.f_50652_));
    }

    private static void hit(ServerLevel level, CreeperSpiderBroodmother mother, BlockPos pos)
    {
        // The face is always UP, so every hit in this class lands on the top of the given block.
        new Cobweb(level, mother).m_8060_(new BlockHitResult(Vec3.m_82539_(pos), Direction.UP, pos, false));
    }
}
