// Stand-in for Minecraft's EyesLayer: only what this mod calls or overrides; plain behaviour (draws nothing).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public EyesLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    // renderType
    public abstract RenderType m_5708_();

    // render: the parent model again, full bright, in the eyes render type
    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_117386_().m_7695_(poseStack, buffers.m_6299_(this.m_5708_()), 15728640, 0, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
