/*
 * Implements a thrown cobweb projectile. Each tick, it ray-traces for a hit and then either
 * discards itself or applies drag and gravity to its velocity. A living target is webbed in place,
 * and targets outside the creeper-spider family take damage. On normal or hard difficulty the
 * target also gets a timed effect. A block hit places a web above the struck block, stacking onto
 * an existing web when there is room.
 */
package com.galsato.weirdmobs.entities.projectiles.cobweb;

import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmother;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling.CreeperSpiderling;
import com.galsato.weirdmobs.setup.Registrations;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class Cobweb extends Projectile {
    public Cobweb(EntityType<? extends Cobweb> type, Level world) {
        super(type, world);
    }

    public Cobweb(Level worldIn, CreeperSpiderBroodmother mob) {
        this(Registrations.COBWEB.get(), worldIn);
        m_5602_(mob);
        // Spawns the projectile half of (body width + 1) ahead of the mob along its body angle,
        // converted from degrees to radians, and 0.1 below its eye height; for a width of 1.0 that
        // is one block out.
        m_6034_(mob.m_20185_() - (mob.m_20205_() + 1.0F) * 0.5D * Mth.m_14031_(mob.f_20883_ * ((float)Math.PI / 180F)), mob.m_20188_() - 0.1F, mob.m_20189_() + (mob.m_20205_() + 1.0F) * 0.5D * Mth.m_14089_(mob.f_20883_ * ((float)Math.PI / 180F)));    }

    protected void m_8097_() {
    }

    public void m_8119_() {
        super.m_8119_();
        // The motion is captured before impact handling, so this tick's move uses the pre-impact
        // velocity.
        Vec3 vector3d = this.m_20184_();
        HitResult raytraceresult = ProjectileUtil.m_37294_(this, this::m_5603_);
        // A hit is processed only when something was struck and Forge's impact event was not
        // cancelled.
        if (raytraceresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, raytraceresult))  {
            this.m_6532_(raytraceresult);
        }

        // The next position comes from the old velocity, so the drag and gravity applied below
        // take effect only on the following tick.
        double d0 = this.m_20185_() + vector3d.f_82479_;
        double d1 = this.m_20186_() + vector3d.f_82480_;
        double d2 = this.m_20189_() + vector3d.f_82481_;

        this.m_37283_();

        // The projectile is discarded when no block in its bounding box passes the m_60795_ check,
        // or when m_20072_ holds.
        if (this.f_19853_.m_45556_(this.m_142469_()).noneMatch(BlockBehaviour.BlockStateBase::m_60795_)) {
            this.m_146870_();
        } else if (this.m_20072_()) {
            this.m_146870_();
        } else {
            // Velocity keeps 99% of its value, then loses 0.06 vertically unless m_20068_ is true;
            // a vertical speed of 0.5 becomes 0.5 × 0.99 − 0.06 = 0.435.
            this.m_20256_(vector3d.m_82490_(0.99F));
            if (!this.m_20068_()) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.06F, 0.0D));
            }

            this.m_6034_(d0, d1, d2);
        }
    }

    /**
     * Called when the projectile hits an entity
     */
    protected void m_5790_(EntityHitResult p_213868_1_) {
        super.m_5790_(p_213868_1_);
        Entity entity = this.m_37282_();
        // Nothing in this method beyond the parent call runs unless the owner is a living entity.
        if (entity instanceof LivingEntity) {
            try{
                if(!f_19853_.m_5776_() && p_213868_1_.m_82443_() instanceof LivingEntity){
                    BlockPos blockPos = new BlockPos(p_213868_1_.m_82443_().m_142538_());

                    // The web only replaces a Blocks.f_50016_ block at the target's position, and
                    // only then is the target's attribute base set to 0.
                    if(f_19853_.m_8055_(blockPos).m_60734_() == Blocks.f_50016_){
                        f_19853_.m_7731_(blockPos, Blocks.f_50033_.m_49966_(), 3);
                        f_19853_.m_142346_(p_213868_1_.m_82443_(), GameEvent.f_157797_, blockPos);
                        ((LivingEntity)p_213868_1_.m_82443_()).m_21051_(Attributes.f_22278_).m_22100_(0.0D);
                    }
                }            
                // Creeper spiders, spiderlings and broodmothers fall into an empty branch and take
                // no damage; every other target takes 2.0 damage credited to this projectile and
                // its owner.
                if(p_213868_1_.m_82443_() instanceof CreeperSpider || p_213868_1_.m_82443_() instanceof CreeperSpiderling || p_213868_1_.m_82443_() instanceof CreeperSpiderBroodmother){
                    if(!(p_213868_1_.m_82443_() instanceof CreeperSpider) && p_213868_1_.m_82443_() instanceof CreeperSpiderling){
                        //No damage
                    }                
                }
                else
                    p_213868_1_.m_82443_().m_6469_(DamageSource.m_19340_(this, (LivingEntity)entity).m_19366_(), 2.0F);
            }
            catch(Exception ex){
            }       
            
            // The duration is in seconds and multiplied by 20 ticks: normal gives 140 ticks, hard
            // gives 300, and any other difficulty applies nothing.
            int durationSeconds = 0;

            if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                durationSeconds = 7;
            } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                durationSeconds = 15;
            }

            if (durationSeconds > 0) {
                try{
                ((LivingEntity) p_213868_1_.m_82443_()).m_147207_(new MobEffectInstance(MobEffects.f_19614_, durationSeconds * 20, 0), this);  
                }
                catch(Exception ex){
                    
                }
            }
        }
    }

    /**
     * Called when the projectile hits a block.
     */
    protected void m_8060_(BlockHitResult p_230299_1_) {
        super.m_8060_(p_230299_1_);
        if(!this.f_19853_.f_46443_) {
            // The projectile is discarded before placement, so a block hit always ends it.
            this.m_146870_();            
            // For a hit block at y=64, y=65 is checked; a web already at 65 with f_50016_ at 66
            // gets a second web at 66.
            BlockPos blockPos = new BlockPos(p_230299_1_.m_82425_().m_6630_(1));

            if(f_19853_.m_8055_(blockPos).m_60734_() == Blocks.f_50033_ && f_19853_.m_8055_(blockPos.m_6630_(1)).m_60734_() == Blocks.f_50016_){
                f_19853_.m_7731_(blockPos.m_6630_(1), Blocks.f_50033_.m_49966_(), 3);
                f_19853_.m_142346_(this, GameEvent.f_157797_, blockPos.m_6630_(1));
            }
            else if(f_19853_.m_8055_(blockPos).m_60734_() == Blocks.f_50016_) {
                f_19853_.m_7731_(blockPos, Blocks.f_50033_.m_49966_(), 3);
                f_19853_.m_142346_(this, GameEvent.f_157797_, blockPos);
            }
        }
    }

}
