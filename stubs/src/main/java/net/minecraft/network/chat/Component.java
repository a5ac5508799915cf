// Stand-in for Minecraft's Component: a piece of text with a style; only what this mod calls; plain behaviour.
package net.minecraft.network.chat;

public interface Component {
    /** getStyle */
    Style m_7383_();

    /** getString: the text as shown (a translatable component shows its key: no language is loaded). */
    String m_6111_();
}
