// Stand-in for Minecraft's Animal: an ageable mob that breeds on its food; plain behaviour.
package net.minecraft.world.entity.animal;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public abstract class Animal extends AgeableMob {
    private int inLove;
    @Nullable
    private Player loveCause;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /** checkAnimalSpawnRules: on a grass block, in the light. */
    public static boolean m_27577_(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_) && level.m_45524_(pos, 0) > 8;
    }

    /** aiStep: love runs out. */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_146764_() != 0) {
            this.inLove = 0;
        }
        if (this.inLove > 0) {
            this.inLove--;
        }
    }

    /** isFood */
    public boolean m_6898_(ItemStack stack) {
        // This stub returns false, so no item is food unless a subclass overrides it; in
        // Minecraft's Animal this method is abstract.
        return false;
    }

    /** mobInteract: food makes an adult fall in love and a baby grow. */
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (this.m_6898_(stack)) {
            if (!this.f_19853_.f_46443_ && this.m_146764_() == 0 && this.inLove <= 0) {
                this.m_142075_(player, hand, stack);
                this.m_27595_(player);
                return InteractionResult.SUCCESS;
            }
            if (this.m_6162_()) {
                this.m_142075_(player, hand, stack);
                this.m_146762_(Math.min(0, this.m_146764_() + (-this.m_146764_() / 20) * 2));
                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            }
        }
        return super.m_6071_(player, hand);
    }

    /** usePlayerItem: one of the stack is used up (not in creative). */
    protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
    }

    /** setInLove */
    public void m_27595_(@Nullable Player player) {
        this.inLove = 600;
        this.loveCause = player;
        this.f_19853_.m_7605_(this, (byte) 18);
    }

    /** isInLove */
    public boolean m_27593_() {
        return inLove > 0;
    }

    /** resetLove */
    public void m_27594_() {
        this.inLove = 0;
    }

    /** getLoveCause */
    @Nullable
    public ServerPlayer m_27592_() {
        return loveCause instanceof ServerPlayer player ? player : null;
    }

    /** canMate */
    public boolean m_7848_(Animal other) {
        return other != this && other.getClass() == this.getClass() && this.m_27593_() && other.m_27593_();
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only InLove is written, so the love cause is lost on reload; Minecraft's Animal also
        // saves the love cause's UUID.
        tag.m_128405_("InLove", this.inLove);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.inLove = tag.m_128451_("InLove");
    }
}
