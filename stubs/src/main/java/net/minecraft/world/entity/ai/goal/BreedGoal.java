// Stand-in for Minecraft's BreedGoal: an animal in love walks to an in-love partner of its class and, after
// 60 ticks together, breeds: the offspring is added as a baby and both parents wait 6000 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class BreedGoal extends Goal {
    /** animal */
    protected final Animal f_25113_;
    /** level */
    protected final Level f_25114_;
    /** partner */
    @Nullable
    protected Animal f_25115_;
    private final Class<? extends Animal> partnerClass;
    private final double speedModifier;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) {
        this(animal, speedModifier, animal.getClass());
    }

    public BreedGoal(Animal animal, double speedModifier, Class<? extends Animal> partnerClass) {
        this.f_25113_ = animal;
        this.f_25114_ = animal.f_19853_;
        this.partnerClass = partnerClass;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!f_25113_.m_27593_()) {
            return false;
        }
        this.f_25115_ = this.getFreePartner();
        return f_25115_ != null;
    }

    @Override
    public boolean m_8045_() {
        return f_25115_ != null && f_25115_.m_6084_() && f_25115_.m_27593_() && loveTime < 60;
    }

    @Override
    public void m_8041_() {
        this.f_25115_ = null;
        this.loveTime = 0;
    }

    @Override
    public void m_8037_() {
        f_25113_.m_21563_().m_24960_(f_25115_, 10.0F, f_25113_.m_8085_());
        f_25113_.m_21573_().m_5624_(f_25115_, speedModifier);
        this.loveTime++;
        if (loveTime >= 60 && f_25113_.m_20280_(f_25115_) < 9.0D) {
            this.m_8026_();
        }
    }

    @Nullable
    private Animal getFreePartner() {
        Animal found = null;
        double best = Double.MAX_VALUE;
        for (Animal other : f_25114_.m_45976_(partnerClass, f_25113_.m_142469_().m_82377_(8.0D, 8.0D, 8.0D))) {
            double d = f_25113_.m_20280_(other);
            if (f_25113_.m_7848_(other) && d < best) {
                best = d;
                found = other;
            }
        }
        return found;
    }

    /** breed */
    protected void m_8026_() {
        if (!(f_25114_ instanceof ServerLevel server)) {
            return;
        }
        // Here both parents wait 6000 ticks and lose love even when the child is null; vanilla
        // leaves them unchanged then, and on success it also credits the feeding player and, with
        // mob loot on, drops 1 to 7 experience.
        AgeableMob child = f_25113_.m_142606_(server, f_25115_);
        f_25113_.m_146762_(6000);
        f_25115_.m_146762_(6000);
        f_25113_.m_27594_();
        f_25115_.m_27594_();
        if (child != null) {
            child.m_6863_(true);
            child.m_7678_(f_25113_.m_20185_(), f_25113_.m_20186_(), f_25113_.m_20189_(), 0.0F, 0.0F);
            server.m_47205_(child);
            f_25114_.m_7605_(f_25113_, (byte) 18);
        }
    }
}
