// Stand-in for Minecraft's MoveToBlockGoal: finds the nearest valid block within range and walks onto it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    /** mob */
    protected final PathfinderMob f_25598_;
    /** speedModifier */
    public final double f_25599_;
    /** nextStartTick */
    protected int f_25600_;
    /** tryTicks */
    protected int f_25601_;
    /** blockPos */
    protected BlockPos f_25602_ = new BlockPos(0, 0, 0);
    private final int searchRange;
    private final int verticalSearchRange;
    private boolean reachedTarget;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
        this(mob, speedModifier, searchRange, 1);
    }

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange, int verticalSearchRange) {
        this.f_25598_ = mob;
        this.f_25599_ = speedModifier;
        this.searchRange = searchRange;
        this.verticalSearchRange = verticalSearchRange;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        if (f_25600_ > 0) {
            f_25600_--;
            return false;
        }
        this.f_25600_ = 200 + f_25598_.m_21187_().nextInt(200);
        return this.m_25626_();
    }

    @Override
    public boolean m_8045_() {
        // Minecraft bounds the low end by a random stay limit drawn at start, at least 1200; here
        // it is fixed at 1200.
        return f_25601_ >= -1200 && f_25601_ <= 1200 && this.m_6465_(f_25598_.f_19853_, f_25602_);
    }

    @Override
    public void m_8056_() {
        this.moveMobToBlock();
        this.f_25601_ = 0;
    }

    private void moveMobToBlock() {
        f_25598_.m_21573_().m_26519_(f_25602_.m_123341_() + 0.5D, f_25602_.m_123342_() + 1, f_25602_.m_123343_() + 0.5D, f_25599_);
    }

    /** acceptedDistance */
    public double m_8052_() {
        return 1.0D;
    }

    /** shouldRecalculatePath */
    public boolean m_8064_() {
        return f_25601_ % 40 == 0;
    }

    @Override
    public void m_8037_() {
        BlockPos above = f_25602_.m_7494_();
        double dx = above.m_123341_() + 0.5D - f_25598_.m_20185_();
        double dy = above.m_123342_() - f_25598_.m_20186_();
        double dz = above.m_123343_() + 0.5D - f_25598_.m_20189_();
        if (dx * dx + dy * dy + dz * dz > this.m_8052_() * this.m_8052_()) {
            this.reachedTarget = false;
            this.f_25601_++;
            if (this.m_8064_()) {
                this.moveMobToBlock();
            }
        } else {
            this.reachedTarget = true;
            this.f_25601_--;
        }
    }

    /** isReachedTarget */
    protected boolean m_25625_() {
        return reachedTarget;
    }

    /** findNearestBlock */
    protected boolean m_25626_() {
        // Minecraft searches outward in rings and layers and takes the first valid block within
        // the mob's restriction area; this stub scans the whole box for the smallest squared
        // offset, without that restriction.
        BlockPos origin = f_25598_.m_142538_();
        BlockPos best = null;
        double bestDist = Double.MAX_VALUE;
        for (int y = -verticalSearchRange; y <= verticalSearchRange; y++) {
            for (int x = -searchRange; x <= searchRange; x++) {
                for (int z = -searchRange; z <= searchRange; z++) {
                    BlockPos pos = origin.m_142082_(x, y - 1, z);
                    double d = (double) x * x + (double) y * y + (double) z * z;
                    if (d < bestDist && this.m_6465_(f_25598_.f_19853_, pos)) {
                        bestDist = d;
                        best = pos;
                    }
                }
            }
        }
        if (best == null) {
            return false;
        }
        this.f_25602_ = best;
        return true;
    }

    /** isValidTarget */
    protected abstract boolean m_6465_(LevelReader level, BlockPos pos);
}
