/*
 * Steps a mob's head rotation and pitch toward a look target, or back toward the body rotation
 * when no target is set, then turns the body 4 a tick whenever the head strays past
 * maxYRotFromCenter. Each update runs the target branch at most once per set, because it clears
 * field_75655_d.
 */
package com.galsato.weirdmobs.entities.mobs;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.util.math.MathHelper;

public class SmoothSwimmingLookControl extends LookController {
    /** The largest yaw difference between head and body before the body is turned to follow. */
    private final int maxYRotFromCenter;

    public SmoothSwimmingLookControl(MobEntity entitylivingIn, int rotationThreshold) {
        super(entitylivingIn);
        this.maxYRotFromCenter = rotationThreshold;
    }

    /**
     * Updates look
     */
    @Override
    public void func_75649_a() {
        if (this.field_75655_d) {
            this.field_75655_d = false;
            // func_220675_a steps head rotation toward func_220678_h() plus 20 and pitch toward
            // func_220677_g() plus 10, each limited by a speed field.
            this.field_75659_a.field_70759_as = this.func_220675_a(this.field_75659_a.field_70759_as, this.func_220678_h() + 20.0F, this.field_75657_b);
            this.field_75659_a.field_70125_A = this.func_220675_a(this.field_75659_a.field_70125_A, this.func_220677_g() + 10.0F, this.field_75658_c);
        } else {
            // When func_75500_f() holds on the navigator, pitch eases back toward 0 by at most 5
            // per update.
            if (this.field_75659_a.func_70661_as().func_75500_f()) {
                this.field_75659_a.field_70125_A = this.func_220675_a(this.field_75659_a.field_70125_A, 0.0F, 5.0F);
            }

            this.field_75659_a.field_70759_as = this.func_220675_a(this.field_75659_a.field_70759_as, this.field_75659_a.field_70761_aq, this.field_75657_b);
        }

        float f = MathHelper.func_76142_g(this.field_75659_a.field_70759_as - this.field_75659_a.field_70761_aq);
        // With maxYRotFromCenter 10, a difference of -25 turns the body by -4 per update until the
        // gap is back within -10 to 10, where the body stays put.
        if (f < (float)(-this.maxYRotFromCenter)) {
            this.field_75659_a.field_70761_aq -= 4.0F;
        } else if (f > (float)this.maxYRotFromCenter) {
            this.field_75659_a.field_70761_aq += 4.0F;
        }

    }
}
