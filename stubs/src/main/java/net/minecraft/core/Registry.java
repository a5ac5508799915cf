// Stand-in for Minecraft's Registry: only a type here (the mod registers through Forge's registries).
package net.minecraft.core;

public abstract class Registry<T> {
}
