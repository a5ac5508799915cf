/*
 * An axolotl walking about in its bucket. Each one has one of five colour variants (synced and
 * saved). A player's empty-handed touch makes it happy for three seconds, which the renderer
 * shows with the happy texture while the model holds the head and gills still.
 */
package com.galsato.weirdmobs.entities.mobs.bucketedaxolotl;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BucketedAxolotl extends Animal {
    /**
     * Both values are synced entity data, so client-side rendering sees the variant and happy
     * countdown the server holds.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.m_135353_(BucketedAxolotl.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_HAPPY_TICK = SynchedEntityData.m_135353_(BucketedAxolotl.class, EntityDataSerializers.f_135028_);
    /**
     * A touch resets the countdown to this value rather than adding to it, so touching a happy
     * axolotl again just restarts the 60 ticks.
     */
    private static final int HAPPY_TICKS = 60;

    public BucketedAxolotl(EntityType<? extends BucketedAxolotl> entityType, Level level) {
        super(entityType, level);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22279_, 0.2D);
    }

    protected void m_8097_() {
        super.m_8097_();
        // The variant is first rolled at random in 0 to 4. A loaded entity then has it replaced in
        // m_7378_ when the tag holds a Variant.
        this.f_19804_.m_135372_(DATA_VARIANT, this.f_19796_.nextInt(5));
        this.f_19804_.m_135372_(DATA_HAPPY_TICK, 0);
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Written as a byte, which holds 0 to 4 without loss.
        tag.m_128344_("Variant", (byte)this.getVariant());
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // If the tag has no Variant entry, the random variant rolled when the data was defined
        // stays.
        if (tag.m_128425_("Variant", 99)) {
            this.f_19804_.m_135381_(DATA_VARIANT, (int)tag.m_128445_("Variant"));
        }
    }

    public void m_8107_() {
        super.m_8107_();
        // Only the server counts down, one per tick, and it stops at 0. The client learns each new
        // value through the synced data.
        if (!this.f_19853_.f_46443_ && this.getHappyTick() > 0) {
            this.f_19804_.m_135381_(DATA_HAPPY_TICK, this.getHappyTick() - 1);
        }
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Any empty-handed touch returns from this branch, so super.m_6071_ only sees touches with
        // an item in hand.
        if (player.m_21120_(hand).m_41619_()) {
            if (!this.f_19853_.f_46443_) {
                // The client skips the write and gets the new value through syncing. The client
                // still returns a result so the touch counts as handled on both sides.
                this.f_19804_.m_135381_(DATA_HAPPY_TICK, HAPPY_TICKS);
            }
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }
        return super.m_6071_(player, hand);
    }

    /**
     * Colour variant 0 to 4.
     */
    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT);
    }

    /**
     * Ticks of happiness left; 0 when not happy.
     */
    public int getHappyTick() {
        return this.f_19804_.m_135370_(DATA_HAPPY_TICK);
    }

    /**
     * Returns no child for any mate.
     */
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        return null;
    }
}
