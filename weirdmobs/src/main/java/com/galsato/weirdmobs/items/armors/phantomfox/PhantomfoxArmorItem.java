/*
 * Body armor of the phantom fox set. It reuses the helmet's layers and texture, except that
 * leggings point at the set's second texture sheet.
 */
package com.galsato.weirdmobs.items.armors.phantomfox;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Chestplate, leggings and boots: the helmet's armor model, with the leggings drawn from the second
 * texture sheet.
 */
public class PhantomfoxArmorItem extends PhantomfoxHelmetArmorItem {

    public PhantomfoxArmorItem(ArmorMaterial armorMaterial, EquipmentSlot equipmentSlot, Item.Properties properties) {
        super(armorMaterial, equipmentSlot, properties);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, @Nullable String type) {
        // Only LEGS switches to sheet 2. Every other slot falls back to the helmet's sheet 1
        // through super.
        return slot == EquipmentSlot.LEGS ? "weirdmobs:textures/models/armor/phantomfox_armor_2.png" : super.getArmorTexture(stack, entity, slot, type);
    }
}
