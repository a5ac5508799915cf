// Stand-in for Minecraft's EnergySwirlLayer: only what this mod calls or overrides; plain behaviour (draws nothing).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PowerableMob;

public abstract class EnergySwirlLayer<T extends Entity & PowerableMob, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public EnergySwirlLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    // render: only a powered mob gets the swirl, drawn with the layer's own model
    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity.m_7090_()) {
            float offset = this.m_7631_(entity.f_19797_ + partialTicks);
            EntityModel<T> model = this.m_7193_();
            this.m_117386_().m_102624_(model);
            model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
            model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // The game's swirl type also scrolls vertically by age times 0.01, mod 1; here only
            // the x offset mod 1 goes into the type.
            RenderType swirl = new RenderType("energy_swirl@" + (offset % 1.0F), this.m_7029_());
            // The overlay is 0 here; the game passes NO_OVERLAY.
            model.m_7695_(poseStack, buffers.m_6299_(swirl), packedLight, 0, 0.5F, 0.5F, 0.5F, 1.0F);
        }
    }

    // xOffset
    protected abstract float m_7631_(float ageInTicks);

    // getTextureLocation
    protected abstract ResourceLocation m_7029_();

    // model
    protected abstract EntityModel<T> m_7193_();
}
