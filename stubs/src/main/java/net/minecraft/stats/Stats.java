// Stand-in for Minecraft's Stats: the statistics this mod awards; only what this mod calls.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    /** ANIMALS_BRED */
    public static final ResourceLocation f_12937_ = new ResourceLocation("minecraft", "animals_bred");
}
