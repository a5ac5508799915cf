/*
 * Handles right-click use of the item. The server spawns the fireball, while both sides shrink the
 * stack and report the result.
 */
package com.galsato.weirdmobs.items;

import com.galsato.weirdmobs.entities.projectiles.soul_fireball.SmallSoulFireball;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Thrown from the hand as a small soul fireball, the way a dispenser fires a fire charge. One charge
 * is used up per throw.
 */
public class SoulFireChargeItem extends Item {

    public SoulFireChargeItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Only the server creates the entity. The client copy appears when the server adds it to
        // the level.
        if (!level.f_46443_) {
            Vec3 look = player.m_20154_();
            SmallSoulFireball fireball = new SmallSoulFireball(level, player, look.f_82479_, look.f_82480_, look.f_82481_);
            // Starts one block ahead of the player horizontally, at eye height. Looking straight
            // along +X places it at x + 1. Looking straight down leaves the horizontal parts near
            // 0, so it starts near the eyes.
            fireball.m_6034_(player.m_20185_() + look.f_82479_, player.m_20188_(), player.m_20189_() + look.f_82481_);
            level.m_7967_(fireball);
        }
        stack.m_41774_(1);
        // The second argument tells the holder whether this is the client side.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
