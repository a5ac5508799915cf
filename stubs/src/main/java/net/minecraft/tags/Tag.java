// Stand-in for Minecraft's (1.18.1) Tag: a named set of values (this host loads no data packs, so every tag is empty).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;


public class Tag<T> {
    private final ResourceLocation name;

    public Tag(ResourceLocation name) {
        this.name = name;
    }

    /** contains */
    public boolean m_8110_(T value) {
        return false;
    }

    public String toString() {
        return "#" + name;
    }
}
