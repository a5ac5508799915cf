// Stand-in for Minecraft's TieredItem: a tool of a tier, worn out after the tier's uses; plain behaviour.
package net.minecraft.world.item;

public class TieredItem extends Item {

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
    }
}
