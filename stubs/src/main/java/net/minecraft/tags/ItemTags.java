// Stand-in for Minecraft's ItemTags: the item tags this mod names (empty: no data packs here).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    /** SMALL_FLOWERS */
    public static final Tag<Item> f_13146_ = new Tag<>(new ResourceLocation("minecraft", "small_flowers"));
    /** FLOWERS */
    public static final Tag<Item> f_13149_ = new Tag<>(new ResourceLocation("minecraft", "flowers"));
}
