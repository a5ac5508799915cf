/*
 * Defines a breedable mob that can climb walls, spit venom projectiles from range, fight in melee
 * and hold a persistent anger target. A synced flags byte carries the climbing state: each server
 * tick writes it, and the climbing query reads it back. The goal setup joins the pieces: the
 * ranged goal calls the spit path, which sets didSpit, and the hurt-by-target goal clears didSpit
 * on each continue check. Anger time and anger target are kept in plain fields, and the two tag
 * overrides save and load them.
 */
package com.galsato.weirdmobs.entities.mobs;

import com.galsato.weirdmobs.entities.projectiles.venomspit.VenomSpit;
import com.galsato.weirdmobs.setup.Registrations;

import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

public class ExampleEntity extends ExampleBaseEntity implements RangedAttackMob, NeutralMob {

    /**
     * One synced byte holds bit flags; only bit 0 (climbing) is used here, so other bits can be
     * added without a new accessor.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(ExampleEntity.class,
            EntityDataSerializers.f_135027_);
    /**
     * Set to true after every spit and reset to false by ExampleEntityHurtByTargetGoal; nothing
     * shown here reads it for any other purpose.
     */
    boolean didSpit;
    /**
     * The random anger duration is drawn from this range, built from 20 and 39, each time m_6825_
     * runs.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    private int remainingPersistentAngerTime;
    private UUID persistentAngerTarget;

    public ExampleEntity(EntityType<? extends ExampleEntity> type, Level world) {

        super(type, world);
        f_21364_ = 4;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the flags byte with 0, so a new entity starts with the climbing bit clear.
        f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The cast to ServerLevel is made only when f_46443_ is false, so it is never attempted on
        // a level of the other kind.
        if (!f_19853_.f_46443_) {
            m_21666_((ServerLevel) f_19853_, true);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!f_19853_.f_46443_) {
            // Every server tick copies f_19862_ into the climbing bit; the synced byte then
            // carries the state to wherever m_6147_ is queried.
            this.setClimbing(this.f_19862_);
        }
    }

    public boolean m_6147_() {
        return this.isClimbing();
    }

    @Override
    public void m_7601_(BlockState state, Vec3 movement) {
        // For blocks matching Blocks.f_50033_, the superclass call is skipped, so that block has
        // no effect on this mob's movement.
        if (!state.m_60713_(Blocks.f_50033_)) {
            super.m_7601_(state, movement);
        }
    }

    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Override
    public boolean m_7301_(MobEffectInstance effectInstance) {
        // For this one effect, the Forge PotionApplicableEvent alone decides the answer: it
        // returns true only when the result is ALLOW, so both DEFAULT and DENY reject the effect.
        if (effectInstance.m_19544_() == MobEffects.f_19614_) {
            net.minecraftforge.event.entity.living.PotionEvent.PotionApplicableEvent event = new net.minecraftforge.event.entity.living.PotionEvent.PotionApplicableEvent(
                    this, effectInstance);
            MinecraftForge.EVENT_BUS.post(event);
            return event.getResult() == Event.Result.ALLOW;
        }
        return super.m_7301_(effectInstance);
    }

    public boolean isClimbing() {
        // Tests only bit 0, e.g. a byte of 0b110 reads as not climbing.
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setClimbing(boolean climbing) {
        byte b0 = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (climbing) {
            // Setting and clearing touch only bit 0. For example, with b0 = 0b101, climbing keeps
            // 0b101, while not climbing does 0b101 & -2 (…11110) = 0b100, so the other bits are
            // kept.
            b0 = (byte) (b0 | 1);
        } else {
            b0 = (byte) (b0 & -2);
        }
        this.f_19804_.m_135381_(DATA_FLAGS_ID, b0);
    }

    private void spit(LivingEntity livingEntity) {
        VenomSpit venomspit = new VenomSpit(this.f_19853_, this);
        // The aim vector runs from this mob's x/z to the target's, and vertically from the spit's
        // spawn height up to one third of the target's height.
        double d0 = livingEntity.m_20185_() - this.m_20185_();
        double d1 = livingEntity.m_20227_(0.3333333333333333) - venomspit.m_20186_();
        double d2 = livingEntity.m_20189_() - this.m_20189_();
        double d3 = Math.sqrt(d0 * d0 + d2 * d2);
        // Adds 0.2 × the horizontal distance to the vertical part to arc the shot, e.g. a target
        // 10 blocks away horizontally gets +2 upward.
        venomspit.m_6686_(d0, d1 + d3 * 0.2F, d2, 1.5F, 10.0F);
        if (!this.m_20067_()) {
            this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    SoundEvents.f_12098_, this.m_5720_(), 1.0F,
                    1.0F + (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F);
        }
        this.f_19853_.m_7967_(venomspit);
        // Set only after the projectile has been added to the level.
        didSpit = true;
    }

    void setDidSpit(boolean p_28415_) {
        didSpit = p_28415_;
    }

    /**
     * The ranged attack entry point that RangedAttackGoal calls; power is ignored and every call
     * spits exactly once.
     */
    public void m_6504_(LivingEntity livingEntity, float power) {
        spit(livingEntity);
    }

