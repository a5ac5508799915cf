// Stand-in for Forge's PotionEvent: PotionApplicableEvent asks whether an effect may be applied (its Result decides).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class PotionEvent extends LivingEvent {
    public PotionEvent(LivingEntity living, MobEffectInstance effect) {
        super(living);
    }

    /** Result ALLOW applies the effect, DENY refuses it, DEFAULT leaves it to the entity. */
    public static class PotionApplicableEvent extends PotionEvent {
        public PotionApplicableEvent(LivingEntity living, MobEffectInstance effect) {
            super(living, effect);
        }
    }
}
