// Stand-in for Forge's IForgeRegistry: one registry of objects by id; plain behaviour.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();

    Class<V> getRegistrySuperType();

    /** Registers value under its registry name; an entry already under that id is replaced. */
    void register(V value);

    boolean containsKey(ResourceLocation key);

    /** Null when nothing is registered under key. */
    V getValue(ResourceLocation key);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();
}
