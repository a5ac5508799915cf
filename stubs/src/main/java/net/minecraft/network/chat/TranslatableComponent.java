// Stand-in for Minecraft's TranslatableComponent: text named by a translation key; only what this mod calls; plain behaviour.
package net.minecraft.network.chat;

import java.util.Objects;

/**
 * A key with a settable style but no arguments or siblings, unlike Minecraft's, which can also
 * hold format arguments.
 */
public class TranslatableComponent implements MutableComponent {
    private final String key;
    private Style style = Style.f_131099_;

    public TranslatableComponent(String key) {
        this.key = key;
    }

    /** getKey */
    public String m_131328_() {
        return key;
    }

    @Override
    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style m_7383_() {
        return style;
    }

    @Override
    public String m_6111_() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslatableComponent t && t.key.equals(key) && t.style.equals(style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, style);
    }

    @Override
    public String toString() {
        return "translation{key='" + key + "', style=" + style + "}";
    }
}
