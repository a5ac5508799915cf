// Stand-in for Minecraft's Player: only what this mod calls; plain behaviour.
package net.minecraft.world.entity.player;


import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();

    protected Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D);
    }

    /** getAbilities */
    public Abilities m_150110_() {
        return abilities;
    }

    /** isCreative */
    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    /** canHarmPlayer */
    public boolean m_7099_(Player other) {
        return true;
    }

    /** interactOn: the player uses a hand on an entity (a mob answers with mobInteract). */
    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        return this.m_5833_() ? InteractionResult.PASS : entity.m_6096_(this, hand);
    }

    /**
     * The player hits the entity with its main-hand item (the game's attack): damage is the attack-damage
     * attribute plus a sword's bonus; a living target that takes the hit meets the item's hurtEnemy.
     */
    public boolean attack(Entity target) {
        ItemStack held = this.m_21120_(InteractionHand.MAIN_HAND);
        float damage = (float) this.m_21133_(Attributes.f_22281_) + (held.m_41720_() instanceof SwordItem sword ? sword.m_43299_() : 0.0F);
        boolean hit = target.m_6469_(DamageSource.m_19370_(this), damage);
        if (hit && target instanceof LivingEntity living) {
            held.m_41640_(living, this);
            if (held.m_41619_()) {
                this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            }
        }
        return hit;
    }

    /** awardStat (this host keeps no statistics) */
    public void m_36220_(ResourceLocation stat) {
    }

    /** getSoundSource */
    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }
}
