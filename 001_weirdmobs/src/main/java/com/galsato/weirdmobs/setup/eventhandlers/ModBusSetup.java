package com.galsato.weirdmobs.setup.eventhandlers;

import com.galsato.weirdmobs.entities.mobs.basaltsnake.BasaltSnake;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperEntity;
import com.galsato.weirdmobs.entities.mobs.blazewolf.BlazeWolfEntity;
import com.galsato.weirdmobs.entities.mobs.bucketedaxolotl.BucketedAxolotl;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmother;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling.CreeperSpiderling;
import com.galsato.weirdmobs.entities.mobs.enderblaze.EnderBlaze;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperEntity;
import com.galsato.weirdmobs.entities.mobs.enderghast.EnderGhast;
import com.galsato.weirdmobs.entities.mobs.fire_guardian.FireGuardian;
import com.galsato.weirdmobs.entities.mobs.giantaxolotl.GiantAxolotl;
import com.galsato.weirdmobs.entities.mobs.giantmosquito.GiantMosquito;
import com.galsato.weirdmobs.entities.mobs.phantomfox.PhantomFox;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfEntity;
import com.galsato.weirdmobs.entities.mobs.silverfishcreeper.SilverfishCreeper;
import com.galsato.weirdmobs.entities.mobs.soulblaze.SoulBlaze;
import com.galsato.weirdmobs.entities.mobs.spiderllama.SpiderLlamaEntity;
import com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.ThornCorruptedWolfman;
import com.galsato.weirdmobs.entities.mobs.thorn_wolf.ThornWolf;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinEntity;
import com.galsato.weirdmobs.entities.mobs.wardendragon.WardenDragon;
import com.galsato.weirdmobs.entities.mobs.winged_serpent.WingedSerpent;
import com.galsato.weirdmobs.entities.mobs.witherspider.WitherSpider;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanEntity;
import com.galsato.weirdmobs.entities.mobs.wolfwoman.Wolfwoman;
import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.Registrations;
import com.galsato.weirdmobs.setup.configs.ConfigHelper;
import com.galsato.weirdmobs.setup.configs.ConfigHolder;

