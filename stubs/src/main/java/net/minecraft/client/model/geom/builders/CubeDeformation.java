// Stand-in for Minecraft's CubeDeformation: only what this mod calls (cubes are not drawn here, so the growth is not kept).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    // NONE
    public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);

    public CubeDeformation(float growX, float growY, float growZ) {
    }

    public CubeDeformation(float grow) {
        this(grow, grow, grow);
    }
}
