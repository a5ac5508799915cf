/*
 * Wires the weirdmobs mod into Forge's mod event bus through five handlers. One bakes the common
 * config whenever that config is loaded. One gives each custom entity type its attribute set, and
 * one gives the same types a spawn placement rule. One maps model layer locations to the builders
 * of their geometry, and one queues the ender bow's client-side item properties. The handlers
 * share no state and only read the static holders in Registrations, MyModelLayers, ModItems and
 * ConfigHolder, so every entry they call get() on must already be registered when its event is
 * posted.
 */
package com.galsato.weirdmobs.setup.eventhandlers;

import com.galsato.weirdmobs.entities.mobs.ExampleEntity;
import com.galsato.weirdmobs.entities.mobs.ExampleModel;
import com.galsato.weirdmobs.entities.mobs.basaltsnake.BasaltSnake;
import com.galsato.weirdmobs.entities.mobs.basaltsnake.BasaltSnakeModel;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperEntity;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperModel;
import com.galsato.weirdmobs.entities.mobs.blazewolf.BlazeWolfEntity;
import com.galsato.weirdmobs.entities.mobs.blazewolf.BlazeWolfModel;
import com.galsato.weirdmobs.entities.mobs.bucketedaxolotl.BucketedAxolotl;
import com.galsato.weirdmobs.entities.mobs.bucketedaxolotl.BucketedAxolotlModel;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmother;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmotherModel;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpiderModel;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling.CreeperSpiderling;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling.CreeperSpiderlingModel;
import com.galsato.weirdmobs.entities.mobs.enderblaze.EnderBlaze;
import com.galsato.weirdmobs.entities.mobs.enderblaze.EnderBlazeModel;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperEntity;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperModel;
import com.galsato.weirdmobs.entities.mobs.enderghast.EnderGhast;
import com.galsato.weirdmobs.entities.mobs.enderghast.EnderGhastModel;
import com.galsato.weirdmobs.entities.mobs.fire_guardian.FireGuardian;
import com.galsato.weirdmobs.entities.mobs.fire_guardian.FireGuardianModel;
import com.galsato.weirdmobs.entities.mobs.giantaxolotl.GiantAxolotl;
import com.galsato.weirdmobs.entities.mobs.giantaxolotl.GiantAxolotlModel;
import com.galsato.weirdmobs.entities.mobs.giantmosquito.GiantMosquito;
import com.galsato.weirdmobs.entities.mobs.giantmosquito.GiantMosquitoModel;
import com.galsato.weirdmobs.entities.mobs.phantomfox.PhantomFox;
import com.galsato.weirdmobs.entities.mobs.phantomfox.PhantomFoxModel;
import com.galsato.weirdmobs.entities.mobs.phantoms.crimson_phantom.CrimsonPhantomModel;
import com.galsato.weirdmobs.entities.mobs.phantoms.warped_phantom.WarpedPhantomModel;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfEntity;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfModel;
import com.galsato.weirdmobs.entities.mobs.silverfishcreeper.SilverfishCreeper;
import com.galsato.weirdmobs.entities.mobs.silverfishcreeper.SilverfishCreeperModel;
import com.galsato.weirdmobs.entities.mobs.soulblaze.SoulBlaze;
import com.galsato.weirdmobs.entities.mobs.soulblaze.SoulBlazeModel;
import com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.ThornCorruptedWolfman;
import com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.stage_1.ThornCorruptedWolfmanStage1Model;
import com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.stage_2.ThornCorruptedWolfmanStage2Model;
import com.galsato.weirdmobs.entities.mobs.thorn_wolf.ThornWolf;
import com.galsato.weirdmobs.entities.mobs.thorn_wolf.ThornWolfModel;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinEntity;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinModel;
import com.galsato.weirdmobs.entities.mobs.wardendragon.WardenDragon;
import com.galsato.weirdmobs.entities.mobs.wardendragon.WardenDragonModel;
import com.galsato.weirdmobs.entities.mobs.winged_serpent.WingedSerpent;
import com.galsato.weirdmobs.entities.mobs.winged_serpent.feathered.FeatheredWingedSerpentModel;
import com.galsato.weirdmobs.entities.mobs.winged_serpent.membrane.MembraneWingedSerpentModel;
import com.galsato.weirdmobs.entities.mobs.winged_serpent.nether.NetherWingedSerpentModel;
import com.galsato.weirdmobs.entities.mobs.witherspider.WitherSpider;
import com.galsato.weirdmobs.entities.mobs.witherspider.WitherSpiderModel;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanEntity;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanModel;
import com.galsato.weirdmobs.entities.mobs.wolfwoman.Wolfwoman;
import com.galsato.weirdmobs.entities.mobs.wolfwoman.WolfwomanModel;
import com.galsato.weirdmobs.entities.projectiles.cobweb.CobwebModel;
import com.galsato.weirdmobs.entities.projectiles.venomspit.VenomSpitModel;
import com.galsato.weirdmobs.items.armors.BlazeWolfArmorModel;
import com.galsato.weirdmobs.items.armors.phantomfox.PhantomfoxArmorModel;
import com.galsato.weirdmobs.items.armors.wardendragon.WardenDragonArmorModel;
import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.MyModelLayers;
import com.galsato.weirdmobs.setup.Registrations;
import com.galsato.weirdmobs.setup.configs.ConfigHelper;
import com.galsato.weirdmobs.setup.configs.ConfigHolder;

