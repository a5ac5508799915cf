// Stand-in for Minecraft's TemptGoal: follows the nearest player within 10 blocks holding an item it likes.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    /** mob */
    protected final PathfinderMob f_25924_;
    private final double speedModifier;
    private final Ingredient items;
    @Nullable
    protected Player f_25925_;

    /**
     * canScare is ignored; in Minecraft it stops the goal when a close player moves or turns
     * sharply.
     */
    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.f_25924_ = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        this.f_25925_ = null;
        double best = 100.0D;
        for (Player player : f_25924_.f_19853_.m_45976_(Player.class, f_25924_.m_142469_().m_82377_(10.0D, 10.0D, 10.0D))) {
            double d = f_25924_.m_20280_(player);
            if (d < best && !player.m_5833_() && (items.test(player.m_21120_(InteractionHand.MAIN_HAND)) || items.test(player.m_21120_(InteractionHand.OFF_HAND)))) {
                best = d;
                this.f_25925_ = player;
            }
        }
        return f_25925_ != null;
    }

    @Override
    public void m_8041_() {
        // Minecraft also sets a cool-down here before the goal can restart.
        this.f_25925_ = null;
        f_25924_.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        f_25924_.m_21563_().m_24960_(f_25925_, f_25924_.m_8132_() + 20, f_25924_.m_8085_());
        if (f_25924_.m_20280_(f_25925_) < 6.25D) {
            f_25924_.m_21573_().m_26573_();
        } else {
            f_25924_.m_21573_().m_5624_(f_25925_, speedModifier);
        }
    }
}
