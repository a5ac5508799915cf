package com.galsato.weirdmobs.setup;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.InfestedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
	/**
	 * Uses the "minecraft" namespace like ModItems.VANILLA_ITEMS, so its entries replace the game's
	 * blocks of the same id.
	 */
	public static final DeferredRegister<Block> VANILLA_BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "minecraft");

	public static final RegistryObject<Block> INFESTED_COBBLESTONE = VANILLA_BLOCKS.register("infested_cobblestone", () -> new InfestedBlock(Blocks.f_50652_, BlockBehaviour.Properties.m_60926_(Blocks.f_50652_)));
}
