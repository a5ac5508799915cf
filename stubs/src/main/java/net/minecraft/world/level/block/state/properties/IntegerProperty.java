// Stand-in for Minecraft's IntegerProperty: an int block state value in a range.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
    final int min;
    final int max;

    private IntegerProperty(String name, int min, int max) {
        super(name);
        this.min = min;
        this.max = max;
    }

    /** create */
    public static IntegerProperty m_61631_(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }
}
