package com.galsato.weirdmobs.entities.mobs.rabbitwolf;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.TamableWolfChecks;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/**
 * The rabbit wolf: a bone tames it one time in three, raising its health to 20; tamed, its owner sits it and heals it
 * with meat, and two tamed ones in love have a tamed pup; wild, it turns on whoever hurts it.
 */
class RabbitWolfEntityTest
{
    @Test
    void aBoneTamesAWildWolfOneTimeInThreeAndMakesItSturdier()
    {
        TamableWolfChecks.aBoneTamesAWildWolfOneTimeInThree(Registrations.RABBIT_WOLF, 31L,
                wolf -> assertEquals(8.0F, wolf.m_21233_()),
                wolf -> {
                    assertEquals(20.0F, wolf.m_21233_());
                    assertEquals(20.0F, wolf.m_21223_());
                });
    }

    @Test
    void itsOwnerTogglesSittingAndHealsItWithMeat()
    {
        TamableWolfChecks.itsOwnerTogglesSittingAndHealsItWithMeat(Registrations.RABBIT_WOLF, 32L);
    }

    @Test
    void twoTamedWolvesInLoveHaveATamedPupOfTheSameOwner()
    {
        ServerLevel level = TestWorld.level(33L);
        ServerPlayer owner = TestWorld.player(level, 0.5, 64, 4.5);
        RabbitWolfEntity a = TamableWolfChecks.tame(level, owner, Registrations.RABBIT_WOLF.get(), 0.5);
        RabbitWolfEntity b = TamableWolfChecks.tame(level, owner, Registrations.RABBIT_WOLF.get(), 1.5);
        a.m_21839_(false);
        b.m_21839_(false);
        a.m_27595_(owner);
        b.m_27595_(owner);
        TestWorld.tick(level, 80);
        RabbitWolfEntity pup = level.getAllEntities().stream().filter(e -> e instanceof RabbitWolfEntity w && w.m_6162_())
                .map(RabbitWolfEntity.class::cast).findFirst().orElseThrow();
        assertTrue(pup.m_21824_() && pup.m_21830_(owner));
    }

    @Test
    void wildItLeavesPlayersAloneUntilHurtThenTurnsOnThemAndRefusesABone()
    {
        TamableWolfChecks.wildItLeavesPlayersAloneUntilHurtThenTurnsOnThemAndRefusesABone(Registrations.RABBIT_WOLF, 34L);
    }
}
