/*
 * Runs a creeper spider broodmother next to a very sturdy player to check three behaviours. Over
 * 1000 ticks of battle, the recorded sounds, explosions and spawned entities must show its cobweb
 * volleys, two small blasts and a brood of spiders and spiderlings. A single hit from the player
 * must send out a spiderling while an explosion takes nothing off. Its fuse must burn only after
 * its health is set below a quarter. Each test uses its own seed and reads the sound and explosion
 * lists that the test level records.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmother;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling.CreeperSpiderling;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The broodmother: its battle cycle, a spiderling when hurt, and its fuse below a quarter health. */
class CreeperSpiderBroodmotherTest
{
    @Test
    void battleCycleShootsCobwebsExplodesTwiceAndBringsHerBrood()
    {
        ServerLevel level = TestWorld.level(10L);
        CreeperSpiderBroodmother mother = TestWorld.spawn(level, Registrations.CREEPER_SPIDER_BROODMOTHER.get(), 0.5, 64, 0.5);
        // With 1.0E6 health the player outlasts every blast, bite and web across the run, so the
        // fight does not end early.
        ServerPlayer player = TestWorld.sturdyPlayer(level, 0.5, 64, 8.5, 1.0E6F);
        Set<Entity> brood = new HashSet<>();
        boolean webbed = false;
        boolean poisoned = false;
        for (int i = 0; i < 1000; i++) {
            TestWorld.tick(level, 1);
            // Spiderlings explode and leave the level, so the brood is gathered on every tick. The
            // set keeps each entity only once, however many ticks it is seen.
            level.getAllEntities().stream().filter(e -> e instanceof CreeperSpiderling || e instanceof CreeperSpider).forEach(brood::add);
            // Both flags are ORed each tick, so a web on the player's block or poison on the
            // player at any point counts as a hit.
            webbed |= level.m_8055_(player.m_142538_()).m_60713_(Blocks.f_50033_);
            poisoned |= player.m_21023_(MobEffects.f_19614_);
        }
        long volleys = level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_12098_).count();
        assertTrue(volleys >= 24, "cobwebs shot: " + volleys);
        assertTrue(webbed && poisoned, "a cobweb hit the player");
        // The two battle-cycle blasts have radius 10/3, about 3.33, and count only when the mother
        // is their source. The comparison allows for float rounding.
        assertEquals(2, level.explosions.stream().filter(e -> e.getSource() == mother && Math.abs(e.getRadius() - 10.0F / 3.0F) < 1.0E-4F).count());
        assertTrue(brood.stream().anyMatch(e -> e instanceof CreeperSpiderling));
        assertTrue(brood.stream().filter(e -> e instanceof CreeperSpider).count() >= 4, "brood: " + brood);
        assertTrue(mother.m_6084_());
    }

    @Test
    void hurtSheSendsASpiderlingAtTheAttackerButExplosionsDontHurtHer()
    {
        ServerLevel level = TestWorld.level(11L);
        CreeperSpiderBroodmother mother = TestWorld.spawn(level, Registrations.CREEPER_SPIDER_BROODMOTHER.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.sturdyPlayer(level, 0.5, 64, 8.5, 1.0E6F);
        // One point of damage from the player should spawn a spiderling aimed at it and take the
        // mother from 200 to 199.
        mother.m_6469_(DamageSource.m_19370_(player), 1.0F);
        CreeperSpiderling spiderling = (CreeperSpiderling) level.getAllEntities().stream().filter(e -> e instanceof CreeperSpiderling).findFirst().orElseThrow();
        assertSame(player, spiderling.m_5448_());
        assertEquals(199.0F, mother.m_21223_());
        // A blast with a null source and radius 3, centred on her, still leaves 199, so explosions
        // take nothing off.
        level.m_46511_(null, 0.5, 64, 0.5, 3.0F, Explosion.BlockInteraction.NONE);
        assertEquals(199.0F, mother.m_21223_());
    }

    @Test
    void onlyBelowAQuarterHealthDoesHerFuseBurn()
    {
        ServerLevel level = TestWorld.level(12L);
        CreeperSpiderBroodmother mother = TestWorld.spawn(level, Registrations.CREEPER_SPIDER_BROODMOTHER.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.sturdyPlayer(level, 0.5, 64, 5.5, 1.0E6F);
        // At full health the flint and steel interaction must do nothing. The held stack reads 0
        // afterwards and no explosion happens in 100 ticks.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42409_));
        player.m_36157_(mother, InteractionHand.MAIN_HAND);
        TestWorld.tick(level, 100);
        assertEquals(0, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_(), "flint and steel not used at full health");
        assertTrue(level.explosions.isEmpty());
        // 40 out of her 200 is a fifth, under the quarter line of 50, so the fuse burns. Within 90
        // ticks a single radius-10 blast goes off with her as its source.
        mother.m_21153_(40.0F);
        TestWorld.tick(level, 90);
        assertEquals(1, level.explosions.stream().filter(e -> e.getSource() == mother && e.getRadius() == 10.0F).count());
        assertTrue(mother.m_146910_());
    }
}
