// Stand-in for Forge's RegistryObject: a handle to an entry that exists only after the registry event; plain behaviour.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    /** Throws until the entry has been registered, as in the game. */
    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() {
        return name;
    }

    void updateReference(T newValue) {
        value = newValue;
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
