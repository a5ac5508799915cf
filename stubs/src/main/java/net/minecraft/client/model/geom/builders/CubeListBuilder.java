// Stand-in for Minecraft's CubeListBuilder: only what this mod calls; plain behaviour (collects boxes).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    // one box: name (or null), texture offset, mirror flag, origin, size, deformation
    record Box(String name, int u, int v, boolean mirror, float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
    }

    final List<Box> boxes = new ArrayList<>();
    private int u;
    private int v;
    private boolean mirror;

    // create
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    // texOffs
    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    // mirror
    public CubeListBuilder m_171480_() {
        this.mirror = true;
        return this;
    }

    // addBox
    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) {
        this.boxes.add(new Box(null, this.u, this.v, this.mirror, x, y, z, w, h, d, CubeDeformation.f_171458_));
        return this;
    }

    // addBox with a deformation
    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        this.boxes.add(new Box(null, this.u, this.v, this.mirror, x, y, z, w, h, d, grow));
        return this;
    }

    // addBox with a name and its own texture offset
    public CubeListBuilder m_171534_(String name, float x, float y, float z, int w, int h, int d, int u, int v) {
        this.boxes.add(new Box(name, u, v, this.mirror, x, y, z, w, h, d, CubeDeformation.f_171458_));
        return this;
    }
}
