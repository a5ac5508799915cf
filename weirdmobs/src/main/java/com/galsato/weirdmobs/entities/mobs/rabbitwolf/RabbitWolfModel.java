/*
 * Builds, animates and draws a rabbit-shaped wolf model on the client. create() defines the part
 * tree and a 64x32 texture, and the constructor looks those parts up by the same string names.
 * Each frame m_6839_ and m_6973_ turn the entity's jump progress into jumpRotation and set leg and
 * head angles from it. m_7695_ then draws the parts at a fixed scale, using separate head and body
 * scales for babies.
 */
package com.galsato.weirdmobs.entities.mobs.rabbitwolf;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ColorableAgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class RabbitWolfModel<T extends RabbitWolfEntity>
extends ColorableAgeableListModel<T> {
	private static final String REAL_HEAD = "real_head";
	private static final String UPPER_BODY = "upper_body";
	private static final String REAL_TAIL = "real_tail";
	private static final int LEG_SIZE = 8;
	private static final float REAR_JUMP_ANGLE = 50.0f;
	private static final float FRONT_JUMP_ANGLE = -40.0f;
	private static final String LEFT_HAUNCH = "left_haunch";
	private static final String RIGHT_HAUNCH = "right_haunch";
	private final ModelPart head;
	private final ModelPart lefthindleg1;
	private final ModelPart body;
	private final ModelPart rightfrontleg;
	private final ModelPart righthindleg1;
	private final ModelPart leftfrontleg;
	private final ModelPart tail;
	private final ModelPart mounth;
	private final ModelPart leftear;
	private final ModelPart rightear;
	private final ModelPart nose;
	private final ModelPart lefthindleg2;
	private final ModelPart righthindleg2;
	/**
	 * Holds Mth.m_14031_(jump completion times PI). It is written by both m_6839_ and m_6973_, and
	 * m_6973_ reads it straight away for the leg angles.
	 */
	private float jumpRotation;
	private static final float NEW_SCALE = 0.6f;

	/**
	 * Every name looked up here must match a name given in create(). The lower hind legs are found
	 * under their upper legs, and the ears, nose and mouth under the head, because that is where
	 * create() attaches them.
	 */
	public RabbitWolfModel(ModelPart root) {
		this.head = root.m_171324_("head");
		this.mounth = this.head.m_171324_("mounth");
		this.nose = this.head.m_171324_("nose");
		this.rightear = this.head.m_171324_("rightear");
		this.leftear = this.head.m_171324_("leftear");
		this.body = root.m_171324_("body");
		this.righthindleg1 = root.m_171324_("righthindleg1");
		this.lefthindleg1 = root.m_171324_("lefthindleg1");
		this.righthindleg2 = righthindleg1.m_171324_("righthindleg2");
		this.lefthindleg2 = lefthindleg1.m_171324_("lefthindleg2");
		this.rightfrontleg = root.m_171324_("rightfrontleg");
		this.leftfrontleg = root.m_171324_("leftfrontleg");
		this.tail = root.m_171324_("tail");
	}

	public static LayerDefinition create() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partroot = meshdefinition.m_171576_();
		PartDefinition head = partroot.m_171599_("head", CubeListBuilder.m_171558_().
				m_171514_(0, 0).m_171481_(-3.5f, -4.0f, -5.0f, 7.0f, 6.0f, 4.0f), PartPose.m_171419_(0.0f, 14.0f, -1.0f));
		// The ears sit at mirrored positions and are yawed by plus and minus 0.2617994 rad, which
		// is 15 degrees, so they splay outward. The left ear also flips its texture with
		// m_171480_.
		head.m_171599_("leftear", CubeListBuilder.m_171558_().m_171514_(58, 0).m_171480_().m_171481_(1.5f, -9.0f, -2.0f, 2.0f, 5.0f, 1.0f), PartPose.m_171423_(0.0f, 0.0f, 0.0f, 0.0f, 0.2617994f, 0.0f));
		head.m_171599_("rightear", CubeListBuilder.m_171558_().m_171514_(58, 0).m_171481_(-3.5f, -9.0f, -2.0f, 2.0f, 5.0f, 1.0f), PartPose.m_171423_(0.0f, 0.0f, 0.0f, 0.0f, -0.2617994f, 0.0f));
		head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-0.5f, -2.5f, -8.5f, 1.0f, 1.0f, 1.0f), PartPose.m_171419_(0.0f, 0.0f, 0.0f));
		head.m_171599_("mounth", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171481_(-2.0f, -1.0f, -8.0f, 4.0f, 3.0f, 3.0f), PartPose.m_171419_(0.0f, 0.0f, 0.0f));

		partroot.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(24, 14).m_171481_(-4.0f, -2.0f, -11.0f, 8.0f, 6.0f, 12.0f), PartPose.m_171423_(0.0f, 17.0f, 8.0f, -0.34906584f, 0.0f, 0.0f));

		PartDefinition righthindleg1 = partroot.m_171599_("righthindleg1", CubeListBuilder.m_171558_().m_171514_(16, 6).m_171481_(-1.0f, 0.0f, 0.0f, 2.0f, 5.0f, 6.0f), PartPose.m_171423_(-3.5f, 17.1f, 3.2f, -0.36651915f, 0.0f, 0.0f));
		// Each lower hind leg is a child of its upper leg and has a pitch of +0.36651915 rad (21
		// degrees). This cancels the parent's -0.36651915, so the foot lies level while the upper
		// leg is at rest.
		righthindleg1.m_171599_("righthindleg2", CubeListBuilder.m_171558_().m_171514_(46, 6).m_171481_(-0.99f, 5.8f, -3.1f, 2.0f, 1.0f, 7.0f), PartPose.m_171423_(0.0f, 0.0f, 0.0f, 0.36651915f, 0.0f, 0.0f));
		PartDefinition lefthindleg1 = partroot.m_171599_("lefthindleg1", CubeListBuilder.m_171558_().m_171514_(16, 6).m_171480_().m_171481_(-1.0f, 0.0f, 0.0f, 2.0f, 5.0f, 6.0f), PartPose.m_171423_(3.5f, 17.1f, 3.2f, -0.36651915f, 0.0f, 0.0f));
		lefthindleg1.m_171599_("lefthindleg2", CubeListBuilder.m_171558_().m_171514_(46, 6).m_171480_().m_171481_(-1.01f, 5.8f, -3.1f, 2.0f, 1.0f, 7.0f), PartPose.m_171423_(0.0f, 0.0f, 0.0f, 0.36651915f, 0.0f, 0.0f));

		partroot.m_171599_("rightfrontleg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171481_(-1.0f, 0.0f, -1.0f, 2.0f, 8.0f, 2.0f), PartPose.m_171423_(-2.9f, 16.0f, -1.0f, -0.19198622f, 0.0f, 0.0f));
		partroot.m_171599_("leftfrontleg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_().m_171481_(-1.0f, 0.0f, -1.0f, 2.0f, 8.0f, 2.0f), PartPose.m_171423_(2.9f, 16.0f, -1.0f, -0.19198622f, 0.0f, 0.0f));
		// The tail pitch of -0.7827802 rad is about -44.8 degrees. The body is tilted by
		// -0.34906584 rad, which is -20 degrees.
		partroot.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(9, 23).m_171481_(-1.0f, -7.0f, -1.0f, 2.0f, 7.0f, 2.0f), PartPose.m_171423_(0.0f, 17.0f, 8.6f, -0.7827802f, 0.0f, 0.0f));

		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	/**
	 * The head is returned on its own and the other top-level parts are returned as a second list.
	 * m_7695_ below does not use either list and builds its own.
	 */
	protected Iterable<ModelPart> m_5607_() {
		return ImmutableList.of(this.head);
	}

	protected Iterable<ModelPart> m_5608_() {
		return ImmutableList.of(this.body, this.righthindleg1, this.lefthindleg1, this.rightfrontleg, this.leftfrontleg, this.tail);
	}

	/**
	 * Each group is drawn inside its own push/pop pair, so its scale and offset do not leak into
	 * the next group or into the caller's stack.
	 */
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (this.f_102610_) {
			// Baby: head and body are scaled separately
			float f = 1.5f;
			poseStack.m_85836_();
			// For a baby, the head is scaled by 0.5667 and the body by 0.4. Because the translate
			// comes after the scale, its offsets are in scaled units: 1.375 becomes about 0.78 and
			// 2.25 becomes 0.9 in the unscaled frame.
			poseStack.m_85841_(0.56666666f, 0.56666666f, 0.56666666f);
			poseStack.m_85837_(0.0D, 1.375D, 0.125D);
			ImmutableList.of(this.head).forEach(part -> part.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha));
			poseStack.m_85849_();
			poseStack.m_85836_();
			poseStack.m_85841_(0.4f, 0.4f, 0.4f);
			poseStack.m_85837_(0.0D, 2.25D, 0.0D);
			ImmutableList.of(this.leftfrontleg, this.rightfrontleg, this.lefthindleg1, this.righthindleg1, this.body, this.tail).forEach(part -> part.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha));
			poseStack.m_85849_();
		} else {
			// For an adult, every part shares one 0.6 scale. Its 1.0 offset is also applied after
			// scaling, so it amounts to 0.6 in the unscaled frame.
			poseStack.m_85836_();
			poseStack.m_85841_(NEW_SCALE, NEW_SCALE, NEW_SCALE);
			poseStack.m_85837_(0.0D, 1.0D, 0.0D);
			// The lower hind legs and the ear, nose and mouth parts are left out of this list
			// because they are children of listed parts in the tree built by create().
			ImmutableList.of(
					this.leftfrontleg, this.rightfrontleg, 
					this.lefthindleg1, this.righthindleg1, 
					this.body, this.head, this.tail).forEach(
							part -> part.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha));
			poseStack.m_85849_();
		}
	}

	@Override
	public void m_6973_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// f is the fraction of the current tick, found as ageInTicks minus the entity's whole-tick
		// counter f_19797_. It is passed to getJumpCompletion.
		float f = ageInTicks - entityIn.f_19797_;
		// The incoming pitch and yaw are in degrees and are converted to radians for the head
		// part.
		this.head.f_104203_ = headPitch * ((float)Math.PI / 180);
		this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180);
		this.jumpRotation = Mth.m_14031_(entityIn.getJumpCompletion(f) * (float)Math.PI);
		// Worked example: when jumpRotation is 0, the upper hind legs pitch to -21 degrees, the
		// same -0.36651915 rad as the rest pose in create(). When it is 1, they pitch to 50 - 21 =
		// 29 degrees.
		this.lefthindleg1.f_104203_ = (this.jumpRotation * REAR_JUMP_ANGLE - 21.0f) * ((float)Math.PI / 180);
		this.righthindleg1.f_104203_ = (this.jumpRotation * REAR_JUMP_ANGLE - 21.0f) * ((float)Math.PI / 180);
		// The lower hind legs are reset to their create() pitch on every call, so they stay at +21
		// degrees relative to the upper legs whatever the jump state.
		this.lefthindleg2.f_104203_ = 0.36651915f;
		this.righthindleg2.f_104203_ = 0.36651915f;
		// The front legs go the other way: -11 degrees at jumpRotation 0, which is the -0.19198622
		// rad from create(), and -51 degrees at 1.
		this.leftfrontleg.f_104203_ = (this.jumpRotation * FRONT_JUMP_ANGLE - 11.0f) * ((float)Math.PI / 180);
		this.rightfrontleg.f_104203_ = (this.jumpRotation * FRONT_JUMP_ANGLE - 11.0f) * ((float)Math.PI / 180);
	}

	@Override
	public void m_6839_(T rabbitEntity, float p_102951_, float p_102952_, float p_102953_) {
		// The superclass call comes first. jumpRotation is then recomputed from the partial tick
		// p_102953_ with the same formula that m_6973_ uses.
		super.m_6839_(rabbitEntity, p_102951_, p_102952_, p_102953_);
		this.jumpRotation = Mth.m_14031_(rabbitEntity.getJumpCompletion(p_102953_) * (float)Math.PI);
	}
}
