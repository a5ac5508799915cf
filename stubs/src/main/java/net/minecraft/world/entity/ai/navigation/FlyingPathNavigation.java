// Stand-in for Minecraft's FlyingPathNavigation: straight-line navigation through the air (arrival in 3D).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {

    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    protected boolean arrived(double x, double y, double z) {
        return f_26494_.m_20275_(x, y, z) < 0.25D;
    }

    /** setCanOpenDoors (no doors here) */
    public void m_26440_(boolean canOpenDoors) {
    }

    /** setCanPassDoors (no doors here) */
    public void m_26443_(boolean canPassDoors) {
    }
}
