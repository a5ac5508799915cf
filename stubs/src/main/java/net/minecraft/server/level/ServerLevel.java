// Stand-in for Minecraft's ServerLevel: the server-side level (a Level with a seed).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;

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
        entity.m_20197_().forEach(this::m_47205_);
    }

    /**
     * A mob spawned the natural way (as the game's natural spawner does): Forge's SpecialSpawn is posted,
     * the mob's finalizeSpawn runs unless that was canceled, then the mob is added.
     */
    public void spawnNaturally(Mob mob) {
        if (!MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(mob, this))) {
            mob.m_6518_(this, new DifficultyInstance(m_46791_()), MobSpawnType.NATURAL, null, null);
        }
        m_47205_(mob);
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
