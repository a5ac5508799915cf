package com.galsato.weirdmobs.entities.mobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Supplier;

import com.galsato.weirdmobs.TestWorld;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * What the blaze wolf and the rabbit wolf tests share: both are sat and healed like a wolf, and turn on whoever
 * hurts them when wild. Types come as their registry objects, present once TestWorld.level has loaded the mod.
 */
public final class TamableWolfChecks
{
    private TamableWolfChecks() {}

    /** A tamed wolf sits; its owner's empty hand stands it up, another player's does nothing; meat heals it 6 and stays one. */
    public static <T extends TamableAnimal> void itsOwnerTogglesSittingAndHealsItWithMeat(Supplier<EntityType<T>> type, long seed)
    {
        ServerLevel level = TestWorld.level(seed);
        ServerPlayer owner = TestWorld.player(level, 0.5, 64, 2.5);
        ServerPlayer other = TestWorld.player(level, 2.5, 64, 0.5);
        T wolf = tame(level, owner, type.get(), 0.5);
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
        assertFalse(wolf.m_21827_());
    }

    /** A wild wolf leaves a player be until hit, then attacks and hurts them, and a bone no longer tames it. */
    public static <T extends TamableAnimal & NeutralMob> void wildItLeavesPlayersAloneUntilHurtThenTurnsOnThemAndRefusesABone(Supplier<EntityType<T>> type, long seed)
    {
        ServerLevel level = TestWorld.level(seed);
        T wolf = TestWorld.spawn(level, type.get(), 0.5, 64, 0.5);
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

    /** A wolf spawned at x and fed bones by the owner until it is tamed. */
    public static <T extends TamableAnimal> T tame(ServerLevel level, ServerPlayer owner, EntityType<T> type, double x)
    {
        T wolf = TestWorld.spawn(level, type, x, 64, 0.5);
        for (int i = 0; i < 100 && !wolf.m_21824_(); i++) {
            owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42500_));
            owner.m_36157_(wolf, InteractionHand.MAIN_HAND);
        }
        return wolf;
    }
}
