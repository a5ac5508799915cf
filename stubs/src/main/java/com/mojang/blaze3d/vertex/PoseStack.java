// Stand-in for Minecraft's PoseStack: only what this mod calls; plain behaviour (keeps its matrices).
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps only the 4x4 pose matrix per entry; Minecraft's PoseStack also carries a normal matrix
 * that scale and mulPose update.
 */
public class PoseStack {
    // column-major 4x4 matrices; the last one is the current pose
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.addLast(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    // pushPose
    public void m_85836_() {
        this.poses.addLast(this.poses.getLast().clone());
    }

    // popPose
    public void m_85849_() {
        if (this.poses.size() == 1) {
            // Minecraft's popPose has no such check and just removes the last entry.
            throw new IllegalStateException("popPose without a matching pushPose");
        }
        this.poses.removeLast();
    }

    // translate
    public void m_85837_(double x, double y, double z) {
        this.multiply(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, (float) x, (float) y, (float) z, 1});
    }

    // scale
    public void m_85841_(float x, float y, float z) {
        this.multiply(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    // mulPose
    public void m_85845_(Quaternion q) {
        float[] c = q.components();
        float i = c[0], j = c[1], k = c[2], r = c[3];
        this.multiply(new float[]{
                1 - 2 * (j * j + k * k), 2 * (i * j + k * r), 2 * (i * k - j * r), 0,
                2 * (i * j - k * r), 1 - 2 * (i * i + k * k), 2 * (j * k + i * r), 0,
                2 * (i * k + j * r), 2 * (j * k - i * r), 1 - 2 * (i * i + j * j), 0,
                0, 0, 0, 1});
    }

    private void multiply(float[] m) {
        float[] a = this.poses.getLast();
        float[] out = new float[16];
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                float s = 0;
                for (int n = 0; n < 4; n++) {
                    s += a[n * 4 + row] * m[col * 4 + n];
                }
                out[col * 4 + row] = s;
            }
        }
        System.arraycopy(out, 0, a, 0, 16);
    }
}
