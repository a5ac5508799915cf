/*
 * Registers, on the client only, a renderer factory for each of this mod's entity types and
 * projectiles when Forge fires its renderer-registration event. Forge finds the class through its
 * subscriber annotation and calls the static handler with the event; each call pairs an entity
 * type, read with .get() from Registrations, with a factory that receives a renderer context. Some
 * factories are lambdas that add a texture file name, a float, a model or flags. Others are
 * constructor references, for renderers whose constructor takes only the context. The .get() calls
 * need the entity types to be registered already when this event fires.
 */
package com.galsato.weirdmobs.setup.eventhandlers;

import com.galsato.weirdmobs.entities.mobs.ExampleRenderer;
import com.galsato.weirdmobs.entities.mobs.basaltsnake.BasaltSnakeRenderer;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperModel;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperRenderer;
import com.galsato.weirdmobs.entities.mobs.blazewolf.BlazeWolfRenderer;
import com.galsato.weirdmobs.entities.mobs.bucketedaxolotl.BucketedAxolotlRenderer;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmotherRenderer;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpiderRenderer;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling.CreeperSpiderlingRenderer;
import com.galsato.weirdmobs.entities.mobs.enderblaze.EnderBlazeRenderer;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperModel;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperRenderer;
import com.galsato.weirdmobs.entities.mobs.enderghast.EnderGhastRenderer;
import com.galsato.weirdmobs.entities.mobs.fire_guardian.FireGuardianRenderer;
import com.galsato.weirdmobs.entities.mobs.giantaxolotl.GiantAxolotlRenderer;
import com.galsato.weirdmobs.entities.mobs.giantmosquito.GiantMosquitoRenderer;
import com.galsato.weirdmobs.entities.mobs.phantomfox.PhantomFoxRenderer;
import com.galsato.weirdmobs.entities.mobs.phantoms.crimson_phantom.CrimsonPhantomRenderer;
import com.galsato.weirdmobs.entities.mobs.phantoms.warped_phantom.WarpedPhantomRenderer;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfModel;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfRenderer;
import com.galsato.weirdmobs.entities.mobs.silverfishcreeper.SilverfishCreeperRenderer;
import com.galsato.weirdmobs.entities.mobs.soulblaze.SoulBlazeRenderer;
import com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.stage_1.ThornCorruptedWolfmanStage1Renderer;
import com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.stage_2.ThornCorruptedWolfmanStage2Renderer;
import com.galsato.weirdmobs.entities.mobs.thorn_wolf.ThornWolfRenderer;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinModel;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinRenderer;
import com.galsato.weirdmobs.entities.mobs.wardendragon.WardenDragonRenderer;
import com.galsato.weirdmobs.entities.mobs.winged_serpent.feathered.FeatheredWingedSerpentRenderer;
import com.galsato.weirdmobs.entities.mobs.winged_serpent.membrane.MembraneWingedSerpentRenderer;
import com.galsato.weirdmobs.entities.mobs.winged_serpent.nether.NetherWingedSerpentRenderer;
import com.galsato.weirdmobs.entities.mobs.witherspider.WitherSpiderRenderer;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanModel;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanRenderer;
import com.galsato.weirdmobs.entities.mobs.wolfwoman.WolfwomanRenderer;
import com.galsato.weirdmobs.entities.projectiles.cobweb.CobwebRenderer;
import com.galsato.weirdmobs.entities.projectiles.end_ball.EndballRenderer;
import com.galsato.weirdmobs.entities.projectiles.soul_fireball.SoulFireballThrownItemRenderer;
import com.galsato.weirdmobs.entities.projectiles.venomspit.VenomSpitRenderer;
import com.galsato.weirdmobs.setup.MyModelLayers;
import com.galsato.weirdmobs.setup.Registrations;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT makes Forge register this subscriber only on the client, where the renderer classes
 * are loaded. Bus.MOD is needed because EntityRenderersEvent.RegisterRenderers is posted on the
 * mod event bus, not the game bus, so a subscriber on the other bus would never receive it.
 */
