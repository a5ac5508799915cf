// Stand-in for Minecraft's BlockBehaviour: base of Block, with block properties and the state base.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

import java.util.HashMap;
import java.util.Map;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
    protected final Material material;

    protected BlockBehaviour(Properties properties) {
        this.material = properties.material;
    }

    public static class Properties {
        final Material material;

        private Properties(Material material) {
            this.material = material;
        }

        /** of */
        public static Properties m_60939_(Material material) {
            return new Properties(material);
        }

        /** copy: the properties of another block. */
        public static Properties m_60926_(BlockBehaviour block) {
            return new Properties(block.material);
        }
    }

    /** A block with values for its properties; states are plain values (equal when block and values are). */
    public abstract static class BlockStateBase {
        private final Block block;
        private final Map<Property<?>, Comparable<?>> values;

        protected BlockStateBase(Block block, Map<Property<?>, Comparable<?>> values) {
            this.block = block;
            this.values = Map.copyOf(values);
        }

        /** getBlock */
        public Block m_60734_() {
            return block;
        }

        /** is */
        public boolean m_60713_(Block other) {
            return block == other;
        }

        /** isAir */
        public boolean m_60795_() {
            return block.isAir();
        }

        /** getMaterial */
        public Material m_60767_() {
            return block.material();
        }

        /** getValue: reading a property the block does not have throws, as in the game. */
        public <T extends Comparable<T>> T m_61143_(Property<T> property) {
            Comparable<?> value = values.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            }
            @SuppressWarnings("unchecked")
            T t = (T) value;
            return t;
        }

        /** setValue: a new state with the value changed. */
        public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
            }
            Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
            // The value is not checked against the property's allowed values here, unlike the
            // game, which throws for a value the property does not allow.
            copy.put(property, value);
            // Each call makes a new state object, even when the value is unchanged, so states
            // compare equal only by value; in the game setValue returns a shared, pre-built state,
            // so == comparisons that hold there fail here.
            return new BlockState(block, copy);
        }

        protected Map<Property<?>, Comparable<?>> values() {
            return values;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlockStateBase s && s.block == block && s.values.equals(values);
        }

        @Override
        public int hashCode() {
            return block.hashCode() * 31 + values.hashCode();
        }

        @Override
        public String toString() {
            return "Block{" + block + "}" + (values.isEmpty() ? "" : values.toString());
        }
    }
}
