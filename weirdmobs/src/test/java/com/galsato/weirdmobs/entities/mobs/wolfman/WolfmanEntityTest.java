/*
 * Checks the wolfman's behaviour in TestWorld levels. A naturally spawned one must hold
 * Items.f_42383_, ignore a player for 60 ticks, take a player's hit at full strength and then hit
 * back. A second one must target a wither skeleton and take reduced damage from it.
 */
package com.galsato.weirdmobs.entities.mobs.wolfman;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/**
 * The wolfman: sword in hand, neutral to players until hurt, then strikes back; hunts skeletons; takes about half
 * the damage from mobs. (Meat putting it in love with a wolfwoman: WolfwomanTest.)
 */
class WolfmanEntityTest
{
    @Test
    void itLeavesPlayersAloneUntilHurtThenStrikesBack()
    {
        ServerLevel level = TestWorld.level(75L);
        WolfmanEntity wolfman = TestWorld.spawnNaturally(level, Registrations.WOLF_MAN.get(), 0.5, 64, 0.5);
        assertSame(Items.f_42383_, wolfman.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 2.5);
        TestWorld.tick(level, 60);
        assertEquals(20.0F, player.m_21223_());
        player.attack(wolfman);
        // From 40 health a player's hit leaves 39, with no reduction applied, unlike the mob hit
        // in the next test.
        assertEquals(39.0F, wolfman.m_21223_(), "a player's hit is not reduced");
        TestWorld.tickUntil(level, 100, () -> player.m_21223_() != 20.0F);
        // The wolfman's return hit must take exactly 3 from the player's 20 health.
        assertEquals(17.0F, player.m_21223_());
        assertTrue(wolfman.m_21660_());
        assertTrue(wolfman.getAttackTimer() > 0.0F);
        assertTrue(level.entityEvents.stream().anyMatch(e -> e.entity() == wolfman && e.event() == 4));
    }

    @Test
    void itHuntsSkeletonsAndTakesAboutHalfTheDamageFromMobs()
    {
        ServerLevel level = TestWorld.level(76L);
        WolfmanEntity wolfman = TestWorld.spawn(level, Registrations.WOLF_MAN.get(), 0.5, 64, 0.5);
        WitherSkeleton skeleton = TestWorld.spawn(level, EntityType.f_20497_, 0.5, 64, 2.5);
        TestWorld.tickUntil(level, 100, () -> wolfman.m_5448_() != null);
        assertSame(skeleton, wolfman.m_5448_());
        // Health is reset to 40 so the mob hit is measured from a known value, whatever happened
        // during the hunt.
        wolfman.m_21153_(40.0F);
        wolfman.m_6469_(DamageSource.m_19370_(skeleton), 9.0F);
        // The 9-point hit from the skeleton must leave exactly 35, a loss of 5 from the reset 40.
        assertEquals(35.0F, wolfman.m_21223_());
    }
}
