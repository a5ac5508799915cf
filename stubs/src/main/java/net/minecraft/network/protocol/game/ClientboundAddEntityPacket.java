// Stand-in for Minecraft's ClientboundAddEntityPacket: the spawn message for an entity, with its start velocity.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClientboundAddEntityPacket implements Packet<Object> {
    private final double xa;
    private final double ya;
    private final double za;

    public ClientboundAddEntityPacket(Entity entity) {
        Vec3 motion = entity.m_20184_();
        this.xa = motion.f_82479_;
        this.ya = motion.f_82480_;
        this.za = motion.f_82481_;
    }

    /** getXa */
    public double m_131503_() {
        return xa;
    }

    /** getYa */
    public double m_131504_() {
        return ya;
    }

    /** getZa */
    public double m_131505_() {
        return za;
    }
}
