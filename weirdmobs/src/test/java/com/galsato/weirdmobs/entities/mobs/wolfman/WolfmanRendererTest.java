/*
 * Renders one wolfman per colour on a client-side Level through TestWorld and compares the
 * renderer's last texture path with the expected file name.
 */
package com.galsato.weirdmobs.entities.mobs.wolfman;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.level.Level;

class WolfmanRendererTest
{
    /** Each of the three colours has its own texture. */
    @Test
    void textureFollowsColour()
    {
        TestWorld.mod();
        EntityRenderer<WolfmanEntity> renderer = TestWorld.renderer(Registrations.WOLF_MAN.get());
        String[] expected = {"wolfman_entity.png", "wolfman_entity2.png", "wolfman_entity3.png"};
        for (int colour = 0; colour < 3; colour++) {
            // A new entity is built for each colour, so only the set colour differs between
            // renders; the renderer itself is shared.
            WolfmanEntity wolfman = Registrations.WOLF_MAN.get().m_20615_(new Level(true, 3L));
            wolfman.setTextureColor(colour);
            TestWorld.render(renderer, wolfman);
            assertEquals("textures/entity/" + expected[colour], renderer.lastTexture().m_135815_());
        }
    }
}
