/*
 * Builds and animates a model for ExampleEntity. create() lays out the part tree: a head carrying
 * a neck, a nose and two ears, two body parts and eight legs. The constructor fetches the named
 * parts back from the root by the same string keys. On each call, m_6973_ turns the head from the
 * look angles, then resets every leg to a fixed splay and adds a walk offset. The eight legs form
 * four left/right pairs, and each pair always gets equal and opposite values.
 */
package com.galsato.weirdmobs.entities.mobs;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class ExampleModel<T extends ExampleEntity> extends HierarchicalModel<T> {

	private final ModelPart root;
	private final ModelPart head;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;
	private final ModelPart rightMiddleHindLeg;
	private final ModelPart leftMiddleHindLeg;
	private final ModelPart rightMiddleFrontLeg;
	private final ModelPart leftMiddleFrontLeg;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;

	private  final ModelPart neck;
	private  final ModelPart nose;
	private final ModelPart rear;



	private final ModelPart lear;

	/**
	 * Every key here must match a name registered in create(). neck, nose, rear and lear are
	 * looked up on head rather than root because create() adds them under parthead.
	 */
	public ExampleModel(ModelPart root) {
		this.root = root;
		//HEAD
		this.head = root.m_171324_("head");
		//LEGS
		this.rightHindLeg = root.m_171324_("right_hind_leg");
		this.leftHindLeg = root.m_171324_("left_hind_leg");
		this.rightMiddleHindLeg = root.m_171324_("right_middle_hind_leg");
		this.leftMiddleHindLeg = root.m_171324_("left_middle_hind_leg");
		this.rightMiddleFrontLeg = root.m_171324_("right_middle_front_leg");
		this.leftMiddleFrontLeg = root.m_171324_("left_middle_front_leg");
		this.rightFrontLeg = root.m_171324_("right_front_leg");
		this.leftFrontLeg = root.m_171324_("left_front_leg");

		//ADDITIONS
		this.neck = head.m_171324_("neck");
		this.nose = head.m_171324_("nose");
		this.rear = head.m_171324_("rear");
		this.lear = head.m_171324_("lear");
	}

	public static LayerDefinition create() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		//HEAD
		PartDefinition parthead = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(34, 4).m_171481_(-4.0F, -5.0F, -8.0F, 8.0F, 9.0F, 7.0F), PartPose.m_171419_(0.0F, 15.0F, -3.0F));

		// These four parts are attached to parthead, so they sit relative to the head's pose and
		// turn with it when m_6973_ rotates head. The two ears use identical boxes and differ only
		// in x: 2.5 versus -2.5.
		parthead.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -17.0F, -3.0F, 8.0F, 16.0F, 6.0F), PartPose.m_171419_(0.0F, -4.0F, -4.0F));
		parthead.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(34, 56).m_171481_(-2.0F, -1.0F, -4.0F, 4.0F, 4.0F, 4.0F), PartPose.m_171419_(0.0F, -18.0F, -7.0F));
		parthead.m_171599_("rear", CubeListBuilder.m_171558_().m_171514_(54, 53).m_171481_(-1.5F, -4.0F, -1.0F, 3.0F, 3.0F, 2.0F), PartPose.m_171419_(2.5F, -20.0F, -4.0F));
		parthead.m_171599_("lear", CubeListBuilder.m_171558_().m_171514_(54, 59).m_171481_(-1.5F, -4.0F, -1.0F, 3.0F, 3.0F, 2.0F), PartPose.m_171419_(-2.5F, -20.0F, -4.0F));


		//BODY
		partdefinition.m_171599_("body0", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171481_(-4.0F, -5.0F, -4.0F, 8.0F, 8.0F, 7.0F), PartPose.m_171419_(0.0F, 15.0F, 0.0F));
		// body0 and body1 are never fetched in the constructor, so m_6973_ does not move them.
		partdefinition.m_171599_("body1", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171481_(-6.0F, -6.0F, -6.0F, 12.0F, 10.0F, 16.0F), PartPose.m_171419_(0.0F, 15.0F, 9.0F));

		//LEGS
		CubeListBuilder cubelistbuilder = CubeListBuilder.m_171558_().m_171514_(28, 0).m_171481_(-15.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F);
		// There is one builder per side. The two differ only in their first value, -15 versus -1,
		// and each is reused for all four legs of its side, so editing one changes four legs.
		CubeListBuilder cubelistbuilder1 = CubeListBuilder.m_171558_().m_171514_(28, 0).m_171481_(-1.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F);
		partdefinition.m_171599_("right_hind_leg", cubelistbuilder, PartPose.m_171419_(-4.0F, 15.0F, 0.0F));
		partdefinition.m_171599_("left_hind_leg", cubelistbuilder1, PartPose.m_171419_(4.0F, 15.0F, 0.0F));
		// The middle legs are offset by only 1 or 2 units in z. On both sides the z offsets go
		// 0, -1, -2, -3, so the two sides are mirrored.
		partdefinition.m_171599_("right_middle_hind_leg", cubelistbuilder, PartPose.m_171419_(-4.0F, 15.0F, -1.0F));
		partdefinition.m_171599_("left_middle_hind_leg", cubelistbuilder1, PartPose.m_171419_(4.0F, 15.0F, -1.0F));
		partdefinition.m_171599_("right_middle_front_leg", cubelistbuilder, PartPose.m_171419_(-4.0F, 15.0F, -2.0F));
		partdefinition.m_171599_("left_middle_front_leg", cubelistbuilder1, PartPose.m_171419_(4.0F, 15.0F, -2.0F));
		partdefinition.m_171599_("right_front_leg", cubelistbuilder, PartPose.m_171419_(-4.0F, 15.0F, -3.0F));
		partdefinition.m_171599_("left_front_leg", cubelistbuilder1, PartPose.m_171419_(4.0F, 15.0F, -3.0F));



		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Multiplying by pi/180 converts degrees to radians; for example, a netHeadYaw of 90 gives
		// about 1.571.
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
		// The base angles are assigned, not added, on every call; without this reset, the += steps
		// below would pile up from frame to frame. Outer pairs use pi/4 (about 0.785) and middle
		// pairs use smaller values. The right side is always the negation of the left.
		this.rightHindLeg.f_104205_ = -((float)Math.PI / 4F);
		this.leftHindLeg.f_104205_ = ((float)Math.PI / 4F);
		this.rightMiddleHindLeg.f_104205_ = -0.58119464F;
		this.leftMiddleHindLeg.f_104205_ = 0.58119464F;
		this.rightMiddleFrontLeg.f_104205_ = -0.58119464F;
		this.leftMiddleFrontLeg.f_104205_ = 0.58119464F;
		this.rightFrontLeg.f_104205_ = -((float)Math.PI / 4F);
		this.leftFrontLeg.f_104205_ = ((float)Math.PI / 4F);
		this.rightHindLeg.f_104204_ = ((float)Math.PI / 4F);
		this.leftHindLeg.f_104204_ = -((float)Math.PI / 4F);
		this.rightMiddleHindLeg.f_104204_ = 0.3926991F;
		this.leftMiddleHindLeg.f_104204_ = -0.3926991F;
		this.rightMiddleFrontLeg.f_104204_ = -0.3926991F;
		this.leftMiddleFrontLeg.f_104204_ = 0.3926991F;
		this.rightFrontLeg.f_104204_ = -((float)Math.PI / 4F);
		this.leftFrontLeg.f_104204_ = ((float)Math.PI / 4F);
		// f to f3 share one frequency, limbSwing * 0.6662 * 2, and differ only in phase (0, pi,
		// pi/2 and 1.5pi), one per leg pair from hind to front. Every term is scaled by
		// limbSwingAmount, so at 0 all eight offsets are 0 and the legs rest at the base angles.
		float f = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + 0.0F) * 0.4F) * limbSwingAmount;
		float f1 = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + (float)Math.PI) * 0.4F) * limbSwingAmount;
		float f2 = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + ((float)Math.PI / 2F)) * 0.4F) * limbSwingAmount;
		float f3 = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + ((float)Math.PI * 1.5F)) * 0.4F) * limbSwingAmount;
		// f4 to f7 run at half the frequency of f to f3 and pass through Math.abs, so they are
		// never negative. The right leg of each pair only gains from its base value and the left
		// only loses.
		float f4 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + 0.0F) * 0.4F) * limbSwingAmount;
		float f5 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + (float)Math.PI) * 0.4F) * limbSwingAmount;
		float f6 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + ((float)Math.PI / 2F)) * 0.4F) * limbSwingAmount;
		float f7 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + ((float)Math.PI * 1.5F)) * 0.4F) * limbSwingAmount;
		this.rightHindLeg.f_104204_ += f;
		this.leftHindLeg.f_104204_ += -f;
		this.rightMiddleHindLeg.f_104204_ += f1;
		this.leftMiddleHindLeg.f_104204_ += -f1;
		this.rightMiddleFrontLeg.f_104204_ += f2;
		this.leftMiddleFrontLeg.f_104204_ += -f2;
		this.rightFrontLeg.f_104204_ += f3;
		this.leftFrontLeg.f_104204_ += -f3;
		this.rightHindLeg.f_104205_ += f4;
		this.leftHindLeg.f_104205_ += -f4;
		this.rightMiddleHindLeg.f_104205_ += f5;
		this.leftMiddleHindLeg.f_104205_ += -f5;
		this.rightMiddleFrontLeg.f_104205_ += f6;
		this.leftMiddleFrontLeg.f_104205_ += -f6;
		this.rightFrontLeg.f_104205_ += f7;
		this.leftFrontLeg.f_104205_ += -f7;
	}
}
