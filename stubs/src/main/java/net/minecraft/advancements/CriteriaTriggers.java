// Stand-in for Minecraft's CriteriaTriggers: the advancement triggers this mod fires; only what this mod calls.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.BredAnimalsTrigger;

public class CriteriaTriggers {
    /** BRED_ANIMALS */
    public static final BredAnimalsTrigger f_10581_ = new BredAnimalsTrigger();
}
