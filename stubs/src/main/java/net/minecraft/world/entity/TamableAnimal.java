// Stand-in for Minecraft's TamableAnimal: an animal with an owner, a tame flag and sitting; plain behaviour.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    @Nullable
    private UUID ownerUUID;
    private boolean tame;
    private boolean orderedToSit;
    private boolean inSittingPose;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** isTame */
    public boolean m_21824_() {
        return tame;
    }

    /** setTame */
    public void m_7105_(boolean tame) {
        // The game keeps this flag in synced entity data and calls reassessTameGoals.
        this.tame = tame;
    }

    /** tame: tamed by that player, who becomes the owner. */
    public void m_21828_(Player player) {
        this.m_7105_(true);
        this.m_21816_(player.m_142081_());
    }

    /** getOwnerUUID */
    @Nullable
    public UUID m_142504_() {
        return ownerUUID;
    }

    /** setOwnerUUID */
    public void m_21816_(@Nullable UUID uuid) {
        this.ownerUUID = uuid;
    }

    /** getOwner */
    @Nullable
    public LivingEntity m_142480_() {
        // Any living entity with that UUID on a server level counts here; the game looks up only
        // players, on either side.
        if (ownerUUID != null && this.f_19853_ instanceof ServerLevel server && server.m_8791_(ownerUUID) instanceof LivingEntity owner) {
            return owner;
        }
        return null;
    }

    /** isOwnedBy */
    public boolean m_21830_(LivingEntity entity) {
        // The game compares the entity with getOwner() instead of the UUID.
        return entity.m_142081_().equals(ownerUUID);
    }

    /** wantsToAttack */
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        return true;
    }

    /** isOrderedToSit */
    public boolean m_21827_() {
        return orderedToSit;
    }

    /** setOrderedToSit */
    public void m_21839_(boolean sit) {
        this.orderedToSit = sit;
    }

    /** isInSittingPose */
    public boolean m_21825_() {
        return inSittingPose;
    }

    /** setInSittingPose */
    public void m_21837_(boolean sitting) {
        this.inSittingPose = sitting;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null) {
            tag.m_128362_("Owner", ownerUUID);
        }
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            this.m_21816_(tag.m_128342_("Owner"));
            this.m_7105_(true);
        }
        this.orderedToSit = tag.m_128471_("Sitting");
        this.m_21837_(orderedToSit);
    }
}
