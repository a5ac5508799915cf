// Stand-in for Minecraft's (1.18.1) Tag: a named set of values.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashSet;
import java.util.Set;

public class Tag<T> {
    private final ResourceLocation name;
    private final Set<T> values = new LinkedHashSet<>();

    public Tag(ResourceLocation name) {
        this.name = name;
    }

    /** contains */
    public boolean m_8110_(T value) {
        return values.contains(value);
    }

    /** Puts a value in the tag (the host fills tags; there are no data packs). */
    public Tag<T> add(T value) {
        values.add(value);
        return this;
    }

    public String toString() {
        return "#" + name;
    }
}
