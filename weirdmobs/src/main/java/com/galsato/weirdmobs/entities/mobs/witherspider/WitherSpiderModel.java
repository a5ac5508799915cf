/*
 * Builds and animates a spider-like model: a head, two body blocks and eight legs in four pairs,
 * all pivoted at height 15. One shared array names the legs, both when the parts are defined and
 * when the constructor looks them up, so the baked layer and the lookups stay in step. Each frame
 * every leg gets a resting splay plus a walking swing and lift, both scaled by limbSwingAmount.
 */
package com.galsato.weirdmobs.entities.mobs.witherspider;

import com.galsato.weirdmobs.entities.RootModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * Spider-shaped model: head, neck, abdomen and eight legs spread from the neck. Bound to Entity so
 * WitherSpiderEyesLayer can take any model of this kind.
 */
public class WitherSpiderModel<T extends Entity> extends RootModel<T> {
	/**
	 * Order matters: even indices are right legs, odd ones left, and index / 2 picks the pair,
	 * from hind (0) to front (3).
	 */
	private static final String[] LEGS = {"right_hind_leg", "left_hind_leg", "right_middle_hind_leg", "left_middle_hind_leg",
			"right_middle_front_leg", "left_middle_front_leg", "right_front_leg", "left_front_leg"};
	/**
	 * One phase per pair: the two hind pairs are half a cycle apart, and the two front pairs sit
	 * at a quarter and three quarters.
	 */
	private static final float[] LEG_PHASES = {0.0F, (float)Math.PI, (float)Math.PI / 2F, (float)Math.PI * 1.5F};
	private final ModelPart[] legs = new ModelPart[LEGS.length];

	public WitherSpiderModel(ModelPart root) {
		super(root, root.m_171324_("head"));
		for (int i = 0; i < LEGS.length; i++) {
			// Each name was added by createSpiderBodyLayer from the same array; a layer that lacks
			// one makes this lookup throw.
			this.legs[i] = root.m_171324_(LEGS[i]);
		}
	}

	public static LayerDefinition createSpiderBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(32, 4).m_171481_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F), PartPose.m_171419_(0.0F, 15.0F, -3.0F));
		partdefinition.m_171599_("body0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.m_171419_(0.0F, 15.0F, 0.0F));
		partdefinition.m_171599_("body1", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171481_(-5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F), PartPose.m_171419_(0.0F, 15.0F, 9.0F));
		CubeListBuilder right = CubeListBuilder.m_171558_().m_171514_(18, 0).m_171481_(-15.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F);
		// Right legs reach from x -15 to 1 and left ones from -1 to 15, so each points outward
		// from its pivot; the left cube is mirrored so it can reuse the same texture region.
		CubeListBuilder left = CubeListBuilder.m_171558_().m_171514_(18, 0).m_171480_().m_171481_(-1.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F);
		// hind pair at z 2, then 1, 0 and -1 towards the front; right legs at x -4, left at x 4
		for (int i = 0; i < LEGS.length; i++) {
			boolean isRight = i % 2 == 0;
			partdefinition.m_171599_(LEGS[i], isRight ? right : left, PartPose.m_171419_(isRight ? -4.0F : 4.0F, 15.0F, 2.0F - i / 2));
		}
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		for (int i = 0; i < LEGS.length; i++) {
			int pair = i / 2;
			// With limbSwingAmount 0, swing and lift are 0, so the right hind leg rests at zRot
			// -π/4 and yRot π/4, and the left hind leg at the same values negated.
			float side = i % 2 == 0 ? 1.0F : -1.0F;
			boolean outer = pair == 0 || pair == 3;
			// at rest the legs splay out and fan backwards (hind pairs) or forwards (front pairs);
			// walking swings each pair a quarter cycle from the next
			float roll = outer ? (float)Math.PI / 4F : 0.58119464F;
			float yaw = (outer ? (float)Math.PI / 4F : (float)Math.PI / 8F) * (pair < 2 ? 1.0F : -1.0F);
			// The swing runs at twice the stride frequency of the lift, and the lift is an
			// absolute value, so it only ever raises the leg.
			float swing = -Mth.m_14089_(limbSwing * 0.6662F * 2.0F + LEG_PHASES[pair]) * 0.4F * limbSwingAmount;
			float lift = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + LEG_PHASES[pair]) * 0.4F) * limbSwingAmount;
			this.legs[i].f_104205_ = side * (lift - roll);
			this.legs[i].f_104204_ = side * (yaw + swing);
		}
	}
}
