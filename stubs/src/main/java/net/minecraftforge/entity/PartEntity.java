// Stand-in for Forge's PartEntity: a piece of a multi-part entity, of its parent's type and in its parent's level.
package net.minecraftforge.entity;

import net.minecraft.world.entity.Entity;

public abstract class PartEntity<T extends Entity> extends Entity {
    public PartEntity(T parent) {
        super(parent.m_6095_(), parent.f_19853_);
    }
}
