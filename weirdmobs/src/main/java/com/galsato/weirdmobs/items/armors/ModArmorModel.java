/*
 * Poses the armor model. For an armor stand it copies the stand's per-part angles directly onto
 * the matching model parts; for any other living entity it uses the standard humanoid animation.
 * The render hook in BlazeWolfArmorItem creates a new instance around the baked layer for each
 * request.
 */
package com.galsato.weirdmobs.items.armors;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

public class ModArmorModel extends HumanoidModel<LivingEntity> {

    public ModArmorModel(ModelPart part) { super(part); }

    @Override
    public void m_6973_(LivingEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
                          float netHeadYaw, float headPitch) {
        // The stand's angles are in degrees, so each is multiplied by 0.017453292, which is
        // pi/180. For example, 90 degrees becomes about 1.5708 radians.
        if (entityIn instanceof ArmorStand armorStandEntity) {
            this.f_102808_.f_104203_ = 0.017453292F * armorStandEntity.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStandEntity.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStandEntity.m_31680_().m_123158_();
            // Besides the rotation, this part's position is placed at the origin, so the head
            // parts share one pivot.
            this.f_102808_.m_104227_(0.0F, 0.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * armorStandEntity.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorStandEntity.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorStandEntity.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = 0.017453292F * armorStandEntity.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorStandEntity.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorStandEntity.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorStandEntity.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorStandEntity.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorStandEntity.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorStandEntity.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorStandEntity.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorStandEntity.m_31691_().m_123158_();
            // This part and the one below get fixed positions at height 11 with mirrored x offsets
            // of 1.9 and -1.9.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStandEntity.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStandEntity.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStandEntity.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Copying f_102808_ into f_102809_ last makes the second part match the angles and
            // origin position set above.
            this.f_102809_.m_104315_(this.f_102808_);
        } else {
            // Every entity that is not an armor stand gets the inherited humanoid posing from the
            // given limb swing and head angles.
            super.m_6973_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
