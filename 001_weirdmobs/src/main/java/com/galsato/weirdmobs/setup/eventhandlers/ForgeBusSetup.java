package com.galsato.weirdmobs.setup.eventhandlers;

import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmother;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;
import com.galsato.weirdmobs.entities.mobs.silverfishcreeper.SilverfishCreeper;
import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.Registrations;
import com.galsato.weirdmobs.setup.configs.WeirdMobsModConfig;

import java.util.Random;

import net.minecraft.block.SilverfishBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.SilverfishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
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

    @SubscribeEvent
    public static void livingUpdate(LivingEvent.LivingUpdateEvent event) {
        if(event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            // the blaze wolf helmet puts out short fires
            if (player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ModItems.BLAZEWOLF_HELMET.get()) {
                    if (player.func_70027_ad() && player.func_223314_ad() <= 80) {
                        player.func_241209_g_(0);
                    }
                }
            }
        }

    @SubscribeEvent
    public static void onEntityDamage(BlockEvent.BreakEvent event) {
        if ((event.getState().func_177230_c() instanceof SilverfishBlock) && !event.isCanceled() &&
                !event.getPlayer().field_70170_p.func_201670_d()) {
            Random rand = new Random();
            BlockPos post = event.getPos();
            ServerWorld world = (ServerWorld) event.getPlayer().field_70170_p;
            if(rand.nextInt(2) == 0) {
                SilverfishCreeper silverfish = Registrations.SILVERFISH_CREEPER.get().func_200721_a(world);
                silverfish.func_70012_b(post.func_177958_n() + 0.5, post.func_177956_o(), post.func_177952_p() + 0.5, 0, 0);
                world.func_217376_c(silverfish);
                silverfish.func_70656_aK();
            }
            SilverfishEntity silverfishentity = EntityType.field_200740_af.func_200721_a(world);
            silverfishentity.func_70012_b(post.func_177958_n() + 0.5, post.func_177956_o(), post.func_177952_p() + 0.5, 0, 0);
            world.func_217376_c(silverfishentity);
            silverfishentity.func_70656_aK();
        }
    }

    @SubscribeEvent
    public static void onEntityDamage(LivingSpawnEvent.SpecialSpawn event) {
        if (!event.getWorld().func_201670_d() && event.getEntityLiving() instanceof CreeperSpider) {
            // rare chance that a creeper spider spawn brings a broodmother with an explosion
            int chance = (int)(Math.random() * 100);
            if(chance == 1) {
                LivingEntity entity = event.getEntityLiving();
                CreeperSpiderBroodmother cs = Registrations.CREEPER_SPIDER_BROODMOTHER.get().func_200721_a(entity.field_70170_p);
                cs.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_() + 1, entity.func_226281_cx_(), 0, 0);
                entity.field_70170_p.func_217376_c(cs);
                Explosion.Mode explosion$blockinteraction = ForgeEventFactory.getMobGriefingEvent(entity.field_70170_p, entity) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
                entity.field_70170_p.func_217385_a(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 3.0f, explosion$blockinteraction);
            }
        }
    }

    @SubscribeEvent
    public static void onEntityDamage(LivingHurtEvent event) {
       LivingEntity player = event.getEntityLiving();
       int armorenchantments = 0;
       if(player instanceof PlayerEntity) {
           if (player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ModItems.WARDENDRAGON_HELMET.get()) {
                    armorenchantments += 1;
           }
           if (player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ModItems.WARDENDRAGON_CHESTPLATE.get()) {
                    armorenchantments += 1;
           }
           if (player.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ModItems.WARDENDRAGON_LEGS.get()) {
                    armorenchantments += 1;
           }
           if (player.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ModItems.WARDENDRAGON_BOOTS.get()) {
                    armorenchantments += 1;
                }
           // each worn warden dragon piece divides the damage by a further quarter
           if(armorenchantments > 0 && event.getAmount() > 1f) {
               float divide = 1f + (armorenchantments * 0.25f);
               event.setAmount(event.getAmount() / divide);
           }
        }
    }

    public static void spawnSettings(BiomeLoadingEvent event, EntityType<?> type, ForgeConfigSpec.IntValue[] mob, ForgeConfigSpec.ConfigValue<String> biome, EntityClassification eclass)
    {
        String biomename = event.getName().toString();
        String[] spawnInBiomesList = biome.get().split(",");

        if (mob[0].get() > 0) {
            MobSpawnInfoBuilder spawns = event.getSpawns();
            if(biome.get().equals("")) {
                spawns.getSpawner(eclass).add(new MobSpawnInfo.Spawners((EntityType<? extends LivingEntity>) type, mob[0].get(), mob[1].get(), mob[2].get()));
            }
            for(String list : spawnInBiomesList) {
                if(biomename.equals(list)) {
                    spawns.getSpawner(eclass).add(new MobSpawnInfo.Spawners((EntityType<? extends LivingEntity>) type, mob[0].get(), mob[1].get(), mob[2].get()));
                }
            }
        }
    }

    @SubscribeEvent(priority=EventPriority.HIGH)
    public static void onBiomesLoad(final BiomeLoadingEvent event) {
        if (event.getName() == null) {
           return;
        }

        spawnSettings(event, Registrations.SILVERFISH_CREEPER.get(), WeirdMobsModConfig.SILVERFISH_CREEPER, WeirdMobsModConfig.SILVERFISH_CREEPER_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.BASALT_SNAKE.get(), WeirdMobsModConfig.BASALT_SNAKE, WeirdMobsModConfig.BASALT_SNAKE_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.BLAZE_CREEPER.get(), WeirdMobsModConfig.BLAZE_CREEPER, WeirdMobsModConfig.BLAZE_CREEPER_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.BLAZE_WOLF.get(), WeirdMobsModConfig.BLAZEWOLF, WeirdMobsModConfig.BLAZEWOLF_BIOME, EntityClassification.CREATURE);
        spawnSettings(event, Registrations.BUCKETED_AXOLOTL.get(), WeirdMobsModConfig.BUCKETED_AXOLOTL, WeirdMobsModConfig.BUCKETED_AXOLOTL_BIOME, EntityClassification.CREATURE);
        spawnSettings(event, Registrations.CREEPER_SPIDER.get(), WeirdMobsModConfig.CREEPER_SPIDER, WeirdMobsModConfig.CREEPER_SPIDER_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.CREEPER_SPIDERLING.get(), WeirdMobsModConfig.CREEPER_SPIDERLING, WeirdMobsModConfig.CREEPER_SPIDERLING_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.CREEPER_SPIDER_BROODMOTHER.get(), WeirdMobsModConfig.CREEPER_SPIDER_BROODMOTHER, WeirdMobsModConfig.CREEPER_SPIDER_BROODMOTHER_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.ENDER_BLAZE.get(), WeirdMobsModConfig.ENDER_BLAZE, WeirdMobsModConfig.ENDER_BLAZE_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.ENDER_CREEPER.get(), WeirdMobsModConfig.ENDERCREEPER, WeirdMobsModConfig.ENDERCREEPER_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.ENDER_GHAST.get(), WeirdMobsModConfig.ENDER_GHAST, WeirdMobsModConfig.ENDER_GHAST_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.GIANT_AXOLOTL.get(), WeirdMobsModConfig.GIANT_AXOLOTL, WeirdMobsModConfig.GIANT_AXOLOTL_BIOME, EntityClassification.CREATURE);
        spawnSettings(event, Registrations.GIANT_MOSQUITO.get(), WeirdMobsModConfig.GIANT_MOSQUITO, WeirdMobsModConfig.GIANT_MOSQUITO_BIOME, EntityClassification.CREATURE);
        spawnSettings(event, Registrations.PHANTOM_FOX.get(), WeirdMobsModConfig.PHANTOMFOX, WeirdMobsModConfig.PHANTOMFOX_BIOME_1, EntityClassification.CREATURE);
        spawnSettings(event, Registrations.PHANTOM_FOX.get(), WeirdMobsModConfig.PHANTOMFOX, WeirdMobsModConfig.PHANTOMFOX_BIOME_2, EntityClassification.CREATURE);
        spawnSettings(event, Registrations.CRIMSON_PHANTOM.get(), WeirdMobsModConfig.CRIMSON_PHANTOM, WeirdMobsModConfig.CRIMSON_PHANTOM_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.WARPED_PHANTOM.get(), WeirdMobsModConfig.WARPED_PHANTOM, WeirdMobsModConfig.WARPED_PHANTOM_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.RABBIT_WOLF.get(), WeirdMobsModConfig.RABBITWOLF, WeirdMobsModConfig.RABBITWOLF_BIOME, EntityClassification.CREATURE);
        spawnSettings(event, Registrations.SOUL_BLAZE.get(), WeirdMobsModConfig.SOUL_BLAZE, WeirdMobsModConfig.SOUL_BLAZE_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.THORN_WOLF.get(), WeirdMobsModConfig.THORN_WOLF, WeirdMobsModConfig.THORN_WOLF_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.VEX_PIGLIN.get(), WeirdMobsModConfig.VEXPIGLIN, WeirdMobsModConfig.VEXPIGLIN_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.WARDEN_DRAGON.get(), WeirdMobsModConfig.WARDENDRAGON, WeirdMobsModConfig.WARDENDRAGON_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.FEATHERED_WINGED_SERPENT.get(), WeirdMobsModConfig.FEATHERED_WINGED_SERPENT, WeirdMobsModConfig.FEATHERED_WINGED_SERPENT_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.MEMBRANE_WINGED_SERPENT.get(), WeirdMobsModConfig.MEMBRANE_WINGED_SERPENT, WeirdMobsModConfig.MEMBRANE_WINGED_SERPENT_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.NETHER_WINGED_SERPENT.get(), WeirdMobsModConfig.NETHER_WINGED_SERPENT, WeirdMobsModConfig.NETHER_WINGED_SERPENT_BIOME_1, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.NETHER_WINGED_SERPENT.get(), WeirdMobsModConfig.NETHER_WINGED_SERPENT, WeirdMobsModConfig.NETHER_WINGED_SERPENT_BIOME_2, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.WITHER_SPIDER.get(), WeirdMobsModConfig.WITHER_SPIDER, WeirdMobsModConfig.WITHER_SPIDER_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.WOLF_MAN.get(), WeirdMobsModConfig.WOLFMAN, WeirdMobsModConfig.WOLFMAN_BIOME, EntityClassification.CREATURE);
        spawnSettings(event, Registrations.WOLFWOMAN.get(), WeirdMobsModConfig.WOLFMAN, WeirdMobsModConfig.WOLFMAN_BIOME, EntityClassification.CREATURE);
        spawnSettings(event, Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), WeirdMobsModConfig.THORN_WOLFMAN_1, WeirdMobsModConfig.THORN_WOLFMAN_1_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(), WeirdMobsModConfig.THORN_WOLFMAN_2, WeirdMobsModConfig.THORN_WOLFMAN_2_BIOME, EntityClassification.MONSTER);
        spawnSettings(event, Registrations.SPIDER_LLAMA.get(), WeirdMobsModConfig.SPIDERLLAMA, WeirdMobsModConfig.SPIDERLLAMA_BIOME, EntityClassification.CREATURE);
    }
}
