/*
 * Checks the ender ghast in two ways. Near a player twelve blocks away, its charge must show in
 * the charging flag and the charge sound, and then end with a scream and a small end ball it owns.
 * Killing 50 ghasts must drop one stack of ghast scales each, holding 1 or 2. The played helper
 * searches the level's recorded sounds.
 */
package com.galsato.weirdmobs.entities.mobs.enderghast;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.projectiles.end_ball.SmallEndball;
import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.ModSounds;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import org.junit.jupiter.api.Test;

/** The ender ghast charges (sound, charging flag) and fires a small end ball at a target in sight; it drops ghast scales. */
class EnderGhastTest
{
    @Test
    void itChargesAndFiresASmallEndballAtItsTarget()
    {
        ServerLevel level = TestWorld.level(45L);
        EnderGhast ghast = TestWorld.spawn(level, Registrations.ENDER_GHAST.get(), 0.5, 70, 0.5);
        TestWorld.player(level, 0.5, 70, 12.5);
        TestWorld.tickUntil(level, 100, () -> ghast.isCharging());
        assertTrue(ghast.isCharging());
        assertTrue(played(level, ModSounds.ENDER_GHAST_CHARGE.get()));
        // While the ghast charges, no end ball exists yet. 10 ticks later the charge has ended,
        // the scream sound is recorded and a ball owned by the ghast is in the level.
        assertTrue(level.getAllEntities().stream().noneMatch(SmallEndball.class::isInstance));
        TestWorld.tick(level, 10);
        assertFalse(ghast.isCharging());
        assertTrue(played(level, ModSounds.ENDER_GHAST_SCREAM.get()));
        assertTrue(level.getAllEntities().stream().anyMatch(e -> e instanceof SmallEndball ball && ball.m_37282_() == ghast));
    }

    @Test
    void itDropsOneOrTwoGhastScales()
    {
        ServerLevel level = TestWorld.level(46L);
        for (int i = 0; i < 50; i++) {
            // Each of the 50 ghasts takes 100 damage at once, which is enough to make it drop its
            // loot where it stands.
            TestWorld.spawn(level, Registrations.ENDER_GHAST.get(), 0.5, 70, 0.5).m_6469_(DamageSource.f_19319_, 100.0F);
        }
        int[] counts = level.getAllEntities().stream().filter(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == ModItems.GHAST_SCALES.get())
                .mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).toArray();
        // Exactly 50 scale stacks means one stack per ghast. Each holds 1 or 2, and across 50
        // drops both counts must appear.
        assertEquals(50, counts.length);
        assertTrue(java.util.Arrays.stream(counts).allMatch(c -> c == 1 || c == 2));
        assertTrue(java.util.Arrays.stream(counts).anyMatch(c -> c == 2) && java.util.Arrays.stream(counts).anyMatch(c -> c == 1));
    }

    /**
     * Scans every sound recorded in the level so far, so it tells whether a sound played, not
     * when.
     */
    private static boolean played(ServerLevel level, SoundEvent sound)
    {
        return level.sounds.stream().anyMatch(s -> s.sound() == sound);
    }
}
