// Stand-in for Minecraft's PowerableMob: a mob that can be charged (drawn with the energy swirl).
package net.minecraft.world.entity;

public interface PowerableMob {
    /** isPowered */
    boolean m_7090_();
}
