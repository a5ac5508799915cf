// Stand-in for Minecraft's AbstractArrow: flies under gravity, hurts what it hits by its speed, stops in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Unlike the game's arrow, this stub never despawns a stuck arrow or lets it be picked up, and it
 * never clears inGround once set.
 */
public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0D;
    private boolean critArrow;
    private boolean inGround;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    /** From the shooter's eyes. */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        this.m_5602_(shooter);
    }

    /** setCritArrow */
    public void m_36762_(boolean crit) {
        this.critArrow = crit;
    }

    /** isCritArrow */
    public boolean m_36792_() {
        return critArrow;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Unlike the game, which moves arrows on both sides, this stub moves them only on the
        // server.
        if (inGround || this.f_19853_.f_46443_ || this.m_146910_()) {
            return;
        }
        HitResult hit = ProjectileUtil.m_37294_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit)) {
            this.m_6532_(hit);
        }
        if (this.m_146910_() || inGround) {
            return;
        }
        Vec3 v = this.m_20184_();
        this.m_6034_(this.m_20185_() + v.f_82479_, this.m_20186_() + v.f_82480_, this.m_20189_() + v.f_82481_);
        this.m_37283_();
        this.m_20334_(v.f_82479_ * 0.99D, v.f_82480_ * 0.99D - (this.m_20068_() ? 0.0D : 0.05D), v.f_82481_ * 0.99D);
    }

    /** onHitEntity: damage = speed x base damage, rounded up (crits add up to half again); the arrow is used up. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        Vec3 v = this.m_20184_();
        double speed = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82480_ * v.f_82480_ + v.f_82481_ * v.f_82481_);
        int damage = (int) Math.ceil(Math.max(speed * baseDamage, 0.0D));
        if (critArrow) {
            damage += this.f_19796_.nextInt(damage / 2 + 2);
        }
        Entity owner = this.m_37282_();
        target.m_6469_(DamageSource.m_19340_(this, owner instanceof LivingEntity living ? living : null).m_19366_(), (float) damage);
        // Always discards the arrow after the hit, even when the damage is refused; the game's
        // arrow bounces back instead.
        this.m_146870_();
    }

    /** onHitBlock: it stops there. */
    @Override
    protected void m_8060_(BlockHitResult result) {
        this.inGround = true;
        this.m_20334_(0.0D, 0.0D, 0.0D);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128347_("damage", baseDamage);
        tag.m_128379_("crit", critArrow);
        tag.m_128379_("inGround", inGround);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128425_("damage", 99)) {
            this.baseDamage = tag.m_128459_("damage");
        }
        this.critArrow = tag.m_128471_("crit");
        this.inGround = tag.m_128471_("inGround");
    }
}
