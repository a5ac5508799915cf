// Stand-in for Minecraft's DamageSource: what hurt an entity (kind, causing entity); plain behaviour.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;

public class DamageSource {
    /** IN_FIRE */
    public static final DamageSource f_19305_ = new DamageSource("inFire");
    /** ON_FIRE */
    public static final DamageSource f_19307_ = new DamageSource("onFire");
    /** DROWN */
    public static final DamageSource f_19312_ = new DamageSource("drown");
    /** MAGIC */
    public static final DamageSource f_19319_ = new DamageSource("magic");
    /** FREEZE */
    public static final DamageSource f_146701_ = new DamageSource("freeze");

    /** msgId */
    public final String f_19326_;
    @Nullable
    private final Entity entity;
    private boolean explosion;

    public DamageSource(String msgId) {
        this(msgId, null);
    }

    private DamageSource(String msgId, @Nullable Entity entity) {
        this.f_19326_ = msgId;
        this.entity = entity;
    }

    /** sting */
    public static DamageSource m_19364_(LivingEntity mob) {
        return new DamageSource("sting", mob);
    }

    /** mobAttack */
    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    /** indirectMobAttack: hit by `direct` (a projectile), credited to `owner` (only the owner is kept). */
    public static DamageSource m_19340_(Entity direct, @Nullable LivingEntity owner) {
        return new DamageSource("mob", owner);
    }

    /** explosion: credited to the entity that caused it, if any. */
    public static DamageSource m_19358_(@Nullable Explosion explosion) {
        Entity source = explosion != null ? explosion.getSource() : null;
        return new DamageSource(source != null ? "explosion.player" : "explosion", source).setExplosion();
    }

    /** setProjectile (nothing in this host asks whether a source is a projectile) */
    public DamageSource m_19366_() {
        return this;
    }

    private DamageSource setExplosion() {
        this.explosion = true;
        return this;
    }

    /** isExplosion */
    public boolean m_19372_() {
        return explosion;
    }

    /** getEntity: the entity credited with the damage. */
    @Nullable
    public Entity m_7639_() {
        return entity;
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
