// Stand-in for Minecraft's ParticleTypes: the particle kinds this mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    /** ITEM */
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("item");
    /** PORTAL */
    public static final SimpleParticleType f_123760_ = new SimpleParticleType("portal");
    /** SPIT */
    public static final SimpleParticleType f_123764_ = new SimpleParticleType("spit");
}
