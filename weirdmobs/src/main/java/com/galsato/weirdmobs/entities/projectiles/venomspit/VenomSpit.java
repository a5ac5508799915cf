/*
 * Defines a projectile that moves itself each tick using its own stored velocity. Each tick it
 * checks for hits and lets Forge cancel an impact. It is removed when none of the block states in
 * its box pass m_60795_, or when m_20072_ is true. The constructor that takes an ExampleEntity
 * places the spit next to the shooter. An entity hit deals fixed damage and, on Normal or Hard
 * difficulty, applies an effect whose length grows with difficulty. The client packet handler
 * spawns a particle spray before copying the packet's three values through m_20334_.
 */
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

    public VenomSpit(Level worldIn, ExampleEntity shooter) {
        this(Registrations.VENOM_SPIT.get(), worldIn);
        this.m_5602_(shooter);

        // spawn just in front of the shooter, facing its body rotation
        float degToRad = 0.017453292F;
        double posX = shooter.m_20185_();
        double posY = shooter.m_20188_() - 0.1F;
        double posZ = shooter.m_20189_();
        // f1 is the sideways offset distance; with m_20205_ of 0.6, f1 = (1 + 0.6) * 0.5 = 0.8,
        // applied along f_20883_ after degToRad turns it into radians.
        double f1 = ((1.0F + shooter.m_20205_()) * 0.5D);
        posX -= f1 * Mth.m_14031_(shooter.f_20883_ * degToRad);
        posZ += f1 * Mth.m_14089_(shooter.f_20883_ * degToRad);

        this.m_6034_(posX, posY, posZ);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Velocity is read before hit handling, and the new position below adds this undamped
        // vector, so the 0.99 scale and the -0.06 pull only show up in the following tick's step.
        Vec3 vector3d = this.m_20184_();
        HitResult raytraceresult = ProjectileUtil.m_37294_(this, (e) ->{
            return this.m_5603_(e);
        });
        // onProjectileImpact returns true when the Forge event is cancelled, and a cancelled
        // impact skips m_6532_.
        if (raytraceresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, raytraceresult))
            this.m_6532_(raytraceresult);

        double d0 = this.m_20185_() + vector3d.f_82479_;
        double d1 = this.m_20186_() + vector3d.f_82480_;
        double d2 = this.m_20189_() + vector3d.f_82481_;
        this.m_37283_();

        // Moving happens only in the final branch; in the two removal branches the position and
        // velocity stay as they were.
        if(this.f_19853_.m_45556_(this.m_142469_()).noneMatch(BlockBehaviour.BlockStateBase::m_60795_))
            this.m_146870_();
        else if(this.m_20072_())
            this.m_146870_();
        else{

            // Example: motion (1, 0, 0) becomes (0.99, 0, 0), then (0.99, -0.06, 0) unless
            // m_20068_ is true.
            this.m_20256_(vector3d.m_82490_(0.99F));

            if(!this.m_20068_())
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.06F, 0.0D));

            this.m_6034_(d0, d1, d2);
        }
    }

    @Override
    protected void m_5790_(EntityHitResult entityRayTrace) {
        super.m_5790_(entityRayTrace);
        Entity entity = this.m_37282_();

        // Damage and effect both require the value from m_37282_ to be a LivingEntity; otherwise
        // only the superclass handling runs.
        if(entity instanceof LivingEntity){
            entityRayTrace.m_82443_().m_6469_(DamageSource.m_19340_(this, (LivingEntity)entity).m_19366_(), 4.0F);
            // Difficulties other than Normal and Hard leave this at 0, so no effect is added;
            // Normal gives 7 * 10 = 70 ticks and Hard 15 * 10 = 150, both at amplifier 0.
            int effectTicks = 0;

            if(this.f_19853_.m_46791_() == Difficulty.NORMAL)
                effectTicks = 7;
            else if(this.f_19853_.m_46791_() == Difficulty.HARD)
                effectTicks = 15;

            if(effectTicks > 0 && entityRayTrace.m_82443_() instanceof LivingEntity)
                ((LivingEntity)entityRayTrace.m_82443_()).m_147207_(new MobEffectInstance(MobEffects.f_19614_, effectTicks *10, 0), this);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);

        // A block hit removes the spit only when f_46443_ is false.
        if(!this.f_19853_.f_46443_){
            this.m_146870_();
        }

    }

    protected void m_8097_() {
    }

    @Override
    public void m_141965_(ClientboundAddEntityPacket pPacket) {
        super.m_141965_(pPacket);
        double d0 = pPacket.m_131503_();
        double d1 = pPacket.m_131504_();
        double d2 = pPacket.m_131505_();
        // The x and z parts of the packet values are scaled by d3 = 0.4, 0.5 and so on up to 1.0
        // for i = 6, while y is passed unscaled.
        for(int i = 0; i < 7; ++i) {
            double d3 = 0.4D + i * 0.1D;
            this.f_19853_.m_7106_(ParticleTypes.f_123764_, this.m_20185_(), this.m_20186_(), this.m_20189_(), d0 * d3, d1, d2 * d3);
        }
        this.m_20334_(d0, d1, d2);

    }

}
