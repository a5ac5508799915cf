// Stand-in for Minecraft's Fluid: a fluid type (this host has no fluid blocks).
package net.minecraft.world.level.material;

public abstract class Fluid {
}
