// Stand-in for Minecraft's TagsProvider (1.19.3 constructor with Forge's mod id and file helper): writes one JSON file per tag; plain behaviour.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    @Nullable
    protected final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                           @Nullable ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    /** addTags */
    protected abstract void m_6577_(HolderLookup.Provider provider);

    /** tag: the appender of this tag's entries. */
    protected TagsProvider.TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.location(), k -> new ArrayList<>()));
    }

    /** run: data/<ns>/tags/<registry path>/<tag path>.json for every tag added. */
    @Override
    public void m_6865_(HashCache cache) throws IOException {
        builders.clear();
        // The lookup is awaited here and blocks, where the game's run chains on it and returns a
        // future.
        m_6577_(lookupProvider.join());
        String folder = registryKey.m_135782_().m_135815_();
        // Entries are written without the game's check that each one exists in the registry; the
        // game fails the run on a missing one.
        for (Map.Entry<ResourceLocation, List<String>> e : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            e.getValue().forEach(values::add);
            json.add("values", values);
            String[] id = e.getKey().toString().split(":", 2);
            DataProvider.m_123920_(GSON, cache, json, output.m_245114_()
                    .resolve("data/" + id[0] + "/tags/" + folder + "/" + id[1] + ".json"));
        }
    }

    public static class TagAppender<T> {
        private final List<String> values;

        TagAppender(List<String> values) {
            this.values = values;
        }

        /** add: the entry with this key. */
        public TagsProvider.TagAppender<T> m_255204_(ResourceKey<T> key) {
            values.add(key.m_135782_().toString());
            return this;
        }
    }
}
