// Stand-in for Minecraft's MutableComponent: a component whose style can be set; only what this mod calls.
package net.minecraft.network.chat;

public interface MutableComponent extends Component {
    /** setStyle */
    MutableComponent m_6270_(Style style);
}
