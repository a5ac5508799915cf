// Stand-in for Minecraft's Projectile: an entity with an owner that is shot and reacts when it hits; plain behaviour.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner */
    public void m_5602_(@Nullable Entity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner != null ? owner.m_142081_() : null;
    }

    /** getOwner */
    @Nullable
    public Entity m_37282_() {
        // Returns the cached owner even after it has been removed, where the game looks the UUID
        // up again.
        if (cachedOwner == null && ownerUUID != null && this.f_19853_ instanceof ServerLevel server) {
            this.cachedOwner = server.m_8791_(ownerUUID);
        }
        return cachedOwner;
    }

    /** shoot: along (x, y, z) at the velocity, spread by the inaccuracy. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        Vec3 dir = len < 1.0E-7D ? Vec3.f_82478_ : new Vec3(x / len, y / len, z / len);
        Vec3 motion = new Vec3(
                (dir.f_82479_ + this.f_19796_.nextGaussian() * 0.0075D * inaccuracy) * velocity,
                (dir.f_82480_ + this.f_19796_.nextGaussian() * 0.0075D * inaccuracy) * velocity,
                (dir.f_82481_ + this.f_19796_.nextGaussian() * 0.0075D * inaccuracy) * velocity);
        this.m_20256_(motion);
        this.m_37283_();
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    /** shootFromRotation: where the shooter looks, plus the shooter's own motion. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float rad = (float) Math.PI / 180F;
        double x = -Math.sin(yRot * rad) * Math.cos(xRot * rad);
        double y = -Math.sin((xRot + roll) * rad);
        double z = Math.cos(yRot * rad) * Math.cos(xRot * rad);
        this.m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(shooterMotion.f_82479_, shooter.f_19861_ ? 0.0D : shooterMotion.f_82480_, shooterMotion.f_82481_));
    }

    /** updateRotation: face along the motion. */
    protected void m_37283_() {
        Vec3 v = this.m_20184_();
        double horizontal = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
        // Sets the angles straight from the motion, while the game eases them from the previous
        // tick's rotation.
        this.m_146926_((float) (Math.atan2(v.f_82480_, horizontal) * (180D / Math.PI)));
        this.m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * (180D / Math.PI)));
    }

    /** canHitEntity: anything pickable and alive but its owner. */
    protected boolean m_5603_(Entity entity) {
        // The owner can never be hit here, while the game lets a shot hit its owner once it has
        // left the owner's box.
        return !entity.m_5833_() && entity.m_6084_() && entity.m_6087_() && entity != this.m_37282_();
    }

    /** onHit */
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            this.m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            this.m_8060_((BlockHitResult) result);
        }
    }

    /** onHitEntity */
    protected void m_5790_(EntityHitResult result) {
    }

    /** onHitBlock */
    protected void m_8060_(BlockHitResult result) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null) {
            tag.m_128362_("Owner", ownerUUID);
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
            this.cachedOwner = null;
        }
    }
}
