// Stand-in for Minecraft's ProjectileWeaponItem: the base of bows; only what this mod calls.
package net.minecraft.world.item;

public abstract class ProjectileWeaponItem extends Item {
    public ProjectileWeaponItem(Item.Properties properties) {
        super(properties);
    }
}
