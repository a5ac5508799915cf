/*
 * Checks which texture the rabbit wolf renderer picks. A helper builds a fresh entity on a
 * client-side Level for one combination of colour, tame flag and anger value, renders it through
 * TestWorld, and reads back the path of the renderer's last texture. The test walks three colours
 * against all four combinations.
 */
package com.galsato.weirdmobs.entities.mobs.rabbitwolf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.level.Level;

class RabbitWolfRendererTest
{
    /** Each colour has its own plain, tamed and angry texture; taming wins over anger. */
    @Test
    void textureFollowsColourTamingAndAnger()
    {
        String[] names = {"rabbitwolf_entity", "rabbitwolf_entity1", "rabbitwolf_entity2"};
        for (int colour = 0; colour < 3; colour++) {
            String prefix = "textures/entity/" + names[colour];
            assertEquals(prefix + ".png", texture(colour, false, false));
            assertEquals(prefix + "_tamed.png", texture(colour, true, false));
            assertEquals(prefix + "_angry.png", texture(colour, false, true));
            // With tame and angry both set, the tamed texture is expected, so changing the order
            // in which the renderer checks the two states would fail here.
            assertEquals(prefix + "_tamed.png", texture(colour, true, true));
        }
    }

    private static String texture(int colour, boolean tame, boolean angry)
    {
        TestWorld.mod();
        EntityRenderer<RabbitWolfEntity> renderer = TestWorld.renderer(Registrations.RABBIT_WOLF.get());
        RabbitWolfEntity wolf = Registrations.RABBIT_WOLF.get().m_20615_(new Level(true, 3L));
        wolf.setTextureColor(colour);
        wolf.m_7105_(tame);
        // Anger is passed as 400 or 0, nothing in between.
        wolf.m_7870_(angry ? 400 : 0);
        TestWorld.render(renderer, wolf);
        return renderer.lastTexture().m_135815_();
    }
}