import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "weirdmobs", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModEventSubscriber
{
    /**
     * ModConfigEvent is the parent of the loading and reloading events, and a listener on the
     * parent type receives both, so this runs on first load and again on every reload.
     */
    @SubscribeEvent
    public static void onModConfigEvent(final ModConfigEvent configEvent)
    {
        // The spec is compared by identity, so the event for any other config file falls through
        // and nothing is done for it.
        if (configEvent.getConfig().getSpec() == ConfigHolder.COMMON_SPEC) {
            // Hands the whole loaded ModConfig to ConfigHelper.bakeCommon; no other handler in
            // this class touches the config.
            ConfigHelper.bakeCommon(configEvent.getConfig());
        }

    }

    // this event tells the game what the default attributes of a mob are
     @SubscribeEvent
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event)
    {
        // Each put maps one entity type to its class's createAttributes() result passed through
        // m_22265_. Adding a mob means adding a line here, a placement in registerEntities and a
        // layer in registerLayerDefinitions.
        event.put(Registrations.EXAMPLE_ENTITY.get(), ExampleEntity.createAttributes().m_22265_());
        event.put(Registrations.BLAZE_CREEPER.get(), BlazeCreeperEntity.createAttributes().m_22265_());
        event.put(Registrations.ENDER_CREEPER.get(), EnderCreeperEntity.createAttributes().m_22265_());
        event.put(Registrations.RABBIT_WOLF.get(), RabbitWolfEntity.createAttributes().m_22265_());
        event.put(Registrations.WOLF_MAN.get(), WolfmanEntity.createAttributes().m_22265_());
        event.put(Registrations.VEX_PIGLIN.get(), VexPiglinEntity.createAttributes().m_22265_());
        event.put(Registrations.BLAZE_WOLF.get(), BlazeWolfEntity.createAttributes().m_22265_());
        event.put(Registrations.PHANTOM_FOX.get(), PhantomFox.createAttributes().m_22265_());
        event.put(Registrations.WARDEN_DRAGON.get(), WardenDragon.createAttributes().m_22265_());
        event.put(Registrations.ENDER_GHAST.get(), EnderGhast.createAttributes().m_22265_());
        event.put(Registrations.GIANT_MOSQUITO.get(), GiantMosquito.createAttributes().m_22265_());
        event.put(Registrations.WITHER_SPIDER.get(), WitherSpider.createAttributes().m_22265_());
        event.put(Registrations.BASALT_SNAKE.get(), BasaltSnake.createAttributes().m_22265_());
        event.put(Registrations.SOUL_BLAZE.get(), SoulBlaze.createAttributes().m_22265_());
        event.put(Registrations.SILVERFISH_CREEPER.get(), SilverfishCreeper.createAttributes().m_22265_());
        event.put(Registrations.BUCKETED_AXOLOTL.get(), BucketedAxolotl.createAttributes().m_22265_());
        event.put(Registrations.GIANT_AXOLOTL.get(), GiantAxolotl.createAttributes().m_22265_());
        event.put(Registrations.ENDER_BLAZE.get(), EnderBlaze.createAttributes().m_22265_());
        event.put(Registrations.CREEPER_SPIDERLING.get(), CreeperSpiderling.createAttributes().m_22265_());
        event.put(Registrations.CREEPER_SPIDER.get(), CreeperSpider.createAttributes().m_22265_());
        event.put(Registrations.CREEPER_SPIDER_BROODMOTHER.get(), CreeperSpiderBroodmother.createAttributes().m_22265_());
        event.put(Registrations.FIRE_GUARDIAN.get(), FireGuardian.createAttributes().m_22265_());
        // The crimson and warped phantoms take Monster.m_33035_() rather than a factory from a
        // class of this mod, so both get the same shared base set and nothing in the mod tunes
        // them.
        event.put(Registrations.CRIMSON_PHANTOM.get(), Monster.m_33035_().m_22265_());
        event.put(Registrations.WARPED_PHANTOM.get(), Monster.m_33035_().m_22265_());
        event.put(Registrations.THORN_WOLF.get(), ThornWolf.createAttributes().m_22265_());
        // All three winged serpent types share WingedSerpent.createAttributes(), so editing that
        // one factory changes the stats of all three at once.
        event.put(Registrations.FEATHERED_WINGED_SERPENT.get(), WingedSerpent.createAttributes().m_22265_());
        event.put(Registrations.MEMBRANE_WINGED_SERPENT.get(), WingedSerpent.createAttributes().m_22265_());
        event.put(Registrations.NETHER_WINGED_SERPENT.get(), WingedSerpent.createAttributes().m_22265_());
        // Both thorn corrupted wolfman stages use the same ThornCorruptedWolfman factory, so stage
        // 2 gets exactly the attributes stage 1 has.
        event.put(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), ThornCorruptedWolfman.createAttributes().m_22265_());
        event.put(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(), ThornCorruptedWolfman.createAttributes().m_22265_());
        event.put(Registrations.WOLFWOMAN.get(), Wolfwoman.createAttributes().m_22265_());

    }

    // this event decides where entities may spawn
    @SubscribeEvent
    public static void registerEntities(final RegistryEvent.Register<EntityType<?>> event) {
        // where mobs spawn
        SpawnPlacements.m_21754_(Registrations.EXAMPLE_ENTITY.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ExampleEntity::checkAnimalSpawnRules);
        // Each call pairs a type with a placement kind, the MOTION_BLOCKING_NO_LEAVES heightmap
        // and a predicate. Counting EXAMPLE_ENTITY above, the list covers the same 31 types that
        // receive attributes, each once. Rabbit wolf and wolfman use the checkAnimalSpawnRules
        // reference through their own classes.
        SpawnPlacements.m_21754_(Registrations.RABBIT_WOLF.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, RabbitWolfEntity::checkAnimalSpawnRules);
        SpawnPlacements.m_21754_(Registrations.WOLF_MAN.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WolfmanEntity::checkAnimalSpawnRules);

        // The ender ghast uses its own checkGhastSpawnRules but is still placed ON_GROUND, like
        // most entries here.
        SpawnPlacements.m_21754_(Registrations.ENDER_GHAST.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, EnderGhast::checkGhastSpawnRules);
        // Monster::m_33017_ is shared by the wither spider, basalt snake, vex piglin, ender
        // creeper and warden dragon, so these five follow one rule.
        SpawnPlacements.m_21754_(Registrations.WITHER_SPIDER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
        SpawnPlacements.m_21754_(Registrations.BASALT_SNAKE.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
        // Monster::m_33023_ is the other shared monster rule, used by the soul blaze, ender blaze,
        // blaze creeper and all three creeper spider sizes.
        SpawnPlacements.m_21754_(Registrations.SOUL_BLAZE.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33023_);
        // The reference must match the method name exactly as declared in SilverfishCreeper,
        // spelling included, or this line stops compiling.
        SpawnPlacements.m_21754_(Registrations.SILVERFISH_CREEPER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SilverfishCreeper::checkSliverfishSpawnRules);
        // Both axolotl types use Animal::m_27577_; they differ only in placement kind, ON_GROUND
        // here and IN_WATER for GIANT_AXOLOTL below.
        SpawnPlacements.m_21754_(Registrations.BUCKETED_AXOLOTL.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
        SpawnPlacements.m_21754_(Registrations.GIANT_AXOLOTL.get(), SpawnPlacements.Type.IN_WATER,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
        SpawnPlacements.m_21754_(Registrations.ENDER_BLAZE.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33023_);
        SpawnPlacements.m_21754_(Registrations.CREEPER_SPIDERLING.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33023_);
        SpawnPlacements.m_21754_(Registrations.CREEPER_SPIDER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33023_);
        SpawnPlacements.m_21754_(Registrations.CREEPER_SPIDER_BROODMOTHER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33023_);
        // The fire guardian is the only IN_LAVA entry, and it is checked by its own
        // checkFireGuardianSpawnRules.
        SpawnPlacements.m_21754_(Registrations.FIRE_GUARDIAN.get(), SpawnPlacements.Type.IN_LAVA,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, FireGuardian::checkFireGuardianSpawnRules);
        // NO_RESTRICTIONS is used for both phantoms, the three winged serpents and the phantom
        // fox. The thorn wolf below shares Mob::m_21400_ with this group but is placed ON_GROUND.
        SpawnPlacements.m_21754_(Registrations.CRIMSON_PHANTOM.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
        SpawnPlacements.m_21754_(Registrations.WARPED_PHANTOM.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
        SpawnPlacements.m_21754_(Registrations.THORN_WOLF.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
        SpawnPlacements.m_21754_(Registrations.FEATHERED_WINGED_SERPENT.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
        SpawnPlacements.m_21754_(Registrations.MEMBRANE_WINGED_SERPENT.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
        SpawnPlacements.m_21754_(Registrations.NETHER_WINGED_SERPENT.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
        // Both wolfman stages get an identical placement and predicate, so neither stage's
        // spawning here depends on the other stage's entry.
        SpawnPlacements.m_21754_(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ThornCorruptedWolfman::checkAnimalSpawnRules);
        SpawnPlacements.m_21754_(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ThornCorruptedWolfman::checkAnimalSpawnRules);
        SpawnPlacements.m_21754_(Registrations.WOLFWOMAN.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Wolfwoman::checkAnimalSpawnRules);
        SpawnPlacements.m_21754_(Registrations.BLAZE_CREEPER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33023_);
        SpawnPlacements.m_21754_(Registrations.VEX_PIGLIN.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
        // The blaze wolf is the only type checked with checkAnyLightMonsterSpawnRules; the other
        // blaze-related mobs use Monster::m_33023_.
        SpawnPlacements.m_21754_(Registrations.BLAZE_WOLF.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlazeWolfEntity::checkAnyLightMonsterSpawnRules);
        SpawnPlacements.m_21754_(Registrations.ENDER_CREEPER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
        // The giant mosquito uses the same Animal::m_27577_ predicate as the axolotls but sits
        // ON_GROUND.
        SpawnPlacements.m_21754_(Registrations.GIANT_MOSQUITO.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
        // The phantom fox pairs the Animal::m_27577_ predicate with NO_RESTRICTIONS, unlike the
        // other Animal-checked types.
        SpawnPlacements.m_21754_(Registrations.PHANTOM_FOX.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
        // The warden dragon is placed ON_GROUND with Monster::m_33017_; this is the last entry,
        // and its order in the list has no effect.
        SpawnPlacements.m_21754_(Registrations.WARDEN_DRAGON.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
    }

    // this event tells the game about our layer definitions
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each call pairs a layer location with a supplier of its LayerDefinition instead of a
        // built definition. A renderer must bake its model with the same location object
        // registered here.
        event.registerLayerDefinition(MyModelLayers.EXAMPLE_ENTITY, ExampleModel::create);
        event.registerLayerDefinition(MyModelLayers.BLAZE_CREEPER, BlazeCreeperModel::create);
        event.registerLayerDefinition(MyModelLayers.ENDER_CREEPER, EnderCreeperModel::create);
        event.registerLayerDefinition(MyModelLayers.RABBIT_WOLF, RabbitWolfModel::create);
        event.registerLayerDefinition(MyModelLayers.WOLF_MAN, WolfmanModel::create);
        event.registerLayerDefinition(MyModelLayers.VEX_PIGLIN, VexPiglinModel::create);
        event.registerLayerDefinition(MyModelLayers.BLAZE_WOLF, BlazeWolfModel::create);
        // The phantom fox has two locations built by different methods, createBones for the base
        // and create for the outer layer.
        event.registerLayerDefinition(MyModelLayers.PHANTOM_FOX, PhantomFoxModel::createBones);
        event.registerLayerDefinition(MyModelLayers.PHANTOM_FOX_OUTER_LAYER, PhantomFoxModel::create);
        event.registerLayerDefinition(MyModelLayers.WARDEN_DRAGON, WardenDragonModel::create);
        event.registerLayerDefinition(MyModelLayers.ENDER_GHAST, EnderGhastModel::create);
        // The mosquito body and abdomen locations both use GiantMosquitoModel::createBodyLayer, so
        // the two layers start from identical geometry.
        event.registerLayerDefinition(MyModelLayers.GIANT_MOSQUITO, GiantMosquitoModel::createBodyLayer);
        event.registerLayerDefinition(MyModelLayers.GIANT_MOSQUITO_ABDOMEN, GiantMosquitoModel::createBodyLayer);
        event.registerLayerDefinition(MyModelLayers.WITHER_SPIDER, WitherSpiderModel::createSpiderBodyLayer);
        event.registerLayerDefinition(MyModelLayers.BASALT_SNAKE, BasaltSnakeModel::createBodyLayer);
        event.registerLayerDefinition(MyModelLayers.SOUL_BLAZE, SoulBlazeModel::createBodyLayer);
        event.registerLayerDefinition(MyModelLayers.SILVERFISH_CREEPER, SilverfishCreeperModel::createBodyLayer);
        event.registerLayerDefinition(MyModelLayers.BUCKETED_AXOLOTL, BucketedAxolotlModel::createBodyLayer);
        event.registerLayerDefinition(MyModelLayers.GIANT_AXOLOTL, GiantAxolotlModel::createBodyLayer);
        event.registerLayerDefinition(MyModelLayers.ENDER_BLAZE, EnderBlazeModel::createBodyLayer);
        // A lambda is needed because createSpiderBodyLayer takes a CubeDeformation, which a plain
        // method reference used as a supplier cannot pass. All three base spider layers pass
        // CubeDeformation.f_171458_.
        event.registerLayerDefinition(MyModelLayers.CREEPER_SPIDERLING, () -> {
            return CreeperSpiderlingModel.createSpiderBodyLayer(CubeDeformation.f_171458_);
        });
        event.registerLayerDefinition(MyModelLayers.CREEPER_SPIDER, () -> {
            return CreeperSpiderModel.createSpiderBodyLayer(CubeDeformation.f_171458_);
        });
        event.registerLayerDefinition(MyModelLayers.CREEPER_SPIDER_BROODMOTHER, () -> {
            return CreeperSpiderBroodmotherModel.createSpiderBodyLayer(CubeDeformation.f_171458_);
        });
        // The fire guardian, both phantoms and the thorn wolf follow the plain pattern: a
        // MyModelLayers location paired with their model's createBodyLayer.
        event.registerLayerDefinition(MyModelLayers.FIRE_GUARDIAN, FireGuardianModel::createBodyLayer);
        event.registerLayerDefinition(MyModelLayers.CRIMSON_PHANTOM, CrimsonPhantomModel::createBodyLayer);
        event.registerLayerDefinition(MyModelLayers.WARPED_PHANTOM, WarpedPhantomModel::createBodyLayer);
        event.registerLayerDefinition(MyModelLayers.THORN_WOLF, ThornWolfModel::createBodyLayer);
        // The serpents, both wolfman stages and the wolfwoman use the LAYER_LOCATION constant on
        // their own model class rather than MyModelLayers, so their renderers must bake with those
        // constants.
        event.registerLayerDefinition(FeatheredWingedSerpentModel.LAYER_LOCATION, FeatheredWingedSerpentModel::createBodyLayer);
        event.registerLayerDefinition(MembraneWingedSerpentModel.LAYER_LOCATION, MembraneWingedSerpentModel::createBodyLayer);
        event.registerLayerDefinition(NetherWingedSerpentModel.LAYER_LOCATION, NetherWingedSerpentModel::createBodyLayer);
        event.registerLayerDefinition(ThornCorruptedWolfmanStage1Model.LAYER_LOCATION, ThornCorruptedWolfmanStage1Model::createBodyLayer);
        event.registerLayerDefinition(ThornCorruptedWolfmanStage2Model.LAYER_LOCATION, ThornCorruptedWolfmanStage2Model::createBodyLayer);
        event.registerLayerDefinition(WolfwomanModel.LAYER_LOCATION, WolfwomanModel::createBodyLayer);

        // Every INNER armor location builds on LayerDefinitions.f_171107_ and every OUTER one on
        // f_171106_. The blaze wolf pair passes 64 and 128 to m_171565_, where the phantom fox and
        // warden dragon pairs pass 64 and 64.
        event.registerLayerDefinition(MyModelLayers.BLAZEWOLF_ARMOR_INNER, () -> LayerDefinition.m_171565_(BlazeWolfArmorModel.addPieces(LayerDefinitions.f_171107_), 64, 128));
        event.registerLayerDefinition(MyModelLayers.BLAZEWOLF_ARMOR_OUTER, () -> LayerDefinition.m_171565_(BlazeWolfArmorModel.addPieces(LayerDefinitions.f_171106_), 64, 128));
        // The phantom fox armor pair follows the same INNER and OUTER split but uses the 64 and 64
        // arguments.
        event.registerLayerDefinition(MyModelLayers.PHANTOMFOX_ARMOR_INNER, () -> LayerDefinition.m_171565_(PhantomfoxArmorModel.addPieces(LayerDefinitions.f_171107_), 64, 64));
        event.registerLayerDefinition(MyModelLayers.PHANTOMFOX_ARMOR_OUTER, () -> LayerDefinition.m_171565_(PhantomfoxArmorModel.addPieces(LayerDefinitions.f_171106_), 64, 64));
        // The warden dragon armor pair matches the phantom fox pair exactly apart from its
        // addPieces source.
        event.registerLayerDefinition(MyModelLayers.WARDENDRAGON_ARMOR_INNER, () -> LayerDefinition.m_171565_(WardenDragonArmorModel.addPieces(LayerDefinitions.f_171107_), 64, 64));
        event.registerLayerDefinition(MyModelLayers.WARDENDRAGON_ARMOR_OUTER, () -> LayerDefinition.m_171565_(WardenDragonArmorModel.addPieces(LayerDefinitions.f_171106_), 64, 64));
        // The armor overlays reuse the spider builders with CubeDeformation(2), which grows each
        // cube by 2 on every side. An 8-wide cube becomes 12 wide (8 + 2 + 2), while positions and
        // structure match the base layer.
        event.registerLayerDefinition(MyModelLayers.CREEPER_SPIDER_ARMOR, () -> CreeperSpiderModel.createSpiderBodyLayer(new CubeDeformation(2)));
        event.registerLayerDefinition(MyModelLayers.CREEPER_SPIDERLING_ARMOR, () -> CreeperSpiderlingModel.createSpiderBodyLayer(new CubeDeformation(2)));
        event.registerLayerDefinition(MyModelLayers.CREEPER_SPIDER_BROODMOTHER_ARMOR, () -> CreeperSpiderBroodmotherModel.createSpiderBodyLayer(new CubeDeformation(2)));
        // Both projectile models are registered through the same event as the mobs, using each
        // model class's create method.
        event.registerLayerDefinition(MyModelLayers.VENOM_SPIT, VenomSpitModel::create);
        event.registerLayerDefinition(MyModelLayers.COBWEB, CobwebModel::create);
    }

    /**
     * Only queues work; ItemProperties.register is not called directly inside this handler.
     */
    @SubscribeEvent
    public static void doClientStuff(final FMLClientSetupEvent event)
    {
        // enqueueWork runs the lambda on the main thread after the parallel setup phase, so the
        // property registrations do not run concurrently with other mods' setup.
        event.enqueueWork(() -> initItemOverrides());
    }
    private static void initItemOverrides()
    {

        // The "pull" value is the difference m_41779_() of the stack minus m_21212_() of the
        // holder, divided by 15. For example, a difference of 6 gives 0.4, and a difference of 30
        // gives 2.0 because nothing caps it.
        ItemProperties.register(ModItems.ENDER_BOW.get(), new ResourceLocation("pull"), (itemstack, clientWorld, livingEntity, seed) -> {
            // With no entity to read from, for example when the stack is drawn without a holder,
            // the property reads 0.
            if (livingEntity == null) {
                return 0.0F;
            }
            // m_21211_() is compared to the stack with !=, which is a reference comparison, so an
            // equal but distinct stack object still yields 0.
            return livingEntity.m_21211_() != itemstack ? 0.0F : (float)(itemstack.m_41779_() - livingEntity.m_21212_()) / 15.0F;
        });
        // "pulling" is registered on the same item and reads 1.0 or 0.0 only, never a value in
        // between.
        ItemProperties.register(ModItems.ENDER_BOW.get(), new ResourceLocation("pulling"), (itemstack, clientWorld, livingEntity, seed) -> {
            // The null check comes first, so m_6117_() and m_21211_() are never called on a
            // missing entity. The result is 1.0 only when all three conditions hold.
            return livingEntity != null && livingEntity.m_6117_() && livingEntity.m_21211_() == itemstack ? 1.0F : 0.0F;
        });
    }
}
