// Stand-in for Minecraft's ModelUtils: only what this mod calls; plain behaviour.
package net.minecraft.client.model;

public class ModelUtils {
    // rotlerpRad: steps from one angle toward another the short way round
    public static float m_103125_(float from, float to, float amount) {
        float diff = to - from;
        while (diff < -(float) Math.PI) {
            diff += (float) Math.PI * 2F;
        }
        while (diff >= (float) Math.PI) {
            diff -= (float) Math.PI * 2F;
        }
        return from + amount * diff;
    }
}
