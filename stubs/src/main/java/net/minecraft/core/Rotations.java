// Stand-in for Minecraft's Rotations: three angles in degrees (an armor stand's pose).
package net.minecraft.core;

public class Rotations {
    private final float x;
    private final float y;
    private final float z;

    public Rotations(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX */
    public float m_123156_() {
        return x;
    }

    /** getY */
    public float m_123157_() {
        return y;
    }

    /** getZ */
    public float m_123158_() {
        return z;
    }
}
