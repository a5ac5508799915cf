package com.galsato.weirdmobs.entities.mobs.blazecreeper;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

/** The blaze creeper swells near its target, explodes and sets what is within the blast radius on fire; lightning doubles it. */
class BlazeCreeperEntityTest
{
    @Test
    void nearItsTargetItExplodesAndSetsThoseInReachOnFire()
    {
        ServerLevel level = TestWorld.level(11L);
        BlazeCreeperEntity creeper = TestWorld.spawn(level, Registrations.BLAZE_CREEPER.get(), 0.5, 64, 0.5);
        ServerPlayer near = sturdyPlayer(level, 2.5);
        ServerPlayer far = sturdyPlayer(level, 5.5);
        for (int i = 0; i < 100 && level.explosions.isEmpty(); i++) {
            level.tick();
        }
        assertEquals(1, level.explosions.size());
        assertEquals(3.0F, level.explosions.get(0).getRadius());
        assertTrue(creeper.m_146910_());
        assertTrue(near.m_20094_() > 150, "near player burns: " + near.m_20094_());
        assertEquals(0, far.m_20094_(), "outside the radius: hurt by the blast but not set on fire");
        assertTrue(far.m_21223_() < 1000.0F);
    }

    @Test
    void lightningDoublesTheExplosion()
    {
        ServerLevel level = TestWorld.level(12L);
        BlazeCreeperEntity creeper = TestWorld.spawn(level, Registrations.BLAZE_CREEPER.get(), 0.5, 64, 0.5);
        TestWorld.spawn(level, EntityType.f_20465_, 0.5, 64, 0.5);
        TestWorld.tick(level, 1);
        assertTrue(creeper.m_7090_());
        sturdyPlayer(level, 2.5);
        TestWorld.tick(level, 100);
        assertEquals(1, level.explosions.size());
        assertEquals(6.0F, level.explosions.get(0).getRadius());
    }

    static ServerPlayer sturdyPlayer(ServerLevel level, double z)
    {
        ServerPlayer player = TestWorld.player(level, 0.5, 64, z);
        player.m_21051_(Attributes.f_22276_).m_22100_(1000.0D);
        player.m_21153_(1000.0F);
        return player;
    }
}
