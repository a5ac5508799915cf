/*
 * Defines a hostile spider-like mob that climbs walls, poisons what it hits with an extra effect,
 * and may spawn with a rider or a permanent buff. A synced byte holds a climbing bit. On the
 * server, each tick sets that bit from f_19862_, and m_6147_ reads it back, so both sides agree on
 * climbing. The spawn setup shares a SpiderEffectsGroupData between spawns so a group can carry
 * the same rolled effect. Two nested goal classes tune melee reach and targeting, and m_8099_
 * registers them with priorities that decide which goal wins.
 */
package com.galsato.weirdmobs.entities.mobs.witherspider;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class WitherSpider extends Monster{
	/**
	 * Bit 0 of this synced byte is the climbing flag; other bits are left untouched by
	 * setClimbing.
	 */
	private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(WitherSpider.class, EntityDataSerializers.f_135027_);

	public WitherSpider(EntityType<? extends WitherSpider> entityType, Level level) {
		super(entityType, level);
	}
	
	@Override
	protected void m_8099_() {
		// Lower numbers take precedence. The two priority-6 goals share a level, and in the target
		// selector, retaliation (1) outranks players (2), which outrank iron golems (3).
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.4F));
		this.f_21345_.m_25352_(4, new WitherSpider.SpiderAttackGoal(this));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new WitherSpider.SpiderTargetGoal<>(this, Player.class));
		this.f_21346_.m_25352_(3, new WitherSpider.SpiderTargetGoal<>(this, IronGolem.class));
	}
	
	public double m_6048_() {
		// Half the entity's current m_20206_, so the value follows any change in size.
		return this.m_20206_() * 0.5F;
	}
	
	protected PathNavigation m_6037_(Level level) {
		return new WallClimberNavigation(this, level);
	}
	
	protected void m_8097_() {
		super.m_8097_();
		// The flag byte must be registered here, starting at 0 (not climbing), before isClimbing
		// or setClimbing can read or write it.
		this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
	}

	public void m_8119_() {
		super.m_8119_();
		// Only runs when f_46443_ is false, so the synced flag has a single writer, and clients
		// get the value through entity data.
		if (!this.f_19853_.f_46443_) {
			this.setClimbing(this.f_19862_);
		}
	}

	/**
	 * Base attributes: max health, movement speed and attack damage.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		// Health 25, speed 0.3 and damage 5, set on top of the Monster defaults.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 25.0D).m_22268_(Attributes.f_22279_, 0.3F).m_22268_(Attributes.f_22281_, 5.0D);
	}
	
	protected SoundEvent m_7515_() {
		return SoundEvents.f_12432_;
	}

	protected SoundEvent m_7975_(DamageSource damageSource) {
		return SoundEvents.f_12434_;
	}

	protected SoundEvent m_5592_() {
		return SoundEvents.f_12433_;
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
		this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
	}

	public boolean m_6147_() {
		return this.isClimbing();
	}

	public void m_7601_(BlockState state, Vec3 motionMultiplier) {
		// Blocks of type f_50033_ skip super, so their motion multiplier is ignored for this mob;
		// every other block behaves as normal.
		if (!state.m_60713_(Blocks.f_50033_)) {
			super.m_7601_(state, motionMultiplier);
		}

	}

	public boolean m_7327_(Entity target) {
	      // The attack attribute is cast to int, so 5.0 gives 5 damage and a fractional value such
	      // as 5.7 would drop to 5. Follow-up effects via m_19970_ run only when this hit lands.
	      boolean flag = target.m_6469_(DamageSource.m_19370_(this), (int)this.m_21133_(Attributes.f_22281_));
	      if (flag){
	         this.m_19970_(this, target);
	      }
	      if (target instanceof LivingEntity) {
	         // This 1.0 extra damage and the 100-tick f_19615_ effect apply to any living target
	         // even when the first hit returned false; the method's result still reflects only the
	         // first hit.
	         target.m_6469_(DamageSource.f_19319_, 1.0F);
	         ((LivingEntity)target).m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100));
	      }

	      return flag;
	}

	public MobType m_6336_() {
		return MobType.f_21642_;
	}

	public boolean isClimbing() {
		// Masks bit 0, so any other bits set in the byte do not affect the answer.
		return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
	}

	public void setClimbing(boolean climbing) {
		byte flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
		if (climbing) {
			flags = (byte)(flags | 1);
		} else {
			// -2 is all bits except bit 0, so this clears only the climbing flag and keeps the
			// rest.
			flags = (byte)(flags & -2);
		}

		this.f_19804_.m_135381_(DATA_FLAGS_ID, flags);
	}

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		spawnData = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
		// About a 1-in-100 roll per spawn: a wither skeleton is created at this mob's position and
		// yaw, set up with no group data of its own, and then m_20329_ is called on it with this
		// spider.
		if (level.m_5822_().nextInt(100) == 0) {
			WitherSkeleton witherskeleton = EntityType.f_20497_.m_20615_(this.f_19853_);
			witherskeleton.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
			witherskeleton.m_6518_(level, difficulty, spawnType, null, null);
			witherskeleton.m_20329_(this);
		}

		// A fresh group data is made only when none came in, so later spawns in the same group
		// reuse the first spawn's rolled effect.
		if (spawnData == null) {
			spawnData = new WitherSpider.SpiderEffectsGroupData();
			// Only on HARD, with probability 0.1 times m_19057_; for example, a value of 0.5 gives
			// a 5% chance. Otherwise effect stays null and nothing is applied.
			if (level.m_46791_() == Difficulty.HARD && level.m_5822_().nextFloat() < 0.1F * difficulty.m_19057_()) {
				((WitherSpider.SpiderEffectsGroupData)spawnData).setRandomEffect(level.m_5822_());
			}
		}

		if (spawnData instanceof WitherSpider.SpiderEffectsGroupData) {
			MobEffect mobeffect = ((WitherSpider.SpiderEffectsGroupData)spawnData).effect;
			if (mobeffect != null) {
				// Integer.MAX_VALUE as the duration makes the rolled effect last for practical
				// purposes forever.
				this.m_7292_(new MobEffectInstance(mobeffect, Integer.MAX_VALUE));
			}
		}

		return spawnData;
	}

	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		return 0.65F;
	}

	static class SpiderAttackGoal extends MeleeAttackGoal {
		public SpiderAttackGoal(WitherSpider spider) {
			super(spider, 1.0D, true);
		}

		@Override
		public boolean m_8036_() {
			// Refuses to start while m_20160_ is true for the mob, even if a target is in range.
			return super.m_8036_() && !this.f_25540_.m_20160_();
		}

		@Override
		public boolean m_8045_() {
			return super.m_8045_();
		}

		@Override
		protected double m_6639_(LivingEntity target) {
			// Grows with the target's width: a target 0.6 wide gives 4.6, a wider one more.
			return 4.0F + target.m_20205_();
		}
	}

	public static class SpiderEffectsGroupData implements SpawnGroupData {
		public MobEffect effect;

		public void setRandomEffect(Random random) {
			// Rolls 0 to 4: 0 and 1 both pick f_19596_, so it has a 2-in-5 chance, while each of
			// the other three effects has 1 in 5.
			int roll = random.nextInt(5);
			if (roll <= 1) {
				this.effect = MobEffects.f_19596_;
			} else if (roll <= 2) {
				this.effect = MobEffects.f_19600_;
			} else if (roll <= 3) {
				this.effect = MobEffects.f_19605_;
			} else if (roll <= 4) {
				this.effect = MobEffects.f_19609_;
			}

		}
	}

	static class SpiderTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
		public SpiderTargetGoal(WitherSpider spider, Class<T> targetType) {
			super(spider, targetType, true);
		}

		@Override
		public boolean m_8036_() {
			return super.m_8036_();
		}
	}
}
