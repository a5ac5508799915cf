// Stand-in for Forge's LivingSpawnEvent: SpecialSpawn is posted when a mob is spawned and set up in the world.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;

public class LivingSpawnEvent extends LivingEvent {
    private final Level world;

    public LivingSpawnEvent(Mob entity, Level world) {
        super(entity);
        this.world = world;
    }

    public Level getWorld() {
        return world;
    }

    /** Canceling it skips the mob's own spawn setup. */
    @Cancelable
    public static class SpecialSpawn extends LivingSpawnEvent {
        public SpecialSpawn(Mob entity, Level world) {
            super(entity, world);
        }
    }
}
