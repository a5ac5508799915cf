// Stand-in for Minecraft's ExperienceOrb: an amount of experience lying in the world.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
        super(type, level);
    }

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        this(EntityType.f_20570_, level);
        this.m_6034_(x, y, z);
        this.value = value;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Unlike the real orb, health, age and count are not saved.
        tag.m_128376_("Value", (short) value);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.value = tag.m_128448_("Value");
    }
}
