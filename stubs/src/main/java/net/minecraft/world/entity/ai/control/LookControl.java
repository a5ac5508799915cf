// Stand-in for Minecraft's LookControl: records where the mob wants to look and turns its head there each tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    /** mob */
    protected final Mob f_24937_;
    /** wantedX */
    protected double f_24941_;
    /** wantedY */
    protected double f_24942_;
    /** wantedZ */
    protected double f_24943_;
    protected boolean hasWanted;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    /** setLookAt: the entity's eyes. */
    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        double y = entity instanceof LivingEntity ? entity.m_20188_() : entity.m_20186_() + entity.m_20206_() / 2.0D;
        this.m_24950_(entity.m_20185_(), y, entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
    }

    /** setLookAt */
    public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        this.f_24941_ = x;
        this.f_24942_ = y;
        this.f_24943_ = z;
        this.hasWanted = true;
    }

    /** tick: the head turns to the wanted point. */
    public void m_8128_() {
        if (this.m_8106_()) {
            f_24937_.m_146926_(0.0F);
        }
        if (hasWanted) {
            double dx = f_24941_ - f_24937_.m_20185_();
            double dy = f_24942_ - f_24937_.m_20188_();
            double dz = f_24943_ - f_24937_.m_20189_();
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            f_24937_.f_20885_ = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            f_24937_.m_146926_((float) (-(Math.atan2(dy, horizontal) * (180D / Math.PI))));
            this.hasWanted = false;
        }
    }

    /** resetXRotOnTick */
    protected boolean m_8106_() {
        return true;
    }
}
