// Stand-in for Minecraft's MobType: a mob's kind (undead, arthropod, ...).
package net.minecraft.world.entity;

public class MobType {
    /** UNDEFINED */
    public static final MobType f_21640_ = new MobType("undefined");
    /** ARTHROPOD */
    public static final MobType f_21642_ = new MobType("arthropod");

    private final String name;

    private MobType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
