// Stand-in for Minecraft's AttributeInstance: one entity's value of one attribute (no modifiers are used here).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    /** setBaseValue */
    public void m_22100_(double value) {
        this.baseValue = value;
    }

    /** getValue */
    public double m_22135_() {
        return baseValue;
    }

    @Override
    public String toString() {
        return attribute + "=" + baseValue;
    }
}
