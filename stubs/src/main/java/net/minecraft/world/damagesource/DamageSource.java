// Stand-in for Minecraft's DamageSource: what hurt an entity (kind, causing entity, direct entity); plain behaviour.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;

public class DamageSource {
    /** IN_FIRE */
    public static final DamageSource f_19305_ = new DamageSource("inFire").setFire();
    /** ON_FIRE */
    public static final DamageSource f_19307_ = new DamageSource("onFire").setFire();
    /** DROWN */
    public static final DamageSource f_19312_ = new DamageSource("drown");
    /** MAGIC */
    public static final DamageSource f_19319_ = new DamageSource("magic").setMagic();
    /** FREEZE */
    public static final DamageSource f_146701_ = new DamageSource("freeze");

    /** msgId */
    public final String f_19326_;
    @Nullable
    private final Entity entity;
    @Nullable
    private final Entity directEntity;
    private boolean projectile;
    private boolean explosion;
    private boolean fire;
    private boolean magic;

    public DamageSource(String msgId) {
        this(msgId, null, null);
    }

    private DamageSource(String msgId, @Nullable Entity entity, @Nullable Entity directEntity) {
        this.f_19326_ = msgId;
        this.entity = entity;
        this.directEntity = directEntity;
    }

    /** sting */
    public static DamageSource m_19364_(LivingEntity mob) {
        return new DamageSource("sting", mob, mob);
    }

    /** mobAttack */
    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    /** indirectMobAttack: hit by `direct` (a projectile), credited to `owner`. */
    public static DamageSource m_19340_(Entity direct, @Nullable LivingEntity owner) {
        return new DamageSource("mob", owner, direct);
    }

    /** explosion: credited to the entity that caused it, if any. */
    public static DamageSource m_19358_(@Nullable Explosion explosion) {
        Entity source = explosion != null ? explosion.getSource() : null;
        return new DamageSource(source != null ? "explosion.player" : "explosion", source, source).setExplosion();
    }

    /** setProjectile */
    public DamageSource m_19366_() {
        this.projectile = true;
        return this;
    }

    /** isProjectile */
    public boolean m_19360_() {
        return projectile;
    }

    private DamageSource setExplosion() {
        this.explosion = true;
        return this;
    }

    /** isExplosion */
    public boolean m_19372_() {
        return explosion;
    }

    private DamageSource setFire() {
        this.fire = true;
        return this;
    }

    /** isFire */
    public boolean m_19384_() {
        return fire;
    }

    private DamageSource setMagic() {
        this.magic = true;
        return this;
    }

    /** isMagic */
    public boolean m_19387_() {
        return magic;
    }

    /** getEntity: the entity credited with the damage. */
    @Nullable
    public Entity m_7639_() {
        return entity;
    }

    /** getDirectEntity: the entity that made contact (a projectile, or the attacker itself). */
    @Nullable
    public Entity m_7640_() {
        return directEntity;
    }

    /** getMsgId */
    public String m_19385_() {
        return f_19326_;
    }

    @Override
    public String toString() {
        return "DamageSource(" + f_19326_ + (entity != null ? ", by " + entity : "") + ")";
    }
}
