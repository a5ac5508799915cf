// Stand-in for Minecraft's Mth: the maths helpers this mod calls.
package net.minecraft.util;

public class Mth {
    /** sin */
    public static float m_14031_(float x) {
        return (float) Math.sin(x);
    }

    /** cos */
    public static float m_14089_(float x) {
        return (float) Math.cos(x);
    }

    /** sqrt */
    public static float m_14116_(float x) {
        return (float) Math.sqrt(x);
    }

    /** ceil */
    public static int m_14167_(float x) {
        return (int) Math.ceil(x);
    }

    /** lerp (double) */
    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    /** lerp (float) */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** rotLerp: lerp of angles in degrees, the short way round. */
    public static float m_14189_(float delta, float start, float end) {
        return start + delta * m_14209_(end - start);
    }

    /** approach: step from current toward target by at most step. */
    public static float m_14201_(float current, float target, float step) {
        step = Math.abs(step);
        return current < target ? Math.min(current + step, target) : Math.max(current - step, target);
    }

    /** wrapDegrees: into [-180, 180). */
    public static float m_14209_(float degrees) {
        float d = degrees % 360.0F;
        if (d >= 180.0F) {
            d -= 360.0F;
        }
        if (d < -180.0F) {
            d += 360.0F;
        }
        return d;
    }

    /** triangleWave: 1 at 0, -1 at half the period. */
    public static float m_14156_(float x, float period) {
        return (Math.abs(x % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
