// Stand-in for Minecraft's Blocks: the block constants this mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * Builds each constant directly from a material and a registry name; AIR is an anonymous Block
 * that reports isAir, where the game uses its own AirBlock class.
 */
public class Blocks {
    /** AIR */
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_60939_(Material.AIR)) {
        @Override
        public boolean isAir() {
            return true;
        }
    }.setRegistryName(new ResourceLocation("minecraft", "air"));
    /** COBBLESTONE */
    public static final Block f_50652_ = new Block(BlockBehaviour.Properties.m_60939_(Material.SOLID)).setRegistryName(new ResourceLocation("minecraft", "cobblestone"));
    /** COBWEB */
    public static final Block f_50033_ = new Block(BlockBehaviour.Properties.m_60939_(Material.WEB)).setRegistryName(new ResourceLocation("minecraft", "cobweb"));
    /** GRASS_BLOCK */
    public static final Block f_50440_ = new Block(BlockBehaviour.Properties.m_60939_(Material.SOLID)).setRegistryName(new ResourceLocation("minecraft", "grass_block"));
    /** SAND */
    public static final Block f_49992_ = new Block(BlockBehaviour.Properties.m_60939_(Material.SOLID)).setRegistryName(new ResourceLocation("minecraft", "sand"));
    /** SNOW (the thin layer) */
    public static final Block f_50125_ = new Block(BlockBehaviour.Properties.m_60939_(Material.SNOW)).setRegistryName(new ResourceLocation("minecraft", "snow"));
    /** SOUL_FIRE */
    public static final Block f_50084_ = new Block(BlockBehaviour.Properties.m_60939_(Material.FIRE)).setRegistryName(new ResourceLocation("minecraft", "soul_fire"));
    /** SWEET_BERRY_BUSH */
    public static final Block f_50685_ = new SweetBerryBushBlock(BlockBehaviour.Properties.m_60939_(Material.PLANT)).setRegistryName(new ResourceLocation("minecraft", "sweet_berry_bush"));
}
