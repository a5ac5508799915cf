// Stand-in for Minecraft's BowItem: drawn while in use, released with the time left; only what this mod calls; plain behaviour.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class BowItem extends ProjectileWeaponItem {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    /** use: starts drawing (the game also asks for an arrow; this stand-in has no inventory to search). */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return new InteractionResultHolder<>(InteractionResult.CONSUME, player.m_21120_(hand));
    }

    /**
     * releaseUsing: a player's draw of power 0.1 or more (see getPowerForTime) shoots an arrow from the
     * player's view at power x 3, critical at full power; on the server the arrow joins the level and
     * the bow wears by one.
     */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) {
            return;
        }
        float power = m_40661_(this.m_8105_(stack) - timeLeft);
        if (power < 0.1F || level.f_46443_) {
            return;
        }
        Arrow arrow = new Arrow(level, player);
        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
        if (power == 1.0F) {
            arrow.m_36762_(true);
        }
        stack.m_41622_(1, player, user -> user.m_21190_(player.m_7655_()));
        level.m_7967_(arrow);
    }

    /** getPowerForTime: 0..1 over a 20-tick draw, eased. */
    public static float m_40661_(int charge) {
        float f = (float) charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    /** getUseDuration: a bow stays drawn until released. */
    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }
}
