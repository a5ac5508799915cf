/*
 * Helmet of the phantom fox set, which fixes the texture path and the inner and outer model layers
 * for ModelArmorItem.
 */
package com.galsato.weirdmobs.items.armors.phantomfox;

import com.galsato.weirdmobs.items.armors.ModelArmorItem;
import com.galsato.weirdmobs.setup.MyModelLayers;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class PhantomfoxHelmetArmorItem extends ModelArmorItem {

    public PhantomfoxHelmetArmorItem(ArmorMaterial armorMaterial, EquipmentSlot equipmentSlot, Item.Properties properties) {
        // The lambdas read the MyModelLayers fields only when the client asks for a model.
        super(armorMaterial, equipmentSlot, properties, "weirdmobs:textures/models/armor/phantomfox_armor_1.png",
                () -> MyModelLayers.PHANTOMFOX_ARMOR_INNER, () -> MyModelLayers.PHANTOMFOX_ARMOR_OUTER);
    }
}
