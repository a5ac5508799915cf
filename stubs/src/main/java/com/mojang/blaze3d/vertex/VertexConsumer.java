// Stand-in for Minecraft's VertexConsumer: only what this mod calls; it draws nothing.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
