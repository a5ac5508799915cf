package com.galsato.weirdmobs.items;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

/**
 * A spawn egg whose entity type is supplied later, since items are registered before entity types.
 */
public class MobSpawnEgg extends ForgeSpawnEggItem {

    public MobSpawnEgg(Supplier<? extends EntityType<? extends Mob>> type, int primaryColour, int secondaryColour, Item.Properties properties) {
        super(type, primaryColour, secondaryColour, properties);
    }

    /**
     * ForgeSpawnEggItem looks its type up when the egg is used, so no egg is left to add here.
     */
    public static void initUnaddedEggs() {
    }
}
