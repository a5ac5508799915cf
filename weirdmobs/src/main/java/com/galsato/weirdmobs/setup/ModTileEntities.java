/*
 * Holds one Forge deferred register that queues tile entity types under the weirdmobs namespace
 * until the registry events fire.
 */
package com.galsato.weirdmobs.setup;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModTileEntities {
    
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "weirdmobs");
}
