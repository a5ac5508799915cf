// Stand-in for Forge's ForgeEventFactory: the hooks this mod asks; with no listener for them the answers are the game's defaults.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ForgeEventFactory {
    /** True when taming is vetoed; nothing vetoes it here. */
    public static boolean onAnimalTame(Animal animal, Player tamer) {
        return false;
    }

    /** Whether the entity may change blocks: with no listener to decide, the level's mobGriefing game rule. */
    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        return level.m_46469_().m_46207_(GameRules.f_46135_);
    }

    /** True when the impact is canceled; nothing cancels it here. */
    public static boolean onProjectileImpact(Projectile projectile, HitResult ray) {
        return false;
    }
}
