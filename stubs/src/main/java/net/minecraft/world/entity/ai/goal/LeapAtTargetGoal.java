// Stand-in for Minecraft's LeapAtTargetGoal: from the ground, leaps at a target 2 to 4 blocks away.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LeapAtTargetGoal extends Goal {
    private final Mob mob;
    private final float yd;
    private LivingEntity target;

    public LeapAtTargetGoal(Mob mob, float yd) {
        this.mob = mob;
        this.yd = yd;
        this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_20160_()) {
            return false;
        }
        this.target = mob.m_5448_();
        if (target == null || !mob.f_19861_) {
            return false;
        }
        double d = mob.m_20280_(target);
        return d >= 4.0D && d <= 16.0D && mob.m_21187_().nextInt(5) == 0;
    }

    @Override
    public boolean m_8045_() {
        return !mob.f_19861_;
    }

    @Override
    public void m_8056_() {
        Vec3 motion = mob.m_20184_();
        double dx = target.m_20185_() - mob.m_20185_();
        double dz = target.m_20189_() - mob.m_20189_();
        double len = Math.sqrt(dx * dx + dz * dz);
        // Minecraft tests the squared length against 1.0E-7; testing the length itself here lets
        // much shorter offsets be scaled too.
        if (len > 1.0E-7D) {
            dx = dx / len * 0.4D + motion.f_82479_ * 0.2D;
            dz = dz / len * 0.4D + motion.f_82481_ * 0.2D;
        }
        mob.m_20334_(dx, yd, dz);
    }
}
