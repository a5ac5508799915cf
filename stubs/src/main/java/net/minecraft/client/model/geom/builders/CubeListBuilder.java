// Stand-in for Minecraft's CubeListBuilder: only what this mod calls; plain behaviour (cubes are never drawn here, so none are kept).
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
    // create
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    // texOffs
    public CubeListBuilder m_171514_(int u, int v) {
        return this;
    }

    // mirror
    public CubeListBuilder m_171480_() {
        return this;
    }

    // addBox
    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) {
        return this;
    }

    // addBox with a deformation
    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        return this;
    }

    // addBox with a name and its own texture offset
    public CubeListBuilder m_171534_(String name, float x, float y, float z, int w, int h, int d, int u, int v) {
        return this;
    }
}
