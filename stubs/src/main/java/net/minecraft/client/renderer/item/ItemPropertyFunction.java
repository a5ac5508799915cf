// Stand-in for Minecraft's ItemPropertyFunction: only what this mod calls or implements.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import javax.annotation.Nullable;

@FunctionalInterface
public interface ItemPropertyFunction {
    // call
    float m_141951_(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed);
}
