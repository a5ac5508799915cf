// Stand-in for Minecraft's PolarBear: only its type is used here (foxes avoid polar bears).
package net.minecraft.world.entity.animal;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.level.Level;

public class PolarBear extends Animal implements NeutralMob {
    private int remainingPersistentAngerTime;
    @Nullable
    private UUID persistentAngerTarget;

    public PolarBear(EntityType<? extends PolarBear> type, Level level) {
        super(type, level);
    }

    /** getBreedOffspring (not bred in this host) */
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // This stub returns null, while Minecraft's PolarBear returns a new polar bear cub.
        return null;
    }

    @Override
    public int m_6784_() {
        return remainingPersistentAngerTime;
    }

    @Override
    public void m_7870_(int time) {
        this.remainingPersistentAngerTime = time;
    }

    @Override
    @Nullable
    public UUID m_6120_() {
        return persistentAngerTarget;
    }

    @Override
    public void m_6925_(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }

    @Override
    public void m_6825_() {
        this.m_7870_(20 * (20 + this.f_19796_.nextInt(20)));
    }
}
