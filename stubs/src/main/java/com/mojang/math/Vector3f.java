// Stand-in for Minecraft's Vector3f: only what this mod calls; plain behaviour.
package com.mojang.math;

public class Vector3f {
    // XP: the positive X axis
    public static final Vector3f f_122223_ = new Vector3f(1.0F, 0.0F, 0.0F);
    // YP, ZP
    public static final Vector3f f_122225_ = new Vector3f(0.0F, 1.0F, 0.0F);
    public static final Vector3f f_122227_ = new Vector3f(0.0F, 0.0F, 1.0F);

    private final float x;
    private final float y;
    private final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float m_122239_() {
        return this.x;
    }

    public float m_122260_() {
        return this.y;
    }

    public float m_122269_() {
        return this.z;
    }

    // rotationDegrees: a rotation about this axis
    public Quaternion m_122240_(float degrees) {
        return new Quaternion(this, degrees, true);
    }
}
