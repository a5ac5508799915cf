/*
 * Asks the blaze wolf helmet's m_7373_ for its tooltip lines, passing a null level and the NORMAL
 * flag. It requires exactly one line: the key tooltip.weirdmobs.blazewolf_armor with RED applied
 * to Style.f_131099_.
 */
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.Test;

/** The blaze wolf helmet's tooltip carries its red line. */
class ArmorTooltipsTest
{
    @Test
    void theBlazeWolfHelmetHasItsRedTooltipLine()
    {
        // Runs before the ModItems lookup, so BLAZEWOLF_HELMET is registered when get() is called
        // on it.
        TestWorld.mod();
        List<Component> lines = new ArrayList<>();
        ModItems.BLAZEWOLF_HELMET.get().m_7373_(new ItemStack(ModItems.BLAZEWOLF_HELMET.get()), null, lines, TooltipFlag.Default.NORMAL);
        assertEquals(List.of(new TranslatableComponent("tooltip.weirdmobs.blazewolf_armor").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED))), lines);
    }
}
