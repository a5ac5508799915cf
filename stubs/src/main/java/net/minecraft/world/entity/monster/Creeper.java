// Stand-in for Minecraft's Creeper: only its type is used here.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.level.Level;

public class Creeper extends Monster implements PowerableMob {
    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    /** isPowered */
    @Override
    public boolean m_7090_() {
        return false;
    }
}