import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "weirdmobs", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModBusSetup
{
    @SubscribeEvent
    public static void onModConfigEvent(final ModConfig.ModConfigEvent configEvent)
    {
        if (configEvent.getConfig().getSpec() == ConfigHolder.COMMON_SPEC)
            ConfigHelper.bakeCommon(configEvent.getConfig());
    }

    @SubscribeEvent
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
        event.put(Registrations.SPIDER_LLAMA.get(), SpiderLlamaEntity.createAttributes().func_233813_a_());
        event.put(Registrations.BLAZE_CREEPER.get(), BlazeCreeperEntity.createAttributes().func_233813_a_());
        event.put(Registrations.ENDER_CREEPER.get(), EnderCreeperEntity.createAttributes().func_233813_a_());
        event.put(Registrations.RABBIT_WOLF.get(), RabbitWolfEntity.createAttributes().func_233813_a_());
        event.put(Registrations.WOLF_MAN.get(), WolfmanEntity.createAttributes().func_233813_a_());
        event.put(Registrations.VEX_PIGLIN.get(), VexPiglinEntity.createAttributes().func_233813_a_());
        event.put(Registrations.BLAZE_WOLF.get(), BlazeWolfEntity.createAttributes().func_233813_a_());
        event.put(Registrations.PHANTOM_FOX.get(), PhantomFox.createAttributes().func_233813_a_());
        event.put(Registrations.WARDEN_DRAGON.get(), WardenDragon.createAttributes().func_233813_a_());
        event.put(Registrations.ENDER_GHAST.get(), EnderGhast.createAttributes().func_233813_a_());
        event.put(Registrations.GIANT_MOSQUITO.get(), GiantMosquito.createAttributes().func_233813_a_());
        event.put(Registrations.WITHER_SPIDER.get(), WitherSpider.createAttributes().func_233813_a_());
        event.put(Registrations.BASALT_SNAKE.get(), BasaltSnake.createAttributes().func_233813_a_());
        event.put(Registrations.SOUL_BLAZE.get(), SoulBlaze.createAttributes().func_233813_a_());
        event.put(Registrations.SILVERFISH_CREEPER.get(), SilverfishCreeper.createAttributes().func_233813_a_());
        event.put(Registrations.BUCKETED_AXOLOTL.get(), BucketedAxolotl.createAttributes().func_233813_a_());
        event.put(Registrations.GIANT_AXOLOTL.get(), GiantAxolotl.createAttributes().func_233813_a_());
        event.put(Registrations.ENDER_BLAZE.get(), EnderBlaze.createAttributes().func_233813_a_());
        event.put(Registrations.CREEPER_SPIDERLING.get(), CreeperSpiderling.createAttributes().func_233813_a_());
        event.put(Registrations.CREEPER_SPIDER.get(), CreeperSpider.createAttributes().func_233813_a_());
        event.put(Registrations.CREEPER_SPIDER_BROODMOTHER.get(), CreeperSpiderBroodmother.createAttributes().func_233813_a_());
        event.put(Registrations.FIRE_GUARDIAN.get(), FireGuardian.createAttributes().func_233813_a_());
        event.put(Registrations.CRIMSON_PHANTOM.get(), MonsterEntity.func_234295_eP_().func_233813_a_());
        event.put(Registrations.WARPED_PHANTOM.get(), MonsterEntity.func_234295_eP_().func_233813_a_());
        event.put(Registrations.THORN_WOLF.get(), ThornWolf.createAttributes().func_233813_a_());
        event.put(Registrations.FEATHERED_WINGED_SERPENT.get(), WingedSerpent.createAttributes().func_233813_a_());
        event.put(Registrations.MEMBRANE_WINGED_SERPENT.get(), WingedSerpent.createAttributes().func_233813_a_());
        event.put(Registrations.NETHER_WINGED_SERPENT.get(), WingedSerpent.createAttributes().func_233813_a_());
        event.put(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), ThornCorruptedWolfman.createAttributes().func_233813_a_());
        event.put(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(), ThornCorruptedWolfman.createAttributes().func_233813_a_());
        event.put(Registrations.WOLFWOMAN.get(), Wolfwoman.createAttributes().func_233813_a_());
    }

    @SubscribeEvent
    public static void registerEntities(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // SPAWN RULES FOR MOBS
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.BLAZE_CREEPER.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.BASALT_SNAKE.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.SILVERFISH_CREEPER.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SilverfishCreeper::checkSliverfishSpawnRules);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.BLAZE_WOLF.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, BlazeWolfEntity::checkAnyLightMonsterSpawnRules);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.BUCKETED_AXOLOTL.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.CREEPER_SPIDERLING.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.CREEPER_SPIDER.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.CREEPER_SPIDER_BROODMOTHER.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.ENDER_BLAZE.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.ENDER_CREEPER.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.ENDER_GHAST.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EnderGhast::checkGhastSpawnRules);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.FIRE_GUARDIAN.get(), EntitySpawnPlacementRegistry.PlacementType.IN_LAVA, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.GIANT_AXOLOTL.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.GIANT_MOSQUITO.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.PHANTOM_FOX.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.CRIMSON_PHANTOM.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.WARPED_PHANTOM.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.RABBIT_WOLF.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, RabbitWolfEntity::checkRabbitSpawnRules);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.SOUL_BLAZE.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.THORN_WOLF.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.VEX_PIGLIN.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.WARDEN_DRAGON.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.FEATHERED_WINGED_SERPENT.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.MEMBRANE_WINGED_SERPENT.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.NETHER_WINGED_SERPENT.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.WITHER_SPIDER.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.WOLF_MAN.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, WolfmanEntity::checkAnimalSpawnRules);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.WOLFWOMAN.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, Wolfwoman::checkAnimalSpawnRules);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.SPIDER_LLAMA.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SpiderLlamaEntity::checkAnimalSpawnRules);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, ThornCorruptedWolfman::checkAnimalSpawnRules);
            EntitySpawnPlacementRegistry.func_209343_a(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(), EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, ThornCorruptedWolfman::checkAnimalSpawnRules);
        });
    }

    @SubscribeEvent
    public static void doClientStuff(final FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            initItemOverrides();
        });
    }

    private static void initItemOverrides() {
        ItemModelsProperties.func_239418_a_(ModItems.ENDER_BOW.get(), new ResourceLocation("pull"), (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                return entity.func_184607_cu() != stack ? 0.0F : (float)(stack.func_77988_m() - entity.func_184605_cv()) / 15.0F;
            }
        });
        ItemModelsProperties.func_239418_a_(ModItems.ENDER_BOW.get(), new ResourceLocation("pulling"), (stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
    }
}
