// Stand-in for Minecraft's Ingredient: a test on item stacks; only what this mod calls; plain behaviour.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;
    @Nullable
    private final Tag<Item> tag;

    private Ingredient(List<Item> items, @Nullable Tag<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    /** of: any of these items. */
    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(java.util.Arrays.stream(items).map(ItemLike::m_5456_).toList(), null);
    }

    /** of: any item in the tag. */
    public static Ingredient m_43911_(Tag<Item> tag) {
        return new Ingredient(List.of(), tag);
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null || stack.m_41619_()) {
            return false;
        }
        return tag != null ? stack.m_150922_(tag) : items.contains(stack.m_41720_());
    }

    @Override
    public String toString() {
        return "Ingredient" + (tag != null ? "[" + tag + "]" : items.toString());
    }
}
