/*
 * Spawns vex piglins the natural way so their spawn equipment is set. It checks the main-hand item
 * and a melee hit on a player, then kills 50 more piglins and checks that no item entity of any
 * kind is left.
 */
package com.galsato.weirdmobs.entities.mobs.vexpiglin;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** The vex piglin spawns with an iron sword it never drops and strikes players in melee. */
class VexPiglinEntityTest
{
    @Test
    void itSpawnsWithASwordItNeverDropsAndHitsPlayers()
    {
        ServerLevel level = TestWorld.level(72L);
        VexPiglinEntity piglin = TestWorld.spawnNaturally(level, Registrations.VEX_PIGLIN.get(), 0.5, 64, 0.5);
        assertSame(Items.f_42383_, piglin.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 2.5);
        TestWorld.tickUntil(level, 100, () -> player.m_21223_() != 20.0F);
        // The first hit must take exactly 5 from the player's 20 health.
        assertEquals(15.0F, player.m_21223_());
        for (int i = 0; i < 50; i++) {
            VexPiglinEntity other = TestWorld.spawnNaturally(level, Registrations.VEX_PIGLIN.get(), 10.5, 64, 10.5);
            other.m_6469_(DamageSource.f_19319_, 100.0F);
        }
        // Any ItemEntity fails this check, so the piglins may drop nothing at all, not just no
        // sword.
        assertTrue(level.getAllEntities().stream().noneMatch(ItemEntity.class::isInstance));
    }
}
