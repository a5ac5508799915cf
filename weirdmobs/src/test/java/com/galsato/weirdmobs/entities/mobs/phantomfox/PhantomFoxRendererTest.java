/*
 * Renders a phantom fox for each type, sleep flag and tame flag, and compares the renderer's last
 * texture path. This checks that the type picks the texture set and that taming wins over
 * sleeping.
 */
package com.galsato.weirdmobs.entities.mobs.phantomfox;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

class PhantomFoxRendererTest
{
    /** The fox type picks the red or snow set; a tamed fox shows the tamed texture even asleep, an untamed one sleeps with its sleep texture. */
    @Test
    void textureFollowsTypeSleepAndTaming()
    {
        for (String type : new String[] {"red", "snow"}) {
            // Red textures have no prefix and snow textures use snow_, so each type checks four
            // paths. These are the plain one, the sleep one, and the tamed one twice, because
            // tamed wins over sleep.
            String prefix = "textures/entity/" + (type.equals("red") ? "" : "snow_") + "phantomfox_entity";
            assertEquals(prefix + ".png", texture(type, false, false));
            assertEquals(prefix + "_sleep.png", texture(type, true, false));
            assertEquals(prefix + "_tamed.png", texture(type, false, true));
            assertEquals(prefix + "_tamed.png", texture(type, true, true));
        }
    }

    private static String texture(String type, boolean sleeping, boolean tame)
    {
        // Each call builds a fresh renderer and fox. The type and sleep flag go in through a saved
        // tag before the tame flag is set, and the path of the renderer's last texture is
        // returned.
        TestWorld.mod();
        EntityRenderer<PhantomFox> renderer = TestWorld.renderer(Registrations.PHANTOM_FOX.get());
        PhantomFox fox = Registrations.PHANTOM_FOX.get().m_20615_(new Level(true, 3L));
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Type", type);
        tag.m_128379_("Sleeping", sleeping);
        fox.m_7378_(tag);
        fox.m_7105_(tame);
        TestWorld.render(renderer, fox);
        return renderer.lastTexture().m_135815_();
    }
}
