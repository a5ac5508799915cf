// Stand-in for Minecraft's GameEvent: named things that happen in the world.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    /** BLOCK_PLACE */
    public static final GameEvent f_157797_ = new GameEvent("block_place");
    /** EAT */
    public static final GameEvent f_157771_ = new GameEvent("eat");
    /** PRIME_FUSE */
    public static final GameEvent f_157776_ = new GameEvent("prime_fuse");

    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
