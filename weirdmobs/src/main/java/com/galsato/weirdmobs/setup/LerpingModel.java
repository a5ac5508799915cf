/*
 * Declares a contract for models that expose named rotation vectors as a string-keyed map.
 */
package com.galsato.weirdmobs.setup;

import java.util.Map;

import net.minecraft.util.math.vector.Vector3f;

public interface LerpingModel
{
	Map<String, Vector3f> getModelRotationValues();
}
