// Stand-in for Minecraft's Explosion: where, how big, by whom, and whether it breaks blocks.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

import javax.annotation.Nullable;

/**
 * Holds values only: Minecraft's Explosion finds the hurt entities and broken blocks itself, which
 * here Level's explode does.
 */
public class Explosion {
    @Nullable
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final BlockInteraction blockInteraction;

    public Explosion(@Nullable Entity source, double x, double y, double z, float radius, BlockInteraction blockInteraction) {
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.blockInteraction = blockInteraction;
    }

    @Nullable
    public Entity getSource() {
        return source;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getRadius() {
        return radius;
    }

    public String toString() {
        return "Explosion[" + source + " at (" + x + ", " + y + ", " + z + ") r=" + radius + " " + blockInteraction + "]";
    }

    public enum BlockInteraction {
        NONE,
        BREAK,
        DESTROY
    }
}