@Mod.EventBusSubscriber(modid = "weirdmobs", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientOnlySetup {

    /**
     * The handler must stay static, because the annotation registers the class itself rather than
     * an instance.
     */
    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // The lambda does not run here. It is stored as a factory and is called with a context
        // when renderers are created, so each call builds a new renderer. The texture file name is
        // passed as a plain string.
        event.registerEntityRenderer(Registrations.EXAMPLE_ENTITY.get(),
                context -> new ExampleRenderer<>(context, "spiderllama_entity.png"));
        // The model is built inside the lambda from what context.m_174023_ returns for
        // MyModelLayers.BLAZE_CREEPER. A new model therefore comes with each renderer the factory
        // builds. The fourth argument, 0.5F, is passed through to the renderer unchanged.
        event.registerEntityRenderer(Registrations.BLAZE_CREEPER.get(),
                context -> new BlazeCreeperRenderer<>(context, new BlazeCreeperModel<>(context.m_174023_(MyModelLayers.BLAZE_CREEPER)), 0.5F, "blazecreeper_entity.png"));
        // Same shape as the blaze creeper line, except that this one passes 1.0F where the other
        // model-based registrations pass 0.5F.
        event.registerEntityRenderer(Registrations.ENDER_CREEPER.get(),
                context -> new EnderCreeperRenderer<>(context, new EnderCreeperModel<>(context.m_174023_(MyModelLayers.ENDER_CREEPER)), 1.0F, "endercreeper_entity.png"));
        // The rabbit wolf, wolfman and vex piglin lines each pair their own model class with their
        // own MyModelLayers entry. If a model and layer do not match, the wrong geometry is passed
        // to the renderer.
        event.registerEntityRenderer(Registrations.RABBIT_WOLF.get(),
                context -> new RabbitWolfRenderer<>(context, new RabbitWolfModel<>(context.m_174023_(MyModelLayers.RABBIT_WOLF)), 0.5F, "rabbitwolf_entity.png"));
        event.registerEntityRenderer(Registrations.WOLF_MAN.get(),
                context -> new WolfmanRenderer<>(context, new WolfmanModel<>(context.m_174023_(MyModelLayers.WOLF_MAN)), 0.5F, "wolfman_entity.png"));
        event.registerEntityRenderer(Registrations.VEX_PIGLIN.get(),
                context -> new VexPiglinRenderer<>(context, new VexPiglinModel<>(context.m_174023_(MyModelLayers.VEX_PIGLIN)), 0.5F, "vexpiglin_entity.png"));
        // BlazeWolfRenderer is built without the diamond, so it is not generic here. It takes only
        // the context and a texture name, with no model or float.
        event.registerEntityRenderer(Registrations.BLAZE_WOLF.get(),
                context -> new BlazeWolfRenderer(context, "blazewolf_entity.png"));
        // A constructor reference fits only where the renderer has a constructor taking just the
        // context, which is the factory's single parameter. Any texture or model for these
        // renderers is not passed from this file.
        event.registerEntityRenderer(Registrations.PHANTOM_FOX.get(),
                PhantomFoxRenderer::new);
        event.registerEntityRenderer(Registrations.WARDEN_DRAGON.get(),
                WardenDragonRenderer::new);
        event.registerEntityRenderer(Registrations.ENDER_GHAST.get(),
                EnderGhastRenderer::new);
        event.registerEntityRenderer(Registrations.GIANT_MOSQUITO.get(),
                GiantMosquitoRenderer::new);
        event.registerEntityRenderer(Registrations.WITHER_SPIDER.get(),
                WitherSpiderRenderer::new);
        event.registerEntityRenderer(Registrations.BASALT_SNAKE.get(),
                BasaltSnakeRenderer::new);
        event.registerEntityRenderer(Registrations.SOUL_BLAZE.get(),
                SoulBlazeRenderer::new);
        event.registerEntityRenderer(Registrations.SILVERFISH_CREEPER.get(),
                SilverfishCreeperRenderer::new);
        event.registerEntityRenderer(Registrations.BUCKETED_AXOLOTL.get(),
                BucketedAxolotlRenderer::new);
        event.registerEntityRenderer(Registrations.GIANT_AXOLOTL.get(),
                GiantAxolotlRenderer::new);
        event.registerEntityRenderer(Registrations.ENDER_BLAZE.get(),
                EnderBlazeRenderer::new);
        // The spiderling, spider and broodmother are three separate entity types. Each one needs
        // its own registration, because a renderer registered for one type does not cover the
        // others.
        event.registerEntityRenderer(Registrations.CREEPER_SPIDERLING.get(),
                CreeperSpiderlingRenderer::new);
        event.registerEntityRenderer(Registrations.CREEPER_SPIDER.get(),
                CreeperSpiderRenderer::new);
        event.registerEntityRenderer(Registrations.CREEPER_SPIDER_BROODMOTHER.get(),
                CreeperSpiderBroodmotherRenderer::new);
        event.registerEntityRenderer(Registrations.FIRE_GUARDIAN.get(),
                FireGuardianRenderer::new);
        event.registerEntityRenderer(Registrations.CRIMSON_PHANTOM.get(),
                CrimsonPhantomRenderer::new);
        event.registerEntityRenderer(Registrations.WARPED_PHANTOM.get(),
                WarpedPhantomRenderer::new);
        event.registerEntityRenderer(Registrations.THORN_WOLF.get(),
                ThornWolfRenderer::new);
        event.registerEntityRenderer(Registrations.FEATHERED_WINGED_SERPENT.get(),
                FeatheredWingedSerpentRenderer::new);
        event.registerEntityRenderer(Registrations.MEMBRANE_WINGED_SERPENT.get(),
                MembraneWingedSerpentRenderer::new);
        event.registerEntityRenderer(Registrations.NETHER_WINGED_SERPENT.get(),
                NetherWingedSerpentRenderer::new);
        // Stage 1 and stage 2 of the corrupted wolfman are distinct entity types, so each is
        // registered here with its own renderer.
        event.registerEntityRenderer(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(),
                ThornCorruptedWolfmanStage1Renderer::new);
        event.registerEntityRenderer(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(),
                ThornCorruptedWolfmanStage2Renderer::new);
        event.registerEntityRenderer(Registrations.WOLFWOMAN.get(),
                WolfwomanRenderer::new);
        // The soul fireball renderer receives 0.75F and true from this file. The block-bodied
        // lambda behaves the same as an expression lambda.
        event.registerEntityRenderer(Registrations.SMALL_SOUL_FIREBALL.get(),
                context -> {return new SoulFireballThrownItemRenderer<>(context, 0.75F, true);});
        // Projectiles are registered through the same event as the mobs. Without a registration,
        // an entity type has no renderer to draw it.
        event.registerEntityRenderer(Registrations.SMALL_END_BALL.get(),
                EndballRenderer::new);
        event.registerEntityRenderer(Registrations.VENOM_SPIT.get(),
                VenomSpitRenderer::new);
        // This block lambda only forwards the context, so it is equivalent to the constructor
        // reference CobwebRenderer::new.
        event.registerEntityRenderer(Registrations.COBWEB.get(),
                context -> {return new CobwebRenderer(context);});
    }
}
