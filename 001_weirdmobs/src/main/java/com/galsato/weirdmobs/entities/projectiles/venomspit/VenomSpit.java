package com.galsato.weirdmobs.entities.projectiles.venomspit;

import com.galsato.weirdmobs.entities.mobs.ExampleEntity;
import com.galsato.weirdmobs.setup.Registrations;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class VenomSpit extends Projectile {

    public VenomSpit(EntityType<? extends VenomSpit> type, Level world) {
        super(type, world);
    }

    public VenomSpit(Level world, ExampleEntity shooter) {
        this(Registrations.VENOM_SPIT.get(), world);
        m_5602_(shooter);
        // start just in front of the shooter, slightly below eye level
        m_6034_(shooter.m_20185_() - (double) (shooter.m_20205_() + 1.0F) * 0.5D * (double) Mth.m_14031_(shooter.f_20883_ * ((float) Math.PI / 180F)), shooter.m_20188_() - (double) 0.1F, shooter.m_20189_() + (double) (shooter.m_20205_() + 1.0F) * 0.5D * (double) Mth.m_14089_(shooter.f_20883_ * ((float) Math.PI / 180F)));
    }


    public void m_8119_() {
        super.m_8119_();
        Vec3 vector3d = this.m_20184_();
        HitResult raytraceresult = ProjectileUtil.m_37294_(this, this::m_5603_);
        if (raytraceresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, raytraceresult)) {
            this.m_6532_(raytraceresult);
        }

        double d0 = this.m_20185_() + vector3d.f_82479_;
        double d1 = this.m_20186_() + vector3d.f_82480_;
        double d2 = this.m_20189_() + vector3d.f_82481_;
        this.m_37283_();

        if (f_19853_.m_45556_(this.m_142469_()).noneMatch(BlockBehaviour.BlockStateBase::m_60795_)) {
            this.m_146870_();
        } else if (this.m_20072_()) {
            this.m_146870_();
        } else {
            this.m_20256_(vector3d.m_82490_((double)0.99F));
            if (!this.m_20068_()) {
                Vec3 vector3d1 = this.m_20184_();
                this.m_20256_(vector3d1.m_82520_(0.0D, (double)-0.06F, 0.0D));
            }

            this.m_6034_(d0, d1, d2);
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = this.m_37282_();
        if(entity instanceof LivingEntity) {
            try {
                result.m_82443_().m_6469_(DamageSource.m_19340_(this, (LivingEntity) entity).m_19366_(),
                        4.0F);
            } catch (Exception e) {

            }

            int i = 0;
            if (f_19853_.m_46791_() == Difficulty.NORMAL) {
                i = 7;
            } else if (f_19853_.m_46791_() == Difficulty.HARD) {
                i = 15;
            }

            if (i > 0) {
                // the hit entity may not be a living one
                try {
                    ((LivingEntity)result.m_82443_()).m_147207_(new MobEffectInstance(MobEffects.f_19614_, i * 10, 0), this);
                } catch (Exception e) {
                }
            }
        }
    }

    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        if (!this.f_19853_.f_46443_) {
            this.m_146870_();
        }
    }

    protected void m_8097_() {
    }

    @Override
    public void m_141965_(ClientboundAddEntityPacket packet) {
        super.m_141965_(packet);
        double d0 = packet.m_131503_();
        double d1 = packet.m_131504_();
        double d2 = packet.m_131505_();

        for(int i = 0; i < 7; ++i) {
            double d3 = 0.4D + 0.1D * (double)i;
            this.f_19853_.m_7106_(ParticleTypes.f_123764_, this.m_20185_(), this.m_20186_(), this.m_20189_(), d0 * d3, d1, d2 * d3);
        }

        this.m_20334_(d0, d1, d2);
    }
}
