/*
 * Covers the wolfwoman in TestWorld levels. It checks her targeting and bite on a wither skeleton,
 * and breeding with a wolfman after a player feeds each of them from a stack of two
 * Items.f_42582_. It also checks that her texture colour survives saving and loading through a
 * CompoundTag.
 */
package com.galsato.weirdmobs.entities.mobs.wolfwoman;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanEntity;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** The wolfwoman hunts skeletons, fed meat with a wolfman she has a wolfwoman cub, and her color is saved. */
class WolfwomanTest
{
    @Test
    void attacksSkeletons()
    {
        ServerLevel level = TestWorld.level(17L);
        Wolfwoman wolfwoman = TestWorld.spawn(level, Registrations.WOLFWOMAN.get(), 0.5, 64, 0.5);
        WitherSkeleton skeleton = TestWorld.spawn(level, EntityType.f_20497_, 0.5, 64, 4.5);
        float full = skeleton.m_21223_();
        TestWorld.tick(level, 60);
        assertSame(skeleton, wolfwoman.m_5448_());
        assertTrue(skeleton.m_21223_() <= full - 2.0F, "bitten: " + skeleton.m_21223_());
    }

    @Test
    void fedMeatWithAWolfmanSheHasAWolfwomanCub()
    {
        ServerLevel level = TestWorld.level(18L);
        Wolfwoman wolfwoman = TestWorld.spawn(level, Registrations.WOLFWOMAN.get(), 0.5, 64, 0.5);
        WolfmanEntity wolfman = TestWorld.spawn(level, Registrations.WOLF_MAN.get(), 3.5, 64, 0.5);
        ServerPlayer player = TestWorld.player(level, 1.5, 64, 3.5);
        // The stack holds two items, one for each of the two m_36157_ calls that follow.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42582_, 2));
        player.m_36157_(wolfwoman, InteractionHand.MAIN_HAND);
        player.m_36157_(wolfman, InteractionHand.MAIN_HAND);
        // Both adults must report m_27593_ straight after feeding, before any tick runs.
        assertTrue(wolfwoman.m_27593_() && wolfman.m_27593_());
        TestWorld.tick(level, 100);
        // Exactly one Wolfwoman with m_6162_ true is expected after 100 ticks, so this mixed pair
        // must yield one wolfwoman cub.
        assertEquals(1, level.getAllEntities().stream().filter(e -> e instanceof Wolfwoman w && w.m_6162_()).count());
        // Both parents must also have left that state once the cub exists.
        assertFalse(wolfwoman.m_27593_() || wolfman.m_27593_());
    }

    @Test
    void herColorIsSavedAndLoaded()
    {
        ServerLevel level = TestWorld.level(19L);
        for (int color = 0; color < 3; color++) {
            Wolfwoman wolfwoman = TestWorld.spawn(level, Registrations.WOLFWOMAN.get(), 0.5, 64, 0.5);
            wolfwoman.setTextureColor(color);
            Wolfwoman loaded = Registrations.WOLFWOMAN.get().m_20615_(level);
            // The copy is built from the saved tag alone, so each of the three colours must
            // round-trip through m_20240_ and m_20258_.
            loaded.m_20258_(wolfwoman.m_20240_(new CompoundTag()));
            assertEquals(color, loaded.getTextureColor());
        }
    }
}
