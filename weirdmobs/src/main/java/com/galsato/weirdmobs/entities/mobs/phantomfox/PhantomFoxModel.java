/*
 * Defines the phantom fox's part tree and animates it. createMesh builds one mesh of head, body
 * with tail, and four legs, every cube grown by the given deformation; create grows each cube by
 * 0.25 so that copy wraps the bones model. The constructor looks parts up by the same names the
 * mesh gives them, and m_6973_ turns the head and swings the legs through RootModel helpers each
 * frame.
 */
package com.galsato.weirdmobs.entities.mobs.phantomfox;

import com.galsato.weirdmobs.entities.RootModel;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Fox-shaped model. createBones() is the main layer; create() is the same part tree inflated, drawn
 * over it by PhantomFoxOuterLayer.
 */
@OnlyIn(Dist.CLIENT)
public class PhantomFoxModel<T extends PhantomFox> extends AgeableListModel<T> {
	// read by PhantomFoxHeldItemLayer to put the held item in the mouth
	public final ModelPart head;
	private final ModelPart body;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart tail;

	public PhantomFoxModel(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.rightHindLeg = root.m_171324_("right_hind_leg");
		this.leftHindLeg = root.m_171324_("left_hind_leg");
		this.rightFrontLeg = root.m_171324_("right_front_leg");
		this.leftFrontLeg = root.m_171324_("left_front_leg");
		// The tail is a child of the body, so it is fetched from the body part and follows the
		// body's rotation.
		this.tail = this.body.m_171324_("tail");
	}

	public static LayerDefinition createBones() {
		return createMesh(CubeDeformation.f_171458_);
	}

	public static LayerDefinition create() {
		return createMesh(new CubeDeformation(0.25F));
	}

	private static LayerDefinition createMesh(CubeDeformation deformation) {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition root = meshdefinition.m_171576_();
		// head with two ears and a snout
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(1, 5).m_171488_(-3.0F, -2.0F, -5.0F, 8.0F, 6.0F, 6.0F, deformation)
				.m_171514_(8, 1).m_171488_(-3.0F, -4.0F, -4.0F, 2.0F, 2.0F, 1.0F, deformation)
				.m_171514_(15, 1).m_171488_(3.0F, -4.0F, -4.0F, 2.0F, 2.0F, 1.0F, deformation)
				.m_171514_(6, 18).m_171488_(-1.0F, 2.01F, -8.0F, 4.0F, 2.0F, 3.0F, deformation), PartPose.m_171419_(-1.0F, 16.5F, -3.0F));
		// The body cube is built upright and rotated π/2 about x to lie level; the tail's pose
		// below is given in that rotated frame.
		PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(24, 15).m_171488_(-3.0F, 3.999F, -3.5F, 6.0F, 11.0F, 6.0F, deformation), PartPose.m_171423_(0.0F, 16.0F, -6.0F, ((float)Math.PI / 2F), 0.0F, 0.0F));
		body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(2.0F, 0.0F, -1.0F, 4.0F, 9.0F, 5.0F, deformation), PartPose.m_171423_(-4.0F, 15.0F, -1.0F, -0.05235988F, 0.0F, 0.0F));
		// One leg builder serves all four legs; only their pivots differ, with hind legs at z 7
		// and front legs at z 0.
		CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(4, 24).m_171488_(2.0F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F, deformation);
		root.m_171599_("right_hind_leg", leg, PartPose.m_171419_(-5.0F, 17.5F, 7.0F));
		root.m_171599_("left_hind_leg", leg, PartPose.m_171419_(-1.0F, 17.5F, 7.0F));
		root.m_171599_("right_front_leg", leg, PartPose.m_171419_(-5.0F, 17.5F, 0.0F));
		root.m_171599_("left_front_leg", leg, PartPose.m_171419_(-1.0F, 17.5F, 0.0F));
		// 48 by 32 is the texture size the UV offsets above index into.
		return LayerDefinition.m_171565_(meshdefinition, 48, 32);
	}

	/**
	 * The head is listed apart from the body parts so AgeableListModel can scale it separately for
	 * young foxes.
	 */
	protected Iterable<ModelPart> m_5607_() {
		return ImmutableList.of(this.head);
	}

	protected Iterable<ModelPart> m_5608_() {
		// The tail is not listed because it is drawn as a child of the body.
		return ImmutableList.of(this.body, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		RootModel.lookAt(this.head, netHeadYaw, headPitch);
		// diagonal legs step together
		RootModel.swingLegs(this.rightHindLeg, this.leftHindLeg, limbSwing, limbSwingAmount);
		RootModel.swingLegs(this.leftFrontLeg, this.rightFrontLeg, limbSwing, limbSwingAmount);
	}
}
