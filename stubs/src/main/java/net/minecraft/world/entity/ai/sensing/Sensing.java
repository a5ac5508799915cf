// Stand-in for Minecraft's Sensing: what a mob can see (this host has no walls to block sight).
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    /** tick */
    public void m_26789_() {
    }

    /** hasLineOfSight: a living thing in the same level. */
    public boolean m_148306_(Entity entity) {
        return entity != null && entity.m_6084_() && entity.f_19853_ == mob.f_19853_;
    }
}
