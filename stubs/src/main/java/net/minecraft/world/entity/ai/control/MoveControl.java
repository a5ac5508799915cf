// Stand-in for Minecraft's MoveControl: records the wanted position and walks the mob straight toward it.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
    /** mob */
    protected final Mob f_24974_;
    /** wantedX */
    protected double f_24975_;
    /** wantedY */
    protected double f_24976_;
    /** wantedZ */
    protected double f_24977_;
    /** speedModifier */
    protected double f_24978_;
    protected boolean moving;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    /** setWantedPosition */
    public void m_6849_(double x, double y, double z, double speed) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speed;
        this.moving = speed > 0.0D;
    }

    /** tick: a step along the ground toward the wanted position, at speed modifier x movement speed. */
    public void m_8126_() {
        if (!moving) {
            return;
        }
        double dx = f_24975_ - f_24974_.m_20185_();
        double dz = f_24977_ - f_24974_.m_20189_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist < 1.0E-3D) {
            this.moving = false;
            return;
        }
        double step = Math.min(dist, f_24978_ * f_24974_.m_21133_(Attributes.f_22279_));
        Vec3 motion = f_24974_.m_20184_();
        f_24974_.m_20334_(dx / dist * step, motion.f_82480_, dz / dist * step);
        f_24974_.m_146922_((float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F);
    }
}
