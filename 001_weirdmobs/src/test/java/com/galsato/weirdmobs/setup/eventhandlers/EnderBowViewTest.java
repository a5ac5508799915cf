package com.galsato.weirdmobs.setup.eventhandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.ModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;

class EnderBowViewTest
{
    /** "pull" is the drawn ticks over 15 for the bow in use (0 for another stack or no holder); "pulling" is 1 while drawn. */
    @Test
    void pullPropertiesFollowTheDraw()
    {
        ServerPlayer player = drawing(6);
        ItemStack bow = player.m_21211_();
        ItemPropertyFunction pull = ItemProperties.m_117829_(ModItems.ENDER_BOW.get(), new ResourceLocation("pull"));
        ItemPropertyFunction pulling = ItemProperties.m_117829_(ModItems.ENDER_BOW.get(), new ResourceLocation("pulling"));
        assertEquals(6 / 15.0F, pull.m_141951_(bow, player.f_19853_, player, 0), 1e-6F);
        assertEquals(1.0F, pulling.m_141951_(bow, player.f_19853_, player, 0));
        ItemStack other = new ItemStack(ModItems.ENDER_BOW.get());
        assertEquals(0.0F, pull.m_141951_(other, player.f_19853_, player, 0));
        assertEquals(0.0F, pulling.m_141951_(other, player.f_19853_, player, 0));
        assertEquals(0.0F, pull.m_141951_(bow, null, null, 0));
    }

    /** Drawing narrows the view by up to 15%: charge (ticks/15) squared below a full draw, 1 from there on; applied once. */
    @Test
    void drawingZoomsTheView()
    {
        float charge = (6 / 15.0F) * (6 / 15.0F);
        assertEquals(70.0D * (1.0F - charge * 0.15F), fov(drawing(6)), 1e-4D);
        assertEquals(70.0D * 0.85F, fov(drawing(30)), 1e-4D);
        assertEquals(70.0D, fov(drawing(0)), 1e-9D);
    }

    /** A player in a fresh level who started drawing the ender bow, the given number of ticks ago (0: never drawn). */
    private static ServerPlayer drawing(int ticks)
    {
        ServerLevel level = TestWorld.level(11L);
        ServerPlayer player = TestWorld.player(level, 0.5D, 64.0D, 0.5D);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ENDER_BOW.get()));
        if (ticks > 0) {
            player.m_21120_(InteractionHand.MAIN_HAND).m_41682_(level, player, InteractionHand.MAIN_HAND);
            TestWorld.tick(level, ticks);
        }
        return player;
    }

    private static double fov(ServerPlayer player)
    {
        EntityViewRenderEvent.FOVModifier event = new EntityViewRenderEvent.FOVModifier(new Camera(player), 70.0D);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getFOV();
    }
}
