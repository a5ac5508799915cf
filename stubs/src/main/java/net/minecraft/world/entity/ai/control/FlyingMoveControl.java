// Stand-in for Minecraft's FlyingMoveControl: like MoveControl, but in three dimensions at the flying speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
    private final int maxTurn;
    private final boolean hoversInPlace;

    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.maxTurn = maxTurn;
        this.hoversInPlace = hoversInPlace;
    }

    /** tick */
    @Override
    public void m_8126_() {
        // The game also turns gravity back on here unless hoversInPlace is set; this stub never
        // reads hoversInPlace or maxTurn.
        if (!moving) {
            return;
        }
        f_24974_.m_20242_(true);
        double dx = f_24975_ - f_24974_.m_20185_();
        double dy = f_24976_ - f_24974_.m_20186_();
        double dz = f_24977_ - f_24974_.m_20189_();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist < 1.0E-3D) {
            this.moving = false;
            return;
        }
        double speed = f_24974_.m_21051_(Attributes.f_22280_) != null ? f_24974_.m_21133_(Attributes.f_22280_) : f_24974_.m_21133_(Attributes.f_22279_);
        double step = Math.min(dist, f_24978_ * speed);
        f_24974_.m_20334_(dx / dist * step, dy / dist * step, dz / dist * step);
        f_24974_.m_146922_((float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F);
    }
}
