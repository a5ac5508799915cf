// Stand-in for Minecraft's BredAnimalsTrigger: records each breeding it is told of, for reading back; plain behaviour.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;

public class BredAnimalsTrigger {
    private final List<ServerPlayer> triggeredFor = new ArrayList<>();

    /** trigger: the player bred parent and partner into child. */
    public void m_147278_(ServerPlayer player, Animal parent, Animal partner, @Nullable AgeableMob child) {
        triggeredFor.add(player);
    }

    /** The players this trigger fired for, in order (the game instead checks their advancements). */
    public List<ServerPlayer> triggeredFor() {
        return Collections.unmodifiableList(triggeredFor);
    }
}
