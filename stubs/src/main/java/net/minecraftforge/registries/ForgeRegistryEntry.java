// Stand-in for Forge's ForgeRegistryEntry: the registry name every registered object carries; plain behaviour.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    /** Set once, when the object is registered. */
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) {
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        }
        registryName = name;
        return (V) this;
    }

    /** Null until registered. */
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
