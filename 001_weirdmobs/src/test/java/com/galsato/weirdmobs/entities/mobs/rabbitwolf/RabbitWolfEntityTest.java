package com.galsato.weirdmobs.entities.mobs.rabbitwolf;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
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
    }

    @Test
    void itsOwnerTogglesSittingAndHealsItWithMeat()
    {
        ServerLevel level = TestWorld.level(32L);
        ServerPlayer owner = TestWorld.player(level, 0.5, 64, 2.5);
        ServerPlayer other = TestWorld.player(level, 2.5, 64, 0.5);
        RabbitWolfEntity wolf = tame(level, owner, 0.5);
        TestWorld.tick(level, 1);
        assertTrue(wolf.m_21825_());
        owner.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertEquals(InteractionResult.SUCCESS, owner.m_36157_(wolf, InteractionHand.MAIN_HAND));
        TestWorld.tick(level, 1);
        assertFalse(wolf.m_21827_() || wolf.m_21825_());
        assertEquals(InteractionResult.PASS, other.m_36157_(wolf, InteractionHand.MAIN_HAND));
        assertFalse(wolf.m_21827_());

        wolf.m_21153_(10.0F);
        ItemStack meat = new ItemStack(Items.f_42582_, 2);
        owner.m_21008_(InteractionHand.MAIN_HAND, meat);
        owner.m_36157_(wolf, InteractionHand.MAIN_HAND);
        assertEquals(16.0F, wolf.m_21223_());
        assertEquals(1, meat.m_41613_());
    }

    @Test
    void twoTamedWolvesInLoveHaveATamedPupOfTheSameOwner()
    {
        ServerLevel level = TestWorld.level(33L);
        ServerPlayer owner = TestWorld.player(level, 0.5, 64, 4.5);
        RabbitWolfEntity a = tame(level, owner, 0.5);
        RabbitWolfEntity b = tame(level, owner, 1.5);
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
        ServerLevel level = TestWorld.level(34L);
        RabbitWolfEntity wolf = TestWorld.spawn(level, Registrations.RABBIT_WOLF.get(), 0.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 2.5);
        TestWorld.tick(level, 60);
        assertNull(wolf.m_5448_());
        assertEquals(20.0F, player.m_21223_());
        player.attack(wolf);
        TestWorld.tick(level, 60);
        assertSame(player, wolf.m_5448_());
        assertTrue(wolf.m_21660_());
        assertTrue(player.m_21223_() < 20.0F);
        ItemStack bone = new ItemStack(Items.f_42500_);
        player.m_21008_(InteractionHand.MAIN_HAND, bone);
        player.m_36157_(wolf, InteractionHand.MAIN_HAND);
        assertFalse(wolf.m_21824_());
        assertEquals(1, bone.m_41613_());
    }

    private static RabbitWolfEntity tame(ServerLevel level, ServerPlayer owner, double x)
    {
        RabbitWolfEntity wolf = TestWorld.spawn(level, Registrations.RABBIT_WOLF.get(), x, 64, 0.5);
        for (int i = 0; i < 100 && !wolf.m_21824_(); i++) {
            owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42500_));
            owner.m_36157_(wolf, InteractionHand.MAIN_HAND);
        }
        return wolf;
    }
}
