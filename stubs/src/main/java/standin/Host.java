// Stand-in host example (not a game class): loads a mod through the stand-in loader, lets each of its mobs meet a player, renders each entity once.
package standin;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Start: {@code Host} runs the mod's mobs and renderers; {@code Host data} runs its data generators into run/generated.
 * Exits with status 1 when any mob or renderer threw.
 */
public final class Host {
    private static final String MOD_ID = "weirdmobs";
    private static final long SEED = 20261218L;
    private static final int TICKS = 300;

    private static int errors;
    /** Hits the player took while the current mob ran, by damage source id: {damage, count}. */
    private static final Map<String, float[]> playerHits = new TreeMap<>();
    private static ServerPlayer currentPlayer;

    private Host() {
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("standin.runDir") == null) {
            System.setProperty("standin.runDir", "run");
        }
        StandInLoader.LoadedMod mod = StandInLoader.load(MOD_ID);
        System.out.println("Loaded " + MOD_ID + " (" + mod.instance().getClass().getName() + "), run folder " + StandInLoader.runDir());
        if (args.length > 0 && args[0].equals("data")) {
            generateData(mod);
        } else {
            printRegistered();
            runMobs();
            renderAll();
        }
        if (errors > 0) {
            System.out.println(errors + " error(s)");
            System.exit(1);
        }
    }

    // ---- what the lifecycle registered

    private static void printRegistered() {
        System.out.println("== Registered");
        count("entity types", ForgeRegistries.ENTITIES);
        count("items", ForgeRegistries.ITEMS);
        count("sounds", ForgeRegistries.SOUND_EVENTS);
        count("blocks", ForgeRegistries.BLOCKS);
        System.out.println("== Natural spawns per biome");
        for (Map.Entry<ResourceLocation, MobSpawnSettingsBuilder> biome : ForgeHooks.getBiomeSpawns().entrySet()) {
            List<String> entries = new ArrayList<>();
            for (MobCategory category : MobCategory.values()) {
                for (MobSpawnSettings.SpawnerData data : biome.getValue().getSpawner(category)) {
                    entries.add(path(data.type.getRegistryName()) + " " + data.weight + " (" + data.minCount + "-" + data.maxCount + ")");
                }
            }
            if (!entries.isEmpty()) {
                System.out.println("  " + biome.getKey() + ": " + String.join(", ", entries));
            }
        }
    }

    private static void count(String what, IForgeRegistry<?> registry) {
        Map<String, Integer> byNamespace = new TreeMap<>();
        for (ResourceLocation key : registry.getKeys()) {
            byNamespace.merge(namespace(key), 1, Integer::sum);
        }
        System.out.println("  " + what + ": " + byNamespace);
    }

    // ---- each mob near a player

    private static void runMobs() {
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, (LivingHurtEvent event) -> {
            if (event.getEntityLiving() == currentPlayer) {
                float[] hits = playerHits.computeIfAbsent(event.getSource().m_19385_(), k -> new float[2]);
                hits[0] += event.getAmount();
                hits[1]++;
            }
        });
        System.out.println("== Mobs (" + TICKS + " ticks each, player at 0 64 0, mob 4 blocks east)");
        List<String> notLiving = new ArrayList<>();
        for (EntityType<?> type : modTypes()) {
            try {
                if (!runMob(type)) {
                    notLiving.add(path(type.getRegistryName()));
                }
            } catch (Throwable t) {
                error(type.getRegistryName().toString(), t);
            }
        }
        System.out.println("  not living (not spawned): " + String.join(", ", notLiving));
    }

    /** Spawns the type next to a player in a fresh level and ticks it; false when it is no living entity. */
    private static boolean runMob(EntityType<?> type) {
        ServerLevel level = new ServerLevel(SEED);
        Entity entity = type.m_20615_(level);
        if (!(entity instanceof LivingEntity mob)) {
            return false;
        }
        ServerPlayer player = new ServerPlayer(EntityType.f_20532_, level);
        player.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        level.m_7967_(player);
        currentPlayer = player;
        playerHits.clear();
        mob.m_7678_(4.5D, 64.0D, 0.5D, 90.0F, 0.0F);
        if (mob instanceof Mob m) {
            m.m_6518_(level, new DifficultyInstance(level.m_46791_()), MobSpawnType.NATURAL, null, null);
        }
        level.m_7967_(mob);

        Set<Entity> others = new LinkedHashSet<>();
        Set<String> playerEffects = new LinkedHashSet<>();
        String firstTarget = null;
        int playerDied = 0;
        int tick = 0;
        try {
            for (tick = 1; tick <= TICKS; tick++) {
                level.tick();
                for (Entity e : level.getAllEntities()) {
                    if (e != mob && e != player) {
                        others.add(e);
                    }
                }
                for (MobEffectInstance effect : player.m_21220_()) {
                    playerEffects.add(effect.m_19544_().toString());
                }
                if (player.m_20094_() > 0) {
                    playerEffects.add("on fire");
                }
                if (player.m_146888_() > 0) {
                    playerEffects.add("freezing");
                }
                if (playerDied == 0 && player.m_21224_()) {
                    playerDied = tick;
                }
                if (firstTarget == null && mob instanceof Mob m && m.m_5448_() != null) {
                    firstTarget = describe(m.m_5448_(), player) + " at tick " + tick;
                }
            }
        } finally {
            currentPlayer = null;
            printMob(type, mob, player, level, others, playerEffects, firstTarget, playerDied, Math.min(tick, TICKS));
        }
        return true;
    }

    private static void printMob(EntityType<?> type, LivingEntity mob, ServerPlayer player, ServerLevel level,
                                 Set<Entity> others, Set<String> playerEffects, String firstTarget, int playerDied, int ticks) {
        String state = mob.m_146910_() ? "gone" : mob.m_21224_() ? "dying" : "alive";
        String target = mob instanceof Mob m ? ", target " + describe(m.m_5448_(), player) + (firstTarget != null ? " (first: " + firstTarget + ")" : "") : "";
        System.out.println("  " + type.getRegistryName() + " [" + mob.getClass().getSimpleName() + "] after " + ticks + " ticks: "
                + state + ", health " + mob.m_21223_() + "/" + mob.m_21233_() + target);
        List<String> hits = new ArrayList<>();
        playerHits.forEach((source, h) -> hits.add((int) h[1] + " by " + source + " (" + h[0] + " damage)"));
        float lost = player.m_21233_() - Math.max(0.0F, player.m_21223_());
        System.out.println("    player: lost " + lost + " health" + (playerDied > 0 ? ", died at tick " + playerDied : "")
                + ", hits " + (hits.isEmpty() ? "none" : String.join(", ", hits))
                + "; effects " + (playerEffects.isEmpty() ? "none" : String.join(", ", playerEffects)));
        List<String> blasts = new ArrayList<>();
        for (Explosion explosion : level.explosions) {
            blasts.add("r=" + explosion.getRadius() + (explosion.getSource() == mob ? "" : " by " + explosion.getSource()));
        }
        System.out.println("    explosions " + (blasts.isEmpty() ? "none" : blasts) + "; added " + counts(others, e -> e.m_6095_().toString()));
        System.out.println("    sounds " + counts(level.sounds, s -> soundId(s.sound())));
    }

    private static String describe(Entity target, ServerPlayer player) {
        return target == null ? "none" : target == player ? "player" : target.m_6095_().toString();
    }

    // ---- every entity type through its registered renderer

    private static void renderAll() {
        System.out.println("== Renders");
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(Minecraft.m_91087_().m_167973_());
        Level level = new Level(true, SEED);
        for (EntityType<?> type : modTypes()) {
            if (!ForgeHooksClient.getEntityRenderers().containsKey(type)) {
                error(type.getRegistryName().toString(), new IllegalStateException("no renderer registered"));
            }
        }
        for (Map.Entry<EntityType<?>, EntityRendererProvider<?>> entry : ForgeHooksClient.getEntityRenderers().entrySet()) {
            String id = String.valueOf(entry.getKey().getRegistryName());
            try {
                render(id, entry.getKey(), entry.getValue(), context, level);
            } catch (Throwable t) {
                error(id, t);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void render(String id, EntityType<?> type, EntityRendererProvider<?> provider, EntityRendererProvider.Context context, Level level) {
        EntityRenderer renderer = provider.m_174009_(context);
        Entity entity = type.m_20615_(level);
        entity.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        Set<String> used = new LinkedHashSet<>();
        VertexConsumer nothing = new VertexConsumer() {
        };
        renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), (RenderType renderType) -> {
            used.add(textureOf(renderType));
            return nothing;
        }, 15728880);
        ResourceLocation texture = renderer.lastTexture();
        if (texture != null) {
            used.add(texture.toString());
        }
        List<String> textures = new ArrayList<>();
        for (String t : used) {
            ResourceLocation location = new ResourceLocation(t);
            boolean found = Host.class.getClassLoader().getResource("assets/" + namespace(location) + "/" + location.m_135815_()) != null;
            textures.add(t + (found ? "" : namespace(location).equals("minecraft") ? " (the game's)" : " (missing texture)"));
        }
        System.out.println("  " + id + " [" + renderer.getClass().getSimpleName() + "] " + (used.isEmpty() ? "no texture" : String.join(", ", textures)));
    }

    /** The texture a render type names (RenderType shows it as "name[namespace:path]"). */
    private static String textureOf(RenderType renderType) {
        String s = renderType.toString();
        int open = s.indexOf('[');
        return open >= 0 && s.endsWith("]") ? s.substring(open + 1, s.length() - 1) : s;
    }

    // ---- data run

    private static void generateData(StandInLoader.LoadedMod mod) throws Exception {
        Path out = StandInLoader.runDir().resolve("generated");
        DataGenerator generator = new DataGenerator(out, List.of());
        mod.modBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        List<Path> written = generator.m_123917_().written();
        System.out.println("== Data: " + written.size() + " file(s) under " + out);
        for (Path file : written) {
            System.out.println("  " + out.relativize(file.toAbsolutePath()));
        }
    }

    // ---- helpers

    private static List<EntityType<?>> modTypes() {
        List<EntityType<?>> types = new ArrayList<>();
        for (ResourceLocation key : new TreeSet<>(ForgeRegistries.ENTITIES.getKeys())) {
            if (namespace(key).equals(MOD_ID)) {
                types.add(ForgeRegistries.ENTITIES.getValue(key));
            }
        }
        return types;
    }

    private static <T> String counts(Iterable<T> things, Function<T, String> key) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (T t : things) {
            counts.merge(key.apply(t), 1, Integer::sum);
        }
        if (counts.isEmpty()) {
            return "none";
        }
        List<String> parts = new ArrayList<>();
        counts.forEach((k, n) -> parts.add(n > 1 ? k + " x" + n : k));
        return String.join(", ", parts);
    }

    private static String soundId(SoundEvent sound) {
        if (sound == null) {
            return "null";
        }
        ResourceLocation name = sound.getRegistryName();
        return name != null ? name.toString() : sound.toString().replace("SoundEvent[", "").replace("]", "");
    }

    private static String namespace(ResourceLocation location) {
        String s = location.toString();
        return s.substring(0, s.indexOf(':'));
    }

    private static String path(ResourceLocation location) {
        return location == null ? "?" : namespace(location).equals(MOD_ID) ? location.m_135815_() : location.toString();
    }

    /** Prints one error line (with where it was thrown) and counts it. */
    private static void error(String what, Throwable t) {
        errors++;
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        StackTraceElement at = null;
        StackTraceElement inMod = null;
        for (StackTraceElement frame : root.getStackTrace()) {
            at = at == null ? frame : at;
            if (inMod == null && !frame.getClassName().startsWith("net.minecraft") && !frame.getClassName().startsWith("com.mojang")
                    && !frame.getClassName().startsWith("java.") && !frame.getClassName().startsWith("jdk.")
                    && !frame.getClassName().startsWith("standin.")) {
                inMod = frame;
            }
        }
        System.out.println("  ERROR " + what + ": " + root + (at != null ? " at " + at : "") + (inMod != null && inMod != at ? ", from " + inMod : ""));
    }
}
