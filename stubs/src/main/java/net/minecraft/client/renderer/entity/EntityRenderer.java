// Stand-in for Minecraft's EntityRenderer: only what this mod calls or overrides; plain behaviour (draws nothing).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    // the texture the last render pass asked for, for the host to read back
    private ResourceLocation lastTexture;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    // getTextureLocation
    public abstract ResourceLocation m_5478_(T entity);

    // render: the base pass only asks for the texture
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        this.lastTexture = this.m_5478_(entity);
    }

    // getPackedLightCoords: block light from m_6086_, full sky light
    public final int m_114505_(T entity, float partialTicks) {
        return this.m_6086_(entity, entity.m_142538_()) << 4 | 15 << 20;
    }

    // getBlockLightLevel
    protected int m_6086_(T entity, BlockPos pos) {
        return entity.m_6060_() ? 15 : 0;
    }

    public ResourceLocation lastTexture() {
        return this.lastTexture;
    }
}
