// Stand-in for Minecraft's DefaultAttributes: the supplier of an entity type's attributes (vanilla ones here,
// the mod's from Forge's EntityAttributeCreationEvent, kept in ForgeHooks); none registered throws, as in the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = Map.of(
            EntityType.f_20532_, Player.m_36340_().m_22265_(),
            EntityType.f_20517_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 3.0D).m_22268_(Attributes.f_22279_, 0.3D).m_22265_(),
            EntityType.f_20523_, Monster.m_33035_().m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22281_, 1.0D).m_22265_(),
            EntityType.f_20497_, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D).m_22265_());

    /** getSupplier */
    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = ForgeHooks.getAttributesView().get(type);
        if (supplier == null) {
            supplier = SUPPLIERS.get(type);
        }
        if (supplier == null) {
            throw new IllegalStateException("No default attributes for entity " + type);
        }
        return supplier;
    }
}
