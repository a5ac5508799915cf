// Stand-in for Minecraft's AbstractHurtingProjectile: a projectile (fireball-like) that flies on with a constant
// push, slowed a little each tick, and checks for hits along its way; plain behaviour.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class AbstractHurtingProjectile extends Projectile {
    /** xPower */
    public double f_36813_;
    /** yPower */
    public double f_36814_;
    /** zPower */
    public double f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    /** At (x, y, z), pushed along (dx, dy, dz) at 0.1 a tick. */
    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z,
                                     double dx, double dy, double dz, Level level) {
        this(type, level);
        this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (len != 0.0D) {
            this.f_36813_ = dx / len * 0.1D;
            this.f_36814_ = dy / len * 0.1D;
            this.f_36815_ = dz / len * 0.1D;
        }
    }

    /** From the shooter, pushed along (dx, dy, dz). */
    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter,
                                     double dx, double dy, double dz, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), dx, dy, dz, level);
        this.m_5602_(shooter);
        this.m_146922_(shooter.m_146908_());
        this.m_146926_(shooter.m_146909_());
    }

    /** tick: hits along the way (Forge's projectile-impact event may stop one), then moves and slows. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19853_.f_46443_ || this.m_146910_()) {
            return;
        }
        HitResult hit = ProjectileUtil.m_37294_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit)) {
            this.m_6532_(hit);
        }
        if (this.m_146910_()) {
            return;
        }
        Vec3 v = this.m_20184_();
        this.m_6034_(this.m_20185_() + v.f_82479_, this.m_20186_() + v.f_82480_, this.m_20189_() + v.f_82481_);
        this.m_37283_();
        ParticleOptions trail = this.m_5967_();
        if (trail != null) {
            this.f_19853_.m_7106_(trail, this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), 0.0D, 0.0D, 0.0D);
        }
        float inertia = this.m_6884_();
        this.m_20334_(v.f_82479_ * inertia + f_36813_, v.f_82480_ * inertia + f_36814_, v.f_82481_ * inertia + f_36815_);
    }

    /** getTrailParticle (this host draws no smoke by default) */
    @Nullable
    protected ParticleOptions m_5967_() {
        return null;
    }

    /** getInertia */
    protected float m_6884_() {
        return 0.95F;
    }

    /** isPickable */
    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128347_("PowerX", f_36813_);
        tag.m_128347_("PowerY", f_36814_);
        tag.m_128347_("PowerZ", f_36815_);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_36813_ = tag.m_128459_("PowerX");
        this.f_36814_ = tag.m_128459_("PowerY");
        this.f_36815_ = tag.m_128459_("PowerZ");
    }
}
