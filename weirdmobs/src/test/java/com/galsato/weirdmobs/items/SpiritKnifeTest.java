/*
 * Hits each of three mob types once with a fresh spirit knife, each in a new seeded level, and
 * reads back which item, if any, lies on the ground afterwards. A second test asks the knife's
 * m_7373_ for its lines and compares them with one red translatable line. Because peltFromHit
 * builds its own level on every call, drops from one mob never mix into another's result.
 */
package com.galsato.weirdmobs.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.Registrations;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.Test;

/** A player hitting a phantom fox or a blaze wolf with the spirit knife gets its pelt; other mobs give none. */
class SpiritKnifeTest
{
    @Test
    void aHitDropsThePeltOfTheMobsItKnows()
    {
        TestWorld.mod();
        assertEquals(ModItems.PHANTOM_FOX_PELT.get(), peltFromHit(Registrations.PHANTOM_FOX.get()));
        assertEquals(ModItems.BLAZEWOLF_PELT.get(), peltFromHit(Registrations.BLAZE_WOLF.get()));
        // This third case expects peltFromHit's empty result, so any drop from EXAMPLE_ENTITY
        // fails here.
        assertEquals(Items.f_41852_, peltFromHit(Registrations.EXAMPLE_ENTITY.get()));
    }

    /** What one hit with a fresh knife drops (air: nothing); the hit wears the knife by one. */
    private static Item peltFromHit(EntityType<? extends LivingEntity> type)
    {
        ServerLevel level = TestWorld.level(1L);
        ServerPlayer player = TestWorld.player(level, 0, 64, 0);
        // The mob is placed 1.5 blocks away along x, close enough that attack is expected to
        // return true.
        LivingEntity mob = TestWorld.spawn(level, type, 1.5, 64, 0);
        ItemStack knife = new ItemStack(ModItems.SPIRIT_KNIFE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, knife);
        assertTrue(player.attack(mob));
        assertEquals(1, knife.m_41773_());
        List<Item> drops = new ArrayList<>();
        // Each ItemEntity is reduced to its Item through m_32055_ and m_41720_, so the stack size
        // is never compared.
        level.getAllEntities().forEach(e -> { if (e instanceof ItemEntity i) drops.add(i.m_32055_().m_41720_()); });
        // A second item entity fails the test and puts the whole list in the message, so extra
        // loot from the same hit shows up here.
        assertTrue(drops.size() <= 1, drops::toString);
        return drops.isEmpty() ? Items.f_41852_ : drops.get(0);
    }

    @Test
    void tooltipHasTheKnifesRedLine()
    {
        TestWorld.mod();
        List<Component> tooltip = new ArrayList<>();
        ModItems.SPIRIT_KNIFE.get().m_7373_(new ItemStack(ModItems.SPIRIT_KNIFE.get()), null, tooltip, TooltipFlag.Default.NORMAL);
        // Equality needs the same translation key and the style built by applying m_131140_(RED)
        // to Style.f_131099_. An extra line, another key or another color fails it.
        assertEquals(List.of(new TranslatableComponent("tooltip.weirdmobs.spirit_knife").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED))), tooltip);
    }
}
