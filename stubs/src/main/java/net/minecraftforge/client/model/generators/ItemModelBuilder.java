// Stand-in for Forge's ItemModelBuilder: an item model being generated; only a parent here, written as JSON.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder extends ModelFile {
    private ModelFile parent;

    public ItemModelBuilder(ResourceLocation location) {
        super(location);
    }

    public ItemModelBuilder parent(ModelFile parent) {
        this.parent = parent;
        return this;
    }

    public JsonObject toJson() {
        JsonObject root = new JsonObject();
        if (parent != null) {
            root.addProperty("parent", parent.getLocation().toString());
        }
        return root;
    }
}
