// Stand-in for Minecraft's MobSpawnSettings: a biome's natural spawns.
package net.minecraft.world.level.biome;

import net.minecraft.world.entity.EntityType;

public class MobSpawnSettings {
    /** One spawn entry: which mob, how often (weight), and the group size. */
    public static class SpawnerData {
        public final EntityType<?> type;
        public final int weight;
        public final int minCount;
        public final int maxCount;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.type = type;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }

        public String toString() {
            return type + "*(" + minCount + "-" + maxCount + "):" + weight;
        }
    }
}
