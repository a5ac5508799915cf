// Stand-in for Minecraft's MeshDefinition: only what this mod calls; plain behaviour.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(PartPose.f_171404_);

    // getRoot
    public PartDefinition m_171576_() {
        return this.root;
    }
}
