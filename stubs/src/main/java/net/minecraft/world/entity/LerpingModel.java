// Stand-in for Minecraft's LerpingModel: an entity that keeps model rotations between frames.
package net.minecraft.world.entity;

import java.util.Map;

import com.mojang.math.Vector3f;

public interface LerpingModel {
    /** getModelRotationValues */
    Map<String, Vector3f> m_142115_();
}