    @Override
    protected void m_8099_() {

        // A lower number means a higher priority. Ranged attack (1) outranks melee (2), and melee
        // shares priority 2 with breeding.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new ExampleEntityMeleeAttackGoal(this));
        // The arguments are a move speed of 1.25, an attack interval of 60 and an attack radius of
        // 30.
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25D, 60, 30.0F));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 0.75D,
                Ingredient.m_43929_(net.minecraft.world.item.Items.f_42405_), false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.15F));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0F));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, ExampleEntity.class, 5.0f, 0.02f));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // Target goals use the same priority rules: the hurt-by-target goal and the iron golem
        // targeting (both 1) come ahead of the two player-target goals (both 2).
        this.f_21346_.m_25352_(1, new ExampleEntityHurtByTargetGoal(this).m_26044_());
        this.f_21346_.m_25352_(5, new ResetUniversalAngerTargetGoal<>(this, false));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                this::m_21674_));
        this.f_21346_.m_25352_(2, new ExampleEntityAttackPlayersGoal());
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    @Override
    public Animal getBreedOffspring(ServerLevel world, AgeableMob mate) {
        // Makes a new instance of the registered EXAMPLE_ENTITY type in the given world; nothing
        // here positions the child or copies any state to it.
        return Registrations.EXAMPLE_ENTITY.get().m_20615_(world);
    }

    protected PathNavigation m_6037_(Level p_28399_) {
        // WallClimberNavigation allows paths up walls, which works together with the climbing flag
        // set each tick.
        return new WallClimberNavigation(this, p_28399_);
    }

    public boolean m_6898_(ItemStack stack) {
        // Breeding food is the same item that TemptGoal follows, so the lure and the breeding item
        // stay matched.
        return stack.m_41720_() == net.minecraft.world.item.Items.f_42405_;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Adds four attribute values, 20, 0.3, 40 and 2, on top of the base mob attributes;
        // EntityType registration uses this builder.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22281_, 2D);
    }

    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> animal, LevelAccessor levelAccessor,
            MobSpawnType reason, BlockPos pos, Random random) {
        // Both conditions must hold: the value of m_45524_ at pos with 0 must be above 8 (so
        // exactly 8 fails), and the block directly below must match Blocks.f_49992_.
        return levelAccessor.m_45524_(pos, 0) > 8 && levelAccessor.m_8055_(pos.m_7495_()).m_60713_(
                Blocks.f_49992_);
    }

    @Override
    public void m_7378_(CompoundTag p_28443_) {
        super.m_7378_(p_28443_);
        // Besides the superclass data, restores the anger state that m_21678_ writes in the save
        // path below.
        this.m_147285_(this.f_19853_, p_28443_);
    }

    @Override
    public void m_7380_(CompoundTag p_28416_) {
        super.m_7380_(p_28416_);
        this.m_21678_(p_28416_);
    }

    public void m_6825_() {
        // Draws a fresh duration from PERSISTENT_ANGER_TIME using the entity's random source and
        // stores it through m_7870_.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_142270_(this.f_19796_));
    }

    public void m_7870_(int p_28405_) {
        this.remainingPersistentAngerTime = p_28405_;
    }

    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    public void m_6925_(@Nullable UUID p_28402_) {
        this.persistentAngerTarget = p_28402_;
    }

    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12432_;
    }

    protected SoundEvent m_7975_(DamageSource p_33635_) {
        return SoundEvents.f_12097_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12095_;
    }

    protected void m_7355_(BlockPos p_33632_, BlockState p_33633_) {
        this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel p_146743_, AgeableMob p_146744_) {
        // Delegates so both breeding entry points return the same kind of new entity.
        return this.getBreedOffspring(p_146743_, p_146744_);
    }

    static class ExampleEntityHurtByTargetGoal extends HurtByTargetGoal {
        public ExampleEntityHurtByTargetGoal(ExampleEntity p_28420_) {
            super(p_28420_);
        }

        @Override
        public boolean m_8045_() {
            // Each continue check clears didSpit as a side effect; the goal's result still comes
            // only from the superclass.
            if (this.f_26135_ instanceof ExampleEntity) {
                ExampleEntity exampleEntity = (ExampleEntity) this.f_26135_;
                if (exampleEntity.didSpit) {
                    exampleEntity.setDidSpit(false);
                }
            }
            return super.m_8045_();
        }
    }

    static class ExampleEntityMeleeAttackGoal extends MeleeAttackGoal {
        public ExampleEntityMeleeAttackGoal(ExampleEntity p_28435_) {
            super(p_28435_, 1.0D, true);
        }

        public boolean m_8036_() {
            // Melee may start only when m_20160_ is false, on top of the usual start conditions.
            return super.m_8036_() && !this.f_25540_.m_20160_();
        }

        public boolean m_8045_() {
            float f = this.f_25540_.m_6073_();
            // While the value of m_6073_ is at least 0.5, every continue check has a 1-in-100
            // chance to clear the target and end the goal.
            if (f >= 0.5F && this.f_25540_.m_21187_().nextInt(100) == 0) {
                this.f_25540_.m_6710_(null);
                return false;
            } else {
                return super.m_8045_();
            }
        }

        protected double m_6639_(LivingEntity p_28437_) {
            // Reach is 4 plus the target's width, e.g. a target of width 0.6 gives 4.6.
            return 4.0F + p_28437_.m_20205_();
        }
    }

    class ExampleEntityAttackPlayersGoal extends NearestAttackableTargetGoal<Player> {
        public ExampleEntityAttackPlayersGoal() {
            // Uses a random interval of 20 and a null predicate, so any Player that the
            // superclass's other checks accept can be chosen.
            super(ExampleEntity.this, Player.class, 20, true, true, (Predicate) null);
        }

        public boolean m_8036_() {
            // Returns false right away when m_6162_ is true for this mob. Otherwise it returns
            // true only when a player target is found and some ExampleEntity with m_6162_ true is
            // inside the box grown by 8, 4, 8. This mob is in that box but cannot match, since its
            // own check was false.
            if (ExampleEntity.this.m_6162_()) {
                return false;
            } else {
                if (super.m_8036_()) {
                    for (ExampleEntity exampleEntity : ExampleEntity.this.f_19853_.m_45976_(ExampleEntity.class,
                            ExampleEntity.this.m_142469_().m_82377_(8.0D, 4.0D, 8.0D))) {
                        if (exampleEntity.m_6162_()) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        protected double m_7623_() {
            // Halves the distance from the superclass for this goal only.
            return super.m_7623_() * 0.5D;
        }
    }
}
