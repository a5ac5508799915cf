/*
 * Builds and poses a wolf-shaped model. create() lays out eight named cubes on a 64 by 32 texture,
 * and the constructor looks each one up by the same name. m_6973_ turns the head, swings the legs
 * in pairs and sets the tail pitch each frame. The head is kept in its own list, apart from the
 * seven other parts, so the ageable base model can treat it apart from the body.
 */
package com.galsato.weirdmobs.entities.mobs.blazewolf;

import com.galsato.weirdmobs.entities.RootModel;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.ColorableAgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Wolf-shaped model. ColorableAgeableListModel gives it the colour the renderer darkens while wet.
 */
@OnlyIn(Dist.CLIENT)
public class BlazeWolfModel<T extends BlazeWolfEntity> extends ColorableAgeableListModel<T> {
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart upperBody;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart tail;

	/**
	 * Each string must match a child named in create(). Renaming a part in one place means
	 * renaming it in the other.
	 */
	public BlazeWolfModel(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.upperBody = root.m_171324_("upper_body");
		this.rightHindLeg = root.m_171324_("right_hind_leg");
		this.leftHindLeg = root.m_171324_("left_hind_leg");
		this.rightFrontLeg = root.m_171324_("right_front_leg");
		this.leftFrontLeg = root.m_171324_("left_front_leg");
		this.tail = root.m_171324_("tail");
	}

	public static LayerDefinition create() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition root = meshdefinition.m_171576_();
		// head with ears and snout
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -3.0F, -2.0F, 6.0F, 6.0F, 4.0F)
				.m_171514_(16, 14).m_171481_(-3.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F)
				.m_171514_(16, 14).m_171481_(1.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F)
				.m_171514_(0, 10).m_171481_(-1.5F, 0.0F, -5.0F, 3.0F, 3.0F, 4.0F), PartPose.m_171419_(-1.0F, 13.5F, -7.0F));
		// The quarter turn about x lays the 9-unit-tall box along the wolf's length, so the body
		// lies flat instead of standing upright.
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(18, 14).m_171481_(-3.0F, -2.0F, -3.0F, 6.0F, 9.0F, 6.0F), PartPose.m_171423_(0.0F, 14.0F, 2.0F, ((float)Math.PI / 2F), 0.0F, 0.0F));
		// The upper body gets the same quarter turn. It is a wider 8 by 6 by 7 box pivoted further
		// forward, at z -3, to form the shoulders.
		root.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(21, 0).m_171481_(-3.0F, -3.0F, -3.0F, 8.0F, 6.0F, 7.0F), PartPose.m_171423_(-1.0F, 14.0F, -3.0F, ((float)Math.PI / 2F), 0.0F, 0.0F));
		// One cube builder is shared by all four legs, and only the pivots below differ. Hind legs
		// sit at z 7 and front legs at z -4; right legs sit at x -2.5 and left legs at 0.5.
		CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(0, 18).m_171481_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F);
		root.m_171599_("right_hind_leg", leg, PartPose.m_171419_(-2.5F, 16.0F, 7.0F));
		root.m_171599_("left_hind_leg", leg, PartPose.m_171419_(0.5F, 16.0F, 7.0F));
		root.m_171599_("right_front_leg", leg, PartPose.m_171419_(-2.5F, 16.0F, -4.0F));
		root.m_171599_("left_front_leg", leg, PartPose.m_171419_(0.5F, 16.0F, -4.0F));
		// π/5 matches what getTailAngle returns for a calm wild wolf. m_6973_ overwrites this
		// pitch on every frame.
		root.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(9, 18).m_171481_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F), PartPose.m_171423_(-1.0F, 12.0F, 8.0F, ((float)Math.PI / 5F), 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	protected Iterable<ModelPart> m_5607_() {
		return ImmutableList.of(this.head);
	}

	/**
	 * A part left out of both this list and the head list would not be drawn.
	 */
	protected Iterable<ModelPart> m_5608_() {
		return ImmutableList.of(this.body, this.upperBody, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg, this.tail);
	}

	/**
	 * Here ageInTicks holds a tail pitch in radians. It is π/5 at rest and about 1.54 when angry.
	 * For a tame wolf at 10 of 20 health it is (0.55 - 10 × 0.02) × π, about 1.10.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		RootModel.lookAt(this.head, netHeadYaw, headPitch);
		// diagonal legs step together
		RootModel.swingLegs(this.rightHindLeg, this.leftHindLeg, limbSwing, limbSwingAmount);
		// The front pair is passed with its sides in the opposite order to the hind pair. That
		// swap is what pairs each front leg with the hind leg on the other side.
		RootModel.swingLegs(this.leftFrontLeg, this.rightFrontLeg, limbSwing, limbSwingAmount);
		// the renderer passes the wolf's tail angle (getTailAngle) in place of the age
		this.tail.f_104203_ = ageInTicks;
	}
}
