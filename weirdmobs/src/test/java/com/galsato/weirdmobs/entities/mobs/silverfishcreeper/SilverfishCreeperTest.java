/*
 * Drives a silverfish creeper in a TestWorld level and counts ticks until the level records an
 * explosion. In the first test a nearby player draws the creeper in. The second writes Fuse and
 * ExplosionRadius into the creeper's saved tag, loads it back and sets the target directly. Both
 * read the radius and the tick count that the shared helper leaves behind.
 */
package com.galsato.weirdmobs.entities.mobs.silverfishcreeper;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The silverfish creeper swells near its target and blows up in a small explosion; its saved fuse and radius are kept. */
class SilverfishCreeperTest
{
    @Test
    void nearItsTargetItExplodes()
    {
        ServerLevel level = TestWorld.level(78L);
        SilverfishCreeper creeper = TestWorld.spawn(level, Registrations.SILVERFISH_CREEPER.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.sturdyPlayer(level, 0.5, 64, 2.5, 1000.0F);
        int ticks = ticksToExplosion(level);
        assertEquals(1, level.explosions.size());
        assertEquals(1.5F, level.explosions.get(0).getRadius());
        assertTrue(creeper.m_146910_());
        assertTrue(player.m_21223_() < 1000.0F);
        assertTrue(ticks >= 30, "fuse: " + ticks);
    }

    @Test
    void aLoadedFuseAndRadiusAreUsed()
    {
        ServerLevel level = TestWorld.level(79L);
        SilverfishCreeper creeper = TestWorld.spawn(level, Registrations.SILVERFISH_CREEPER.get(), 0.5, 64, 0.5);
        CompoundTag tag = creeper.m_20240_(new CompoundTag());
        tag.m_128376_("Fuse", (short) 5);
        tag.m_128344_("ExplosionRadius", (byte) 3);
        creeper.m_20258_(tag);
        creeper.m_6710_(TestWorld.sturdyPlayer(level, 0.5, 64, 2.5, 1000.0F));
        int ticks = ticksToExplosion(level);
        // A saved ExplosionRadius byte of 3 must give an explosion radius of 3.5, half a block
        // more than the stored value.
        assertEquals(3.5F, level.explosions.get(0).getRadius());
        assertTrue(ticks < 10, "fuse: " + ticks);
    }

    private static int ticksToExplosion(ServerLevel level)
    {
        int i = 0;
        // Stops on the first tick after which an explosion is recorded, or after 200 ticks. When
        // nothing exploded the count is 200, and the explosion asserts in the callers then fail.
        for (; i < 200 && level.explosions.isEmpty(); i++) {
            level.tick();
        }
        return i;
    }
}
