package com.galsato.weirdmobs.setup.eventhandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.Registrations;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;

class EnderBowViewTest
{
    /** "pull" is the drawn ticks over 15 for the bow in use (0 for another stack or no holder); "pulling" is 1 while drawn. */
    @Test
    void pullPropertiesFollowTheDraw()
    {
        ServerPlayer player = drawing(6);
        ItemStack bow = player.m_21211_();
        ItemPropertyFunction pull = ItemProperties.m_117829_(ModItems.ENDER_BOW.get(), new ResourceLocation("pull"));
        ItemPropertyFunction pulling = ItemProperties.m_117829_(ModItems.ENDER_BOW.get(), new ResourceLocation("pulling"));
        assertEquals(6 / 15.0F, pull.m_141951_(bow, player.f_19853_, player, 0), 1e-6F);
        assertEquals(1.0F, pulling.m_141951_(bow, player.f_19853_, player, 0));
        ItemStack other = new ItemStack(ModItems.ENDER_BOW.get());
        assertEquals(0.0F, pull.m_141951_(other, player.f_19853_, player, 0));
        assertEquals(0.0F, pulling.m_141951_(other, player.f_19853_, player, 0));
        assertEquals(0.0F, pull.m_141951_(bow, null, null, 0));
    }

    /** The bow's item model picks its drawn look by the two properties the mod registers for it; every texture its models name exists. */
    @Test
    void itsItemModelReadsThePullPropertiesAndItsTexturesExist() throws IOException
    {
        TestWorld.mod();
        JsonObject bow = model("weirdmobs:item/ender_bow");
        List<JsonObject> models = new ArrayList<>(List.of(bow));
        Set<String> read = new TreeSet<>();
        for (JsonElement override : bow.getAsJsonArray("overrides")) {
            read.addAll(override.getAsJsonObject().getAsJsonObject("predicate").keySet());
            models.add(model(override.getAsJsonObject().get("model").getAsString()));
        }
        assertEquals(Set.of("pull", "pulling"), read);
        read.forEach(property -> assertNotNull(ItemProperties.m_117829_(ModItems.ENDER_BOW.get(), new ResourceLocation(property)), property));
        for (JsonObject model : models) {
            model.getAsJsonObject("textures").entrySet().forEach(t -> TestWorld.assertTexture(t.getValue().getAsString().replace(":", ":textures/") + ".png"));
        }
    }

    /** A model of the mod's ("weirdmobs:item/…") from the resources. */
    private static JsonObject model(String location) throws IOException
    {
        return TestWorld.json("assets/weirdmobs/models/" + new ResourceLocation(location).m_135815_() + ".json");
    }

    /** Drawing narrows the view by up to 15%: charge (ticks/15) squared below a full draw, 1 from there on; applied once. Seen through a mob, the view stays. */
    @Test
    void drawingZoomsTheView()
    {
        float charge = (6 / 15.0F) * (6 / 15.0F);
        assertEquals(70.0D * (1.0F - charge * 0.15F), fov(drawing(6)), 1e-4D);
        assertEquals(70.0D * 0.85F, fov(drawing(30)), 1e-4D);
        assertEquals(70.0D, fov(drawing(0)), 1e-9D);
        ServerLevel level = TestWorld.level(12L);
        assertEquals(70.0D, fov(TestWorld.spawn(level, Registrations.PHANTOM_FOX.get(), 0.5, 64, 0.5)), 1e-9D, "seen through a mob");
    }

    /** A player in a fresh level who started drawing the ender bow, the given number of ticks ago (0: never drawn). */
    private static ServerPlayer drawing(int ticks)
    {
        ServerLevel level = TestWorld.level(11L);
        ServerPlayer player = TestWorld.player(level, 0.5D, 64.0D, 0.5D);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ENDER_BOW.get()));
        if (ticks > 0) {
            player.m_21120_(InteractionHand.MAIN_HAND).m_41682_(level, player, InteractionHand.MAIN_HAND);
            TestWorld.tick(level, ticks);
        }
        return player;
    }

    private static double fov(Entity viewer)
    {
        EntityViewRenderEvent.FOVModifier event = new EntityViewRenderEvent.FOVModifier(new Camera(viewer), 70.0D);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getFOV();
    }
}
