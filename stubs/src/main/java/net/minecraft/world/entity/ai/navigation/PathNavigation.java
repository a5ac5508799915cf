// Stand-in for Minecraft's PathNavigation: no pathfinding; a path is its end point, and the mob is sent straight
// toward it through its move control until it gets there.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public abstract class PathNavigation {
    /** mob */
    protected final Mob f_26494_;
    /** level */
    protected final Level f_26495_;
    @Nullable
    private Path path;
    private double speedModifier;

    protected PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /** createPath */
    @Nullable
    public Path m_7864_(BlockPos pos, int accuracy) {
        return new Path(pos, accuracy);
    }

    /** createPath: to where the entity stands. */
    @Nullable
    public Path m_6570_(Entity entity, int accuracy) {
        return this.m_7864_(entity.m_142538_(), accuracy);
    }

    /** moveTo(x, y, z, speed) */
    public boolean m_26519_(double x, double y, double z, double speed) {
        return this.m_26536_(this.m_7864_(new BlockPos(x, y, z), 1), speed);
    }

    /** moveTo(entity, speed) */
    public boolean m_5624_(Entity entity, double speed) {
        return this.m_26536_(this.m_6570_(entity, 1), speed);
    }

    /** moveTo(path, speed) */
    public boolean m_26536_(@Nullable Path path, double speed) {
        if (path == null) {
            this.path = null;
            return false;
        }
        this.path = path;
        this.speedModifier = speed;
        return true;
    }

    /** tick: steer toward the path's end; done on arrival. */
    public void m_7638_() {
        if (path == null) {
            return;
        }
        BlockPos target = path.m_77406_();
        double x = target.m_123341_() + 0.5D;
        double y = target.m_123342_();
        double z = target.m_123343_() + 0.5D;
        if (this.arrived(x, y, z)) {
            this.m_26573_();
        } else {
            f_26494_.m_21566_().m_6849_(x, y, z, speedModifier);
        }
    }

    /** Close enough to the end point, measured along the ground. */
    protected boolean arrived(double x, double y, double z) {
        double dx = x - f_26494_.m_20185_();
        double dz = z - f_26494_.m_20189_();
        return dx * dx + dz * dz < 0.25D;
    }

    /** stop */
    public void m_26573_() {
        this.path = null;
        f_26494_.m_21566_().m_6849_(f_26494_.m_20185_(), f_26494_.m_20186_(), f_26494_.m_20189_(), 0.0D);
    }

    /** isDone */
    public boolean m_26571_() {
        return path == null;
    }

    /** isInProgress */
    public boolean m_26572_() {
        return path != null;
    }

    /** isStableDestination */
    public boolean m_6342_(BlockPos pos) {
        return true;
    }

    /** setMaxVisitedNodesMultiplier (no path search here to limit) */
    public void m_26529_(float multiplier) {
    }

    /** setCanFloat (no water here to float in) */
    public void m_7008_(boolean canFloat) {
    }
}
