// Stand-in for Minecraft's ServerBossEvent: a boss bar shown to players (this host shows none, so it keeps no viewers).
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

import java.util.ArrayList;
import java.util.List;

public class ServerBossEvent extends BossEvent {

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(name, color, overlay);
    }

    /** addPlayer */
    public void m_6543_(ServerPlayer player) {
    }

    /** removePlayer */
    public void m_6539_(ServerPlayer player) {
    }
}
