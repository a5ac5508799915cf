/*
 * Climbing spider-like llama mob that spits venom at targets, can fall back on melee, and can
 * breed. It keeps persistent anger toward a target it remembers. A server-side tick sets a synced
 * climbing bit from horizontal collisions, and the climber navigator and climbable check read that
 * bit. Goal priorities rank ranged spitting above melee. Several target goals react to being hurt,
 * to iron golems, and to players near a baby llama. The anger timer and target are kept in fields
 * and are written to and read back from save data.
 */
package com.galsato.weirdmobs.entities.mobs.spiderllama;

import com.galsato.weirdmobs.entities.mobs.FloatGoal;
import com.galsato.weirdmobs.entities.mobs.LookAtPlayerGoal;
import com.galsato.weirdmobs.entities.mobs.RandomLookAroundGoal;
import com.galsato.weirdmobs.entities.mobs.RandomStrollGoal;
import com.galsato.weirdmobs.entities.projectiles.venomspit.VenomSpit;
import com.galsato.weirdmobs.setup.Registrations;

import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IAngerable;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.ResetAngerGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.ClimberPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.RangedInteger;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.TickRangeConverter;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.Event;

public class SpiderLlamaEntity extends SpiderLlamaBaseEntity implements IRangedAttackMob, IAngerable {

    /**
     * Synced byte of flags in which only bit 0, the climbing flag, is used.
     */
    private static final DataParameter<Byte> DATA_FLAGS_ID = EntityDataManager.func_187226_a(SpiderLlamaEntity.class, DataSerializers.field_187191_a);
    /**
     * Set after each spit and cleared again by the hurt-by-target goal's continue check.
     */
    boolean didSpit;
    /**
     * Anger lasts 20 to 39 seconds, kept as the tick range 400 to 780.
     */
    private static final RangedInteger PERSISTENT_ANGER_TIME = TickRangeConverter.func_233037_a_(20, 39);
    private int remainingPersistentAngerTime;
    private UUID persistentAngerTarget;

