package com.galsato.weirdmobs.setup.eventhandlers;

import com.galsato.weirdmobs.items.EnderBowItem;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

//for the ender bow
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "weirdmobs", bus= Mod.EventBusSubscriber.Bus.FORGE)
public class ClientForgeBusSetup {

    @SubscribeEvent
    public static void onFOVUpdate(EntityViewRenderEvent.FOVModifier event) {
        PlayerEntity player = (PlayerEntity) event.getInfo().func_216773_g();
        if (player != null) {
            if (player.func_184587_cr() && player.func_184607_cu().func_77973_b() instanceof EnderBowItem) {
                float charge = (float) player.func_184612_cw() / 15F;
                if (charge > 1.0F) {
                    charge = 1.0F;
                } else {
                    charge = charge * charge;
                }
                event.setFOV(event.getFOV() * (1.0F - charge * 0.15F));
            }
        }
    }

}
