/*
 * Builds the phantom fox armor mesh. It starts from a humanoid base mesh, takes that mesh's root
 * part, and defines a "head" part on it. It then creates two ear parts and a nose part on that
 * head part and returns the whole mesh.
 */
package com.galsato.weirdmobs.items.armors.phantomfox;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class PhantomfoxArmorModel {

	public static MeshDefinition addPieces(CubeDeformation cubeDeformation) {
        // A new mesh is built on every call, so no state is shared between callers.
        MeshDefinition meshDefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_,0);
        PartDefinition partDefinition = meshDefinition.m_171576_();

        // Each of the first three box values is the negative of half the matching size (-4.5
        // against 9), so the head box is centered on those two axes around the part origin.
        PartDefinition head = partDefinition.m_171599_("head"  , CubeListBuilder.m_171558_().m_171514_(0, 43).m_171481_(-4.5F, -10.0F, -4.5F, 9.0F, 10.0F, 9.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // rightEar and leftEar mirror each other (offset 0 against -2, pose 2.5 against -2.5).
        // They are created on head, not on the root.
        head.m_171599_("rightEar", CubeListBuilder.m_171558_().m_171514_(10, 32).m_171481_(0.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F), PartPose.m_171419_(2.5F, -10.0F, 0.0F));
        head.m_171599_("leftEar" , CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F), PartPose.m_171419_(-2.5F, -10.0F, 0.0F));
        head.m_171599_("nose"    , CubeListBuilder.m_171558_().m_171514_(0, 36).m_171481_(-2.0F, 0.0F, -3.0F, 4.0F, 2.0F, 3.0F), PartPose.m_171419_(0.0F, -7.0F, -4.5F));
        return meshDefinition;
    }

}
