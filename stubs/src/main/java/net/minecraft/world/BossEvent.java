// Stand-in for Minecraft's BossEvent: a boss bar (this host draws none, so what is set is not kept).
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    

    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
    }

    /** setName */
    public void m_6456_(Component name) {
    }

    /** setProgress */
    public void m_142711_(float progress) {
    }

    /** setDarkenScreen */
    public BossEvent m_7003_(boolean darkenScreen) {
        return this;
    }

    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }

    public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
