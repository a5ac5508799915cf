/*
 * Generates biome tag data in the weirdmobs namespace, giving each tag key declared in ModTags a
 * fixed list of keys taken from Biomes. The data generator builds the provider from a pack output
 * and a future registry lookup, then calls m_6577_ to fill the tags, and m_6055_ supplies the
 * provider's name. Many biome keys appear under several tags, so one biome can carry many of these
 * tags at once.
 */
package com.galsato.weirdmobs.datagen;

import com.galsato.weirdmobs.setup.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBiomeTags extends TagsProvider<Biome> {

	/**
	 * Passes the same registry key that ModTags uses for its TagKey<Biome> constants, so the tags
	 * written here and the keys read elsewhere resolve against one registry, and "weirdmobs" sets
	 * the namespace of the written tag files.
	 */
	public ModBiomeTags(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper fileHelper) {
		super(output, Registries.f_256952_, registries, "weirdmobs", fileHelper);
	}

	@Override
	public String m_6055_() {
		return "Weird Mobs";
	}

	@Override
	protected void m_6577_(HolderLookup.Provider lookupProvider) {
		m_206424_(ModTags.HAS_BLAZE_CREEPER).m_255204_(Biomes.f_48209_);
		m_206424_(ModTags.HAS_BLAZE_WOLF).m_255204_(Biomes.f_48209_);
		// The phantom fox and rabbit wolf tags share f_48206_, so the two lists overlap in that
		// one biome.
		m_206424_(ModTags.HAS_PHANTOM_FOX).m_255204_(Biomes.f_48206_).m_255204_(Biomes.f_48152_)
							.m_255204_(Biomes.f_186763_).m_255204_(Biomes.f_186764_);
		m_206424_(ModTags.HAS_RABBIT_WOLF).m_255204_(Biomes.f_48202_).m_255204_(Biomes.f_48205_).m_255204_(Biomes.f_48149_)
							.m_255204_(Biomes.f_48179_).m_255204_(Biomes.f_186754_).m_255204_(Biomes.f_48206_);
		m_206424_(ModTags.HAS_SPIDER_LLAMA).m_255204_(Biomes.f_48203_);
		m_206424_(ModTags.HAS_VEX_PIGLIN).m_255204_(Biomes.f_48209_);
		m_206424_(ModTags.HAS_WARDEN_DRAGON).m_255204_(Biomes.f_220594_);
		m_206424_(ModTags.HAS_WOLFMAN).m_255204_(Biomes.f_48222_).m_255204_(Biomes.f_186769_);
		m_206424_(ModTags.HAS_WOLFWOMAN).m_255204_(Biomes.f_48222_).m_255204_(Biomes.f_186769_);
		m_206424_(ModTags.HAS_ENDER_GHAST).m_255204_(Biomes.f_48164_);
		m_206424_(ModTags.HAS_GIANT_MOSQUITO).m_255204_(Biomes.f_48207_).m_255204_(Biomes.f_220595_);
		m_206424_(ModTags.HAS_WITHER_SPIDER).m_255204_(Biomes.f_48201_);
		m_206424_(ModTags.HAS_BASALT_SNAKE).m_255204_(Biomes.f_48175_);
		m_206424_(ModTags.HAS_SOUL_BLAZE).m_255204_(Biomes.f_48199_);
		m_206424_(ModTags.HAS_SILVERFISH_CREEPER).m_255204_(Biomes.f_220594_);
		m_206424_(ModTags.HAS_BUCKETED_AXOLOTL).m_255204_(Biomes.f_48202_).m_255204_(Biomes.f_151785_);
		m_206424_(ModTags.HAS_GIANT_AXOLOTL).m_255204_(Biomes.f_48207_);
		// The creeper spider, spiderling and broodmother tags, like the three thorn wolf tags
		// below, each list only f_48151_, so changing the biome on one line leaves the others
		// where they are.
		m_206424_(ModTags.HAS_CREEPER_SPIDER).m_255204_(Biomes.f_48151_);
		m_206424_(ModTags.HAS_CREEPER_SPIDERLING).m_255204_(Biomes.f_48151_);
		m_206424_(ModTags.HAS_CREEPER_SPIDER_BROODMOTHER).m_255204_(Biomes.f_48151_);
		m_206424_(ModTags.HAS_ENDER_BLAZE).m_255204_(Biomes.f_48210_);
		m_206424_(ModTags.HAS_FIRE_GUARDIAN).m_255204_(Biomes.f_48209_);
		m_206424_(ModTags.HAS_CRIMSON_PHANTOM).m_255204_(Biomes.f_48200_);
		m_206424_(ModTags.HAS_WARPED_PHANTOM).m_255204_(Biomes.f_48201_);
		m_206424_(ModTags.HAS_THORN_WOLF).m_255204_(Biomes.f_48151_);
		m_206424_(ModTags.HAS_THORN_WOLFMAN1).m_255204_(Biomes.f_48151_);
		m_206424_(ModTags.HAS_THORN_WOLFMAN2).m_255204_(Biomes.f_48151_);
		m_206424_(ModTags.HAS_FEATHERED_WINGED_SERPENT).m_255204_(Biomes.f_186765_);
		m_206424_(ModTags.HAS_MEMBRANE_WINGED_SERPENT).m_255204_(Biomes.f_48207_);
		// The only winged serpent tag with two biomes: f_48201_ is also on the wither spider and
		// warped phantom lines, and f_48200_ is also on the crimson phantom line.
		m_206424_(ModTags.HAS_NETHER_WINGED_SERPENT).m_255204_(Biomes.f_48201_).m_255204_(Biomes.f_48200_);
	}

}
