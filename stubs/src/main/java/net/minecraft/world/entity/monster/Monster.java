// Stand-in for Minecraft's Monster: a hostile pathfinding mob.
package net.minecraft.world.entity.monster;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /** createMonsterAttributes */
    public static AttributeSupplier.Builder m_33035_() {
        return Mob.m_21552_().m_22266_(Attributes.f_22281_);
    }

    /** checkMonsterSpawnRules: not peaceful, dark enough (raw light 7 or less), something below. */
    public static boolean m_33017_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        // This stub uses one fixed light test, while Minecraft's Monster compares sky and block
        // light against random rolls.
        return level.m_46791_() != Difficulty.PEACEFUL && level.m_45524_(pos, 0) <= 7 && Mob.m_21400_(type, level, reason, pos, random);
    }

    /** checkAnyLightMonsterSpawnRules: not peaceful, something below. */
    public static boolean m_33023_(EntityType<? extends Monster> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        return level.m_46791_() != Difficulty.PEACEFUL && Mob.m_21400_(type, level, reason, pos, random);
    }

    /** getSoundSource */
    @Override
    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }
}
