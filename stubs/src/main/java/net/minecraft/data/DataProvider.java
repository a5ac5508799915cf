// Stand-in for Minecraft's DataProvider: one producer of generated files; only what this mod calls or overrides; plain behaviour.
package net.minecraft.data;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public interface DataProvider {
    /** run: writes this provider's files. */
    void m_6865_(HashCache cache) throws IOException;

    /** getName */
    String m_6055_();

    /** save: writes json to path (folders made as needed) and notes it in the cache. */
    static void m_123920_(Gson gson, HashCache cache, JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
            gson.toJson(json, writer);
        }
        cache.m_123940_(path);
    }
}
