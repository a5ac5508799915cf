/*
 * A creeper of the End. Once its target is close it swells and explodes like a creeper. While it
 * has a target it is "creepy" (synced), which the model shows by lifting its upper head.
 * Lightning makes it powered, which doubles the explosion.
 */
package com.galsato.weirdmobs.entities.mobs.endercreeper;

import javax.annotation.Nullable;

import com.galsato.weirdmobs.entities.mobs.PoweredSwellingMonster;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EnderCreeperEntity extends PoweredSwellingMonster {
    private static final EntityDataAccessor<Boolean> DATA_CREEPY = SynchedEntityData.m_135353_(EnderCreeperEntity.class, EntityDataSerializers.f_135035_);

    public EnderCreeperEntity(EntityType<? extends EnderCreeperEntity> entityType, Level level) {
        super(entityType, level, 30, 3);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_CREEPY, false);
    }

    public void m_6710_(@Nullable LivingEntity target) {
        super.m_6710_(target);
        this.f_19804_.m_135381_(DATA_CREEPY, target != null);
    }

    public boolean isCreepy() {
        return this.f_19804_.m_135370_(DATA_CREEPY);
    }
}
