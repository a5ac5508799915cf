// Stand-in for Minecraft's DataGenerator: providers run one after another into an output folder; plain behaviour.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataGenerator {
    private final Path outputFolder;
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    /** inputFolders: this host reads no existing resources. */
    public DataGenerator(Path outputFolder, Collection<Path> inputFolders) {
        this.outputFolder = outputFolder;
        this.packOutput = new PackOutput(outputFolder);
    }

    /** getOutputFolder */
    public Path m_123916_() {
        return outputFolder;
    }

    /** getPackOutput (1.19.3): the same output folder, for the 1.19.3-shaped providers. */
    public PackOutput m_253030_() {
        return packOutput;
    }

    /** addProvider */
    public void m_123914_(DataProvider provider) {
        providers.add(provider);
    }

    /** run: every provider in the order added; the cache lists what was written. */
    public HashCache m_123917_() throws IOException {
        HashCache cache = new HashCache();
        for (DataProvider provider : providers) {
            provider.m_6865_(cache);
        }
        return cache;
    }
}
