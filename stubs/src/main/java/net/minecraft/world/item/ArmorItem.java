// Stand-in for Minecraft's ArmorItem: a piece worn in one slot, durability and defense from its material; plain behaviour.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    protected final EquipmentSlot f_40377_;
    protected final ArmorMaterial f_40378_;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(properties.m_41499_(material.m_7366_(slot)));
        this.f_40378_ = material;
        this.f_40377_ = slot;
    }

    /** getSlot */
    public EquipmentSlot m_40402_() {
        return f_40377_;
    }

    /** getMaterial */
    public ArmorMaterial m_40401_() {
        return f_40378_;
    }
}
