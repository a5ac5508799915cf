package com.galsato.weirdmobs.entities.mobs.rabbitwolf;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.TamableWolfChecks;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/**
 * The rabbit wolf: a bone tames it one time in three, raising its health to 20; tamed, its owner sits it and heals it
 * with meat, and two tamed ones in love have a tamed pup; wild, it turns on whoever hurts it.
 */
class RabbitWolfEntityTest
{
    /** 300 wild wolves each given a bone: about one in three is tamed (heart particles), sitting and sturdier, the rest not (smoke). */
    @Test
    void aBoneTamesAWildWolfOneTimeInThreeAndMakesItSturdier()
    {
        ServerLevel level = TestWorld.level(31L);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 2.5);
        int tamed = 0;
        for (int i = 0; i < 300; i++) {
            RabbitWolfEntity wolf = TestWorld.spawn(level, Registrations.RABBIT_WOLF.get(), 0.5, 64, 0.5);
            assertEquals(8.0F, wolf.m_21233_());
            ItemStack bone = new ItemStack(Items.f_42500_);
            player.m_21008_(InteractionHand.MAIN_HAND, bone);
            assertEquals(InteractionResult.SUCCESS, player.m_36157_(wolf, InteractionHand.MAIN_HAND));
            assertTrue(bone.m_41619_());
            if (wolf.m_21824_()) {
                assertTrue(wolf.m_21830_(player) && wolf.m_21827_());
                assertEquals(20.0F, wolf.m_21233_());
                assertEquals(20.0F, wolf.m_21223_());
                tamed++;
            }
            wolf.m_146870_();
        }
        assertTrue(tamed >= 70 && tamed <= 130, "tamed: " + tamed);
        final int t = tamed;
        assertEquals(t, level.entityEvents.stream().filter(e -> e.event() == 7).count());
        assertEquals(300 - t, level.entityEvents.stream().filter(e -> e.event() == 6).count());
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
