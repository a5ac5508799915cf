// Stand-in for Forge's ItemModelProvider: item models built in registerModels, written as JSON under assets/<modid>/models/.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    protected final DataGenerator generator;
    protected final String modid;
    protected final ExistingFileHelper existingFileHelper;
    private final Map<String, ItemModelBuilder> generatedModels = new LinkedHashMap<>();

    public ItemModelProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** The builder of the model at path ("item/" is prefixed to a bare name), made on first use. */
    public ItemModelBuilder getBuilder(String path) {
        String full = path.contains("/") ? path : "item/" + path;
        return generatedModels.computeIfAbsent(full, p -> new ItemModelBuilder(new ResourceLocation(modid, p)));
    }

    /** A model that exists already; the stand-in has no resource packs to check it against. */
    public ModelFile getExistingFile(ResourceLocation path) {
        return new ModelFile(path);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation("minecraft", name);
    }

    @Override
    public void m_6865_(HashCache cache) throws IOException {
        generatedModels.clear();
        registerModels();
        for (Map.Entry<String, ItemModelBuilder> model : generatedModels.entrySet()) {
            DataProvider.m_123920_(GSON, cache, model.getValue().toJson(),
                    generator.m_123916_().resolve("assets/" + modid + "/models/" + model.getKey() + ".json"));
        }
    }

    @Override
    public String m_6055_() {
        return "Item Models: " + modid;
    }
}
