// Stand-in for Minecraft's Packet: a network message (this host sends none).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
