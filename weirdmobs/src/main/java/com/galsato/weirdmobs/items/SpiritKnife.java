/*
 * Provides a sword that adds a red translated tooltip line. On each hit it gives a new pelt stack
 * to a PhantomFox or BlazeWolfEntity target, then falls through to the normal sword hit handling.
 */
package com.galsato.weirdmobs.items;

import com.galsato.weirdmobs.entities.mobs.blazewolf.BlazeWolfEntity;
import com.galsato.weirdmobs.entities.mobs.phantomfox.PhantomFox;
import com.galsato.weirdmobs.setup.ModItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SpiritKnife extends SwordItem {

    public SpiritKnife(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level,
                                List<Component> tooltip, TooltipFlag flag) {
        // The parent's lines are added first, so the red line always comes after them.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(new TranslatableComponent("tooltip.weirdmobs.spirit_knife").m_6270_(
                Style.f_131099_.m_131140_(ChatFormatting.RED)));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target,
                             LivingEntity attacker) {
        // PhantomFox is checked first, and any other kind of target gets no pelt. Each matching
        // hit creates a fresh one-item stack and passes it to the target's m_19983_.
        if (target instanceof PhantomFox) {
            ItemStack phantomfoxpelt = new ItemStack(ModItems.PHANTOM_FOX_PELT.get());
            target.m_19983_(phantomfoxpelt);
        } else if (target instanceof BlazeWolfEntity) {
            ItemStack blazewolfpelt = new ItemStack(ModItems.BLAZEWOLF_PELT.get());
            target.m_19983_(blazewolfpelt);
        }
        // Returning the parent's result keeps the standard sword behaviour and return value after
        // the pelt step.
        return super.m_7579_(stack, target, attacker);
    }
}
