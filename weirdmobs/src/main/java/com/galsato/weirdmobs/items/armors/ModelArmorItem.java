/*
 * Armor that returns one fixed texture path and, on the client only, hands the game a humanoid
 * armor model baked from one of two supplied layers. Subclasses pass their texture and layer
 * suppliers to the constructor, and may override getArmorTexture per slot. The render properties
 * are registered through initializeClient. Each request for the armor model bakes a new
 * ModArmorModel from the chosen layer.
 */
package com.galsato.weirdmobs.items.armors;

import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.IItemRenderProperties;

/**
 * Armor with its own texture, drawn with ModArmorModel baked from its own layers: the inner one for
 * leggings, the outer one for the other slots. The layers are supplied, not passed, so a server
 * never loads the client's model classes.
 */
public class ModelArmorItem extends ArmorItem {
    /**
     * Used for every slot and layer type unless a subclass overrides getArmorTexture.
     */
    private final String texture;
    /**
     * Read only when a model is requested, so the layer constants are not touched while the item
     * is constructed.
     */
    private final Supplier<ModelLayerLocation> innerLayer;
    private final Supplier<ModelLayerLocation> outerLayer;

    public ModelArmorItem(ArmorMaterial armorMaterial, EquipmentSlot equipmentSlot, Item.Properties properties, String texture,
            Supplier<ModelLayerLocation> innerLayer, Supplier<ModelLayerLocation> outerLayer) {
        super(armorMaterial, equipmentSlot, properties);
        this.texture = texture;
        this.innerLayer = innerLayer;
        this.outerLayer = outerLayer;
    }

    /**
     * Ignores the stack, entity, slot and type, so both texture layers use this one path.
     */
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, @Nullable String type) {
        return this.texture;
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        // Called only on the client, where the render properties object is registered for this
        // item.
        consumer.accept(new ArmorRender());
    }

    private final class ArmorRender implements IItemRenderProperties {
        public <A extends HumanoidModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, A defModel) {
            EntityModelSet models = Minecraft.m_91087_().m_167973_();
            // Leggings read the inner layer and every other slot reads the outer one. The part is
            // baked again from the model set on each call.
            ModelPart root = models.m_171103_((armorSlot == EquipmentSlot.LEGS ? innerLayer : outerLayer).get());
            // An unchecked cast to the caller's model type, which holds only if ModArmorModel fits
            // the type the caller asked for.
            return (A) new ModArmorModel(root);
        }
    }
}
