// Stand-in for Minecraft's IntegerProperty: an int block state value (its range is not checked here).
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
    private IntegerProperty(String name) {
        super(name);
    }

    /** create */
    public static IntegerProperty m_61631_(String name, int min, int max) {
        return new IntegerProperty(name);
    }
}
