/*
 * A swelling mob that lightning makes powered, as it does a creeper: powered, it doubles its
 * explosion radius. The powered state is synced and saved as "powered".
 */
package com.galsato.weirdmobs.entities.mobs;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.level.Level;

public abstract class PoweredSwellingMonster extends SwellingMonster implements PowerableMob {
    /**
     * Synced so clients can show the powered state; its default is set in m_8097_, which must run
     * before any read.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = SynchedEntityData.m_135353_(PoweredSwellingMonster.class, EntityDataSerializers.f_135035_);

    protected PoweredSwellingMonster(EntityType<? extends PoweredSwellingMonster> entityType, Level level, int maxSwell, int explosionRadius) {
        super(entityType, level, maxSwell, explosionRadius);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_IS_POWERED, false);
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Written only when powered; when the key is missing, the read below gets false, so an
        // unpowered mob loads unpowered.
        if (this.m_7090_()) {
            tag.m_128379_("powered", true);
        }
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(DATA_IS_POWERED, tag.m_128471_("powered"));
    }

    protected float blastRadius() {
        // When powered, a radius of 3 becomes 6; unpowered, it stays 3.
        return super.blastRadius() * (this.m_7090_() ? 2.0F : 1.0F);
    }

    public boolean m_7090_() {
        return this.f_19804_.m_135370_(DATA_IS_POWERED);
    }

    public void m_8038_(ServerLevel level, LightningBolt lightning) {
        // The superclass's own lightning handling runs first, then the mob becomes powered; a
        // later strike leaves it powered.
        super.m_8038_(level, lightning);
        this.f_19804_.m_135381_(DATA_IS_POWERED, true);
    }
}
