/*
 * Listens for field-of-view updates on the client Forge bus and narrows the view when the camera's
 * entity is a player passing two checks, the second requiring a reported item to be an
 * EnderBowItem. The narrowing grows with a count read from that player.
 */
package com.galsato.weirdmobs.setup.eventhandlers;

import com.galsato.weirdmobs.items.EnderBowItem;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

//for the ender bow
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "weirdmobs", bus= Mod.EventBusSubscriber.Bus.FORGE)
public class ClientForgeBusSetup {

    @SubscribeEvent
    public static void onFOVUpdate(EntityViewRenderEvent.FOVModifier event) {
        Player player = event.getCamera().m_90592_() instanceof Player p ? p : null;
        if (player != null) {
            if (player.m_6117_() && player.m_21211_().m_41720_() instanceof EnderBowItem) {
                // The count is divided by 15, capped at 1 and otherwise squared, so the zoom eases
                // in. A count of 6 gives 0.4, squared to 0.16. A count of 15 gives exactly 1,
                // which is squared to 1. A count of 30 gives 2, capped to 1.
                float charge = (float) player.m_21252_() / 15F;
                if (charge > 1.0F) {
                    charge = 1.0F;
                } else {
                    charge = charge * charge;
                }
                // A full charge multiplies the FOV by 0.85, a 15 percent cut; a charge of 0.16
                // multiplies it by 0.976.
                event.setFOV(event.getFOV() * (1.0F - charge * 0.15F));
            }
        }
    }

}
