// Stand-in for Minecraft's HashCache: here only the list of files a data run wrote; plain behaviour.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HashCache {
    private final List<Path> written = new ArrayList<>();

    /** putNew: path was written in this run. */
    public void m_123940_(Path path) {
        written.add(path);
    }

    /** The files written in this run, in order (the game keeps their hashes instead). */
    public List<Path> written() {
        return Collections.unmodifiableList(written);
    }
}
