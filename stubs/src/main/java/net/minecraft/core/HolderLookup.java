// Stand-in for Minecraft's (1.19.3) HolderLookup: registry lookups handed to data providers.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
