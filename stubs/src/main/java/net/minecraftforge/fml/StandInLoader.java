// Stand-in for Forge's mod loader: finds a declared mod, constructs it, registers its subscribers and posts the loading lifecycle.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class StandInLoader {
    /** A loaded mod: its instance, its loading context (with the mod bus) and the game bus. */
    public record LoadedMod(String modId, Object instance, ModLoadingContext context) {
        public IEventBus modBus() {
            return context.getModEventBus();
        }

        public IEventBus forgeBus() {
            return MinecraftForge.EVENT_BUS;
        }
    }

    /** The biomes BiomeLoadingEvent is posted for (1.18 ids), with their categories, in posting order. */
    private static final Map<ResourceLocation, Biome.BiomeCategory> BIOMES = new LinkedHashMap<>();

    static {
        // Only these 30 vanilla biomes get a BiomeLoadingEvent; Forge posts one for every biome in
        // the registry, including ocean, beach, river, savanna, badlands and mushroom fields, so
        // spawns added for those never show up in ForgeHooks here.
        BIOMES.put(new ResourceLocation("minecraft:plains"), Biome.BiomeCategory.PLAINS);
        BIOMES.put(new ResourceLocation("minecraft:sunflower_plains"), Biome.BiomeCategory.PLAINS);
        BIOMES.put(new ResourceLocation("minecraft:snowy_plains"), Biome.BiomeCategory.ICY);
        BIOMES.put(new ResourceLocation("minecraft:ice_spikes"), Biome.BiomeCategory.ICY);
        BIOMES.put(new ResourceLocation("minecraft:desert"), Biome.BiomeCategory.DESERT);
        BIOMES.put(new ResourceLocation("minecraft:swamp"), Biome.BiomeCategory.SWAMP);
        BIOMES.put(new ResourceLocation("minecraft:forest"), Biome.BiomeCategory.FOREST);
        BIOMES.put(new ResourceLocation("minecraft:flower_forest"), Biome.BiomeCategory.FOREST);
        BIOMES.put(new ResourceLocation("minecraft:birch_forest"), Biome.BiomeCategory.FOREST);
        BIOMES.put(new ResourceLocation("minecraft:dark_forest"), Biome.BiomeCategory.FOREST);
        BIOMES.put(new ResourceLocation("minecraft:taiga"), Biome.BiomeCategory.TAIGA);
        BIOMES.put(new ResourceLocation("minecraft:snowy_taiga"), Biome.BiomeCategory.TAIGA);
        BIOMES.put(new ResourceLocation("minecraft:old_growth_pine_taiga"), Biome.BiomeCategory.TAIGA);
        BIOMES.put(new ResourceLocation("minecraft:old_growth_spruce_taiga"), Biome.BiomeCategory.TAIGA);
        BIOMES.put(new ResourceLocation("minecraft:windswept_hills"), Biome.BiomeCategory.EXTREME_HILLS);
        BIOMES.put(new ResourceLocation("minecraft:jungle"), Biome.BiomeCategory.JUNGLE);
        BIOMES.put(new ResourceLocation("minecraft:sparse_jungle"), Biome.BiomeCategory.JUNGLE);
        BIOMES.put(new ResourceLocation("minecraft:bamboo_jungle"), Biome.BiomeCategory.JUNGLE);
        BIOMES.put(new ResourceLocation("minecraft:lush_caves"), Biome.BiomeCategory.UNDERGROUND);
        BIOMES.put(new ResourceLocation("minecraft:dripstone_caves"), Biome.BiomeCategory.UNDERGROUND);
        BIOMES.put(new ResourceLocation("minecraft:nether_wastes"), Biome.BiomeCategory.NETHER);
        BIOMES.put(new ResourceLocation("minecraft:soul_sand_valley"), Biome.BiomeCategory.NETHER);
        BIOMES.put(new ResourceLocation("minecraft:crimson_forest"), Biome.BiomeCategory.NETHER);
        BIOMES.put(new ResourceLocation("minecraft:warped_forest"), Biome.BiomeCategory.NETHER);
        BIOMES.put(new ResourceLocation("minecraft:basalt_deltas"), Biome.BiomeCategory.NETHER);
        BIOMES.put(new ResourceLocation("minecraft:the_end"), Biome.BiomeCategory.THEEND);
        BIOMES.put(new ResourceLocation("minecraft:end_highlands"), Biome.BiomeCategory.THEEND);
        BIOMES.put(new ResourceLocation("minecraft:end_midlands"), Biome.BiomeCategory.THEEND);
        BIOMES.put(new ResourceLocation("minecraft:small_end_islands"), Biome.BiomeCategory.THEEND);
        BIOMES.put(new ResourceLocation("minecraft:end_barrens"), Biome.BiomeCategory.THEEND);
    }

    private static final Map<String, LoadedMod> LOADED = new LinkedHashMap<>();

    private StandInLoader() {
    }

    /** The run folder: system property "standin.runDir", else the working directory. */
    public static Path runDir() {
        return Paths.get(System.getProperty("standin.runDir", "")).toAbsolutePath();
    }

    /** Biome ids BiomeLoadingEvent is posted for, in order. */
    public static List<ResourceLocation> biomeNames() {
        return new ArrayList<>(BIOMES.keySet());
    }

    /**
     * Loads modId once per JVM (a second call returns the first result): reads META-INF/mods.toml
     * (throws when the mod is not declared), constructs its @Mod class, registers its
     * EventBusSubscribers and posts: registry events (blocks, items, entity types, sounds),
     * EntityAttributeCreationEvent, config loading, FMLCommonSetupEvent, layer definitions,
     * renderers, FMLClientSetupEvent, then one BiomeLoadingEvent per biome.
     */
    public static synchronized LoadedMod load(String modId) {
        LoadedMod loaded = LOADED.get(modId);
        if (loaded != null) {
            return loaded;
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Path root = findModRoot(modId, loader);
        List<Class<?>> classes = scanClasses(root, loader);

        ModLoadingContext context = ModLoadingContext.begin(modId);
        IEventBus modBus = context.getModEventBus();
        IEventBus forgeBus = MinecraftForge.EVENT_BUS;

        Object instance = construct(modId, classes);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId))) {
                // The stand-in is a client with its own server: subscribers of either side are registered.
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(c);
            }
        }

        for (IForgeRegistry<?> registry : ForgeRegistries.inLoadOrder()) {
            modBus.post(new RegistryEvent.Register<>(registry));
        }
        modBus.post(new EntityAttributeCreationEvent(ForgeHooks.getAttributesView()));
        loadConfigs(context);
        // Every lifecycle event runs in this fixed order on the calling thread, and
        // InterModEnqueueEvent, InterModProcessEvent and FMLLoadCompleteEvent are never posted;
        // Forge dispatches setup events on parallel worker threads and posts those three after
        // client setup.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new FMLClientSetupEvent());
        loadBiomes(forgeBus);

        loaded = new LoadedMod(modId, instance, context);
        LOADED.put(modId, loaded);
        return loaded;
    }

    /**
     * Posts one BiomeLoadingEvent per biome on forgeBus, each with fresh spawn lists, and keeps what the
     * handlers added in ForgeHooks.getBiomeSpawns() (replacing what an earlier call kept).
     */
    public static void loadBiomes(IEventBus forgeBus) {
        for (Map.Entry<ResourceLocation, Biome.BiomeCategory> biome : BIOMES.entrySet()) {
            MobSpawnSettingsBuilder spawns = new MobSpawnSettingsBuilder();
            forgeBus.post(new BiomeLoadingEvent(biome.getKey(), biome.getValue(), spawns));
            ForgeHooks.getBiomeSpawns().put(biome.getKey(), spawns);
        }
    }

    /**
     * Loads every config registered in context from the run folder's config/ directory: a missing
     * file is written with defaults and comments, a present one is read back, values that are
     * missing, wrong-typed or out of range are set to their default and the file rewritten. Then
     * posts ModConfigEvent.Loading for each on the context's mod bus.
     */
    public static void loadConfigs(ModLoadingContext context) {
        for (ModConfig config : context.getConfigs()) {
            readConfig(config);
            context.getModEventBus().post(new ModConfigEvent.Loading(config));
        }
    }

    /** Reads every config of context again (after the files were edited) and posts ModConfigEvent.Reloading for each. */
    public static void reloadConfigs(ModLoadingContext context) {
        // Nothing watches the files in this stub: edits take effect only when this is called,
        // whereas Forge's config tracker notices changed files itself and posts Reloading.
        for (ModConfig config : context.getConfigs()) {
            readConfig(config);
            context.getModEventBus().post(new ModConfigEvent.Reloading(config));
        }
    }

    private static void readConfig(ModConfig config) {
        // Every config goes to config/ whatever its type; Forge keeps SERVER configs in each
        // world's serverconfig folder and loads them when a world starts, not during mod loading
        // as here.
        Path file = runDir().resolve("config").resolve(config.getFileName());
        try {
            Files.createDirectories(file.getParent());
            boolean exists = Files.exists(file);
            CommentedConfig read = exists
                    ? TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR)
                    : TomlFormat.newConfig();
            boolean changed = config.getSpec().correctAndSetConfig(read);
            if (!exists || changed) {
                TomlFormat.instance().createWriter().write(config.getSpec().getLoadedConfig(), file, WritingMode.REPLACE);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read or write config " + file, e);
        }
    }

    private static Object construct(String modId, List<Class<?>> classes) {
        Class<?> modClass = null;
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                if (modClass != null) {
                    throw new IllegalStateException("Two @Mod(\"" + modId + "\") classes: " + modClass.getName() + ", " + c.getName());
                }
                modClass = c;
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
        }
        try {
            return modClass.getDeclaredConstructor().newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException("Constructing " + modClass.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
        }
    }

    /** The classpath root (directory or jar) whose META-INF/mods.toml declares modId. */
    private static Path findModRoot(String modId, ClassLoader loader) {
        try {
            Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL url = tomls.nextElement();
                Config toml;
                try (InputStream in = url.openStream()) {
                    toml = TomlFormat.instance().createParser().parse(in);
                }
                List<Config> mods = toml.get("mods");
                if (mods != null && mods.stream().anyMatch(m -> modId.equals(m.get("modId")))) {
                    return rootOf(url);
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read META-INF/mods.toml", e);
        }
        throw new IllegalArgumentException("Mod " + modId + " is not declared in any META-INF/mods.toml on the classpath");
    }

    private static Path rootOf(URL toml) throws URISyntaxException {
        String s = toml.toString();
        if (s.startsWith("jar:")) {
            return Paths.get(new java.net.URI(s.substring(4, s.indexOf("!/"))));
        }
        return Paths.get(toml.toURI()).getParent().getParent();
    }

    private static List<Class<?>> scanClasses(Path root, ClassLoader loader) {
        List<String> names = new ArrayList<>();
        try {
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(p -> p.toString().endsWith(".class"))
                            .forEach(p -> names.add(root.relativize(p).toString()));
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.endsWith(".class")) {
                            names.add(n);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot scan " + root, e);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String n : names) {
            String className = n.substring(0, n.length() - ".class".length()).replace('/', '.').replace('\\', '.');
            if (className.endsWith("module-info") || className.endsWith("package-info")) {
                continue;
            }
            try {
                // Every class in the root is loaded, though not initialised, to read its
                // annotations, and any class that fails to link stops the whole load; Forge finds
                // @Mod and subscriber classes by scanning class bytes without loading them.
                classes.add(Class.forName(className, false, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                throw new IllegalStateException("Cannot load mod class " + className, e);
            }
        }
        return classes;
    }
}
