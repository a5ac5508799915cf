/*
 * Helmet of the warden dragon set, which sets the texture path and the inner and outer model
 * layers passed to ModelArmorItem.
 */
package com.galsato.weirdmobs.items.armors.wardendragon;

import com.galsato.weirdmobs.items.armors.ModelArmorItem;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class WardenDragonHelmetArmorItem extends ModelArmorItem {

    public WardenDragonHelmetArmorItem(ArmorMaterial armorMaterial, EquipmentSlot equipmentSlot, Item.Properties properties) {
        // The suppliers defer reading the MyModelLayers fields until a model is requested.
        super(armorMaterial, equipmentSlot, properties, "weirdmobs:textures/models/armor/wardendragon_armor_1.png",
                () -> MyModelLayers.WARDENDRAGON_ARMOR_INNER, () -> MyModelLayers.WARDENDRAGON_ARMOR_OUTER);
    }
}
