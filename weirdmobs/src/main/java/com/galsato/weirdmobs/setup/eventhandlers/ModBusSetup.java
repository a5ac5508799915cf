/*
 * Wires the mod's entities and items into the game during loading. It pairs each registered entity
 * type with an attribute set and gives each one a spawn placement and predicate. On the client it
 * registers two model properties for the ender bow, and it bakes the common config when that spec
 * loads. Entity types come from Registrations suppliers and are resolved with get() only inside
 * the handlers, so those registry entries must exist by the time each handler runs. The attribute
 * list and the spawn list cover the same entity types, so a new mob normally needs an entry in
 * both.
 */
package com.galsato.weirdmobs.setup.eventhandlers;

import com.galsato.weirdmobs.entities.mobs.ExampleEntity;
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

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Holds only static handlers and declares no fields, so no handler depends on another through
 * shared state.
 */
@Mod.EventBusSubscriber(modid = "weirdmobs", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModBusSetup
{
    /**
     * Hands the loaded config to ConfigHelper.bakeCommon, but only when that config was built from
     * the common spec.
     */
    public static void onModConfigEvent(final ModConfigEvent configEvent)
    {
        // The == is an identity comparison against ConfigHolder.COMMON_SPEC, so an event carrying
        // any other spec falls through and bakeCommon never sees a config built from a different
        // spec.
        if (configEvent.getConfig().getSpec() == ConfigHolder.COMMON_SPEC)
            ConfigHelper.bakeCommon(configEvent.getConfig());
    }

    /**
     * Supplies one attribute set per entity type. Each put pairs the type from its Registrations
     * supplier with the result of calling m_22265_ on that class's attribute builder, and a type
     * left out here gets no attribute entry from this handler.
     */
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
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
        // Crimson and warped phantoms have no factory of their own here; both take
        // Monster.m_33035_, so they end up with identical attributes.
        event.put(Registrations.CRIMSON_PHANTOM.get(), Monster.m_33035_().m_22265_());
        event.put(Registrations.WARPED_PHANTOM.get(), Monster.m_33035_().m_22265_());
        event.put(Registrations.THORN_WOLF.get(), ThornWolf.createAttributes().m_22265_());
        event.put(Registrations.FEATHERED_WINGED_SERPENT.get(), WingedSerpent.createAttributes().m_22265_());
        // The feathered, membrane and nether serpent types all build from
        // WingedSerpent.createAttributes, so changing that factory changes all three at once.
        event.put(Registrations.MEMBRANE_WINGED_SERPENT.get(), WingedSerpent.createAttributes().m_22265_());
        event.put(Registrations.NETHER_WINGED_SERPENT.get(), WingedSerpent.createAttributes().m_22265_());
        event.put(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), ThornCorruptedWolfman.createAttributes().m_22265_());
        // Both corruption stages likewise share ThornCorruptedWolfman's factory, so they receive
        // the same attributes from this handler.
        event.put(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(), ThornCorruptedWolfman.createAttributes().m_22265_());
        event.put(Registrations.WOLFWOMAN.get(), Wolfwoman.createAttributes().m_22265_());
    }

    /**
     * Registers a spawn placement for every mod entity. Each call gives the entity type, the
     * placement type (ON_GROUND, IN_LAVA or NO_RESTRICTIONS), the heightmap used to find the
     * surface, and the predicate consulted for each spawn attempt.
     */
    public static void registerEntities(FMLCommonSetupEvent event) {
        // enqueueWork moves the lambda out of the parallel common-setup stage onto the main
        // thread, so the registrations run one after another rather than alongside other mods'
        // setup work.
        event.enqueueWork(() -> {
            // SPAWN RULES FOR MOBS
            SpawnPlacements.m_21754_(Registrations.BLAZE_CREEPER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33023_);
            // Most monsters here share Monster::m_33017_ as their predicate, while the blaze
            // creeper and fire guardian use Monster::m_33023_. Swapping one reference for the
            // other changes the spawn condition for that entity alone.
            SpawnPlacements.m_21754_(Registrations.BASALT_SNAKE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
            // The silverfish creeper, blaze wolf, ender ghast, rabbit wolf, wolfman, wolfwoman,
            // example entity and both corrupted wolfman stages use predicates defined on their own
            // classes, so their spawn conditions are edited there, not here.
            SpawnPlacements.m_21754_(Registrations.SILVERFISH_CREEPER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SilverfishCreeper::checkSliverfishSpawnRules);
            SpawnPlacements.m_21754_(Registrations.BLAZE_WOLF.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlazeWolfEntity::checkAnyLightMonsterSpawnRules);
            // The bucketed axolotl and giant mosquito use Animal::m_27577_ as their predicate,
            // while keeping the ON_GROUND placement the surrounding monsters use.
            SpawnPlacements.m_21754_(Registrations.BUCKETED_AXOLOTL.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(Registrations.CREEPER_SPIDERLING.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
            SpawnPlacements.m_21754_(Registrations.CREEPER_SPIDER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
            SpawnPlacements.m_21754_(Registrations.CREEPER_SPIDER_BROODMOTHER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
            SpawnPlacements.m_21754_(Registrations.ENDER_BLAZE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
            SpawnPlacements.m_21754_(Registrations.ENDER_CREEPER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
            SpawnPlacements.m_21754_(Registrations.ENDER_GHAST.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, EnderGhast::checkGhastSpawnRules);
            // The fire guardian is the only entity placed IN_LAVA; every other entry uses
            // ON_GROUND or NO_RESTRICTIONS.
            SpawnPlacements.m_21754_(Registrations.FIRE_GUARDIAN.get(), SpawnPlacements.Type.IN_LAVA, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33023_);
            // NO_RESTRICTIONS drops the placement-type check on the block at the spawn position.
            // That leaves the heightmap and the predicate, here Mob::m_21400_, to govern where the
            // giant axolotl can appear.
            SpawnPlacements.m_21754_(Registrations.GIANT_AXOLOTL.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
            SpawnPlacements.m_21754_(Registrations.GIANT_MOSQUITO.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(Registrations.PHANTOM_FOX.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_27577_);
            SpawnPlacements.m_21754_(Registrations.CRIMSON_PHANTOM.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
            SpawnPlacements.m_21754_(Registrations.WARPED_PHANTOM.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
            SpawnPlacements.m_21754_(Registrations.RABBIT_WOLF.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, RabbitWolfEntity::checkAnimalSpawnRules);
            SpawnPlacements.m_21754_(Registrations.SOUL_BLAZE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
            SpawnPlacements.m_21754_(Registrations.THORN_WOLF.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
            SpawnPlacements.m_21754_(Registrations.VEX_PIGLIN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
            SpawnPlacements.m_21754_(Registrations.WARDEN_DRAGON.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
            SpawnPlacements.m_21754_(Registrations.FEATHERED_WINGED_SERPENT.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
            SpawnPlacements.m_21754_(Registrations.MEMBRANE_WINGED_SERPENT.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
            SpawnPlacements.m_21754_(Registrations.NETHER_WINGED_SERPENT.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_21400_);
            SpawnPlacements.m_21754_(Registrations.WITHER_SPIDER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_33017_);
            SpawnPlacements.m_21754_(Registrations.WOLF_MAN.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WolfmanEntity::checkAnimalSpawnRules);
            SpawnPlacements.m_21754_(Registrations.WOLFWOMAN.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Wolfwoman::checkAnimalSpawnRules);
            SpawnPlacements.m_21754_(Registrations.EXAMPLE_ENTITY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ExampleEntity::checkAnimalSpawnRules);
            // Both stages take the same placement and predicate, matching their shared attribute
            // factory.
            SpawnPlacements.m_21754_(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ThornCorruptedWolfman::checkAnimalSpawnRules);
            SpawnPlacements.m_21754_(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ThornCorruptedWolfman::checkAnimalSpawnRules);
        });
    }

    /**
     * Client-only setup that defers item property registration through enqueueWork, so
     * ItemProperties is written on the main thread and not from a loading worker.
     */
    public static void doClientStuff(final FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            initItemOverrides();
        });
    }

    /**
     * Attaches two numeric properties to the ender bow that its item model overrides can select
     * on. The ResourceLocations carry no namespace, so they resolve to the minecraft namespace
     * with the paths pull and pulling.
     */
    private static void initItemOverrides() {
        ItemProperties.register(ModItems.ENDER_BOW.get(), new ResourceLocation("pull"), (stack, world, entity, seed) -> {
            // With no holding entity there is nothing to measure, so pull is 0.
            if (entity == null) {
                return 0.0F;
            } else {
                // The != is a reference check, so only the exact stack instance returned by
                // m_21211_ gets a nonzero value. Otherwise the value is m_41779_ minus m_21212_,
                // divided by 15: a difference of 6 gives 0.4 and 15 gives 1.0. No clamp is
                // applied, so a difference of 30 yields 2.0.
                return entity.m_21211_() != stack ? 0.0F : (float)(stack.m_41779_() - entity.m_21212_()) / 15.0F;
            }
        });
        // pulling acts as a 0/1 flag: it is 1.0 only when the entity exists, m_6117_ returns true
        // and m_21211_ is this same stack instance. The null test comes first, so the other two
        // calls never run on a null entity.
        ItemProperties.register(ModItems.ENDER_BOW.get(), new ResourceLocation("pulling"), (stack, world, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
    }
}
