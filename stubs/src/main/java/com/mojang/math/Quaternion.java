// Stand-in for Minecraft's Quaternion: only what this mod calls; plain behaviour.
package com.mojang.math;

public class Quaternion {
    final float i;
    final float j;
    final float k;
    final float r;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) {
            angle *= (float) Math.PI / 180F;
        }
        float s = (float) Math.sin(angle / 2.0F);
        this.i = axis.m_122239_() * s;
        this.j = axis.m_122260_() * s;
        this.k = axis.m_122269_() * s;
        this.r = (float) Math.cos(angle / 2.0F);
    }

    // i, j, k, r: read by the stand-in's PoseStack
    public float[] components() {
        return new float[]{this.i, this.j, this.k, this.r};
    }
}
