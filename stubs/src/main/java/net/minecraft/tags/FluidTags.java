// Stand-in for Minecraft's FluidTags: the fluid tags this mod names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    /** WATER */
    public static final Tag<Fluid> f_13131_ = new Tag<>(new ResourceLocation("minecraft", "water"));
}
