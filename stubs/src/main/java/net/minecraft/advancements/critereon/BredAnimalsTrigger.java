// Stand-in for Minecraft's BredAnimalsTrigger: the breeding advancement trigger (this host has no advancements, so it does nothing).
package net.minecraft.advancements.critereon;


import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;

public class BredAnimalsTrigger {

    /** trigger: the player bred parent and partner into child. */
    public void m_147278_(ServerPlayer player, Animal parent, Animal partner, @Nullable AgeableMob child) {
    }
}
