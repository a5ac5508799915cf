// Stand-in for Minecraft's LightningBolt: a lightning strike (what it hits is told by thunderHit).
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    /** tick: on its first tick it strikes every entity within 3 blocks (thunderHit), then it is gone. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19853_ instanceof ServerLevel server) {
            for (Entity e : server.m_45976_(Entity.class, this.m_142469_().m_82377_(3.0D, 3.0D, 3.0D))) {
                if (e != this) {
                    e.m_8038_(server, this);
                }
            }
        }
        this.m_146870_();
    }
}
