// Stand-in for Minecraft's Abilities: what a player may do.
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild (creative) */
    public boolean f_35937_;
}
