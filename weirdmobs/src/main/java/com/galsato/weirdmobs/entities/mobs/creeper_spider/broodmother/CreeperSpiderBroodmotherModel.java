/*
 * Builds and animates a double-size spider-shaped model. createSpiderBodyLayer defines a tree of
 * named cubes: a head, two body pieces, a butt and eight three-segment legs. The constructor looks
 * up those same names in the baked part, and the render override draws the whole tree scaled. Each
 * frame, m_6973_ resets the hip angles to their rest pose and then adds a phase-shifted walking
 * cycle, while m_6839_ takes over the front hips' X angle during an attack. The only state shared
 * between calls is the ModelPart rotations themselves, which is why every frame starts from a
 * reset.
 */
package com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * T is bounded to CreeperSpiderBroodmother because both animation methods read
 * getAttackAnimationTick from the entity.
 */
public class CreeperSpiderBroodmotherModel<T extends CreeperSpiderBroodmother> extends HierarchicalModel<T> {


	/**
	 * Top of the part tree, handed back by m_142109_; HierarchicalModel draws every descendant
	 * from this part.
	 */
	private final ModelPart root;
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart Body2;
	private final ModelPart Butt;
	/**
	 * Hip segments, the only leg parts whose angles the animation code changes; the two segments
	 * attached beneath each hip follow it because they are its children.
	 */
	private final ModelPart LegR1;
	private final ModelPart LegR2;
	private final ModelPart LegR3;
	private final ModelPart LegR4;
	private final ModelPart LegL1;
	private final ModelPart LegL2;
	private final ModelPart LegL3;
	private final ModelPart LegL4;
	/**
	 * Knee and tip segments, looked up so the tree is complete but never rotated by the animation
	 * code here.
	 */
	private final ModelPart LegR11;
	private final ModelPart LegR12;
	private final ModelPart LegR21;
	private final ModelPart LegR22;
	private final ModelPart LegR31;
	private final ModelPart LegR32;
	private final ModelPart LegR41;
	private final ModelPart LegR42;
	private final ModelPart LegL11;
	private final ModelPart LegL12;
	private final ModelPart LegL21;
	private final ModelPart LegL22;
	private final ModelPart LegL31;
	private final ModelPart LegL32;
	private final ModelPart LegL41;
	private final ModelPart LegL42;


	/**
	 * Each lookup starts from the part the child was attached to in createSpiderBodyLayer, so
	 * LegR12 is found under LegR11 and not under part. A name or parent that differs from the
	 * layer definition will not find the child.
	 */
	public CreeperSpiderBroodmotherModel(ModelPart part) {


		this.root = part;
		this.Head = part.m_171324_("Head");
		this.Body = part.m_171324_("Body");
		this.Body2 = Body.m_171324_("Body2");
		this.Butt = part.m_171324_("Butt");
		this.LegR1 = part.m_171324_("LegR1");
		this.LegR11 = LegR1.m_171324_("LegR11");
		this.LegR12 = LegR11.m_171324_("LegR12");
		this.LegR2 = part.m_171324_("LegR2");
		this.LegR21 = LegR2.m_171324_("LegR21");
		this.LegR22 = LegR21.m_171324_("LegR22");
		this.LegR3 = part.m_171324_("LegR3");
		this.LegR31 = LegR3.m_171324_("LegR31");
		this.LegR32 = LegR31.m_171324_("LegR32");
		this.LegR4 = part.m_171324_("LegR4");
		this.LegR41 = LegR4.m_171324_("LegR41");
		this.LegR42 = LegR41.m_171324_("LegR42");
		this.LegL1 = part.m_171324_("LegL1");
		this.LegL11 = LegL1.m_171324_("LegL11");
		this.LegL12 = LegL11.m_171324_("LegL12");
		this.LegL2 = part.m_171324_("LegL2");
		this.LegL21 = LegL2.m_171324_("LegL21");
		this.LegL22 = LegL21.m_171324_("LegL22");
		this.LegL3 = part.m_171324_("LegL3");
		this.LegL31 = LegL3.m_171324_("LegL31");
		this.LegL32 = LegL31.m_171324_("LegL32");
		this.LegL4 = part.m_171324_("LegL4");
		this.LegL41 = LegL4.m_171324_("LegL41");
		this.LegL42 = LegL41.m_171324_("LegL42");
	}

