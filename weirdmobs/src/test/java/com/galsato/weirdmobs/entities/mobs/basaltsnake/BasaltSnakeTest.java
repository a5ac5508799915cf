/*
 * Checks the basalt snake's multipart body in a seeded level. After 40 ticks the head is moved 20
 * blocks along x and ticked once; then each of its 5 parts must sit exactly 0.9375 blocks
 * horizontally from the one before it, starting from the head, and a blow to a middle part must
 * hurt the snake itself and name the player as the one who hit it.
 */
package com.galsato.weirdmobs.entities.mobs.basaltsnake;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.entity.PartEntity;
import org.junit.jupiter.api.Test;

/** The basalt snake's body parts trail its head in a chain, and a blow to a part hurts the snake. */
class BasaltSnakeTest
{
    @Test
    void itsPartsTrailTheHeadAndTakeBlowsForIt()
    {
        ServerLevel level = TestWorld.level(19L);
        BasaltSnake snake = TestWorld.spawn(level, Registrations.BASALT_SNAKE.get(), 0.5, 64, 0.5);
        TestWorld.tick(level, 40);
        snake.m_7678_(20.5, 64, 0.5, 90.0F, 0.0F);
        TestWorld.tick(level, 1);
        PartEntity<?>[] parts = snake.getParts();
        assertTrue(snake.isMultipartEntity());
        assertEquals(5, parts.length);
        Entity before = snake;
        for (PartEntity<?> part : parts) {
            double dx = part.m_20185_() - before.m_20185_();
            double dz = part.m_20189_() - before.m_20189_();
            // Only x and z are measured, so parts may sit at other heights; each link is checked
            // against the one before it, not against the head.
            assertEquals(0.9375D, Math.sqrt(dx * dx + dz * dz), 1.0E-6D);
            before = part;
        }
        // Five links of 0.9375 reach at most 4.6875 blocks, so a tail under 5 away shows the chain
        // followed the 20-block move within one tick.
        assertTrue(parts[4].m_20270_(snake) < 5.0F);
        ServerPlayer player = TestWorld.player(level, 22.5, 64, 0.5);
        assertTrue(parts[2].m_6469_(DamageSource.m_19370_(player), 5.0F));
        // 25 after a 5-damage blow to parts[2] means the snake took the full amount on its own
        // health, from a start of 30.
        assertEquals(25.0F, snake.m_21223_());
        assertSame(player, snake.m_142581_());
    }
}
