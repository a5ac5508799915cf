package com.galsato.weirdmobs.entities;

import javax.annotation.Nullable;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * A model whose parts all hang from one root. Given a head, it turns the head to where the entity
 * looks; without one it holds still. Also the poses the mod's other models share.
 */
public class RootModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;
	@Nullable
	private final ModelPart head;

	public RootModel(ModelPart root) {
		this(root, null);
	}

	public RootModel(ModelPart root, @Nullable ModelPart head) {
		this.root = root;
		this.head = head;
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		if (this.head != null) {
			lookAt(this.head, netHeadYaw, headPitch);
		}
	}

	/**
	 * Turns the head to the entity's look, given in degrees.
	 */
	public static void lookAt(ModelPart head, float netHeadYaw, float headPitch) {
		head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
		head.f_104203_ = headPitch * ((float)Math.PI / 180F);
	}

	/**
	 * Swings a pair of legs half a cycle apart while walking: the first forwards as the second goes back.
	 */
	public static void swingLegs(ModelPart first, ModelPart second, float limbSwing, float limbSwingAmount) {
		first.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		second.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
	}
}
