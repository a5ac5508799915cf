/*
 * Renders blaze wolves with the renderer the mod registered and checks which textures are asked
 * for and with what model colour. textures builds a fresh renderer and wolf for each pair of tame
 * and angry flags and returns, in order, the renderer's texture followed by those its layers ask
 * for. The wet test wraps a wolf so it reports water on command, ticks it once so it remembers
 * being wet, and reads the model colour from inside the draw callback.
 */
package com.galsato.weirdmobs.entities.mobs.blazewolf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.level.Level;

class BlazeWolfRendererTest
{
    /**
     * Every texture the mod draws for this wolf lives under this folder.
     */
    private static final String TEXTURES = "weirdmobs:textures/entity/";

    /** Plain, angry and tamed textures (taming wins over anger); only a tamed wolf gets its collar drawn. */
    @Test
    void textureFollowsTamingAndAnger()
    {
        // Wild and calm: a single texture, since the collar layer draws nothing.
        assertEquals(List.of(TEXTURES + "blazewolf_entity.png"), List.copyOf(textures(false, false)));
        assertEquals(List.of(TEXTURES + "blazewolf_entity_angry.png"), List.copyOf(textures(false, true)));
        assertEquals(List.of(TEXTURES + "blazewolf_entity_tame.png", TEXTURES + "blazewolf_entity_collar.png"), List.copyOf(textures(true, false)));
        // Tamed and angry gives the same list as tamed and calm: taming decides the texture.
        assertEquals(List.of(TEXTURES + "blazewolf_entity_tame.png", TEXTURES + "blazewolf_entity_collar.png"), List.copyOf(textures(true, true)));
    }

    /** A wolf that has been in water is drawn at half brightness, and the shared model is white again after the render. */
    @Test
    void wetWolfIsDarkenedOnlyWhileDrawn()
    {
        TestWorld.mod();
        // An array, so the anonymous subclass can read a flag the test changes after building it.
        boolean[] inWater = {true};
        BlazeWolfEntity wolf = new BlazeWolfEntity(Registrations.BLAZE_WOLF.get(), new Level(true, 3L)) {
            @Override
            public boolean m_20069_()
            {
                return inWater[0]; // the stand-in level has no water blocks
            }
        };
        // One tick while in water makes the wolf wet; water is then turned off so the darkening
        // comes from the remembered wetness alone.
        wolf.m_8119_();
        inWater[0] = false;
        assertTrue(wolf.isWet());
        BlazeWolfRenderer renderer = (BlazeWolfRenderer) TestWorld.renderer(Registrations.BLAZE_WOLF.get());
        float[][] drawnWith = new float[1][];
        // The callback runs while the model is being drawn, so it captures the colour in effect at
        // that moment.
        renderer.m_7392_(wolf, 0.0F, 0.0F, new PoseStack(), type -> {
            drawnWith[0] = renderer.m_7200_().color();
            return new VertexConsumer() {};
        }, 0);
        assertArrayEquals(new float[] {0.5F, 0.5F, 0.5F}, drawnWith[0]);
        // After the render the shared model is back to full white, so the next wolf drawn is not
        // darkened.
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F}, renderer.m_7200_().color());
    }

    private static Set<String> textures(boolean tame, boolean angry)
    {
        TestWorld.mod();
        EntityRenderer<BlazeWolfEntity> renderer = TestWorld.renderer(Registrations.BLAZE_WOLF.get());
        BlazeWolfEntity wolf = Registrations.BLAZE_WOLF.get().m_20615_(new Level(true, 3L));
        wolf.m_7105_(tame);
        // An anger time of 400 against 0 is what separates angry from calm.
        wolf.m_7870_(angry ? 400 : 0);
        return TestWorld.render(renderer, wolf);
    }
}
