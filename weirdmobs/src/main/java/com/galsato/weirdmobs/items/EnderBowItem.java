package com.galsato.weirdmobs.items;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A bow that is fully drawn in 15 ticks instead of 20, the same 15 the "pull" item property and
 * the zoom read.
 */
public class EnderBowItem extends BowItem {
    public static final float FULL_DRAW_TICKS = 15.0F;

    public EnderBowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Power from 0 to 1 for the ticks the bow was drawn, eased as the game's bow does.
     */
    public static float getPowerForTime(int ticks) {
        float f = (float) ticks / FULL_DRAW_TICKS;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity shooter, int timeLeft) {
        if (!(shooter instanceof Player player)) {
            return;
        }
        float power = getPowerForTime(stack.m_41779_() - timeLeft);
        if (power < 0.1F) {
            return;
        }
        if (!level.f_46443_) {
            Arrow arrow = new Arrow(level, player);
            arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
            if (power == 1.0F) {
                arrow.m_36762_(true);
            }
            stack.m_41622_(1, player, (user) -> {
                user.m_21190_(player.m_7655_());
            });
            level.m_7967_(arrow);
        }
    }
}
