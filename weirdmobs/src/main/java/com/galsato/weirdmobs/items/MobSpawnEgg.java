package com.galsato.weirdmobs.items;

/**
 * Late spawn-egg setup, called once entity types are registered. The mod's eggs are ForgeSpawnEggItem,
 * which looks its type up when the egg is used, so no egg is left to add here.
 */
public class MobSpawnEgg {

    public static void initUnaddedEggs() {
    }
}
