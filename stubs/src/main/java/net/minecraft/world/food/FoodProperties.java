// Stand-in for Minecraft's FoodProperties: what eating an item gives; only what this mod calls; plain behaviour.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final boolean isMeat;

    /** saturationModifier: nothing in this host reads it. */
    public FoodProperties(int nutrition, float saturationModifier, boolean isMeat) {
        this.nutrition = nutrition;
        this.isMeat = isMeat;
    }

    /** getNutrition */
    public int m_38744_() {
        return nutrition;
    }

    /** isMeat */
    public boolean m_38746_() {
        return isMeat;
    }
}
