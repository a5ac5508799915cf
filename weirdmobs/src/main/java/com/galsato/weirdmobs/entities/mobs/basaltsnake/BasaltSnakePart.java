/*
 * A collision piece of a basalt snake with no state of its own: it keeps a fixed size, saves
 * nothing, and hands any damage it takes to its parent snake, which it also counts as the same
 * entity as itself.
 */
package com.galsato.weirdmobs.entities.mobs.basaltsnake;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraftforge.entity.PartEntity;

public class BasaltSnakePart extends PartEntity<BasaltSnake> {
    public final BasaltSnake parent;
    private final EntityDimensions size;

    public BasaltSnakePart(BasaltSnake parent, float sizeX, float sizeY) {
        super(parent);
        this.size = EntityDimensions.m_20395_(sizeX, sizeY);
        // size is assigned before this call because m_6972_ returns it.
        this.m_6210_();
        this.parent = parent;
    }

    @Override
    protected void m_8097_() {

    }

    @Override
    protected void m_7378_(CompoundTag p_146765_) {

    }

    @Override
    protected void m_7380_(CompoundTag p_36267_) {

    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource p_146783_, float p_146784_) {
        // Hits are dropped when m_6673_ rejects the source; otherwise the parent decides, and its
        // result is returned.
        return !this.m_6673_(p_146783_) && this.parent.m_6469_(p_146783_, p_146784_);
    }

    @Override
    public boolean m_7306_(Entity p_146806_) {
        return this == p_146806_ || this.parent == p_146806_;
    }

    @Override
    public Packet<?> m_5654_() {
        throw new UnsupportedOperationException();
    }

    @Override
    public EntityDimensions m_6972_(Pose p_146795_) {
        return this.size;
    }

    @Override
    public boolean m_142391_() {
        return false;
    }
}
