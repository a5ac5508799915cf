/*
 * Puts the spider llama in seeded levels and checks three behaviours: venom spat at the player who
 * hurt it, a baby after two llamas are fed wheat, and climbing a wall toward a player holding
 * wheat. Each test builds its own level from TestWorld.level with a fixed seed, so runs repeat,
 * then ticks it and checks only the end state.
 */
package com.galsato.weirdmobs.entities.mobs;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The spider llama (ExampleEntity): spits venom at whoever hurt it, breeds on wheat. */
class ExampleEntityTest
{
    @Test
    void spitsVenomThatHurtsAndPoisonsItsAttacker()
    {
        ServerLevel level = TestWorld.level(1L);
        ExampleEntity llama = TestWorld.spawn(level, Registrations.EXAMPLE_ENTITY.get(), 0, 64, 0);
        ServerPlayer player = TestWorld.player(level, 0, 64, 10); // in front of it, out of its bite's reach
        TestWorld.tick(level, 1);
        // A blow of 1.0 from the player's damage source makes that player the one who hurt it,
        // which is who the venom must reach.
        llama.m_6469_(DamageSource.m_19370_(player), 1.0F);
        // Stops at the first tick the player is poisoned, so the checks below see the first hit;
        // 300 ticks caps the wait if none lands.
        TestWorld.tickUntil(level, 300, () -> player.m_21023_(MobEffects.f_19614_));
        assertTrue(player.m_21023_(MobEffects.f_19614_));
        // The player starts at 20 health, so 16 means 4 damage had been taken by the time the
        // poison was seen.
        assertEquals(16.0F, player.m_21223_());
        assertEquals(70, player.m_21124_(MobEffects.f_19614_).m_19557_()); // normal difficulty
    }

    @Test
    void twoFedWithWheatHaveABaby()
    {
        ServerLevel level = TestWorld.level(2L);
        ExampleEntity a = TestWorld.spawn(level, Registrations.EXAMPLE_ENTITY.get(), 0, 64, 0);
        ExampleEntity b = TestWorld.spawn(level, Registrations.EXAMPLE_ENTITY.get(), 2, 64, 0);
        ServerPlayer player = TestWorld.player(level, 1, 64, 3);
        // Two wheat in one stack, one per llama.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42405_, 2));
        player.m_36157_(a, InteractionHand.MAIN_HAND);
        player.m_36157_(b, InteractionHand.MAIN_HAND);
        // An empty hand shows both feedings were accepted; a refused one would leave wheat in the
        // stack.
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        TestWorld.tick(level, 100);
        // Exactly one baby among all the level's entities: the pair bred once within the 100
        // ticks.
        assertEquals(1, level.getAllEntities().stream().filter(e -> e instanceof ExampleEntity l && l.m_6162_()).count());
    }

    @Test
    void climbsAWallBetweenItAndWheat()
    {
        ServerLevel level = TestWorld.level(3L);
        // A stone wall 5 wide (x from -2 to 2) and 6 high (y from 64 to 69) at z 2, between the
        // llama at z 0.5 and the player at z 6.5.
        for (int x = -2; x <= 2; x++) {
            for (int y = 64; y < 70; y++) {
                level.m_7731_(new BlockPos(x, y, 2), Blocks.f_50652_.m_49966_(), 3);
            }
        }
        ExampleEntity llama = TestWorld.spawn(level, Registrations.EXAMPLE_ENTITY.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 6.5);
        // The wheat in the player's hand is what draws the llama toward the wall.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42405_));
        TestWorld.tick(level, 20);
        assertTrue(llama.m_6147_());
        // It started at y 64, so above 65 means it has risen more than a block up the wall, not
        // just touched it.
        assertTrue(llama.m_20186_() > 65.0D);
    }
}
