package com.galsato.weirdmobs.items.armors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The blaze wolf helmet's tooltip carries its red line; the phantom fox and warden dragon pieces add none. */
class ArmorTooltipsTest
{
    @Test
    void onlyTheBlazeWolfHelmetHasATooltipLine()
    {
        TestWorld.mod();
        assertEquals(List.of(new TranslatableComponent("tooltip.weirdmobs.blazewolf_armor").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED))),
                tooltip(ModItems.BLAZEWOLF_HELMET));
        for (RegistryObject<Item> piece : List.of(ModItems.PHANTOMFOX_HELMET, ModItems.PHANTOMFOX_CHESTPLATE, ModItems.PHANTOMFOX_LEGS,
                ModItems.PHANTOMFOX_BOOTS, ModItems.WARDENDRAGON_HELMET, ModItems.WARDENDRAGON_CHESTPLATE, ModItems.WARDENDRAGON_LEGS,
                ModItems.WARDENDRAGON_BOOTS)) {
            assertEquals(List.of(), tooltip(piece), piece.getId()::toString);
        }
    }

    private static List<Component> tooltip(RegistryObject<Item> item)
    {
        List<Component> lines = new ArrayList<>();
        item.get().m_7373_(new ItemStack(item.get()), null, lines, TooltipFlag.Default.NORMAL);
        return lines;
    }
}
