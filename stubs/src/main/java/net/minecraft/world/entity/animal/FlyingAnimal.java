// Stand-in for Minecraft's FlyingAnimal: an animal that can fly.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    /** isFlying */
    boolean m_142592_();
}
