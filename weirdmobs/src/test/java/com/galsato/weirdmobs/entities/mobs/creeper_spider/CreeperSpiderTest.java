/*
 * Checks how creeper spiders explode. Near a player, a spider's fuse starts only once its health
 * is below half, and the blast spares a nearby kin. The entity spawned on its spot powers it, and
 * flint and steel then lights it for a bigger blast. The level's explosion list gives the count
 * and radius of each blast.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** The creeper spider: a fuse below half health near its target, flint and steel, lightning; explosions don't hurt it. */
class CreeperSpiderTest
{
    @Test
    void belowHalfHealthNearItsTargetItExplodesAndItsKinSurvive()
    {
        ServerLevel level = TestWorld.level(8L);
        CreeperSpider spider = TestWorld.spawn(level, Registrations.CREEPER_SPIDER.get(), 0.5, 64, 0.5);
        CreeperSpider kin = TestWorld.spawn(level, Registrations.CREEPER_SPIDER.get(), -1.5, 64, 0.5);
        ServerPlayer player = TestWorld.sturdyPlayer(level, 0.5, 64, 2.5, 1000.0F);
        // 60 ticks beside a player two blocks away produce no blast while the spider is at full
        // health.
        TestWorld.tick(level, 60);
        assertTrue(level.explosions.isEmpty(), "no fuse at full health");
        // 10 is under half of 25, the kin's full value, so the fuse starts. 40 ticks are enough
        // for exactly one blast of radius 2.5.
        spider.m_21153_(10.0F);
        TestWorld.tick(level, 40);
        assertEquals(1, level.explosions.size());
        assertEquals(2.5F, level.explosions.get(0).getRadius());
        assertTrue(spider.m_146910_());
        // The kin two blocks away keeps all 25 of its health, while the player loses more than 10
        // of its 1000.
        assertEquals(25.0F, kin.m_21223_());
        assertTrue(player.m_21223_() < 990.0F);
    }

    @Test
    void lightningPowersItAndFlintAndSteelLightsIt()
    {
        ServerLevel level = TestWorld.level(9L);
        CreeperSpider spider = TestWorld.spawn(level, Registrations.CREEPER_SPIDER.get(), 0.5, 64, 0.5);
        // The entity spawned on the spider's spot powers it after one tick. Once powered and lit,
        // the spider blows with radius 4.5 instead of 2.5.
        TestWorld.spawn(level, EntityType.f_20465_, 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.sturdyPlayer(level, 0.5, 64, 2.5, 1000.0F);
        TestWorld.tick(level, 1);
        assertTrue(spider.m_7090_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42409_));
        player.m_36157_(spider, InteractionHand.MAIN_HAND);
        // Lighting the spider leaves the flint and steel reading 1, so one use was taken.
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
        TestWorld.tick(level, 25);
        assertEquals(1, level.explosions.size());
        assertEquals(4.5F, level.explosions.get(0).getRadius());
    }
}
