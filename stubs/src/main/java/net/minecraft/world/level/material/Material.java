// Stand-in for Minecraft's Material: the few block materials this host has.
package net.minecraft.world.level.material;

public class Material {
    public static final Material AIR = new Material(true);
    public static final Material SOLID = new Material(false);
    /**
     * PLANT is replaceable here, unlike the game's PLANT material.
     */
    public static final Material PLANT = new Material(true);
    public static final Material WEB = new Material(false);
    public static final Material SNOW = new Material(true);
    public static final Material FIRE = new Material(true);

    private final boolean replaceable;

    public Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    /** isReplaceable */
    public boolean m_76336_() {
        return replaceable;
    }
}
