// Stand-in for Minecraft's ServerLevel: the server-side level (a Level with a seed).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import javax.annotation.Nullable;
import java.util.UUID;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel(long seed) {
        super(false, seed);
    }

    /** addFreshEntityWithPassengers */
    @Override
    public void m_47205_(Entity entity) {
        m_7967_(entity);
    }

    /** getEntity by UUID */
    @Nullable
    public Entity m_8791_(UUID uuid) {
        for (Entity e : getAllEntities()) {
            if (e.m_142081_().equals(uuid)) {
                return e;
            }
        }
        return null;
    }

    /** isVillage: this host has no villages. */
    public boolean m_8802_(BlockPos pos) {
        return false;
    }
}
