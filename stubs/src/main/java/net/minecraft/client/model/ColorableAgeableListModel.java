// Stand-in for Minecraft's ColorableAgeableListModel: only what this mod calls or overrides; plain behaviour.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.entity.Entity;

public abstract class ColorableAgeableListModel<E extends Entity> extends AgeableListModel<E> {
    private float r = 1.0F;
    private float g = 1.0F;
    private float b = 1.0F;

    // setColor
    public void m_102419_(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    /** The tint setColor left (red, green, blue), for the host to read back. */
    public float[] color() {
        return new float[] {this.r, this.g, this.b};
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        super.m_7695_(poseStack, consumer, light, overlay, this.r * red, this.g * green, this.b * blue, alpha);
    }
}
