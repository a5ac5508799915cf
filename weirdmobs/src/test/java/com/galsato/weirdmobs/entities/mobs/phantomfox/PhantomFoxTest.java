/*
 * Checks the phantom fox in a test level. Taming with bones must succeed about one try in three,
 * and a tamed fox must sit, stand, follow its owner and get up when hurt. The fox must pick up one
 * item from a dropped stack of three. A snow fox spawned under a roof must fall asleep, and its
 * sleep and type must survive a save and load. Each test uses its own seed.
 */
package com.galsato.weirdmobs.entities.mobs.phantomfox;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.setup.Registrations;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The phantom fox: tamed with bones (one try in three), sits (until hurt) and follows its owner, carries items, sleeps, is saved. */
class PhantomFoxTest
{
    @Test
    void tamedWithBonesItSitsThenFollowsItsOwner()
    {
        ServerLevel level = TestWorld.level(13L);
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 2.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42500_, 64));
        PhantomFox fox = null;
        int tamed = 0;
        // 300 wild foxes each get one bone from a stack refilled to 64, so each try leaves 63. A
        // one-in-three chance expects about 100 tamings, and the bounds of 70 to 130 allow for
        // chance.
        for (int i = 0; i < 300; i++) {
            PhantomFox wild = TestWorld.spawn(level, Registrations.PHANTOM_FOX.get(), 0.5, 64, 0.5);
            player.m_21120_(InteractionHand.MAIN_HAND).m_41764_(64);
            player.m_36157_(wild, InteractionHand.MAIN_HAND);
            assertEquals(63, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
            if (wild.m_21824_()) {
                tamed++;
                // Only the first tamed fox is kept. Every other fox, tamed or not, is removed, so
                // the later checks deal with one fox.
                fox = fox == null ? wild : fox;
            }
            if (wild != fox) {
                wild.m_146870_();
            }
        }
        assertTrue(tamed > 70 && tamed < 130, "tamed: " + tamed);
        assertTrue(fox.m_21830_(player));
        assertTrue(fox.m_21827_() && fox.isSitting());
        assertEquals(24.0F, fox.m_21233_());
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // An empty-handed interaction stands the sitting fox up. With the player moved 14 blocks
        // away, 100 ticks must bring the fox within 5.
        player.m_36157_(fox, InteractionHand.MAIN_HAND);
        assertFalse(fox.m_21827_() || fox.isSitting());
        player.m_6034_(14.5, 64, 0.5);
        TestWorld.tick(level, 100);
        assertTrue(fox.m_20270_(player) < 5.0F, "follows: " + fox);
        // A second empty-handed interaction sits it again, and one point of damage gets it back
        // up.
        player.m_36157_(fox, InteractionHand.MAIN_HAND);
        assertTrue(fox.m_21827_() && fox.isSitting());
        fox.m_6469_(DamageSource.f_19319_, 1.0F);
        assertFalse(fox.m_21827_() || fox.isSitting(), "hurt, it gets up");
    }

    @Test
    void picksUpOneItemLeavesTheRestAndHoldsIt()
    {
        ServerLevel level = TestWorld.level(14L);
        PhantomFox fox = TestWorld.spawn(level, Registrations.PHANTOM_FOX.get(), 0.5, 64, 0.5);
        // Three items drop 4 blocks away. After 200 ticks the fox must hold a stack of 1, and the
        // item entities left must sum to 2 however they are split.
        level.m_7967_(new ItemEntity(level, 4.5, 64, 0.5, new ItemStack(Items.f_42521_, 3)));
        TestWorld.tick(level, 200);
        ItemStack held = fox.m_6844_(EquipmentSlot.MAINHAND);
        assertTrue(held.m_150930_(Items.f_42521_) && held.m_41613_() == 1, "holds " + held);
        assertEquals(2, level.getAllEntities().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(Items.f_42521_))
                .mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).sum());
    }

    @Test
    void aSnowFoxSleepsUnderARoofByDayAndIsSavedAsItIs()
    {
        ServerLevel level = TestWorld.level(15L);
        // The block two above the spawn spot is the roof, and the snowy_taiga biome makes a
        // natural spawn a snow fox.
        level.m_7731_(new BlockPos(0, 66, 0), Blocks.f_50652_.m_49966_(), 3);
        level.setBiome(new Biome().setRegistryName(new ResourceLocation("minecraft", "snowy_taiga")));
        PhantomFox fox = TestWorld.spawnNaturally(level, Registrations.PHANTOM_FOX.get(), 0.5, 64, 0.5);
        assertEquals(PhantomFox.Type.SNOW, fox.getFoxType());
        TestWorld.tick(level, 200);
        assertTrue(fox.m_5803_());
        // Saving to a tag and loading it into a new fox keeps the sleep state, the type and the
        // same id reading.
        CompoundTag tag = fox.m_20240_(new CompoundTag());
        PhantomFox copy = Registrations.PHANTOM_FOX.get().m_20615_(level);
        copy.m_20258_(tag);
        assertTrue(copy.m_5803_());
        assertEquals(PhantomFox.Type.SNOW, copy.getFoxType());
        assertEquals(fox.m_142081_(), copy.m_142081_());
    }
}
