// Stand-in for Minecraft's FleeSunGoal: when burning under open sky by day, walks to a spot with a block above.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FleeSunGoal extends Goal {
    /** mob */
    protected final PathfinderMob f_25214_;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private final double speedModifier;
    private final Level level;

    public FleeSunGoal(PathfinderMob mob, double speedModifier) {
        this.f_25214_ = mob;
        this.speedModifier = speedModifier;
        this.level = mob.f_19853_;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (f_25214_.m_5448_() != null || !level.m_46461_() || !f_25214_.m_6060_()
                || !level.m_45527_(f_25214_.m_142538_()) || !f_25214_.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
            return false;
        }
        return this.m_25226_();
    }

    /** setWantedPos: a shaded spot nearby, if there is one. */
    protected boolean m_25226_() {
        Vec3 pos = this.getHidePos();
        if (pos == null) {
            return false;
        }
        this.wantedX = pos.f_82479_;
        this.wantedY = pos.f_82480_;
        this.wantedZ = pos.f_82481_;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !f_25214_.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        f_25214_.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier);
    }

    @Nullable
    private Vec3 getHidePos() {
        BlockPos origin = f_25214_.m_142538_();
        for (int i = 0; i < 10; i++) {
            BlockPos pos = origin.m_142082_(f_25214_.m_21187_().nextInt(20) - 10, f_25214_.m_21187_().nextInt(6) - 3, f_25214_.m_21187_().nextInt(20) - 10);
            // The game also requires getWalkTargetValue(pos) to be below zero; here any position
            // without a view of the sky is taken.
            if (!level.m_45527_(pos)) {
                return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
            }
        }
        return null;
    }
}
