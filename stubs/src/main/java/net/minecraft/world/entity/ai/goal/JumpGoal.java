// Stand-in for Minecraft's JumpGoal: base of goals that jump (they hold MOVE and JUMP).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class JumpGoal extends Goal {
    public JumpGoal() {
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }
}
