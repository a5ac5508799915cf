/*
 * Registers Forge event handlers for a mob mod: armour effects for players, extra silverfish when
 * infested blocks break, a rare broodmother spawn with an explosion, and per-biome spawn entries
 * read from config. onBiomesLoad calls spawnSettings once per mob type, passing a config triple of
 * weight, minimum and maximum count and a comma-separated biome list. The other handlers share no
 * state, and each reads only its event and registered items or entity types.
 */
package com.galsato.weirdmobs.setup.eventhandlers;

import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmother;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;
import com.galsato.weirdmobs.entities.mobs.silverfishcreeper.SilverfishCreeper;
import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.Registrations;
import com.galsato.weirdmobs.setup.configs.WeirdMobsModConfig;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.InfestedBlock;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "weirdmobs", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeBusSetup {

    /**
     * Work passed to enqueueWork runs later, not on this call; here it only reaches
     * initTestItemOverrides.
     */
    @SubscribeEvent
    public static void setup(final FMLCommonSetupEvent event)
    {
        event.enqueueWork(() ->
        {
            initTestItemOverrides();
        });
    }

    private static void initTestItemOverrides()
    {
    }

    /**
     * Only players are handled; any other living entity is ignored.
     */
    public static void livingUpdate(LivingEvent.LivingUpdateEvent event) {
        if(event.getEntityLiving() instanceof Player) {
            Player player = (Player) event.getEntityLiving();
            // the blaze wolf helmet puts out short fires
            if (player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.BLAZEWOLF_HELMET.get()) {
                    // The limit of 80 is inclusive: a value of 80 is reset, but 81 is left alone.
                    if (player.m_6060_() && player.m_20094_() <= 80) {
                        player.m_7311_(0);
                    }
                }
            }
        }

    /**
     * Each qualifying break always yields one vanilla silverfish and, half the time, a silverfish
     * creeper as well, so one break gives one or two mobs.
     */
    public static void breakBlockEvent(BlockEvent.BreakEvent event) {
        // A break that is already cancelled spawns nothing, so a handler that cancels earlier must
        // run first for this check to see it.
        if ((event.getState().m_60734_() instanceof InfestedBlock) && !event.isCanceled() &&
                !event.getPlayer().f_19853_.m_5776_()) {
            // A fresh Random per event decides the coin flip below.
            Random rand = new Random();
            BlockPos post = event.getPos();
            // The cast assumes the breaking player's level is a ServerLevel; the last test on the
            // condition above guards this path.
            ServerLevel world = (ServerLevel) event.getPlayer().f_19853_;
            // nextInt(2) returns 0 or 1, so the creeper variant spawns on about one break in two.
            if(rand.nextInt(2) == 0) {
                SilverfishCreeper silverfish = Registrations.SILVERFISH_CREEPER.get().m_20615_(world);
                // The 0.5 offsets on the first and third coordinates put the mob in the middle of
                // the broken block rather than on its corner.
                silverfish.m_7678_(post.m_123341_() + 0.5, post.m_123342_(), post.m_123343_() + 0.5, 0, 0);
                world.m_7967_(silverfish);
                silverfish.m_21373_();
            }
            // This spawn sits outside the random branch, so it happens on every qualifying break.
            Silverfish silverfishentity = EntityType.f_20523_.m_20615_(world);
            silverfishentity.m_7678_(post.m_123341_() + 0.5, post.m_123342_(), post.m_123343_() + 0.5, 0, 0);
            world.m_7967_(silverfishentity);
            silverfishentity.m_21373_();
        }
    }

    /**
     * Only creeper spider spawns are examined, and only when the level's check passes; every other
     * entity passes through untouched.
     */
    public static void onEntitySpawn(LivingSpawnEvent.SpecialSpawn event) {
        if (!event.getWorld().m_5776_() && event.getEntityLiving() instanceof CreeperSpider) {
            // rare chance that a creeper spider spawn brings a broodmother with an explosion
            int chance = (int)(Math.random() * 100);
            if(chance == 1) {
                LivingEntity entity = event.getEntityLiving();
                CreeperSpiderBroodmother cs = Registrations.CREEPER_SPIDER_BROODMOTHER.get().m_20615_(entity.f_19853_);
                // The broodmother appears one block above the spider so the two do not share the
                // same spot.
                cs.m_7678_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 0, 0);
                entity.f_19853_.m_7967_(cs);
                // Blocks are destroyed only if the mob-griefing event allows it for this entity;
                // otherwise the explosion damages entities but leaves the terrain intact.
                Explosion.BlockInteraction explosion$blockinteraction = ForgeEventFactory.getMobGriefingEvent(entity.f_19853_, entity) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
                // The blast of power 3.0 is centred on the spider itself and credited to it as the
                // source.
                entity.f_19853_.m_46511_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 3.0f, explosion$blockinteraction);
            }
        }
    }

    /**
     * Counts the worn warden dragon pieces, 0 to 4, and scales incoming damage for players wearing
     * any of them.
     */
    public static void onEntityDamage(LivingHurtEvent event) {
       LivingEntity player = event.getEntityLiving();
       int damageReduction = 0;
       if(player instanceof Player) {
           if (player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.WARDENDRAGON_HELMET.get()) {
                    damageReduction += 1;
           }
           if (player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.WARDENDRAGON_CHESTPLATE.get()) {
                    damageReduction += 1;
           }
           if (player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.WARDENDRAGON_LEGS.get()) {
                    damageReduction += 1;
           }
           if (player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.WARDENDRAGON_BOOTS.get()) {
                    damageReduction += 1;
                }
           // each worn warden dragon piece divides the damage by a further quarter
           if(damageReduction > 0 && event.getAmount() > 1f) {
               float divide = 1f + (damageReduction * 0.25f);
               event.setAmount(event.getAmount() / divide);
           }
        }
    }

    /**
     * spawnRate must hold at least three values: weight, minimum group size and maximum group
     * size, in that order, as passed to SpawnerData. A weight of 0 or less adds no entry, whatever
     * the biome list says.
     */
    public static void spawnSettings(BiomeLoadingEvent event, EntityType<?> type, ForgeConfigSpec.IntValue[] spawnRate, ForgeConfigSpec.ConfigValue<String> biome, MobCategory eclass)
    {
        // The biome's full resource name, namespace included, is what the list entries are matched
        // against.
        String biomename = event.getName().toString();
        // Entries are split on commas with no trimming, so a space after a comma stops that entry
        // from matching.
        String[] spawnInBiomesList = biome.get().split(",");

        if (spawnRate[0].get() > 0) {
            MobSpawnSettingsBuilder spawns = event.getSpawns();
            // An empty biome setting adds the mob to every biome that loads.
            if(biome.get().equals("")) {
                // The cast to a living-entity type is unchecked, so a non-living type would only
                // fail later, where the spawn data is used.
                spawns.getSpawner(eclass).add(new MobSpawnSettings.SpawnerData((EntityType<? extends LivingEntity>) type, spawnRate[0].get(), spawnRate[1].get(), spawnRate[2].get()));
            }
            // Every list entry equal to the biome name adds another entry, so a biome listed twice
            // gets the mob's weight twice.
            for(String spawnBiome : spawnInBiomesList) {
                if(biomename.equals(spawnBiome)) {
                    spawns.getSpawner(eclass).add(new MobSpawnSettings.SpawnerData((EntityType<? extends LivingEntity>) type, spawnRate[0].get(), spawnRate[1].get(), spawnRate[2].get()));
                }
            }
        }
    }

    public static void onBiomesLoad(final BiomeLoadingEvent event) {
        // Biomes without a name are skipped, because spawnSettings needs the name for matching.
        if (event.getName() == null) {
           return;
        }

        // Each call adds at most one entry per matching list item, to the given category's spawner
        // list for the loading biome.
        spawnSettings(event, Registrations.SILVERFISH_CREEPER.get(), WeirdMobsModConfig.SILVERFISH_CREEPER, WeirdMobsModConfig.SILVERFISH_CREEPER_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.BASALT_SNAKE.get(), WeirdMobsModConfig.BASALT_SNAKE, WeirdMobsModConfig.BASALT_SNAKE_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.BLAZE_CREEPER.get(), WeirdMobsModConfig.BLAZECREEPER, WeirdMobsModConfig.BLAZECREEPER_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.BLAZE_WOLF.get(), WeirdMobsModConfig.BLAZEWOLF, WeirdMobsModConfig.BLAZEWOLF_BIOME, MobCategory.CREATURE);
        spawnSettings(event, Registrations.BUCKETED_AXOLOTL.get(), WeirdMobsModConfig.BUCKETED_AXOLOTL, WeirdMobsModConfig.BUCKETED_AXOLOTL_BIOME, MobCategory.CREATURE);
        spawnSettings(event, Registrations.CREEPER_SPIDER.get(), WeirdMobsModConfig.CREEPER_SPIDER, WeirdMobsModConfig.CREEPER_SPIDER_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.CREEPER_SPIDERLING.get(), WeirdMobsModConfig.CREEPER_SPIDERLING, WeirdMobsModConfig.CREEPER_SPIDERLING_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.CREEPER_SPIDER_BROODMOTHER.get(), WeirdMobsModConfig.CREEPER_SPIDER_BROODMOTHER, WeirdMobsModConfig.CREEPER_SPIDER_BROODMOTHER_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.ENDER_BLAZE.get(), WeirdMobsModConfig.ENDER_BLAZE, WeirdMobsModConfig.ENDER_BLAZE_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.ENDER_CREEPER.get(), WeirdMobsModConfig.ENDERCREEPER, WeirdMobsModConfig.ENDERCREEPER_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.ENDER_GHAST.get(), WeirdMobsModConfig.ENDER_GHAST, WeirdMobsModConfig.ENDER_GHAST_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.GIANT_AXOLOTL.get(), WeirdMobsModConfig.GIANT_AXOLOTL, WeirdMobsModConfig.GIANT_AXOLOTL_BIOME, MobCategory.CREATURE);
        spawnSettings(event, Registrations.GIANT_MOSQUITO.get(), WeirdMobsModConfig.GIANT_MOSQUITO, WeirdMobsModConfig.GIANT_MOSQUITO_BIOME, MobCategory.CREATURE);
        // Phantom fox is checked against two biome lists with the same rates; a biome named in
        // both gets two entries.
        spawnSettings(event, Registrations.PHANTOM_FOX.get(), WeirdMobsModConfig.PHANTOMFOX, WeirdMobsModConfig.PHANTOMFOX_BIOME_1, MobCategory.CREATURE);
        spawnSettings(event, Registrations.PHANTOM_FOX.get(), WeirdMobsModConfig.PHANTOMFOX, WeirdMobsModConfig.PHANTOMFOX_BIOME_2, MobCategory.CREATURE);
        spawnSettings(event, Registrations.CRIMSON_PHANTOM.get(), WeirdMobsModConfig.CRIMSON_PHANTOM, WeirdMobsModConfig.CRIMSON_PHANTOM_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.WARPED_PHANTOM.get(), WeirdMobsModConfig.WARPED_PHANTOM, WeirdMobsModConfig.WARPED_PHANTOM_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.RABBIT_WOLF.get(), WeirdMobsModConfig.RABBITWOLF, WeirdMobsModConfig.RABBITWOLF_BIOME, MobCategory.CREATURE);
        spawnSettings(event, Registrations.SOUL_BLAZE.get(), WeirdMobsModConfig.SOUL_BLAZE, WeirdMobsModConfig.SOUL_BLAZE_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.THORN_WOLF.get(), WeirdMobsModConfig.THORN_WOLF, WeirdMobsModConfig.THORN_WOLF_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.VEX_PIGLIN.get(), WeirdMobsModConfig.VEXPIGLIN, WeirdMobsModConfig.VEXPIGLIN_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.WARDEN_DRAGON.get(), WeirdMobsModConfig.WARDENDRAGON, WeirdMobsModConfig.WARDENDRAGON_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.FEATHERED_WINGED_SERPENT.get(), WeirdMobsModConfig.FEATHERED_WINGED_SERPENT, WeirdMobsModConfig.FEATHERED_WINGED_SERPENT_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.MEMBRANE_WINGED_SERPENT.get(), WeirdMobsModConfig.MEMBRANE_WINGED_SERPENT, WeirdMobsModConfig.MEMBRANE_WINGED_SERPENT_BIOME, MobCategory.MONSTER);
        // Nether winged serpent uses two biome lists the same way, so overlapping names also
        // double its weight.
        spawnSettings(event, Registrations.NETHER_WINGED_SERPENT.get(), WeirdMobsModConfig.NETHER_WINGED_SERPENT, WeirdMobsModConfig.NETHER_WINGED_SERPENT_BIOME_1, MobCategory.MONSTER);
        spawnSettings(event, Registrations.NETHER_WINGED_SERPENT.get(), WeirdMobsModConfig.NETHER_WINGED_SERPENT, WeirdMobsModConfig.NETHER_WINGED_SERPENT_BIOME_2, MobCategory.MONSTER);
        spawnSettings(event, Registrations.WITHER_SPIDER.get(), WeirdMobsModConfig.WITHER_SPIDER, WeirdMobsModConfig.WITHER_SPIDER_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.WOLF_MAN.get(), WeirdMobsModConfig.WOLFMAN, WeirdMobsModConfig.WOLFMAN_BIOME, MobCategory.CREATURE);
        // Wolfwoman reuses the wolfman rates and biome list, so changing that config changes both
        // mobs.
        spawnSettings(event, Registrations.WOLFWOMAN.get(), WeirdMobsModConfig.WOLFMAN, WeirdMobsModConfig.WOLFMAN_BIOME, MobCategory.CREATURE);
        spawnSettings(event, Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), WeirdMobsModConfig.THORN_WOLFMAN_1, WeirdMobsModConfig.THORN_WOLFMAN_1_BIOME, MobCategory.MONSTER);
        spawnSettings(event, Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(), WeirdMobsModConfig.THORN_WOLFMAN_2, WeirdMobsModConfig.THORN_WOLFMAN_2_BIOME, MobCategory.MONSTER);
        // EXAMPLE_ENTITY takes its rates and biomes from the SPIDERLLAMA settings.
        spawnSettings(event, Registrations.EXAMPLE_ENTITY.get(), WeirdMobsModConfig.SPIDERLLAMA, WeirdMobsModConfig.SPIDERLLAMA_BIOME, MobCategory.CREATURE);
    }
}
