// Stand-in for Minecraft's SwordItem: attack damage from the tier plus its own; each hit wears it by one; plain behaviour.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends TieredItem {
    private final float attackDamage;

    /** attackDamage is added to the tier's bonus; attackSpeed is not used (this host has no attack cooldown). */
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = (float) attackDamage + tier.m_6631_();
    }

    /** getDamage: the bonus over the holder's base attack damage of 1. */
    public float m_43299_() {
        return attackDamage;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, e -> { });
        return true;
    }
}
