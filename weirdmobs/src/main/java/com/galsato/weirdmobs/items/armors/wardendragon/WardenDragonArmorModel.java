/*
 * Builds the warden dragon armor mesh from a humanoid base mesh. It defines a "head" part on the
 * root and creates three horn parts on that head. The whole mesh is returned to the caller.
 */
package com.galsato.weirdmobs.items.armors.wardendragon;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class WardenDragonArmorModel {

	public static MeshDefinition addPieces(CubeDeformation cubeDeformation) {
        MeshDefinition meshDefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_,0);
        PartDefinition partDefinition = meshDefinition.m_171576_();

        // The box starts at -4.5 with sizes of 9 on every axis, so it is centered on the origin
        // sideways and front to back.
        PartDefinition head = partDefinition.m_171599_("head"       , CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-4.5F, -9.0F, -4.5F, 9.0F, 9.0F, 9.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // rightHorn and leftHorn mirror each other (offset 0 against -11, pose 4.5 against -4.5).
        // Their third size is 0, unlike the head's 9.
        head.m_171599_("rightHorn"  , CubeListBuilder.m_171558_().m_171514_(42, 43).m_171481_(0.0F, -3.0F, 0.0F, 11.0F, 11.0F, 0.0F), PartPose.m_171419_(4.5F, -10.0F, 0.0F));
        head.m_171599_("leftHorn"   , CubeListBuilder.m_171558_().m_171514_(41, 32).m_171481_(-11.0F, -3.0F, 0.0F, 11.0F, 11.0F, 0.0F), PartPose.m_171419_(-4.5F, -10.0F, 0.0F));
        // The pose z of -4.5 equals the head box's front offset, and the width of 9 matches the
        // head's width.
        head.m_171599_("frontHorns" , CubeListBuilder.m_171558_().m_171514_(46, 54).m_171481_(-4.5F, -7.0F, 0.0F, 9.0F, 7.0F, 0.0F), PartPose.m_171419_(0.0F, -9.0F, -4.5F));

        return meshDefinition;
    }

}
