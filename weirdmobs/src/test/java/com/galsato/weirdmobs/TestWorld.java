package com.galsato.weirdmobs;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fml.StandInLoader;
import org.junit.jupiter.api.Assertions;

/**
 * The mod as the stand-in loader joins it (loaded once per test JVM, its config under a temporary
 * run folder), and a fresh seeded server level to put mobs in.
 */
public final class TestWorld
{
    private TestWorld() {}

    public static StandInLoader.LoadedMod mod()
    {
        if (System.getProperty("standin.runDir") == null) {
            try {
                System.setProperty("standin.runDir", Files.createTempDirectory("weirdmobs-run").toString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return StandInLoader.load("weirdmobs");
    }

    public static Path configFile()
    {
        mod();
        return StandInLoader.runDir().resolve("config").resolve("weirdmobs-common.toml");
    }

    /** A server level with a fixed seed; the mod is loaded first. */
    public static ServerLevel level(long seed)
    {
        mod();
        return new ServerLevel(seed);
    }

    public static ServerPlayer player(ServerLevel level, double x, double y, double z)
    {
        ServerPlayer player = new ServerPlayer(EntityType.f_20532_, level);
        player.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(player);
        return player;
    }

    /** Creates an entity of the type, puts it at the position and adds it to the level. */
    public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z)
    {
        T entity = type.m_20615_(level);
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    /** A player at the position whose health and max health are raised to health, to stand what would kill a plain one. */
    public static ServerPlayer sturdyPlayer(ServerLevel level, double x, double y, double z, float health)
    {
        ServerPlayer player = player(level, x, y, z);
        player.m_21051_(Attributes.f_22276_).m_22100_(health);
        player.m_21153_(health);
        return player;
    }

    /** Spawns a mob of the type at the position, then lets it finish a natural spawn (m_6518_) at normal difficulty. */
    public static <T extends Mob> T spawnNaturally(ServerLevel level, EntityType<T> type, double x, double y, double z)
    {
        T mob = spawn(level, type, x, y, z);
        mob.m_6518_(level, new DifficultyInstance(Difficulty.NORMAL), MobSpawnType.NATURAL, null, null);
        return mob;
    }

    public static void tick(ServerLevel level, int ticks)
    {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** Ticks the level until done holds, at most maxTicks times. */
    public static void tickUntil(ServerLevel level, int maxTicks, BooleanSupplier done)
    {
        for (int i = 0; i < maxTicks && !done.getAsBoolean(); i++) {
            level.tick();
        }
    }

    /** The renderer the mod registered for the type (the loader collected it), built on the client's models. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type)
    {
        mod();
        EntityRendererProvider<T> provider = (EntityRendererProvider<T>) ForgeHooksClient.getEntityRenderers().get(type);
        if (provider == null) {
            throw new AssertionError("no renderer registered for " + type);
        }
        return provider.m_174009_(new EntityRendererProvider.Context(Minecraft.m_91087_().m_167973_()));
    }

    /**
     * Renders the entity once; returns the textures asked for (the renderer's own first, then those of the
     * layers' render types) and fails if one of the mod's is not among the resources.
     */
    public static <T extends Entity> Set<String> render(EntityRenderer<T> renderer, T entity)
    {
        Set<String> textures = new LinkedHashSet<>();
        renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), renderType -> {
            String s = renderType.toString(); // "name[namespace:path]"
            textures.add(s.substring(s.indexOf('[') + 1, s.length() - 1));
            return new VertexConsumer() {};
        }, renderer.m_114505_(entity, 0.0F));
        Set<String> all = new LinkedHashSet<>();
        all.add(renderer.lastTexture().toString());
        all.addAll(textures);
        all.forEach(TestWorld::assertTexture);
        return all;
    }

    /** A JSON file among the resources (path from the classpath root); fails if it is missing. */
    public static JsonObject json(String path) throws IOException
    {
        try (InputStream in = TestWorld.class.getResourceAsStream("/" + path)) {
            Assertions.assertNotNull(in, path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Fails unless a "weirdmobs:" texture is a file among the resources (other namespaces are the game's). */
    public static void assertTexture(String texture)
    {
        ResourceLocation location = new ResourceLocation(texture);
        if (texture.startsWith("weirdmobs:") && TestWorld.class.getResource("/assets/weirdmobs/" + location.m_135815_()) == null) {
            throw new AssertionError("missing texture " + texture);
        }
    }
}
