// Stand-in for Minecraft's LayerDefinitions: only what this mod calls.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.CubeDeformation;

public class LayerDefinitions {
    // OUTER_ARMOR_DEFORMATION
    public static final CubeDeformation f_171106_ = new CubeDeformation(1.0F);
    // INNER_ARMOR_DEFORMATION
    public static final CubeDeformation f_171107_ = new CubeDeformation(0.5F);
}
