// Stand-in for Minecraft's Player: only what this mod calls; plain behaviour (stats awarded are counted).
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Map<ResourceLocation, Integer> stats = new HashMap<>();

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

    /** awardStat */
    public void m_36220_(ResourceLocation stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** How often a stat was awarded. */
    public int getStat(ResourceLocation stat) {
        return stats.getOrDefault(stat, 0);
    }

    /** getSoundSource */
    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }
}
