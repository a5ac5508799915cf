// Stand-in for Minecraft's BlockPos: a block's integer position.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(Vec3 vec) {
        this(vec.f_82479_, vec.f_82480_, vec.f_82481_);
    }

    public BlockPos(Vec3i pos) {
        this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    /** offset */
    public BlockPos m_142082_(int dx, int dy, int dz) {
        // A zero offset still gives a new position, where the game returns this one; equals still
        // matches.
        return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    /** relative: the neighbour on that side. */
    public BlockPos m_142300_(Direction direction) {
        return m_142082_(direction.stepX, direction.stepY, direction.stepZ);
    }

    /** above(n) */
    public BlockPos m_6630_(int n) {
        return m_142082_(0, n, 0);
    }

    /** above */
    public BlockPos m_7494_() {
        return m_6630_(1);
    }

    /** below */
    public BlockPos m_7495_() {
        return m_6630_(-1);
    }
}
