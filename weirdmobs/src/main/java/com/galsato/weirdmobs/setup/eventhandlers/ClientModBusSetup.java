/*
 * Sets up client-side rendering for the mod's entities. It holds three pairs of shared armor model
 * instances and a method that, given a RegisterRenderers event, binds each listed entity type to a
 * renderer factory. Each factory is a lambda over the renderer context m. Some factories build a
 * model from a MyModelLayers entry through m and pass a float and a texture file name, while the
 * rest hand over only the context. Entity types are looked up when the method runs, but renderers
 * are built only when a factory is called.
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
import com.galsato.weirdmobs.items.armors.BlazeWolfArmorModel;
import com.galsato.weirdmobs.items.armors.phantomfox.PhantomfoxArmorModel;
import com.galsato.weirdmobs.items.armors.wardendragon.WardenDragonArmorModel;
import com.galsato.weirdmobs.setup.MyModelLayers;
import com.galsato.weirdmobs.setup.Registrations;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge attaches this class only on the client distribution, and to the mod bus rather than the
 * game bus, so the renderer classes it imports stay off dedicated servers.
 */
@Mod.EventBusSubscriber(modid = "weirdmobs", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModBusSetup {

    /**
     * Each field is created once when the class loads, and that single instance is shared by all
     * code that reads it. The body and leggings use two separate objects of the same model class,
     * so state set on one does not touch the other.
     */
    public static final BlazeWolfArmorModel blazeWolfArmorModel = new BlazeWolfArmorModel();
    public static final BlazeWolfArmorModel blazeWolfArmorLeggings = new BlazeWolfArmorModel();

    /**
     * This pair follows the same pattern as the blaze wolf pair: two separate instances of one
     * armor model class.
     */
    public static final PhantomfoxArmorModel phantomfoxarmorModel = new PhantomfoxArmorModel();
    public static final PhantomfoxArmorModel phantomfoxarmorLeggings = new PhantomfoxArmorModel();

    /**
     * This is the third pair of the same shape; each field still holds its own object.
     */
    public static final WardenDragonArmorModel wardendragonarmorModel = new WardenDragonArmorModel();
    public static final WardenDragonArmorModel wardendragonarmorLeggings = new WardenDragonArmorModel();

    /**
     * Each Registrations get() call runs when this method runs, so each entity type must be
     * resolvable at that point. The renderer constructors inside the lambdas run only when a
     * factory is invoked, and they run again on each invocation.
     */
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // This is the only factory that passes a texture file name without a model or a float. The
        // name is a bare file name, and the renderer resolves it.
        event.registerEntityRenderer(Registrations.EXAMPLE_ENTITY.get(), m -> new ExampleRenderer<>(m, "spiderllama_entity.png"));
        // The model is built inside the lambda, so each renderer built from this factory gets its
        // own model instance. Its layer comes from the MyModelLayers key, read through m.
        event.registerEntityRenderer(Registrations.BLAZE_CREEPER.get(), m -> new BlazeCreeperRenderer<>(m, new BlazeCreeperModel<>(m.m_174023_(MyModelLayers.BLAZE_CREEPER)), 0.5F, "blazecreeper_entity.png"));
        // Of the four entries built with model, float and texture, this is the only one that
        // passes 1.0F instead of 0.5F.
        event.registerEntityRenderer(Registrations.ENDER_CREEPER.get(), m -> new EnderCreeperRenderer<>(m, new EnderCreeperModel<>(m.m_174023_(MyModelLayers.ENDER_CREEPER)), 1.0F, "endercreeper_entity.png"));
        event.registerEntityRenderer(Registrations.RABBIT_WOLF.get(), m -> new RabbitWolfRenderer<>(m, new RabbitWolfModel<>(m.m_174023_(MyModelLayers.RABBIT_WOLF)), 0.5F, "rabbitwolf_entity.png"));
        event.registerEntityRenderer(Registrations.WOLF_MAN.get(), m -> new WolfmanRenderer<>(m, new WolfmanModel<>(m.m_174023_(MyModelLayers.WOLF_MAN)), 0.5F, "wolfman_entity.png"));
        event.registerEntityRenderer(Registrations.VEX_PIGLIN.get(), m -> new VexPiglinRenderer<>(m, new VexPiglinModel<>(m.m_174023_(MyModelLayers.VEX_PIGLIN)), 0.5F, "vexpiglin_entity.png"));
        // This renderer takes a texture name but no model or float, so any model choice happens in
        // its own constructor.
        event.registerEntityRenderer(Registrations.BLAZE_WOLF.get(), m -> new BlazeWolfRenderer(m, "blazewolf_entity.png"));
        // From here on, the factories pass only the context. Model, texture and any size values
        // are fixed inside each renderer class rather than in this method.
        event.registerEntityRenderer(Registrations.PHANTOM_FOX.get(), m -> new PhantomFoxRenderer(m));
        event.registerEntityRenderer(Registrations.WARDEN_DRAGON.get(), m -> new WardenDragonRenderer(m));
        event.registerEntityRenderer(Registrations.ENDER_GHAST.get(), m -> new EnderGhastRenderer(m));
        event.registerEntityRenderer(Registrations.GIANT_MOSQUITO.get(), m -> new GiantMosquitoRenderer(m));

        // The diamond lets the compiler infer the renderer's type argument from the registered
        // entity type.
        event.registerEntityRenderer(Registrations.WITHER_SPIDER.get(), m -> new WitherSpiderRenderer<>(m));
        event.registerEntityRenderer(Registrations.BASALT_SNAKE.get(), m -> new BasaltSnakeRenderer<>(m));

        event.registerEntityRenderer(Registrations.SOUL_BLAZE.get(), m -> new SoulBlazeRenderer(m));
        event.registerEntityRenderer(Registrations.SILVERFISH_CREEPER.get(), m -> new SilverfishCreeperRenderer(m));

        // The bucketed and giant axolotl types get separate renderer classes, even though both
        // names refer to axolotls.
        event.registerEntityRenderer(Registrations.BUCKETED_AXOLOTL.get(), m -> new BucketedAxolotlRenderer(m));
        event.registerEntityRenderer(Registrations.GIANT_AXOLOTL.get(), m -> new GiantAxolotlRenderer(m));

        event.registerEntityRenderer(Registrations.ENDER_BLAZE.get(), m -> new EnderBlazeRenderer(m));
        event.registerEntityRenderer(Registrations.CREEPER_SPIDERLING.get(), m -> new CreeperSpiderlingRenderer(m));

        // The three creeper spider forms each get their own renderer: spiderling on the line
        // above, then spider and broodmother.
        event.registerEntityRenderer(Registrations.CREEPER_SPIDER.get(), m -> new CreeperSpiderRenderer(m));
        event.registerEntityRenderer(Registrations.CREEPER_SPIDER_BROODMOTHER.get(), m -> new CreeperSpiderBroodmotherRenderer(m));
        event.registerEntityRenderer(Registrations.FIRE_GUARDIAN.get(), m -> new FireGuardianRenderer(m));

        event.registerEntityRenderer(Registrations.CRIMSON_PHANTOM.get(), m -> new CrimsonPhantomRenderer(m));
        event.registerEntityRenderer(Registrations.WARPED_PHANTOM.get(), m -> new WarpedPhantomRenderer(m));

        event.registerEntityRenderer(Registrations.THORN_WOLF.get(), m -> new ThornWolfRenderer(m));
        event.registerEntityRenderer(Registrations.FEATHERED_WINGED_SERPENT.get(), m -> new FeatheredWingedSerpentRenderer(m));
        event.registerEntityRenderer(Registrations.MEMBRANE_WINGED_SERPENT.get(), m -> new MembraneWingedSerpentRenderer(m));
        event.registerEntityRenderer(Registrations.NETHER_WINGED_SERPENT.get(), m -> new NetherWingedSerpentRenderer(m));

        // The two wolfman stages are separate entity types, each with its own renderer class.
        event.registerEntityRenderer(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), m -> new ThornCorruptedWolfmanStage1Renderer(m));
        event.registerEntityRenderer(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(), m -> new ThornCorruptedWolfmanStage2Renderer(m));

        event.registerEntityRenderer(Registrations.WOLFWOMAN.get(), m -> new WolfwomanRenderer(m));

        // Unlike the other projectile renderers, this one takes a float of 0.75F and a boolean of
        // true in addition to the context.
        event.registerEntityRenderer(Registrations.SMALL_SOUL_FIREBALL.get(), m -> new SoulFireballThrownItemRenderer<>(m, 0.75F, true));
        event.registerEntityRenderer(Registrations.SMALL_END_BALL.get(), m -> new EndballRenderer(m));

        // The venom spit and cobweb projectiles, like the end ball, are bound by context-only
        // factories.
        event.registerEntityRenderer(Registrations.VENOM_SPIT.get(), m -> new VenomSpitRenderer(m));

        // This cobweb projectile is the last binding in the method.
        event.registerEntityRenderer(Registrations.COBWEB.get(), m -> new CobwebRenderer(m));
    }
}
