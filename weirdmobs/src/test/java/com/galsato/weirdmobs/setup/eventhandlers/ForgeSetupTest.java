/*
 * Drives ForgeSetup's handlers through ordinary game calls on TestWorld levels. Armor goes onto
 * players through wearing, followed by ticks, m_6469_ hits or freezing; an infested block is
 * broken next to a plain one; creeper spiders are spawned naturally. m_21223_ starts at 20.0F
 * here, so each expected value is 20.0F less what the handler lets through. The two random cases
 * run many seeded levels and accept a band of outcomes rather than one number.
 */
package com.galsato.weirdmobs.setup.eventhandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmother;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;
import com.galsato.weirdmobs.entities.mobs.silverfishcreeper.SilverfishCreeper;
import com.galsato.weirdmobs.setup.ModBlocks;
import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.Registrations;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The armor effects and the special spawns, as the host posts the events ForgeSetup handles. */
class ForgeSetupTest
{
    private static ServerPlayer wearing(ServerLevel level, Item... pieces)
    {
        ServerPlayer player = TestWorld.player(level, 0, 64, 0);
        for (Item piece : pieces) {
            // Each piece goes into the slot its own m_40402_ names, so the order of pieces does
            // not matter, but anything that is not an ArmorItem fails the cast.
            player.m_8061_(((ArmorItem) piece).m_40402_(), new ItemStack(piece));
        }
        return player;
    }

    @Test
    void blazeWolfHelmetPutsOutShortFiresAndHalvesFireDamage()
    {
        ServerLevel level = TestWorld.level(1L);
        ServerPlayer player = wearing(level, ModItems.BLAZEWOLF_HELMET.get());
        player.m_7311_(80);
        TestWorld.tick(level, 1);
        assertEquals(0, player.m_20094_());
        // With 80, the value dropped to 0 within one tick; with 99 it only counts down by one to
        // 98, so the helmet leaves the longer value alone.
        player.m_7311_(99);
        TestWorld.tick(level, 1);
        assertEquals(98, player.m_20094_());

        player.m_7311_(0);
        player.m_6469_(DamageSource.f_19305_, 4.0F);
        player.m_6469_(DamageSource.f_19307_, 4.0F);
        // The f_19305_ and f_19307_ hits of 4.0F each take 4.0F between them, while the single
        // f_19312_ hit below takes its full 4.0F.
        assertEquals(16.0F, player.m_21223_());
        player.m_6469_(DamageSource.f_19312_, 4.0F);
        assertEquals(12.0F, player.m_21223_());
    }

    @Test
    void anyPhantomFoxPieceKeepsThePlayerFromFreezing()
    {
        ServerLevel level = TestWorld.level(1L);
        List<ServerPlayer> players = List.of(wearing(level), wearing(level, ModItems.PHANTOMFOX_HELMET.get()),
                wearing(level, ModItems.PHANTOMFOX_CHESTPLATE.get()), wearing(level, ModItems.PHANTOMFOX_LEGS.get()),
                wearing(level, ModItems.PHANTOMFOX_BOOTS.get()));
        // The bare player at index 0 is the control: with f_146808_ set on everyone, only it must
        // reach m_146890_ and lose 2.0F over the 200 ticks.
        players.forEach(p -> p.f_146808_ = true);
        TestWorld.tick(level, 200);

        assertTrue(players.get(0).m_146890_());
        assertEquals(18.0F, players.get(0).m_21223_());
        for (ServerPlayer armored : players.subList(1, 5)) {
            assertFalse(armored.m_146890_());
            assertFalse(armored.m_6469_(DamageSource.f_146701_, 3.0F));
            assertEquals(20.0F, armored.m_21223_());
        }
    }

