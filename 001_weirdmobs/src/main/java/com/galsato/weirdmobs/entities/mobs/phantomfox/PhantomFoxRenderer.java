package com.galsato.weirdmobs.entities.mobs.phantomfox;

import com.galsato.weirdmobs.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class PhantomFoxRenderer extends MobRenderer<PhantomFox, PhantomFoxModel<PhantomFox>> {

    private static final ResourceLocation RED_FOX_TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/phantomfox_entity.png");
    private static final ResourceLocation RED_FOX_SLEEP_TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/phantomfox_entity_sleep.png");
    private static final ResourceLocation SNOW_FOX_TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/snow_phantomfox_entity.png");
    private static final ResourceLocation SNOW_FOX_SLEEP_TEXTURE = new ResourceLocation("weirdmobs", "textures/entity/snow_phantomfox_entity_sleep.png");
    private static final ResourceLocation RED_FOX_TEXTURE_TAMED = new ResourceLocation("weirdmobs", "textures/entity/phantomfox_entity_tamed.png");
    private static final ResourceLocation SNOW_FOX_TEXTURE_TAMED = new ResourceLocation("weirdmobs", "textures/entity/snow_phantomfox_entity_tamed.png");

    public PhantomFoxRenderer(EntityRendererProvider.Context context) {
        super(context, new PhantomFoxModel<PhantomFox>(context.m_174023_(MyModelLayers.PHANTOM_FOX)), 0.4f);
        this.m_115326_(new PhantomFoxHeldItemLayer(this));
        this.m_115326_(new PhantomFoxOuterLayer<PhantomFox>(this, context.m_174027_()));
    }

    @Override
    protected void m_7523_(PhantomFox phantomFox, PoseStack poseMatrix, float ageInTicks, float rotationYaw, float partialTicks) {
        super.m_7523_(phantomFox, poseMatrix, ageInTicks, rotationYaw, partialTicks);
        // Tilt the body along the interpolated pitch while pouncing or stuck face-first
        if (phantomFox.isPouncing() || phantomFox.isFaceplanted()) {
            float f = -Mth.m_14179_(partialTicks, phantomFox.f_19860_, phantomFox.m_146909_());
            poseMatrix.m_85845_(Vector3f.f_122223_.m_122240_(f));
        }
    }

    @Override
    public ResourceLocation m_5478_(PhantomFox fox) {
        if (fox.getFoxType() == PhantomFox.Type.RED) {
            if(fox.m_21824_()) {
                return RED_FOX_TEXTURE_TAMED;
            }else{
                return fox.m_5803_() ? RED_FOX_SLEEP_TEXTURE : RED_FOX_TEXTURE;
            }
        } else {
            if(fox.m_21824_()) {
                return SNOW_FOX_TEXTURE_TAMED;
            }else{
                return fox.m_5803_() ? SNOW_FOX_SLEEP_TEXTURE : SNOW_FOX_TEXTURE;
            }
        }
    }
}