	/**
	 * Child poses are relative to their parent's pivot. A hip cube spans Z from -9 to 1, so the
	 * knee pivot at Z -8.7 sits 0.3 inside the far end of the hip, and the tip pivot does the same
	 * on the knee.
	 */
	public static LayerDefinition createSpiderBodyLayer(CubeDeformation cubeDeformation) {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The X angle given here is replaced every frame by m_6973_, which writes the head angles
		// from the look direction.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.m_171423_(0.0F, 10.2F, -8.4F, 0.13613568F, 0.0F, 0.0F));

		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-2.5F, -1.3F, -3.0F, 5.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, 16.2F, 0.0F, -0.2617994F, 0.0F, 0.0F));

		// Body2 is attached to Body, so it carries Body's -0.26 tilt on top of its own 0.81.
		Body.m_171599_("Body2", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171481_(-3.0F, -10.0F, -2.0F, 6.0F, 10.0F, 4.0F), PartPose.m_171423_(0.0F, 1.1F, -2.5F, 0.8063421F, 0.0F, 0.0F));

		partdefinition.m_171599_("Butt", CubeListBuilder.m_171558_().m_171514_(12, 40).m_171481_(-6.0F, -7.8F, 0.0F, 12.0F, 10.0F, 14.0F), PartPose.m_171423_(0.0F, 17.5F, 2.2F, -0.2268928F, 0.0F, 0.0F));

		// Right hips sit at X -3 and left hips at X 3. The right Y angles fan from about 0.41 at
		// the front to about 2.05 at the back, the same values m_6973_ restores each frame.
		PartDefinition LegR1 = partdefinition.m_171599_("LegR1", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 17.0F, -3.6F, -0.43982297F, 0.40840703F, 0.0F));

		PartDefinition LegR11 = LegR1.m_171599_("LegR11", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.1938052F, 0.0F, 0.0F));

		LegR11.m_171599_("LegR12", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.6F, 0.68329644F, 0.0F, 0.0F));

		PartDefinition LegR2 = partdefinition.m_171599_("LegR2", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 17.0F, -1.5F, -0.5689773F, 0.95748764F, 0.0F));

		PartDefinition LegR21 = LegR2.m_171599_("LegR21", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.3648474F, 0.0F, 0.0F));

		LegR21.m_171599_("LegR22", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

		PartDefinition LegR3 = partdefinition.m_171599_("LegR3", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 18.0F, 0.0F, -0.4852015F, 1.5496778F, 0.0F));

		PartDefinition LegR31 = LegR3.m_171599_("LegR31", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.144936F, 0.0F, 0.0F));

		LegR31.m_171599_("LegR32", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

		PartDefinition LegR4 = partdefinition.m_171599_("LegR4", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(-3.0F, 18.5F, 1.5F, -0.57595867F, 2.0505874F, 0.0F));

		PartDefinition LegR41 = LegR4.m_171599_("LegR41", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.2287118F, 0.0F, 0.0F));

		LegR41.m_171599_("LegR42", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

		// Left parts repeat the right-side cubes with the extra builder call m_171480_ and negated
		// Y angles, which mirrors the fan across X = 0.
		PartDefinition LegL1 = partdefinition.m_171599_("LegL1", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 17.0F, -3.6F, -0.43982297F, -0.45640358F, 0.0F));

		PartDefinition LegL11 = LegL1.m_171599_("LegL11", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.1938052F, 0.0F, 0.0F));

		LegL11.m_171599_("LegL12", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

		PartDefinition LegL2 = partdefinition.m_171599_("LegL2", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 17.4F, -1.5F, -0.5689773F, -0.95748764F, 0.0F));

		PartDefinition LegL21 = LegL2.m_171599_("LegL21", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.3753195F, 0.0F, 0.0F));

		LegL21.m_171599_("LegL22", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

		PartDefinition LegL3 = partdefinition.m_171599_("LegL3", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 18.0F, 0.0F, -0.4852015F, -1.5496778F, 0.0F));

		PartDefinition LegL31 = LegL3.m_171599_("LegL31", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.144936F, 0.0F, 0.0F));

		LegL31.m_171599_("LegL32", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));

		PartDefinition LegL4 = partdefinition.m_171599_("LegL4", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171480_().m_171481_(-1.0F, -1.0F, -9.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(3.0F, 18.5F, 1.5F, -0.57595867F, -2.0052087F, 0.0F));

		PartDefinition LegL41 = LegL4.m_171599_("LegL41", CubeListBuilder.m_171558_().m_171514_(39, 13).m_171480_().m_171481_(-0.5F, -1.0F, -9.0F, 1.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, -8.7F, 1.2287118F, 0.0F, 0.0F));

		LegL41.m_171599_("LegL42", CubeListBuilder.m_171558_().m_171514_(39, 27).m_171480_().m_171481_(-0.5F, -0.5F, -4.5F, 1.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -8.7F, 0.68329644F, 0.0F, 0.0F));



		// The 64 by 64 values are the texture size the UV offsets are laid out in. Butt's 12 by 10
		// by 14 box needs 2*(14+12)=52 by 14+10=24 texels, so starting at (12, 40) it ends exactly
		// at 64 on both axes.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);

	}

	@Override
	public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
		// This call is paired with the one at the end of the method so the translate and scale
		// apply only to this draw and do not leak into later drawing on the same stack.
		pPoseStack.m_85836_();


		float scaleNumBody = (2F);

		// shift the model vertically so the scaled model stays on the ground
		if (scaleNumBody < 1.0F) {
			// For example, a scale of 0.5 would lift the model by 1.5 * 0.5 = 0.75, and a scale of
			// exactly 1 skips both branches.
			pPoseStack.m_85837_(0.0D, 1.5F * (1.0F - scaleNumBody), 0.0D);
		} else if (scaleNumBody > 1.0F) {
			// With the fixed scale of 2, this branch runs and moves the model by -(2 - 1) * 1.5 =
			// -1.5.
			pPoseStack.m_85837_(0.0D, -(scaleNumBody - 1.0F) * 1.5F, 0.0D);
		}

		// The scale comes after the translation, so the offset above is in unscaled units while
		// all geometry drawn afterwards is doubled.
		pPoseStack.m_85841_(scaleNumBody, scaleNumBody, scaleNumBody);


		// Light, overlay and colour pass through unchanged; only the pose differs from the
		// inherited drawing.
		super.m_7695_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
		pPoseStack.m_85849_();


	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {


		//================== HEAD ROTATIONS ========================== //

		this.Head.f_104204_ = 0.04537856F + pNetHeadYaw * 0.017453292F; // control head left/right
		// 0.017453292 is pi / 180, which turns degrees into radians. For example, a 30 degree
		// pitch gives 0.0454 + 0.5236 = 0.569.
		this.Head.f_104203_ = 0.04537856F + pHeadPitch * 0.017453292F; // control head up/down


		//================== LEG ROTATIONS ========================== //

		float leg_rotation = (float) (Math.PI / 4F);

		// all legs start without rotation around the Z axe
		// rotations around the X and Y axes are reset to the default setup

		this.LegR4.f_104205_ = 0F;
		this.LegL4.f_104205_ = 0F;
		this.LegR3.f_104205_ = 0F;
		this.LegL3.f_104205_ = 0F;
		this.LegR2.f_104205_ = 0F;
		this.LegL2.f_104205_ = 0F;
		this.LegR1.f_104205_ = 0F;
		this.LegL1.f_104205_ = 0F;


		// ModelPart angles keep their last value between frames, and the walking terms below are
		// added with +=. These resets must therefore come first, or the hips would turn further
		// every frame. The front pair is reset separately, inside the attack check.
		this.LegR4.f_104203_ = -0.57595867F;
		this.LegL4.f_104203_ = -0.57595867F;
		this.LegR3.f_104203_ = -0.4852015F;
		this.LegL3.f_104203_ = -0.4852015F;
		this.LegR2.f_104203_ = -0.5689773F;
		this.LegL2.f_104203_ = -0.5689773F;
		float customHeight = -0.0F ;
		float d = (float) (Math.PI / 8D);


		// default spread of the legs around the body

		this.LegR4.f_104204_ = 2.0505874F;
		this.LegL4.f_104204_ = -2.0505874F;

		this.LegR3.f_104204_ = 1.5496778F;
		this.LegL3.f_104204_ = -1.5496778F;

		this.LegR2.f_104204_ = 0.95748764F;
		this.LegL2.f_104204_ = -0.95748764F;

		this.LegR1.f_104204_ = 0.40840703F;
		this.LegL1.f_104204_ = -0.40840703F;

		// f6 to f9 run the same wave at twice the stride rate, with offsets 0, pi, pi/2 and 3pi/2,
		// so the four hip pairs are out of step. Each is scaled by 0.8 and by pLimbSwingAmount, so
		// when pLimbSwingAmount is 0 all of them are 0 and the rest pose stays.
		float f6 = -(Mth.m_14089_(pLimbSwing * 0.6662F * 2.0F + 0.0F) * 0.8F) * pLimbSwingAmount;
		float f7 = -(Mth.m_14089_(pLimbSwing * 0.6662F * 2.0F + (float) Math.PI) * 0.8F) * pLimbSwingAmount;
		float f8 = -(Mth.m_14089_(pLimbSwing * 0.6662F * 2.0F + ((float) Math.PI / 2F)) * 0.8F) * pLimbSwingAmount;
		float f9 = -(Mth.m_14089_(pLimbSwing * 0.6662F * 2.0F + ((float) Math.PI * 1.5F)) * 0.8F) * pLimbSwingAmount;
		// f10 to f13 use the base rate without the factor of 2 and take the absolute value, so
		// they are never negative and also fall to 0 when pLimbSwingAmount is 0.
		float f10 = Math.abs(Mth.m_14031_(pLimbSwing * 0.6662F + 0.0F) * 0.8F) * pLimbSwingAmount;
		float f11 = Math.abs(Mth.m_14031_(pLimbSwing * 0.6662F + (float) Math.PI) * 0.8F) * pLimbSwingAmount;
		float f12 = Math.abs(Mth.m_14031_(pLimbSwing * 0.6662F + ((float) Math.PI / 2F)) * 0.8F) * pLimbSwingAmount;
		float f13 = Math.abs(Mth.m_14031_(pLimbSwing * 0.6662F + ((float) Math.PI * 1.5F)) * 0.8F) * pLimbSwingAmount;

		// when walking legs rotate around the X axe
		this.LegR4.f_104203_ += f6 / 2.0F;
		// Each left hip gets the negated term of its right partner, so the two sides mirror each
		// other. Halving limits the X swing to 0.4 times the wave times pLimbSwingAmount.
		this.LegL4.f_104203_ += -f6 / 2.0F;

		this.LegR3.f_104203_ += f7 / 2.0F;
		this.LegL3.f_104203_ += -f7 / 2.0F;

		this.LegR2.f_104203_ += f8 / 2.0F;
		this.LegL2.f_104203_ += -f8 / 2.0F;

		//when walking legs go up and down = rotation around the Z axe
		this.LegR4.f_104205_ = f10;
		// Because f10 to f13 are never negative, right hips only ever get a positive Z angle and
		// left hips a negative one.
		this.LegL4.f_104205_ = -f10;

		this.LegR3.f_104205_ = f11;
		this.LegL3.f_104205_ = -f11;

		this.LegR2.f_104205_ = f12;
		this.LegL2.f_104205_ = -f12;

		this.LegR1.f_104205_ = f13;
		// The front pair takes its Z angle from f13 even during an attack; m_6839_ takes over only
		// the X angle.
		this.LegL1.f_104205_ = -f13;


		//=========================== ATTACK ANIMATION ==================================== //
		// the front legs are driven by the attack animation in m_6839_ while attacking


		// the front legs only follow the walking cycle when no attack is running
		if (pEntity.getAttackAnimationTick() == 0) {
			// The front hips are not reset with the others above. Setting the base here before
			// adding f9 returns them to the rest angle once an attack ends. While the tick is
			// nonzero, their X angle is left as m_6839_ set it.
			this.LegR1.f_104203_ = -0.43982297F;
			this.LegL1.f_104203_ = -0.43982297F;

			this.LegR1.f_104203_ += f9 / 2.0F;
			this.LegL1.f_104203_ += -f9 / 2.0F;
		}

	}


	@Override
	public void m_6839_(T EntityIn, float limbSwing, float limbSwingAmount, float partialTick) {

		// While attacking, the front legs swing up and down following a triangle wave over the attack ticks.

		int i = EntityIn.getAttackAnimationTick();
		if (i > 0) {
			// i - partialTick changes smoothly between ticks; for example, tick 5 at partialTick
			// 0.25 gives 4.75. Both front hips get the same value, not mirrored, added to the rest
			// angle from the layer definition. At tick 0 nothing is written here.
			this.LegR1.f_104203_ = -0.43982297F + Mth.m_14156_(i - partialTick, 10.0F);
			this.LegL1.f_104203_ = -0.43982297F + Mth.m_14156_(i - partialTick, 10.0F);

		}


	}


}
