/*
 * Builds the blazewolf armor item, which always reports one texture path, appends a shared red
 * tooltip line and supplies a client render hook. That hook bakes the inner or outer blazewolf
 * layer from the game's entity model set. It then wraps the layer in ModArmorModel, which handles
 * posing.
 */
package com.galsato.weirdmobs.items.armors;

import com.galsato.weirdmobs.setup.MyModelLayers;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.IItemRenderProperties;

public class BlazeWolfArmorItem extends ArmorItem {

    /**
     * Built once, and the same instance is added to every tooltip list.
     */
    private static final MutableComponent TOOLTIP = new TranslatableComponent("tooltip.weirdmobs.blazewolf_armor").m_6270_(
            Style.f_131099_.m_131140_(ChatFormatting.RED));

    public BlazeWolfArmorItem(ArmorMaterial armorMaterial, EquipmentSlot equipmentSlot, Item.Properties properties) {
        super(armorMaterial, equipmentSlot, properties);
    }

    /**
     * Ignores stack, entity, slot and type, so every piece, leggings included, uses the same
     * texture file.
     */
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, @Nullable String type) {
        return "weirdmobs:textures/models/armor/blazewolf_armor_1.png";
    }


    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(TOOLTIP);
    }


    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        // Hands over one shared, stateless ArmorRender instead of creating an object per call.
        consumer.accept(ArmorRender.INSTANCE);
    }

    private static final class ArmorRender implements IItemRenderProperties {
        private static final ArmorRender INSTANCE = new ArmorRender();

        public <A extends HumanoidModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, A defModel) {
            EntityModelSet models = Minecraft.m_91087_().m_167973_();
            // Leggings use the inner layer and every other slot uses the outer one. Both the layer
            // lookup and the new ModArmorModel happen on every call, and the result is cast
            // unchecked to the caller's model type A.
            ModelPart root = models.m_171103_(armorSlot == EquipmentSlot.LEGS ? MyModelLayers.BLAZEWOLF_ARMOR_INNER : MyModelLayers.BLAZEWOLF_ARMOR_OUTER);
            return (A) new ModArmorModel(root);
        }
    }
}
