// Stand-in for Minecraft's ServerLevelAccessor: a level on the server side.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelAccessor {
    /** addFreshEntityWithPassengers (this host has no passengers: adds the entity). */
    void m_47205_(Entity entity);
}
