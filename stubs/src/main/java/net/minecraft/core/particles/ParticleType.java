// Stand-in for Minecraft's ParticleType: a kind of particle, named.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    private final String name;

    public ParticleType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
