package com.galsato.weirdmobs;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fml.StandInLoader;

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

    public static void tick(ServerLevel level, int ticks)
    {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
