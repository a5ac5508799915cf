// Stand-in for Minecraft's Tag: a value that NBT compounds and lists hold.
package net.minecraft.nbt;

public interface Tag {
}
