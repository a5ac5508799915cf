// Stand-in for Minecraft's ItemRenderer: only what this mod calls; draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import javax.annotation.Nullable;

/**
 * renderStatic does nothing here; Minecraft's draws the item's model.
 */
public class ItemRenderer {
    // renderStatic
    public void m_109322_(@Nullable LivingEntity entity, ItemStack stack, ItemTransforms.TransformType transform, boolean leftHand, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
    }
}
