package com.galsato.weirdmobs.setup.eventhandlers;

import com.galsato.weirdmobs.entities.mobs.basaltsnake.BasaltSnakeRenderer;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperRenderer;
import com.galsato.weirdmobs.entities.mobs.blazewolf.BlazeWolfRenderer;
import com.galsato.weirdmobs.entities.mobs.bucketedaxolotl.BucketedAxolotlRenderer;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmotherRenderer;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpiderRenderer;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spiderling.CreeperSpiderlingRenderer;
import com.galsato.weirdmobs.entities.mobs.enderblaze.EnderBlazeRenderer;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperRenderer;
import com.galsato.weirdmobs.entities.mobs.enderghast.EnderGhastRenderer;
import com.galsato.weirdmobs.entities.mobs.fire_guardian.FireGuardianRenderer;
import com.galsato.weirdmobs.entities.mobs.giantaxolotl.GiantAxolotlRenderer;
import com.galsato.weirdmobs.entities.mobs.giantmosquito.GiantMosquitoRenderer;
import com.galsato.weirdmobs.entities.mobs.phantomfox.PhantomFoxRenderer;
import com.galsato.weirdmobs.entities.mobs.phantoms.crimson_phantom.CrimsonPhantomRenderer;
import com.galsato.weirdmobs.entities.mobs.phantoms.warped_phantom.WarpedPhantomRenderer;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfRenderer;
import com.galsato.weirdmobs.entities.mobs.silverfishcreeper.SilverfishCreeperRenderer;
import com.galsato.weirdmobs.entities.mobs.soulblaze.SoulBlazeRenderer;
import com.galsato.weirdmobs.entities.mobs.spiderllama.SpiderLlamaRenderer;
import com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.stage_1.ThornCorruptedWolfmanStage1Renderer;
import com.galsato.weirdmobs.entities.mobs.thorn_corrupted_wolfman.stage_2.ThornCorruptedWolfmanStage2Renderer;
import com.galsato.weirdmobs.entities.mobs.thorn_wolf.ThornWolfRenderer;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinRenderer;
import com.galsato.weirdmobs.entities.mobs.wardendragon.WardenDragonRenderer;
import com.galsato.weirdmobs.entities.mobs.winged_serpent.feathered.FeatheredWingedSerpentRenderer;
import com.galsato.weirdmobs.entities.mobs.winged_serpent.membrane.MembraneWingedSerpentRenderer;
import com.galsato.weirdmobs.entities.mobs.winged_serpent.nether.NetherWingedSerpentRenderer;
import com.galsato.weirdmobs.entities.mobs.witherspider.WitherSpiderRenderer;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanRenderer;
import com.galsato.weirdmobs.entities.mobs.wolfwoman.WolfwomanRenderer;
import com.galsato.weirdmobs.entities.projectiles.cobweb.CobwebRenderer;
import com.galsato.weirdmobs.entities.projectiles.end_ball.EndballRenderer;
import com.galsato.weirdmobs.entities.projectiles.soul_fireball.SoulFireballThrownItemRenderer;
import com.galsato.weirdmobs.entities.projectiles.venomspit.VenomSpitRenderer;
import com.galsato.weirdmobs.items.armors.BlazeWolfArmorModel;
import com.galsato.weirdmobs.items.armors.phantomfox.PhantomfoxArmorModel;
import com.galsato.weirdmobs.items.armors.wardendragon.WardenDragonArmorModel;
import com.galsato.weirdmobs.setup.Registrations;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "weirdmobs", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModBusSetup {

    public static final BlazeWolfArmorModel blazeWolfArmorModel = new BlazeWolfArmorModel(1f);
    public static final BlazeWolfArmorModel blazeWolfArmorLeggings = new BlazeWolfArmorModel(.5f);

    public static final PhantomfoxArmorModel phantomfoxarmorModel = new PhantomfoxArmorModel(1f);
    public static final PhantomfoxArmorModel phantomfoxarmorLeggings = new PhantomfoxArmorModel(.5f);

    public static final WardenDragonArmorModel wardendragonarmorModel = new WardenDragonArmorModel(1f);
    public static final WardenDragonArmorModel wardendragonarmorLeggings = new WardenDragonArmorModel(.5f);

    @SubscribeEvent
    public static void registerEntityRenderer(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(Registrations.SPIDER_LLAMA.get(), m -> new SpiderLlamaRenderer<>(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.BLAZE_CREEPER.get(), m -> new BlazeCreeperRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.ENDER_CREEPER.get(), m -> new EnderCreeperRenderer<>(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.RABBIT_WOLF.get(), m -> new RabbitWolfRenderer<>(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.WOLF_MAN.get(), m -> new WolfmanRenderer<>(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.VEX_PIGLIN.get(), m -> new VexPiglinRenderer<>(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.BLAZE_WOLF.get(), m -> new BlazeWolfRenderer(m, "blazewolf_entity.png"));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.PHANTOM_FOX.get(), m -> new PhantomFoxRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.WARDEN_DRAGON.get(), m -> new WardenDragonRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.ENDER_GHAST.get(), m -> new EnderGhastRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.GIANT_MOSQUITO.get(), m -> new GiantMosquitoRenderer(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.WITHER_SPIDER.get(), m -> new WitherSpiderRenderer<>(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.BASALT_SNAKE.get(), m -> new BasaltSnakeRenderer<>(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.SOUL_BLAZE.get(), m -> new SoulBlazeRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.SILVERFISH_CREEPER.get(), m -> new SilverfishCreeperRenderer(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.BUCKETED_AXOLOTL.get(), m -> new BucketedAxolotlRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.GIANT_AXOLOTL.get(), m -> new GiantAxolotlRenderer(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.ENDER_BLAZE.get(), m -> new EnderBlazeRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.CREEPER_SPIDERLING.get(), m -> new CreeperSpiderlingRenderer(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.CREEPER_SPIDER.get(), m -> new CreeperSpiderRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.CREEPER_SPIDER_BROODMOTHER.get(), m -> new CreeperSpiderBroodmotherRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.FIRE_GUARDIAN.get(), m -> new FireGuardianRenderer(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.CRIMSON_PHANTOM.get(), m -> new CrimsonPhantomRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.WARPED_PHANTOM.get(), m -> new WarpedPhantomRenderer(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.THORN_WOLF.get(), m -> new ThornWolfRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.FEATHERED_WINGED_SERPENT.get(), m -> new FeatheredWingedSerpentRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.MEMBRANE_WINGED_SERPENT.get(), m -> new MembraneWingedSerpentRenderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.NETHER_WINGED_SERPENT.get(), m -> new NetherWingedSerpentRenderer(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), m -> new ThornCorruptedWolfmanStage1Renderer(m));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(), m -> new ThornCorruptedWolfmanStage2Renderer(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.WOLFWOMAN.get(), m -> new WolfwomanRenderer(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.SMALL_SOUL_FIREBALL.get(), m -> new SoulFireballThrownItemRenderer<>(m, Minecraft.func_71410_x().func_175599_af(), 0.75F, true));
        RenderingRegistry.registerEntityRenderingHandler(Registrations.SMALL_END_BALL.get(), m -> new EndballRenderer(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.VENOM_SPIT.get(), m -> new VenomSpitRenderer(m));

        RenderingRegistry.registerEntityRenderingHandler(Registrations.COBWEB.get(), m -> new CobwebRenderer(m));
    }
}
