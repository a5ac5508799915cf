/*
 * Tells the client which renderer to build for each of the mod's entity types.
 * registerEntityRenderer takes the renderer-registration event and pairs every entry in
 * Registrations with a lambda that receives a context m and builds that entity's renderer. Most
 * mobs with a separate model class get that model built from whatever m.m_174023_ returns for
 * their MyModelLayers entry. The rest get only the context, or the context plus fixed arguments.
 * Texture file names appear only for some entities; the others pass no texture here.
 */
package com.galsato.weirdmobs.setup;

import com.galsato.weirdmobs.entities.mobs.ExampleRenderer;
import com.galsato.weirdmobs.entities.mobs.basaltsnake.BasaltSnakeRenderer;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperModel;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperRenderer;
import com.galsato.weirdmobs.entities.mobs.blazewolf.BlazeWolfRenderer;
import com.galsato.weirdmobs.entities.mobs.bucketedaxolotl.BucketedAxolotlRenderer;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperModel;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperRenderer;
import com.galsato.weirdmobs.entities.mobs.enderghast.EnderGhastRenderer;
import com.galsato.weirdmobs.entities.mobs.giantaxolotl.GiantAxolotlRenderer;
import com.galsato.weirdmobs.entities.mobs.giantmosquito.GiantMosquitoRenderer;
import com.galsato.weirdmobs.entities.mobs.phantomfox.PhantomFoxRenderer;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfModel;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfRenderer;
import com.galsato.weirdmobs.entities.mobs.silverfishcreeper.SilverfishCreeperRenderer;
import com.galsato.weirdmobs.entities.mobs.soulblaze.SoulBlazeRenderer;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinModel;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinRenderer;
import com.galsato.weirdmobs.entities.mobs.wardendragon.WardenDragonRenderer;
import com.galsato.weirdmobs.entities.mobs.witherspider.WitherSpiderRenderer;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanModel;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanRenderer;
import com.galsato.weirdmobs.entities.projectiles.soul_fireball.SoulFireballThrownItemRenderer;
import com.galsato.weirdmobs.entities.projectiles.venomspit.VenomSpitRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits this subscriber to the client side, so dedicated servers never load these
 * renderer classes. Bus MOD means it listens on the mod's own event bus rather than the game's.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD, modid = "weirdmobs")
public class ClientOnlySetup
{
	/**
	 * Each lambda is only handed to the event as a factory, so no renderer or model is created at
	 * this point. The work happens when the factory is later invoked with a context. Each entity
	 * type must appear once here; a type left out gets no factory from this method.
	 */
	public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event)
	{
    	// EXAMPLE_ENTITY is drawn by ExampleRenderer using the spiderllama_entity.png texture
    	// name, which matches the SPIDERLLAMA spawn settings in CommonConfig.
    	event.registerEntityRenderer(Registrations.EXAMPLE_ENTITY.get(), m -> new ExampleRenderer<>(m, "spiderllama_entity.png"));
		// The model is built inside the lambda from the same context m, so each factory call gets
		// a fresh model. The float argument (0.5F here, 1F for the ender creeper on the next line)
		// is passed to the renderer constructor unchanged. The diamond lets the renderer's type
		// parameter be inferred from the entity type.
		event.registerEntityRenderer(Registrations.BLAZE_CREEPER.get(), m -> new BlazeCreeperRenderer<>(m, new BlazeCreeperModel<>(m.m_174023_(MyModelLayers.BLAZE_CREEPER)), 0.5F, "blazecreeper_entity.png"));
		event.registerEntityRenderer(Registrations.ENDER_CREEPER.get(), m -> new EnderCreeperRenderer<>(m, new EnderCreeperModel<>(m.m_174023_(MyModelLayers.ENDER_CREEPER)), 1F, "endercreeper_entity.png"));
    	event.registerEntityRenderer(Registrations.RABBIT_WOLF.get(), m -> new RabbitWolfRenderer<>(m, new RabbitWolfModel<>(m.m_174023_(MyModelLayers.RABBIT_WOLF)), 0.5F, "rabbitwolf_entity.png"));
    	event.registerEntityRenderer(Registrations.WOLF_MAN.get(), m -> new WolfmanRenderer<>(m, new WolfmanModel<>(m.m_174023_(MyModelLayers.WOLF_MAN)), 0.5F, "wolfman_entity.png"));
    	event.registerEntityRenderer(Registrations.VEX_PIGLIN.get(), m -> new VexPiglinRenderer<>(m, new VexPiglinModel<>(m.m_174023_(MyModelLayers.VEX_PIGLIN)), 0.5F, "vexpiglin_entity.png"));
    	// Blaze wolf passes a texture name but no model, so its renderer has to supply its own
    	// model.
    	event.registerEntityRenderer(Registrations.BLAZE_WOLF.get(), m -> new BlazeWolfRenderer(m, "blazewolf_entity.png"));
    	// From here through the giant axolotl, the renderers get only the context, so any texture
    	// or model comes from inside those classes.
    	event.registerEntityRenderer(Registrations.PHANTOM_FOX.get(), m -> new PhantomFoxRenderer(m));
    	event.registerEntityRenderer(Registrations.WARDEN_DRAGON.get(), m -> new WardenDragonRenderer(m));
    	event.registerEntityRenderer(Registrations.ENDER_GHAST.get(), m -> new EnderGhastRenderer(m));
    	event.registerEntityRenderer(Registrations.GIANT_MOSQUITO.get(), m -> new GiantMosquitoRenderer(m));
    	event.registerEntityRenderer(Registrations.WITHER_SPIDER.get(), m -> new WitherSpiderRenderer<>(m));
    	event.registerEntityRenderer(Registrations.BASALT_SNAKE.get(), m -> new BasaltSnakeRenderer<>(m));
    	event.registerEntityRenderer(Registrations.SOUL_BLAZE.get(), m -> new SoulBlazeRenderer(m));
    	event.registerEntityRenderer(Registrations.SILVERFISH_CREEPER.get(), m -> new SilverfishCreeperRenderer(m));
    	event.registerEntityRenderer(Registrations.BUCKETED_AXOLOTL.get(), m -> new BucketedAxolotlRenderer(m));
    	event.registerEntityRenderer(Registrations.GIANT_AXOLOTL.get(), m -> new GiantAxolotlRenderer(m));
    	// The projectile renderer receives 0.75F and true as fixed arguments; what they control is
    	// decided in SoulFireballThrownItemRenderer.
    	event.registerEntityRenderer(Registrations.SMALL_SOUL_FIREBALL.get(), m -> new SoulFireballThrownItemRenderer<>(m,0.75F, true));
    	event.registerEntityRenderer(Registrations.VENOM_SPIT.get(), m -> new VenomSpitRenderer(m));
	}
}
