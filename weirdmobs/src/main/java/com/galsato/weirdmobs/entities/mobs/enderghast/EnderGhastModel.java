package com.galsato.weirdmobs.entities.mobs.enderghast;

import com.galsato.weirdmobs.entities.RootModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Ghast-shaped model: a 16-unit cube with nine tentacles in a 3x3 grid under it. The renderer
 * scales it up to the 4x4 hitbox.
 */
public class EnderGhastModel<T extends Entity> extends RootModel<T> {
	public EnderGhastModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition create() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.m_171419_(0.0F, 17.6F, 0.0F));
		for (int i = 0; i < 9; i++) {
			// tentacle lengths 8 to 12, placed on a 3x3 grid under the body
			int length = 8 + i % 5;
			float x = ((i % 3) - 1) * 5.0F;
			float z = ((i / 3) - 1) * 5.0F;
			partdefinition.m_171599_("tentacle" + i, CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, length, 2.0F), PartPose.m_171419_(x, 24.6F, z));
		}
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}
}
