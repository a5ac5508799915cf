/*
 * Defines a boss mob that mixes a creeper's fuse and explosion with a spider's wall climbing,
 * melee and cobweb attacks, and tracks its health on a boss bar shown to nearby players. While it
 * has a target, battletick counts down from 1000 and m_8119_ uses its value to pick phases: cobweb
 * volleys, then two explosions at fixed values, then single cobwebs. On a schedule it also spawns
 * CreeperSpiderling and CreeperSpider minions. Being hurt spawns a spiderling aimed at the
 * attacker, limited by spawnCooldown. Server-side values are mirrored to clients through byte ids
 * sent with m_7605_ and handled in m_7822_; the fuse and climbing state live in synced data.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother;

import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling.CreeperSpiderling;
import com.galsato.weirdmobs.entities.projectiles.cobweb.Cobweb;
import com.galsato.weirdmobs.setup.Registrations;

import java.util.Collection;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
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
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.Event;

/**
 * Melee hits deal random damage and throw the target upward, and the fuse runs only once the mob
 * is ignited with an item at low health. The fuse length, explosion radius and ignition survive
 * saving; the current swell does not.
 */
public class CreeperSpiderBroodmother extends Monster implements PowerableMob {
	

    /**
     * Bit 0 of this byte is the climbing flag, set by setClimbing and read by isClimbing; the
     * other bits are kept unchanged.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(CreeperSpiderBroodmother.class, EntityDataSerializers.f_135027_);
    /**
     * Change in swell for each m_8119_ call: the default is -1, so the fuse drains, and it is
     * forced to 1 once the mob is ignited.
     */
    private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.m_135353_(CreeperSpiderBroodmother.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = SynchedEntityData.m_135353_(CreeperSpiderBroodmother.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> DATA_IS_IGNITED = SynchedEntityData.m_135353_(CreeperSpiderBroodmother.class, EntityDataSerializers.f_135035_);

    /**
     * Swell from the previous call, kept so that getSwelling can interpolate between two values.
     */
    private int oldSwell;
    private int swell;
    /**
     * Swell at which explodeCreeper runs; it is saved as "Fuse" and restored from it.
     */
    private int maxSwell = 75;
    /**
     * Full-blast radius for explodeCreeper; the battle-phase explosions use a third of it.
     */
    private int explosionRadius = 10;
    private int attackAnimationTick;
    /**
     * Counts down to 0 in m_8107_; while above 0, damage does not spawn another spiderling.
     */
    private int spawnCooldown;
    /**
     * Set to 1000 when a battle starts and decremented in m_8107_; m_8119_ uses its exact value to
     * choose attacks.
     */
    private int battletick;

    /**
     * Built when the field is initialised, so it takes the name m_5446_ returns at that point;
     * m_6593_ and m_7378_ refresh it later.
     */
    private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);


    public CreeperSpiderBroodmother(EntityType<? extends CreeperSpiderBroodmother> type, Level world) {
        super(type, world);
        // Starts at full health as given by m_21233_; createAttributes sets that attribute to 200
        // for this type.
        this.m_21153_(this.m_21233_());
        this.f_21364_ = 100;
    }
    
    @Override
	protected void m_8099_() {

        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SwellGoal(this));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Ocelot.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Cat.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.6F));
        this.f_21345_.m_25352_(4, new SpiderAttackGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        // Retaliates against whatever hurts it; m_26044_ is given the two minion classes.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(CreeperSpiderling.class, CreeperSpider.class));
        // Other broodmothers are targeted at priority 2, ahead of iron golems and players.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, CreeperSpiderBroodmother.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, false));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false));
        
    }
    
    @Override
    protected void m_8024_() {
    	// The boss bar fraction is health over max health, for example 50 of 200 gives 0.25. It is
    	// updated before the superclass runs.
    	this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
    	super.m_8024_();
    }
	
	@Override
    public void m_8107_() {
        super.m_8107_();
        if (this.attackAnimationTick > 0) {
        	--this.attackAnimationTick;
        }
        // Counters stop at 0 and never go negative, so a check like battletick == 0 in m_8119_ can
        // match.
        if (battletick > 0) {
        	--battletick;
        }
        if (spawnCooldown > 0) {
        	--spawnCooldown;
        }
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        boolean flag = super.m_142535_(fallDistance, multiplier, source);
        // A fall adds 1.5 swell for each block of fall distance, so a 10-block fall adds 15.
        this.swell = (int)(this.swell + fallDistance * 1.5F);
        // The cap is maxSwell minus 5, which is 70 by default, so a fall alone never reaches
        // explodeCreeper; with swell direction -1 the added swell then drains by 1 per call.
        if (this.swell > this.maxSwell - 5) {
            this.swell = this.maxSwell - 5;
        }
        return flag;
    }
    
	public boolean m_21532_() {
		return true;
	}

    @Override
    public double m_6048_() {
        return this.m_20206_() * 0.5F;
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        return new WallClimberNavigation(this, world);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults are: no flag bits set, fuse draining, not powered and not ignited.
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
        this.f_19804_.m_135372_(DATA_SWELL_DIR, -1);
        this.f_19804_.m_135372_(DATA_IS_POWERED, false);
        this.f_19804_.m_135372_(DATA_IS_IGNITED, false);
    }
    
    @Override
    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        this.bossEvent.m_6456_(this.m_5446_());
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.f_19804_.m_135370_(DATA_IS_POWERED)) {
            tag.m_128379_("powered", true);
        }
        // The fuse is stored as a short and the radius as a byte, so a radius above 127 does not
        // survive the cast; for example 200 is written as -56.
        tag.m_128376_("Fuse", (short)this.maxSwell);
        tag.m_128344_("ExplosionRadius", (byte)this.explosionRadius);
        // Only the ignited flag is stored, not swell, so a reloaded ignited mob restarts its fuse
        // from 0.
        tag.m_128379_("ignited", this.isIgnited());
    }
    
    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossEvent.m_6543_(player);
     }
    
    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
     }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The powered key is written only when true; on load it is read every time.
        this.f_19804_.m_135381_(DATA_IS_POWERED, tag.m_128471_("powered"));
        if (tag.m_128425_("Fuse", 99)) {
            this.maxSwell = tag.m_128448_("Fuse");
        }
        if (tag.m_128425_("ExplosionRadius", 99)) {
            this.explosionRadius = tag.m_128445_("ExplosionRadius");
        }
        // Ignition can only be turned on here, never off, because ignite only sets the flag to
        // true.
        if (tag.m_128471_("ignited")) {
            this.ignite();
        }
        if (this.m_8077_()) {
            this.bossEvent.m_6456_(this.m_5446_());
        }
    }
    
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
    	// Spawns a spiderling aimed at the attacker, at most once per cooldown
    	if (!this.f_19853_.f_46443_ && spawnCooldown == 0) {
    		// The cooldown is set on the server and mirrored to clients by id 5, which m_7822_
    		// maps to the same 40.
    		spawnCooldown = 40;
    		f_19853_.m_7605_(this, (byte) 5);
    		CreeperSpiderling cs = Registrations.CREEPER_SPIDERLING.get().m_20615_(this.f_19853_);
        	
        	float f1 = 0.625F;
            int k = 2 + this.f_19796_.nextInt(3);
               
               float f1a = 0.5F * f1;
               float f2 = -0.5F * f1;
               // The spiderling appears 0.3125 (0.5 × 0.625) to one side, 1 up and 0.3125 to the
               // other side of the mob, with a random yaw from 0 to 360.
               cs.m_7678_(this.m_20185_() + f1a, this.m_20186_() + 1d, this.m_20189_() + f2, this.f_19796_.nextFloat() * 360.0F, 0.0F);
               cs.m_6710_((LivingEntity) source.m_7639_());
            this.f_19853_.m_7967_(cs);
    	}
    	
        // This downward push of -1 on the vertical motion is applied on every call, before the
        // m_19372_ check decides whether damage is taken at all.
        this.m_20256_(this.m_20184_().m_82520_(0.0D, -1.0D, 0.0D));
        if (source.m_19372_()) {
            return false;
        } else {
            return super.m_6469_(source, amount);
        }
    }
    
    @Override
    public void m_7822_(byte id) {
    	// These ids match the bytes sent with m_7605_ in this class: 4 from a melee attack, 5 from
    	// taking damage and 6 from starting a battle. Each one repeats on the client the value the
    	// server just set.
    	if (id == 4) {
    		this.attackAnimationTick = 10;
    		this.m_5496_(SoundEvents.f_12434_, 1.0F, 1.0F);
    	} else if (id == 5) {
    		spawnCooldown = 40;
    	} else if (id == 6) {
    		battletick = 1000;
    	} else {
    		super.m_7822_(id);
    	}
    }
    
    public int getAttackAnimationTick() {
    	return attackAnimationTick;
    }
    
    public int getBattleTick() {
    	return battletick;
    }
	
	@Override
    public void m_8119_() {
        if (this.m_6084_()) {
        	// A new battle can begin only after the previous countdown reaches 0, so battles run
        	// at most once per 1000 decrements.
        	if (this.m_5912_() && battletick == 0) {
        		battletick = 1000;
        		this.f_19853_.m_7605_(this, (byte) 6);
        	}
   		
        	// Battle phases run while battletick counts down from 1000
        	if (!this.f_19853_.f_46443_ && this.m_5448_() != null) {
        	
        		// This fires when battletick is 1000, 900, 800 and 700, sending six cobwebs each
        		// time for up to 24 in all. Each value is only matched if a target exists at that
        		// moment.
        		if (battletick > 600 && battletick % 100 == 0) {
        			for(float i = 0; i < 6; ++i) {
        				Cobweb cobweb = new Cobweb(this.f_19853_, this);
        				double d0 = this.m_5448_().m_20188_() - 1.1F;
        		        double d1 = this.m_5448_().m_20185_() - this.m_20185_();
        		        double d2 = d0 - cobweb.m_20186_();
        		        double d3 = this.m_5448_().m_20189_() - this.m_20189_();
        		        // The vertical aim is raised by 0.2 times the horizontal distance to make
        		        // up for drop; a target 10 blocks away horizontally adds 2.
        		        double d4 = Math.sqrt(d1 * d1 + d3 * d3) * 0.2F;
        		        // The aim vector goes to m_6686_ with 1.6 and 12.0 as its other arguments;
        		        // all six cobwebs in a volley share the same aim.
        		        cobweb.m_6686_(d1, d2 + d4, d3, 1.6F, 12.0F);
        		        if (!this.m_20067_()) {
        		            this.f_19853_.m_6263_((Player)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12098_, this.m_5720_(), 1.0F, 1.0F + (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F);
        		        }
        		        this.f_19853_.m_7967_(cobweb);
        			}
        		}
        		
        		// The first battle explosion uses a radius of explosionRadius / 3, which is about
        		// 3.33 by default, or about 6.67 when m_7090_ is true. Blocks are destroyed only
        		// if the Forge mob-griefing event allows it.
        		if (battletick == 600) {
        	   		Explosion.BlockInteraction blockInteraction = ForgeEventFactory.getMobGriefingEvent(f_19853_, this) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
        	    	float f = this.m_7090_() ? 2.0F : 1.0F;
        	    	
        			// The float cast applies before the division, so 10 / 3 gives 3.33 rather than
        			// 3.
        			this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), (float) explosionRadius / 3 * f, blockInteraction);
        			spawnLingeringCloud();	        			
        		}
        		
        		if (battletick == 400) {
        	   		Explosion.BlockInteraction blockInteraction = ForgeEventFactory.getMobGriefingEvent(f_19853_, this) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
        	    	float f = this.m_7090_() ? 2.0F : 1.0F;
        	    	
        			this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), (float) explosionRadius / 3 * f, blockInteraction);
        			spawnLingeringCloud();
        		}
        		
        		// Between values 400 and 200, one cobweb is fired whenever f_19797_ is a multiple
        		// of 40.
        		if (battletick < 400 && battletick > 200 && this.f_19797_ % 40 == 0) {
        			Cobweb cobweb = new Cobweb(this.f_19853_, this);
    				double d0 = this.m_5448_().m_20188_() - 1.1F;
    		        double d1 = this.m_5448_().m_20185_() - this.m_20185_();
    		        double d2 = d0 - cobweb.m_20186_();
    		        double d3 = this.m_5448_().m_20189_() - this.m_20189_();
    		        double d4 = Math.sqrt(d1 * d1 + d3 * d3) * 0.2F;
    		        cobweb.m_6686_(d1, d2 + d4, d3, 1.6F, 12.0F);
    		        if (!this.m_20067_()) {
    		            this.f_19853_.m_6263_((Player)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12098_, this.m_5720_(), 1.0F, 1.0F + (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F);
    		        }
    		        this.f_19853_.m_7967_(cobweb);
        		}
        		
        		// Minion spawns do not depend on battletick, only on having a target. At multiples
        		// of 400 both this check and the multiple-of-200 check match, so a spiderling and
        		// a CreeperSpider appear together.
        		if (f_19797_ % 400 == 0) {
                	CreeperSpiderling cs = Registrations.CREEPER_SPIDERLING.get().m_20615_(this.f_19853_);
                	
                	float f = 0.625F;
                       
                       float f2 = 0.5F * f;
                       float f3 = -0.5F * f;
                       // Uses the same 0.3125 side offsets and 1-block rise as the spawn in
                       // m_6469_, but these minions are not given a target.
                       cs.m_7678_(this.m_20185_() + f2, this.m_20186_() + 1d, this.m_20189_() + f3, this.f_19796_.nextFloat() * 360.0F, 0.0F);
                    this.f_19853_.m_7967_(cs);
                }
        		
        		if (f_19797_ % 200 == 0) {
                	CreeperSpider cs = Registrations.CREEPER_SPIDER.get().m_20615_(this.f_19853_);
                	
                	float f = 0.625F;
                       
                       float f2 = 0.5F * f;
                       float f3 = -0.5F * f;
                       cs.m_7678_(this.m_20185_() + f2, this.m_20186_() + 1d, this.m_20189_() + f3, this.f_19796_.nextFloat() * 360.0F, 0.0F);
                    this.f_19853_.m_7967_(cs);
                }
        	}
            // The value is saved before any change, so getSwelling interpolates from the last
            // call's value to this one's.
            this.oldSwell = this.swell;
            
            // Ignition is re-applied on every call, so the fuse direction stays 1 whatever else
            // sets it.
            if (this.isIgnited()) {
                this.setSwellDir(1);

     		}
            
            int i = this.getSwellDir();
            // The sound and game event play only as the fuse starts climbing from exactly 0.
            if (i > 0 && this.swell == 0) {
     		   this.m_5496_(SoundEvents.f_11837_, 1.0F, 0.5F);
     		   this.m_146850_(GameEvent.f_157776_);
     		   
     		}
            // With the default maxSwell of 75, an ignited mob at swell 0 reaches explodeCreeper
            // after 75 calls.
            this.swell += i;
            if (this.swell < 0) {
     		   this.swell = 0;
     		}
            
     		// Swell is clamped to maxSwell first, so getSwelling sees the final value if the
     		// removed mob is still rendered.
     		if (this.swell >= this.maxSwell) {
     			this.swell = this.maxSwell;
     		   this.explodeCreeper();
     		}
        }

        super.m_8119_();
        
        if (!this.f_19853_.f_46443_) {
		     // The climbing flag is taken from f_19862_ after the superclass has moved the mob,
		     // and only on the server; clients read it through synced data.
		     this.setClimbing(this.f_19862_);
		  }
        
     }
	
    @Override
   	public void m_6710_(@Nullable LivingEntity target) {
       	// Goats are never accepted as targets. Null is not a Goat, so clearing the target still
       	// works.
       	if (!(target instanceof Goat)) {
       		super.m_6710_(target);
       	}
       }
      
            
    @Override
    protected int m_5639_(float distance, float multiplier) {
        // Returns 0 for any distance and multiplier.
        return 0;
    }
   
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200.0D).m_22268_(Attributes.f_22282_, 10.0D).m_22268_(Attributes.f_22279_, 0.3F).m_22268_(Attributes.f_22278_, 1.0D).m_22268_(Attributes.f_22281_, 20.0D).m_22268_(Attributes.f_22277_, 200.0D);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12432_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12434_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12433_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }

    private float getAttackDamage() {
        return (float)this.m_21133_(Attributes.f_22281_);
    }

    @Override
    public boolean m_7327_(Entity target) {
    	attackAnimationTick = 10;
        this.f_19853_.m_7605_(this, (byte)4);
        boolean flag;
        float f1 = getAttackDamage();
        float f2;
        

        // With the default of 20 this gives 10 plus a value from 0 to 19, so 10 to 29. When the
        // damage is below 1 it is used as is, because nextInt needs a bound above 0.
        f2 = (int) f1 > 0 ? f1 / 2.0F + this.f_19796_.nextInt((int) f1) : f1;
        
        flag = target.m_6469_(DamageSource.m_19370_(this), f2);
        if (flag) {
           // Only a hit that lands adds 1 to the target's upward motion and calls m_19970_.
           target.m_20256_(target.m_20184_().m_82520_(0.0D, 1.0D, 0.0D));
           m_19970_(this, target);
           
        }

        this.m_5496_(SoundEvents.f_12434_, 1.0F, 1.0F);
        return flag;
 
     }
    
    public boolean m_7090_() {
        return this.f_19804_.m_135370_(DATA_IS_POWERED);
    }

    public float getSwelling(float partialTicks) {
        // Divides by maxSwell minus 2, so at the default of 75 a full fuse gives 75 / 73, slightly
        // above 1.
        return Mth.m_14179_(partialTicks, this.oldSwell, this.swell) / (this.maxSwell - 2);
    }

    public int getSwellDir() {
        return this.f_19804_.m_135370_(DATA_SWELL_DIR);
    }

    public void setSwellDir(int dir) {
        this.f_19804_.m_135381_(DATA_SWELL_DIR, dir);
    }

    @Override
    public void m_8038_(ServerLevel world, LightningBolt lightning) {
        super.m_8038_(world, lightning);
        // Powered doubles the multiplier f for the final explosion and for the battle explosions
        // alike.
        this.f_19804_.m_135381_(DATA_IS_POWERED, true);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
    	
        ItemStack itemstack = player.m_21120_(hand);
        
        // Ignition works only below 40% of max health, which is under 80 of the default 200.
        if (itemstack.m_150930_(Items.f_42409_) && this.m_21223_() < this.m_21233_() * 0.4F) {
		   this.f_19853_.m_6263_(player, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11942_, this.m_5720_(), 1.0F, this.f_19796_.nextFloat() * 0.4F + 0.8F);
		   if (!this.f_19853_.f_46443_) {
		      this.ignite();
		      // The item loses 1 durability, and the lambda runs m_21190_ for the hand that held
		      // it.
		      itemstack.m_41622_(1, player, (user) -> {
		         user.m_21190_(hand);
		      });
		   }
		   // Both sides take this branch, so the result depends on f_46443_ and the server alone
		   // does the ignition.
		   return InteractionResult.m_19078_(this.f_19853_.f_46443_);
		} else {
			return super.m_6071_(player, hand);
		}
    }
    
   
   private void explodeCreeper() {
      if (!this.f_19853_.f_46443_) {
         Explosion.BlockInteraction blockInteraction = ForgeEventFactory.getMobGriefingEvent(f_19853_, this) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
         float f = this.m_7090_() ? 2.0F : 1.0F;
         // f_20890_ is set before the explosion is created, ahead of the removal and the cloud
         // spawn.
         this.f_20890_ = true;
         // Full radius is 10, or 20 when powered, three times the size of each battle-phase
         // explosion.
         this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.explosionRadius * f, blockInteraction);
         this.m_146870_();
         this.spawnLingeringCloud();
      }

   }

   private void spawnLingeringCloud() {
      Collection<MobEffectInstance> collection = this.m_21220_();
      if (!collection.isEmpty()) {
         AreaEffectCloud areaeffectcloud = new AreaEffectCloud(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
         areaeffectcloud.m_19712_(2.5F);
         areaeffectcloud.m_19732_(-0.5F);
         areaeffectcloud.m_19740_(10);
         // The value from m_19748_ is read after m_19740_ runs, halved and passed back. The next
         // line then sets minus the m_19743_ value divided by that same m_19748_ value.
         areaeffectcloud.m_19734_(areaeffectcloud.m_19748_() / 2);
         areaeffectcloud.m_19738_(-areaeffectcloud.m_19743_() / areaeffectcloud.m_19748_());

         for(MobEffectInstance mobeffectinstance : collection) {
            // Each effect is copied into a new instance, so the cloud does not share the mob's own
            // effect objects. With no active effects, no cloud is spawned at all.
            areaeffectcloud.m_19716_(new MobEffectInstance(mobeffectinstance));
         }

         this.f_19853_.m_7967_(areaeffectcloud);
      }

   }

   public boolean isIgnited() {
      return this.f_19804_.m_135370_(DATA_IS_IGNITED);
   }

   public void ignite() {
      this.f_19804_.m_135381_(DATA_IS_IGNITED, true);
   }
   
 
   @Override
   public boolean m_6147_() {
      return this.isClimbing();
   }
   
   @Override
   public void m_7601_(BlockState state, Vec3 motionMultiplier) {
      // Skips the superclass handling for the Blocks.f_50033_ state only; all other states go
      // through as normal.
      if (!state.m_60713_(Blocks.f_50033_)) {
    	  super.m_7601_(state, motionMultiplier);
      }
   }
   
   static class SpiderAttackGoal extends MeleeAttackGoal {
	      public SpiderAttackGoal(CreeperSpiderBroodmother broodmother) {
	         super(broodmother, 1.0D, true);
	      }

	      @Override
	      	public boolean m_8036_() {
	         return super.m_8036_() && !this.f_25540_.m_20160_();
	      }

	      @Override
	      	public boolean m_8045_() {
	         // Each time the goal checks whether to continue, there is a 1-in-100 chance that it
	         // clears the target and stops.
	         if (this.f_25540_.m_21187_().nextInt(100) == 0) {
	            this.f_25540_.m_6710_((LivingEntity)null);
	            return false;
	         } else {
	            return super.m_8045_();
	         }
	      }

	      @Override
	      	protected double m_6639_(LivingEntity attackTarget) {
	         // Returns 15 plus the target's m_20205_ value, so the value grows with the target's
	         // size.
	         return 15.0F + attackTarget.m_20205_();
	      }
	   }

	   /**
	    * Passes true to its superclass and adds no conditions of its own.
	    */
	   static class SpiderTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
	      public SpiderTargetGoal(CreeperSpiderBroodmother broodmother, Class<T> targetClass) {
	         super(broodmother, targetClass, true);
	      }

	      @Override
	      	public boolean m_8036_() {
	         return super.m_8036_();
	      }
	   }
	   
	   public static class SpiderEffectsGroupData implements SpawnGroupData {
	      @Nullable
	      public MobEffect effect;

	      public void setRandomEffect(Random random) {
	         // nextInt(5) gives 0 to 4. Both 0 and 1 pick the first effect, so it has a 2-in-5
	         // chance and each of the others 1-in-5; every value sets an effect.
	         int i = random.nextInt(5);
	         if (i <= 1) {
	            this.effect = MobEffects.f_19596_;
	         } else if (i <= 2) {
	            this.effect = MobEffects.f_19600_;
	         } else if (i <= 3) {
	            this.effect = MobEffects.f_19605_;
	         } else if (i <= 4) {
	            this.effect = MobEffects.f_19609_;
	         }

	      }
	   }
	   
	   @Override
	   public MobType m_6336_() {
	      return MobType.f_21642_;
	   }

	   @Override
	   public boolean m_7301_(MobEffectInstance effectInstance) {
	      // For this one effect, the mob takes it only when a listener sets the Forge event result
	      // to ALLOW. The default result leaves it unapplied.
	      if (effectInstance.m_19544_() == MobEffects.f_19614_) {
	         PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, effectInstance);
	         MinecraftForge.EVENT_BUS.post(event);
	         return event.getResult() == Event.Result.ALLOW;
	      }
	      return super.m_7301_(effectInstance);
	   }

	   public boolean isClimbing() {
	      // Masks bit 0, so the other flag bits do not change the result.
	      return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
	   }

	   public void setClimbing(boolean isClimbing) {
	      byte b0 = this.f_19804_.m_135370_(DATA_FLAGS_ID);
	      if (isClimbing) {
	         b0 = (byte)(b0 | 1);
	      } else {
	         // -2 is every bit except bit 0, so this clears climbing and keeps the other bits.
	         b0 = (byte)(b0 & -2);
	      }

	      this.f_19804_.m_135381_(DATA_FLAGS_ID, b0);
	   }
	   
	   @Nullable
	   @Override
	   public SpawnGroupData m_6518_(ServerLevelAccessor server, DifficultyInstance difficult, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag data) {
	      spawnData = super.m_6518_(server, difficult, spawnType, spawnData, data);
	      if (spawnData == null) {
	         spawnData = new SpiderEffectsGroupData();
	         // Only on HARD difficulty, with a chance of 0.1 times m_19057_; for example 0.5 gives
	         // 5%. New group data is made only when the superclass returned null.
	         if (server.m_46791_() == Difficulty.HARD && server.m_5822_().nextFloat() < 0.1F * difficult.m_19057_()) {
	            ((SpiderEffectsGroupData)spawnData).setRandomEffect(server.m_5822_());
	         }
	      }

	      if (spawnData instanceof SpiderEffectsGroupData) {
	         MobEffect mobeffect = ((SpiderEffectsGroupData)spawnData).effect;
	         if (mobeffect != null) {
	            // The effect lasts Integer.MAX_VALUE, so it stays active for practical purposes
	            // and also feeds spawnLingeringCloud.
	            this.m_7292_(new MobEffectInstance(mobeffect, Integer.MAX_VALUE));
	         }
	      }

	      return spawnData;
	   }
	   
	   @Override
	   protected float m_6431_(Pose pose, EntityDimensions dimensions) {
	      // Returns 2.0 for every pose and size.
	      return 2.0F;
	   }

}
