/*
 * Client-side setup for the mod's entities, built as static handlers that each take one Forge
 * event. The renderer and layer-definition steps work as a pair: each MyModelLayers key that a
 * renderer factory bakes through manager.m_174023_ needs a layer definition registered in
 * registerLayerDefinitions. The other handlers give attribute sets to the living mobs, register
 * ground spawn rules for three of them, and run MobSpawnEgg setup after entity registration. Every
 * Registrations lookup calls .get(), so the entity types must already be registered when these
 * handlers run.
 */
package com.galsato.weirdmobs.setup;

import com.galsato.weirdmobs.entities.mobs.ExampleEntity;
import com.galsato.weirdmobs.entities.mobs.ExampleModel;
import com.galsato.weirdmobs.entities.mobs.ExampleRenderer;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperEntity;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperModel;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperRenderer;
import com.galsato.weirdmobs.entities.mobs.blazewolf.BlazeWolfEntity;
import com.galsato.weirdmobs.entities.mobs.blazewolf.BlazeWolfModel;
import com.galsato.weirdmobs.entities.mobs.blazewolf.BlazeWolfRenderer;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperEntity;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperModel;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperRenderer;
import com.galsato.weirdmobs.entities.mobs.phantomfox.PhantomFox;
import com.galsato.weirdmobs.entities.mobs.phantomfox.PhantomFoxModel;
import com.galsato.weirdmobs.entities.mobs.phantomfox.PhantomFoxRenderer;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfEntity;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfModel;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfRenderer;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinEntity;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinModel;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinRenderer;
import com.galsato.weirdmobs.entities.mobs.wardendragon.WardenDragon;
import com.galsato.weirdmobs.entities.mobs.wardendragon.WardenDragonModel;
import com.galsato.weirdmobs.entities.mobs.wardendragon.WardenDragonRenderer;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanEntity;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanModel;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanRenderer;
import com.galsato.weirdmobs.entities.projectiles.venomspit.VenomSpitModel;
import com.galsato.weirdmobs.entities.projectiles.venomspit.VenomSpitRenderer;
import com.galsato.weirdmobs.items.MobSpawnEgg;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "weirdmobs", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup {
    public static void init(final FMLClientSetupEvent event) {
        // enqueueWork defers the lambda to the main thread instead of the parallel setup thread.
        event.enqueueWork(() -> {
            initTestItemOverrides();
        });

    }

    /**
     * The body is empty, so the work queued in init has no effect.
     */
    public static void initTestItemOverrides() {
    }

    /**
     * Each factory is a lambda that receives the renderer manager, so models are baked from their
     * layers only when Forge invokes it, not at registration time.
     */
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event){
        event.registerEntityRenderer(Registrations.EXAMPLE_ENTITY.get(), manager -> new ExampleRenderer<>(manager, "spiderllama_entity.png"));
        // Only these five renderers are handed a model baked from a MyModelLayers key here; the
        // later ones build from the manager alone.
        event.registerEntityRenderer(Registrations.BLAZE_CREEPER.get(), manager -> new BlazeCreeperRenderer<>(manager, new BlazeCreeperModel<>(manager.m_174023_(MyModelLayers.BLAZE_CREEPER)), 0.5f, "blazecreeper_entity.png"));
        event.registerEntityRenderer(Registrations.ENDER_CREEPER.get(), manager -> new EnderCreeperRenderer<>(manager, new EnderCreeperModel<>(manager.m_174023_(MyModelLayers.ENDER_CREEPER)), 1f, "endercreeper_entity.png"));
        event.registerEntityRenderer(Registrations.RABBIT_WOLF.get(), manager -> new RabbitWolfRenderer<>(manager, new RabbitWolfModel<>(manager.m_174023_(MyModelLayers.RABBIT_WOLF)), 0.5f, "rabbitwolf_entity.png"));
        event.registerEntityRenderer(Registrations.WOLF_MAN.get(), manager -> new WolfmanRenderer<>(manager, new WolfmanModel<>(manager.m_174023_(MyModelLayers.WOLF_MAN)), 0.5f, "wolfman_entity.png"));
        event.registerEntityRenderer(Registrations.VEX_PIGLIN.get(), manager -> new VexPiglinRenderer<>(manager, new VexPiglinModel<>(manager.m_174023_(MyModelLayers.VEX_PIGLIN)), 0.5f, "vexpiglin_entity.png"));
        event.registerEntityRenderer(Registrations.BLAZE_WOLF.get(), manager -> new BlazeWolfRenderer(manager, "blazewolf_entity.png"));
        event.registerEntityRenderer(Registrations.PHANTOM_FOX.get(), manager -> new PhantomFoxRenderer(manager));
        event.registerEntityRenderer(Registrations.WARDEN_DRAGON.get(), manager -> new WardenDragonRenderer<>(manager));
        // The spit is registered here like the mobs, even though it extends Projectile rather than
        // a living type.
        event.registerEntityRenderer(Registrations.VENOM_SPIT.get(), manager -> new VenomSpitRenderer(manager));
    }

    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event){
        // Registers a model-building method per layer key; the keys must match the ones used in
        // registerEntityRenderer or baking finds no definition.
        event.registerLayerDefinition(MyModelLayers.EXAMPLE_ENTITY, ExampleModel::create);
        event.registerLayerDefinition(MyModelLayers.BLAZE_CREEPER, BlazeCreeperModel::create);
        event.registerLayerDefinition(MyModelLayers.ENDER_CREEPER, EnderCreeperModel::create);
        event.registerLayerDefinition(MyModelLayers.RABBIT_WOLF, RabbitWolfModel::create);
        event.registerLayerDefinition(MyModelLayers.WOLF_MAN, WolfmanModel::create);
        event.registerLayerDefinition(MyModelLayers.VEX_PIGLIN, VexPiglinModel::create);
        event.registerLayerDefinition(MyModelLayers.BLAZE_WOLF, BlazeWolfModel::create);
        // Phantom fox uses two layers: createBones for the base key and create for the outer-layer
        // key.
        event.registerLayerDefinition(MyModelLayers.PHANTOM_FOX, PhantomFoxModel::createBones);
        event.registerLayerDefinition(MyModelLayers.PHANTOM_FOX_OUTER_LAYER, PhantomFoxModel::create);
        event.registerLayerDefinition(MyModelLayers.WARDEN_DRAGON, WardenDragonModel::create);
        event.registerLayerDefinition(MyModelLayers.VENOM_SPIT, VenomSpitModel::create);
    }

    /**
     * Builds each attribute set with m_22265_ from that mob's createAttributes; the spit has no
     * entry because it is a Projectile, not a living entity.
     */
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event){
        event.put(Registrations.EXAMPLE_ENTITY.get(), ExampleEntity.createAttributes().m_22265_());
        event.put(Registrations.BLAZE_CREEPER.get(), BlazeCreeperEntity.createAttributes().m_22265_());
        event.put(Registrations.ENDER_CREEPER.get(), EnderCreeperEntity.createAttributes().m_22265_());
        event.put(Registrations.RABBIT_WOLF.get(), RabbitWolfEntity.createAttributes().m_22265_());
        event.put(Registrations.WOLF_MAN.get(), WolfmanEntity.createAttributes().m_22265_());
        event.put(Registrations.VEX_PIGLIN.get(), VexPiglinEntity.createAttributes().m_22265_());
        event.put(Registrations.BLAZE_WOLF.get(), BlazeWolfEntity.createAttributes().m_22265_());
        event.put(Registrations.PHANTOM_FOX.get(), PhantomFox.createAttributes().m_22265_());
        event.put(Registrations.WARDEN_DRAGON.get(), WardenDragon.createAttributes().m_22265_());
    }

    public static void registerEntities(RegistryEvent.Register<EntityType<?>> event){

        // Each placement uses ON_GROUND with the MOTION_BLOCKING_NO_LEAVES heightmap and the mob's
        // checkAnimalSpawnRules predicate; only these three mobs get spawn rules here.
        SpawnPlacements.m_21754_(Registrations.EXAMPLE_ENTITY.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ExampleEntity::checkAnimalSpawnRules);

        SpawnPlacements.m_21754_(Registrations.RABBIT_WOLF.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, RabbitWolfEntity::checkAnimalSpawnRules);

        SpawnPlacements.m_21754_(Registrations.WOLF_MAN.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WolfmanEntity::checkAnimalSpawnRules);

    }

    public static void onPostRegisterEntities(RegistryEvent.Register<EntityType<?>> event){

        // Uses nothing from the event; it only runs the MobSpawnEgg step once entity types exist.
        MobSpawnEgg.initUnaddedEggs();
    }

}