    @Test
    void wardenDragonPiecesDivideDamageAboveOne()
    {
        ServerLevel level = TestWorld.level(1L);
        ServerPlayer two = wearing(level, ModItems.WARDENDRAGON_HELMET.get(), ModItems.WARDENDRAGON_BOOTS.get());
        two.m_6469_(DamageSource.f_19312_, 6.0F);
        // Two pieces turn 6.0F into a loss of 4 (20 to 16), a divisor of 1.5, while the 1.0F hit
        // below is not divided and costs the full 1. Four pieces turn 10.0F into 5, a divisor of
        // 2.
        assertEquals(16.0F, two.m_21223_());
        two.m_6469_(DamageSource.f_19312_, 1.0F);
        assertEquals(15.0F, two.m_21223_());

        ServerPlayer four = wearing(level, ModItems.WARDENDRAGON_HELMET.get(), ModItems.WARDENDRAGON_CHESTPLATE.get(),
                ModItems.WARDENDRAGON_LEGS.get(), ModItems.WARDENDRAGON_BOOTS.get());
        four.m_6469_(DamageSource.f_19312_, 10.0F);
        assertEquals(15.0F, four.m_21223_());
    }

    @Test
    void breakingAnInfestedBlockReleasesASilverfishCreeperAboutHalfTheTime()
    {
        BlockPos infested = new BlockPos(3, 64, 5);
        BlockPos plain = new BlockPos(-3, 64, 5);
        int released = 0;
        // Seeds 0 to 199, each with its own level, make the count repeatable and keep each break's
        // entities apart.
        for (int i = 0; i < 200; i++) {
            ServerLevel level = TestWorld.level(i);
            ServerPlayer player = TestWorld.player(level, 0, 64, 0);
            level.m_7731_(infested, ModBlocks.INFESTED_COBBLESTONE.get().m_49966_(), 3);
            level.m_7731_(plain, Blocks.f_50652_.m_49966_(), 3);
            assertTrue(player.breakBlock(infested));
            assertTrue(player.breakBlock(plain));

            assertTrue(level.m_8055_(infested).m_60795_());
            List<Entity> creepers = level.getAllEntities().stream().filter(e -> e instanceof SilverfishCreeper).toList();
            if (!creepers.isEmpty()) {
                released++;
                assertEquals(1, creepers.size());
                Entity c = creepers.get(0);
                // 3.5, 64, 5.5 is the centre of the infested block, so a creeper released by
                // breaking the plain block at -3 would fail here.
                assertEquals(List.of(3.5, 64.0, 5.5), List.of(c.m_20185_(), c.m_20186_(), c.m_20189_()));
            }
        }
        // The accepted band of 61 to 139 out of 200 allows for chance around an even split on
        // these fixed seeds.
        assertTrue(released > 60 && released < 140, "released " + released + " of 200");
    }

    @Test
    void aNaturalCreeperSpiderRarelyBringsABroodmotherWithABlast()
    {
        int broods = 0;
        for (int i = 0; i < 3000; i++) {
            ServerLevel level = TestWorld.level(i);
            CreeperSpider spider = Registrations.CREEPER_SPIDER.get().m_20615_(level);
            spider.m_7678_(2, 64, 3, 0.0F, 0.0F);
            level.spawnNaturally(spider);

            List<Entity> mothers = level.getAllEntities().stream().filter(e -> e instanceof CreeperSpiderBroodmother).toList();
            // Each broodmother must come with exactly one explosion, and there is no explosion
            // without one.
            assertEquals(mothers.size(), level.explosions.size());
            if (!mothers.isEmpty()) {
                broods++;
                assertEquals(1, mothers.size());
                // The broodmother stands at y 65, one above the spider's 64, while the blast is
                // centred on the spider's own 2, 64, 3 with radius 3.
                assertEquals(65.0, mothers.get(0).m_20186_());
                Explosion blast = level.explosions.get(0);
                assertEquals(List.of(2.0, 64.0, 3.0, 3.0), List.of(blast.getX(), blast.getY(), blast.getZ(), (double) blast.getRadius()));
            }
        }
        // At least one and fewer than 100 in 3000 spawns bounds the chance to under about 3.3% on
        // these seeds.
        assertTrue(broods > 0 && broods < 100, broods + " broodmothers in 3000 spawns");
    }
}
