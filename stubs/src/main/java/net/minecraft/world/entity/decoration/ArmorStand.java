// Stand-in for Minecraft's ArmorStand: a stand wearing armor, with a pose per body part.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.Rotations;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    /**
     * The poses stay at Minecraft's defaults here, with no setters or saved pose data, unlike
     * Minecraft's ArmorStand.
     */
    private final Rotations headPose = new Rotations(0.0F, 0.0F, 0.0F);
    private final Rotations bodyPose = new Rotations(0.0F, 0.0F, 0.0F);
    private final Rotations leftArmPose = new Rotations(-10.0F, 0.0F, -10.0F);
    private final Rotations rightArmPose = new Rotations(-15.0F, 0.0F, 10.0F);
    private final Rotations leftLegPose = new Rotations(-1.0F, 0.0F, -1.0F);
    private final Rotations rightLegPose = new Rotations(1.0F, 0.0F, 1.0F);

    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
        super(type, level);
    }

    /** getHeadPose */
    public Rotations m_31680_() {
        return headPose;
    }

    /** getBodyPose */
    public Rotations m_31685_() {
        return bodyPose;
    }

    /** getLeftArmPose */
    public Rotations m_31688_() {
        return leftArmPose;
    }

    /** getRightArmPose */
    public Rotations m_31689_() {
        return rightArmPose;
    }

    /** getLeftLegPose */
    public Rotations m_31691_() {
        return leftLegPose;
    }

    /** getRightLegPose */
    public Rotations m_31694_() {
        return rightLegPose;
    }
}
