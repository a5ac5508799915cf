package com.galsato.weirdmobs;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.minecraftforge.fml.StandInLoader;
import org.junit.jupiter.api.Test;

/** META-INF/mods.toml declares the mod: the loader loads weirdmobs and refuses an id nobody declares. */
class ModsTomlTest
{
    @Test
    void declaredModLoadsUndeclaredIsRefused()
    {
        assertInstanceOf(WeirdMobs.class, TestWorld.mod().instance());
        assertThrows(IllegalArgumentException.class, () -> StandInLoader.load("weirdmobs_undeclared"));
    }
}
