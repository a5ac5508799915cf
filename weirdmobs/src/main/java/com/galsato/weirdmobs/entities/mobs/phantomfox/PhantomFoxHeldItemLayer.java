/*
 * Renders whatever the phantom fox holds in its main hand at its snout, as a layer on the fox
 * renderer. Each frame it starts from the parent model's head pivot, turns the pose by the head's
 * roll, yaw and pitch, then offsets to the mouth and draws the stack as a ground item.
 */
package com.galsato.weirdmobs.entities.mobs.phantomfox;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the item the fox carries (its main hand) in its mouth, following the head.
 */
public class PhantomFoxHeldItemLayer extends RenderLayer<PhantomFox, PhantomFoxModel<PhantomFox>> {

	public PhantomFoxHeldItemLayer(RenderLayerParent<PhantomFox, PhantomFoxModel<PhantomFox>> parent) {
		super(parent);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, PhantomFox entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		ItemStack itemstack = entity.m_6844_(EquipmentSlot.MAINHAND);
		// Nothing has been pushed yet, so returning here leaves the pose stack balanced.
		if (itemstack.m_41619_()) {
			return;
		}
		ModelPart head = this.m_117386_().head;
		poseStack.m_85836_();
		// from the head pivot (model units are 1/16 block), turned as the head is, to the snout
		poseStack.m_85837_(head.f_104200_ / 16.0F, head.f_104201_ / 16.0F, head.f_104202_ / 16.0F);
		// The roll angle is in radians and the rotation takes degrees, so it is multiplied by
		// 180/π: 0.5 rad becomes about 28.6 degrees.
		poseStack.m_85845_(Vector3f.f_122227_.m_122240_(entity.getHeadRollAngle(partialTicks) * (180F / (float)Math.PI)));
		poseStack.m_85845_(Vector3f.f_122225_.m_122240_(netHeadYaw));
		poseStack.m_85845_(Vector3f.f_122223_.m_122240_(headPitch));
		poseStack.m_85837_(0.06D, 0.27D, -0.5D);
		poseStack.m_85845_(Vector3f.f_122223_.m_122240_(90.0F));
		Minecraft.m_91087_().m_91292_().m_109322_(entity, itemstack, ItemTransforms.TransformType.GROUND, false, poseStack, buffer, packedLight);
		// Pops the push above so later layers get the untouched pose.
		poseStack.m_85849_();
	}
}
