// Stand-in for Minecraft's AreaEffectCloud: a lingering cloud that, after its wait time, gives its effects to the
// living entities inside its radius (every 20 ticks) until its duration runs out; the radius changes each tick.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private float radius = 3.0F;
    private float radiusOnUse;
    private float radiusPerTick;
    private int duration = 600;
    private int waitTime = 20;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
        super(type, level);
    }

    public AreaEffectCloud(Level level, double x, double y, double z) {
        this(EntityType.f_20476_, level);
        this.m_6034_(x, y, z);
    }

    /** setRadius */
    public void m_19712_(float radius) {
        this.radius = radius;
    }

    /** getRadius */
    public float m_19743_() {
        return radius;
    }

    /** setRadiusOnUse */
    public void m_19732_(float radiusOnUse) {
        this.radiusOnUse = radiusOnUse;
    }

    /** setRadiusPerTick */
    public void m_19738_(float radiusPerTick) {
        this.radiusPerTick = radiusPerTick;
    }

    /** setWaitTime */
    public void m_19740_(int waitTime) {
        this.waitTime = waitTime;
    }

    /** setDuration */
    public void m_19734_(int duration) {
        this.duration = duration;
    }

    /** getDuration */
    public int m_19748_() {
        return duration;
    }

    /** addEffect */
    public void m_19716_(MobEffectInstance effect) {
        effects.add(effect);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19853_.f_46443_) {
            return;
        }
        if (this.f_19797_ >= waitTime + duration) {
            this.m_146870_();
            return;
        }
        if (this.f_19797_ < waitTime) {
            return;
        }
        if (radiusPerTick != 0.0F) {
            radius += radiusPerTick;
            if (radius < 0.5F) {
                this.m_146870_();
                return;
            }
        }
        // Checked every 20 ticks with no per-entity reapplication delay, while the real cloud
        // checks every 5 ticks and skips entities still within their delay.
        if (this.f_19797_ % 20 == 0) {
            for (LivingEntity living : this.f_19853_.m_45976_(LivingEntity.class, this.m_142469_().m_82377_(radius, 0.5D, radius))) {
                double dx = living.m_20185_() - this.m_20185_();
                double dz = living.m_20189_() - this.m_20189_();
                if (dx * dx + dz * dz <= (double) (radius * radius)) {
                    for (MobEffectInstance effect : effects) {
                        living.m_147207_(new MobEffectInstance(effect), this);
                    }
                    if (radiusOnUse != 0.0F) {
                        // The real cloud discards itself when use shrinks the radius below 0.5;
                        // this stub does not.
                        radius += radiusOnUse;
                    }
                }
            }
        }
    }
}
