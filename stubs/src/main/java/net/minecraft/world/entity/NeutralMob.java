// Stand-in for Minecraft's NeutralMob: a mob that is angry at one target for a while; plain behaviour.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public interface NeutralMob {
    /** getRemainingPersistentAngerTime */
    int m_6784_();

    /** setRemainingPersistentAngerTime */
    void m_7870_(int time);

    /** getPersistentAngerTarget */
    @Nullable
    UUID m_6120_();

    /** setPersistentAngerTarget */
    void m_6925_(@Nullable UUID target);

    /** startPersistentAngerTimer */
    void m_6825_();

    /** getLastHurtByMob */
    @Nullable
    LivingEntity m_142581_();

    /** setLastHurtByMob */
    void m_6703_(@Nullable LivingEntity mob);

    /** getTarget */
    @Nullable
    LivingEntity m_5448_();

    /** setTarget */
    void m_6710_(@Nullable LivingEntity target);

    /** addPersistentAngerSaveData */
    default void m_21678_(CompoundTag tag) {
        tag.m_128405_("AngerTime", this.m_6784_());
        if (this.m_6120_() != null) {
            tag.m_128362_("AngryAt", this.m_6120_());
        }
    }

    /** readPersistentAngerSaveData */
    default void m_147285_(Level level, CompoundTag tag) {
        this.m_7870_(tag.m_128451_("AngerTime"));
        if (tag.m_128403_("AngryAt")) {
            UUID uuid = tag.m_128342_("AngryAt");
            this.m_6925_(uuid);
            // On loading, the game does not set this entity as the attack target; it records it as
            // the last mob or player that hurt this one.
            if (level instanceof ServerLevel server && server.m_8791_(uuid) instanceof LivingEntity angryAt) {
                this.m_6710_(angryAt);
            }
        }
    }

    /** updatePersistentAnger: follows the current target, counts the anger down, calms down at zero. */
    default void m_21666_(ServerLevel level, boolean keepAngerAtPlayers) {
        LivingEntity target = this.m_5448_();
        if (target != null && !target.m_142081_().equals(this.m_6120_())) {
            this.m_6925_(target.m_142081_());
            this.m_6825_();
        }
        if (this.m_6784_() > 0 && !(keepAngerAtPlayers && target instanceof net.minecraft.world.entity.player.Player)) {
            this.m_7870_(this.m_6784_() - 1);
            if (this.m_6784_() == 0) {
                this.m_21662_();
            }
        }
    }

    /** isAngryAt */
    default boolean m_21674_(LivingEntity entity) {
        // Only the UUID is compared here; the game also requires canAttack and counts any player
        // as a target under universal anger.
        return entity.m_142081_().equals(this.m_6120_());
    }

    /** isAngry */
    default boolean m_21660_() {
        return this.m_6784_() > 0;
    }

    /** stopBeingAngry */
    default void m_21662_() {
        this.m_6703_(null);
        this.m_6925_(null);
        this.m_6710_(null);
        this.m_7870_(0);
    }
}
