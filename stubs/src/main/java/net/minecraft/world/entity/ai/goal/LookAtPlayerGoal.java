// Stand-in for Minecraft's LookAtPlayerGoal: now and then looks at the nearest entity of a class within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    /** mob */
    protected final Mob f_25512_;
    /** lookAt */
    @Nullable
    protected Entity f_25513_;
    /** lookDistance */
    protected final float f_25514_;
    /** lookAtType */
    protected final Class<? extends LivingEntity> f_25517_;
    private final float probability;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, 0.02F);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.f_25512_ = mob;
        this.f_25517_ = lookAtType;
        this.f_25514_ = lookDistance;
        this.probability = probability;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (f_25512_.m_21187_().nextFloat() >= probability) {
            return false;
        }
        // With a target, this stub looks at it; Minecraft sets it too but then replaces it with
        // the nearest entity of the class, or null.
        if (f_25512_.m_5448_() != null) {
            this.f_25513_ = f_25512_.m_5448_();
        } else {
            this.f_25513_ = null;
            double best = (double) f_25514_ * f_25514_;
            for (LivingEntity e : f_25512_.f_19853_.m_45976_(f_25517_, f_25512_.m_142469_().m_82377_(f_25514_, 3.0D, f_25514_))) {
                double d = f_25512_.m_20280_(e);
                // Minecraft also skips entities riding the mob.
                if (e != f_25512_ && d <= best) {
                    best = d;
                    this.f_25513_ = e;
                }
            }
        }
        return f_25513_ != null;
    }

    @Override
    public boolean m_8045_() {
        return f_25513_ != null && f_25513_.m_6084_() && f_25512_.m_20280_(f_25513_) <= (double) (f_25514_ * f_25514_) && lookTime > 0;
    }

    @Override
    public void m_8056_() {
        this.lookTime = 40 + f_25512_.m_21187_().nextInt(40);
    }

    @Override
    public void m_8041_() {
        this.f_25513_ = null;
    }

    @Override
    public void m_8037_() {
        if (f_25513_ != null && f_25513_.m_6084_()) {
            f_25512_.m_21563_().m_24950_(f_25513_.m_20185_(), f_25513_.m_20188_(), f_25513_.m_20189_(), 10.0F, f_25512_.m_8085_());
            lookTime--;
        }
    }
}
