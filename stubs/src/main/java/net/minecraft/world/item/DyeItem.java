// Stand-in for Minecraft's DyeItem: the mod only tests for it (instanceof); nothing more.
package net.minecraft.world.item;

public class DyeItem extends Item {
    public DyeItem(Item.Properties properties) {
        super(properties);
    }
}
