/*
 * Walks every ArmorItem registered under the weirdmobs namespace and checks, through
 * TestWorld.assertTexture, that the texture it names exists. When it names none, the path from
 * defaultTexture is checked instead. Each render-properties object the piece hands to
 * initializeClient must yield a ModArmorModel for all four SLOTS, which is then posed with m_6973_
 * and drawn with m_7695_ into an empty VertexConsumer. The number of such objects is pinned at 9.
 */
package com.galsato.weirdmobs.items.armors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.ArrayList;
import java.util.List;

import com.galsato.weirdmobs.TestWorld;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.registries.ForgeRegistries;

class ArmorModelsTest
{
    /**
     * Every model is baked for all four slots, not just its piece's own, so each one has to cope
     * with any slot.
     */
    private static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    /**
     * Every armor piece of the mod names a texture that exists (its own, or the game's default for its material);
     * the pieces with their own model bake it for each slot, pose it on a player and draw it.
     */
    @Test
    void armorTexturesExistAndModelsBakeForEachSlot()
    {
        ServerLevel level = TestWorld.level(5L);
        ServerPlayer player = TestWorld.player(level, 0.5D, 64.0D, 0.5D);
        int withModel = 0;
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            // Filtering on the id string keeps the game's own armor out; the pattern binding
            // supplies armor for the rest of the loop.
            if (!id.toString().startsWith("weirdmobs:") || !(ForgeRegistries.ITEMS.getValue(id) instanceof ArmorItem armor)) {
                continue;
            }
            ItemStack stack = new ItemStack(armor);
            String texture = armor.getArmorTexture(stack, player, armor.m_40402_(), null);
            TestWorld.assertTexture(texture != null ? texture : defaultTexture(armor));
            List<IItemRenderProperties> client = new ArrayList<>();
            armor.initializeClient(client::add);
            for (IItemRenderProperties properties : client) {
                // This counts properties objects, not items: a piece that hands over two objects
                // counts twice toward the 9.
                withModel++;
                for (EquipmentSlot slot : SLOTS) {
                    ModArmorModel model = assertInstanceOf(ModArmorModel.class, properties.getArmorModel(player, stack, slot, null));
                    model.m_6973_(player, 0.0F, 0.0F, 0.0F, 30.0F, 10.0F);
                    model.m_7695_(new PoseStack(), new VertexConsumer() {}, 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        }
        assertEquals(9, withModel, "blaze wolf helmet, phantom fox and warden dragon sets bring their own model");
    }

    /** The game's texture for a material "namespace:name" without its own: layer 2 for leggings, 1 otherwise. */
    private static String defaultTexture(ArmorItem armor)
    {
        ResourceLocation material = new ResourceLocation(armor.m_40401_().m_6082_());
        String path = material.m_135815_();
        // A material name without a colon gets the minecraft namespace from ResourceLocation. For
        // example, "iron" on a helmet gives minecraft:textures/models/armor/iron_layer_1.png, and
        // on leggings gives iron_layer_2.png.
        String namespace = material.toString().substring(0, material.toString().indexOf(':'));
        return namespace + ":textures/models/armor/" + path + "_layer_" + (armor.m_40402_() == EquipmentSlot.LEGS ? 2 : 1) + ".png";
    }
}