    public SpiderLlamaEntity(EntityType<? extends SpiderLlamaEntity> type, World world) {
        super(type, world);
        // Experience dropped on death.
        this.field_70728_aV = 4;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the flag byte with a default of 0, so a new llama starts not climbing.
        this.field_70180_af.func_187214_a(DATA_FLAGS_ID, (byte)0);
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K) {
            // Anger countdown runs only on the server, where the world can be cast to ServerWorld.
            this.func_241359_a_((ServerWorld)this.field_70170_p, true);
        }
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K) {
            // Climbing follows horizontal collision each tick, so the llama climbs while pressed
            // against a wall. Only the server writes it; clients see it through the synced byte.
            this.setClimbing(this.field_70123_F);
        }
    }

    /**
     * Reads the synced bit, so the client and the server give the same answer.
     */
    public boolean func_70617_f_() {
        return this.isClimbing();
    }

    public void func_213295_a(BlockState p_213295_1_, Vector3d p_213295_2_) {
        // The superclass's stuck-in-block slowdown applies to every block state except this one
        // block type.
        if (!p_213295_1_.func_203425_a(Blocks.field_196553_aF)) {
            super.func_213295_a(p_213295_1_, p_213295_2_);
        }

    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223224_c_;
    }

    public boolean func_70687_e(EffectInstance p_70687_1_) {
        // For this one effect the choice is passed to a Forge PotionApplicableEvent. The effect is
        // accepted only if a listener sets the result to ALLOW, so it is refused by default.
        if (p_70687_1_.func_188419_a() == Effects.field_76436_u) {
            PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, p_70687_1_);
            MinecraftForge.EVENT_BUS.post(event);
            return event.getResult() == Event.Result.ALLOW;
        } else {
            return super.func_70687_e(p_70687_1_);
        }
    }

    public boolean isClimbing() {
        return ((Byte)this.field_70180_af.func_187225_a(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setClimbing(boolean p_184226_1_) {
        byte b0 = (Byte)this.field_70180_af.func_187225_a(DATA_FLAGS_ID);
        if (p_184226_1_) {
            // OR with 1 sets bit 0 and keeps the other bits.
            b0 = (byte)(b0 | 1);
        } else {
            // AND with -2, which is 0xFE, clears only bit 0.
            b0 = (byte)(b0 & -2);
        }

        this.field_70180_af.func_187227_b(DATA_FLAGS_ID, b0);
    }

    /**
     * Aims a venom projectile at a point one third of the way up the target. Horizontal distance
     * times 0.2 is added to the vertical aim to offset the arc, so a target 10 blocks away gets
     * 2.0 added.
     */
    private void spit(LivingEntity target) {

        VenomSpit venomspit = new VenomSpit(this.field_70170_p, this);
        double d0 = target.func_226277_ct_() - this.func_226277_ct_();
        double d1 = target.func_226283_e_(0.3333333333333333D) - venomspit.func_226278_cu_();
        double d2 = target.func_226281_cx_() - this.func_226281_cx_();
        double d3 = Math.sqrt(d0 * d0 + d2 * d2) * (double)0.2F;
        // Launch speed 1.5 with an inaccuracy spread of 10.
        venomspit.func_70186_c(d0, d1 + d3, d2, 1.5F, 10.0F);
        if (!this.func_174814_R()) {
            // Pitch is 1.0 plus the difference of two random floats times 0.2, so it falls between
            // 0.8 and 1.2.
            this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_191255_dF, this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
        }

        this.field_70170_p.func_217376_c(venomspit);
        this.didSpit = true;
    }

    void setDidSpit(boolean p_190770_1_) {
        this.didSpit = p_190770_1_;
    }

    /**
     * Ranged attack callback from RangedAttackGoal; it ignores the power argument and always
     * spits.
     */
    public void func_82196_d(LivingEntity target, float p_82196_2_) {
        this.spit(target);
    }

    /**
     * Lower numbers run first. Ranged attack at 1 takes precedence over melee at 2, and spitting
     * is tried every 60 ticks at up to 30 blocks.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new FloatGoal(this));
        this.field_70714_bg.func_75776_a(2, new ExampleEntityMeleeAttackGoal(this));
        this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25D, 60, 30.0F));

        this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 0.75D, Ingredient.func_199804_a(Items.field_151015_O), false));
        this.field_70714_bg.func_75776_a(4, new FollowParentGoal(this, 1.15F));
        this.field_70714_bg.func_75776_a(5, new RandomStrollGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new LookAtPlayerGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(7, new LookAtPlayerGoal(this, SpiderLlamaEntity.class, 5.0F));
        this.field_70714_bg.func_75776_a(8, new RandomLookAroundGoal(this));
        this.field_70715_bh.func_75776_a(1, new ExampleEntityHurtByTargetGoal(this).func_220794_a(new Class[0]));
        this.field_70715_bh.func_75776_a(5, new ResetAngerGoal(this, false));
        // Targets only players that the anger predicate accepts, checking with an interval of 10.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, 10, true, false, this::func_233680_b_));
        this.field_70715_bh.func_75776_a(2, new ExampleEntityAttackPlayersGoal());
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
    }

    /**
     * Builds a fresh spider llama from the registered entity type, whatever the partner is.
     */
    public AnimalEntity getBreedOffspring(ServerWorld p_getBreedOffspring_1_, AgeableEntity p_getBreedOffspring_2_) {
        return (AnimalEntity)((EntityType)(Object)Registrations.SPIDER_LLAMA.get()).func_200721_a(p_getBreedOffspring_1_);
    }

    /**
     * Lets an adult target a player only when at least one baby spider llama is within 8 blocks
     * horizontally and 4 vertically.
     */
    class ExampleEntityAttackPlayersGoal extends NearestAttackableTargetGoal<PlayerEntity> {
        public ExampleEntityAttackPlayersGoal() {
            super(SpiderLlamaEntity.this, PlayerEntity.class, 20, true, true, (Predicate)null);
        }

        public boolean func_75250_a() {
            // Babies never take this goal.
            if (SpiderLlamaEntity.this.func_70631_g_()) {
                return false;
            } else {
                if (super.func_75250_a()) {
                    // The box includes this llama too, but it already passed the adult check, so
                    // only other llamas can match.
                    for(SpiderLlamaEntity llama : SpiderLlamaEntity.this.field_70170_p.func_217357_a(SpiderLlamaEntity.class, SpiderLlamaEntity.this.func_174813_aQ().func_72314_b(8.0D, 4.0D, 8.0D))) {
                        if (llama.func_70631_g_()) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        protected double func_111175_f() {
            // Halves the follow distance used for this goal's target search.
            return super.func_111175_f() * 0.5D;
        }
    }

    /**
     * Uses the climber navigator so paths can run up walls.
     */
    protected PathNavigator func_175447_b(World worldIn) {
        return new ClimberPathNavigator(this, worldIn);
    }

    /**
     * Only the same item the tempt goal uses counts as breeding food.
     */
    public boolean func_70877_b(ItemStack p_70877_1_) {
        return p_70877_1_.func_77973_b() == Items.field_151015_O;
    }

    /**
     * Max health 20, movement speed 0.3, follow range 40, attack damage 2.
     */
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.3D)
                .func_233815_a_(Attributes.field_233819_b_, 40.0D)
                .func_233815_a_(Attributes.field_233823_f_, 2.0D);
    }

    public static boolean checkAnimalSpawnRules(EntityType<? extends AnimalEntity> animal, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        BlockState blockstate = worldIn.func_180495_p(pos.func_177977_b());
        // Spawns only on one of three ground block types, and only where the raw light level at
        // the spawn position is above 8.
        return (blockstate.func_203425_a(Blocks.field_196658_i) || blockstate.func_203425_a(Blocks.field_150433_aE) || blockstate.func_203425_a(Blocks.field_150354_m)) && worldIn.func_226659_b_(pos, 0) > 8;
    }

    public void func_70037_a(CompoundNBT p_70037_1_) {
        super.func_70037_a(p_70037_1_);
        if (!this.field_70170_p.field_72995_K) {
            // Anger data is restored only on the server, because it needs a ServerWorld.
            this.func_241358_a_((ServerWorld)this.field_70170_p, p_70037_1_);
        }
    }

    public void func_213281_b(CompoundNBT p_213281_1_) {
        super.func_213281_b(p_213281_1_);
        // Writes the anger time and target next to the superclass data.
        this.func_233682_c_(p_213281_1_);
    }

    public void func_230258_H__() {
        // Picks a random duration from the 400 to 780 tick range.
        this.func_230260_a__(PERSISTENT_ANGER_TIME.func_233018_a_(this.field_70146_Z));
    }

    public void func_230260_a__(int p_230260_1_) {
        this.remainingPersistentAngerTime = p_230260_1_;
    }

    public int func_230256_F__() {
        return this.remainingPersistentAngerTime;
    }

    public void func_230259_a_(@Nullable UUID p_230259_1_) {
        this.persistentAngerTarget = p_230259_1_;
    }

    public UUID func_230257_G__() {
        return this.persistentAngerTarget;
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187817_fK;
    }

    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        return SoundEvents.field_191254_dE;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_191252_dC;
    }

    protected void func_180429_a(BlockPos p_180429_1_, BlockState p_180429_2_) {
        // Step sound at a low volume of 0.15.
        this.func_184185_a(SoundEvents.field_187823_fN, 0.15F, 1.0F);
    }

    @Override
    public AgeableEntity func_241840_a(ServerWorld p_241840_1_, AgeableEntity p_241840_2_) {
        return this.getBreedOffspring(p_241840_1_, p_241840_2_);
    }

    static class ExampleEntityHurtByTargetGoal extends HurtByTargetGoal {
        public ExampleEntityHurtByTargetGoal(SpiderLlamaEntity p_i49964_1_) {
            super(p_i49964_1_);
        }

        /**
         * Clears the spit flag each time the goal checks whether to keep going, then defers to the
         * superclass.
         */
        public boolean func_75253_b() {
            if (this.field_75299_d instanceof SpiderLlamaEntity) {
                SpiderLlamaEntity exampleentity = (SpiderLlamaEntity)this.field_75299_d;
                if (exampleentity.didSpit) {
                    exampleentity.setDidSpit(false);
                }
            }

            return super.func_75253_b();
        }
    }

    static class ExampleEntityMeleeAttackGoal extends MeleeAttackGoal {
        public ExampleEntityMeleeAttackGoal(SpiderLlamaEntity p_i49965_1_) {
            super(p_i49965_1_, 1.0D, true);
        }

        public boolean func_75250_a() {
            // Melee is not started while the llama carries a passenger.
            return super.func_75250_a() && !this.field_75441_b.func_184207_aI();
        }

        public boolean func_75253_b() {
            float f = this.field_75441_b.func_70013_c();
            // In brightness of 0.5 or more there is a 1 in 100 chance per check to drop the target
            // and stop.
            if (f >= 0.5F && this.field_75441_b.func_70681_au().nextInt(100) == 0) {
                this.field_75441_b.func_70624_b((LivingEntity)null);
                return false;
            } else {
                return super.func_75253_b();
            }
        }

        protected double func_179512_a(LivingEntity p_179512_1_) {
            // Squared reach is 4 plus the target's width, so a target 0.6 wide gives 4.6.
            return (double)(4.0F + p_179512_1_.func_213311_cf());
        }
    }

}
