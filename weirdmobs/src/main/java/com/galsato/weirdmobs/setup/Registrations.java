/*
 * Declares the mod's entity types and spawn egg items as deferred registry entries, and hooks the
 * registers to the mod event bus. Each static field queues a supplier with ENTITIES or ITEMS while
 * the class initializes. Nothing is built until init() has attached the registers and Forge fires
 * its registry events; only then do the suppliers run and the RegistryObject fields become
 * readable through get(). Each egg holds its entity's RegistryObject rather than its value, the
 * creative tab takes its icon from one egg, and ModSetup later reads these fields to add spawn
 * entries to biomes.
 */
package com.galsato.weirdmobs.setup;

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
import com.galsato.weirdmobs.entities.mobs.phantoms.NetherPhantom;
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
import com.galsato.weirdmobs.entities.projectiles.cobweb.Cobweb;
import com.galsato.weirdmobs.entities.projectiles.end_ball.SmallEndball;
import com.galsato.weirdmobs.entities.projectiles.soul_fireball.SmallSoulFireball;
import com.galsato.weirdmobs.entities.projectiles.venomspit.VenomSpit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static fields initialize top to bottom when the class first loads, so every register call runs
 * at that moment. A field's value can be read through get() only after the matching registry event
 * has run. Before that, get() throws because the value is not present.
 */
public class Registrations
{
    /**
     * The anonymous subclass overrides one method to return a new stack of the Ender Ghast egg on
     * each call. The tab object exists as soon as the class loads. The egg suppliers below refer
     * to it, and they run later, so by then the tab is already built.
     */
    public static final CreativeModeTab WEIRDMOBS_TAB = new CreativeModeTab("weirdmobs_tab") {
        @Override
        public ItemStack m_6976_() {
            // ENDER_GHAST_EGG is declared further down, which is allowed because this reference
            // sits inside a method body. get() runs only when this method is called, and that has
            // to happen after the item registry event or get() throws.
            return new ItemStack(ENDER_GHAST_EGG.get());
        }
    };

    /**
     * Must stay above every ENTITIES.register field, because Java rejects a field initializer that
     * uses ENTITIES by simple name before its declaration. Names are registered under the
     * weirdmobs namespace, so a name such as basalt_snake becomes weirdmobs:basalt_snake.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "weirdmobs");
    /**
     * The same ordering rule applies to ITEMS and the egg fields below. This register holds only
     * the spawn eggs. ModItems.ITEMS is a second register for the same item registry, and init()
     * attaches both.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "weirdmobs");

    /**
     * This must be called once, during mod construction, while the mod event bus still accepts
     * listeners. If it is called later, or never, none of the queued entities, items or sounds
     * reach the game registries.
     */
    public static void init()
    {
        // Each call hooks one DeferredRegister onto the mod event bus so its queued suppliers run
        // when that registry's event fires. A register left out here stays empty even though its
        // fields exist. Because init() belongs to this class, calling it first initializes every
        // field, so all entries are queued before the registers subscribe.
        ModBlocks.VANILLA_BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModItems.VANILLA_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModSounds.SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }





    /**
     * The field name and the registry name differ: the type is stored as spiderllama_entity, and
     * ModSetup spawns it from the SPIDERLLAMA settings through this field. The name string is
     * passed separately to register and to m_20712_, so a rename must change both to keep them
     * equal.
     */
    public static final RegistryObject<EntityType<ExampleEntity>> EXAMPLE_ENTITY = ENTITIES.register("spiderllama_entity", ()-> EntityType.Builder.m_20704_(ExampleEntity::new, MobCategory.CREATURE)
            .m_20699_(1, 1.5f).m_20702_(8).m_20712_("spiderllama_entity"));
    /**
     * ForgeSpawnEggItem receives the RegistryObject itself, not get(), so the egg can be
     * constructed without resolving the entity type at that moment. The two hex ints are the egg's
     * two colours as packed RGB, and m_41491_ receives WEIRDMOBS_TAB.
     */
    public static final RegistryObject<Item> EXAMPLE_ENTITY_EGG = ITEMS.register("spiderllama_entity_spawn_egg", ()-> new ForgeSpawnEggItem(EXAMPLE_ENTITY, 0xAC9070, 0x302A24,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    /**
     * MONSTER makes the type count against the hostile natural-spawn cap. ModSetup picks the biome
     * spawner list for each type itself and does not read this category.
     */
    public static final RegistryObject<EntityType<BlazeCreeperEntity>> BLAZE_CREEPER = ENTITIES.register("blazecreeper_entity", ()-> EntityType.Builder.m_20704_(BlazeCreeperEntity::new, MobCategory.MONSTER)
            .m_20699_(1f, 2f).m_20719_().m_20702_(8).m_20712_("blazecreeper_entity"));
    public static final RegistryObject<Item> BLAZE_CREEPER_EGG = ITEMS.register("blazecreeper_entity_spawn_egg", ()-> new ForgeSpawnEggItem(BLAZE_CREEPER, 0xDBA200, 0x319C00,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<EnderCreeperEntity>> ENDER_CREEPER = ENTITIES.register("endercreeper_entity", ()-> EntityType.Builder.m_20704_(EnderCreeperEntity::new, MobCategory.MONSTER)
            .m_20699_(1f, 2f).m_20702_(8).m_20712_("endercreeper_entity"));
    public static final RegistryObject<Item> ENDER_CREEPER_EGG = ITEMS.register("endercreeper_entity_spawn_egg", ()-> new ForgeSpawnEggItem(ENDER_CREEPER, 0x151515, 0x319C00,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    /**
     * CREATURE types count against the passive natural-spawn cap instead. ModSetup adds this one
     * to the CREATURE spawner list from the RABBITWOLF settings.
     */
    public static final RegistryObject<EntityType<RabbitWolfEntity>> RABBIT_WOLF = ENTITIES.register("rabbitwolf_entity", ()-> EntityType.Builder.m_20704_(RabbitWolfEntity::new, MobCategory.CREATURE)
            .m_20699_(1f, 1f).m_20702_(8).m_20712_("rabbitwolf_entity"));
    public static final RegistryObject<Item> RABBIT_WOLF_EGG = ITEMS.register("rabbitwolf_entity_spawn_egg", ()-> new ForgeSpawnEggItem(RABBIT_WOLF, 0xCAC6C6, 0x8B5939,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<WolfmanEntity>> WOLF_MAN = ENTITIES.register("wolfman_entity", ()-> EntityType.Builder.m_20704_(WolfmanEntity::new, MobCategory.CREATURE)
            .m_20699_(1f, 2f).m_20702_(8).m_20712_("wolfman_entity"));
    public static final RegistryObject<Item> WOLF_MAN_EGG = ITEMS.register("wolfman_entity_spawn_egg", ()-> new ForgeSpawnEggItem(WOLF_MAN, 0xCAC6C6, 0x6f3100,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<VexPiglinEntity>> VEX_PIGLIN = ENTITIES.register("vexpiglin_entity", ()-> EntityType.Builder.m_20704_(VexPiglinEntity::new, MobCategory.MONSTER)
            .m_20699_(1f, 2f).m_20702_(8).m_20719_().m_20712_("vexpiglin_entity"));
    public static final RegistryObject<Item> VEX_PIGLIN_EGG = ITEMS.register("vexpiglin_entity_spawn_egg", ()-> new ForgeSpawnEggItem(VEX_PIGLIN, 0x6e7f92, 0x8e5b3a,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<BlazeWolfEntity>> BLAZE_WOLF = ENTITIES.register("blazewolf_entity", ()-> EntityType.Builder.m_20704_(BlazeWolfEntity::new, MobCategory.MONSTER)
            .m_20699_(1f, 1f).m_20702_(8).m_20719_().m_20712_("blazewolf_entity"));
    public static final RegistryObject<Item> BLAZE_WOLF_EGG = ITEMS.register("blazewolf_entity_spawn_egg", ()-> new ForgeSpawnEggItem(BLAZE_WOLF, 0xdba200, 0xcac6c6,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    /**
     * ModSetup spawns this type from the PHANTOMFOX settings, in either of two configured biomes.
     */
    public static final RegistryObject<EntityType<PhantomFox>> PHANTOM_FOX = ENTITIES.register("phantomfox_entity", ()-> EntityType.Builder.m_20704_(PhantomFox::new, MobCategory.CREATURE)
            .m_20699_(1f, 1f).m_20702_(8).m_20719_().m_20712_("phantomfox_entity"));
    public static final RegistryObject<Item> PHANTOM_FOX_EGG = ITEMS.register("phantomfox_entity_spawn_egg", ()-> new ForgeSpawnEggItem(PHANTOM_FOX, 0x424c83, 0x62350a,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<WardenDragon>> WARDEN_DRAGON = ENTITIES.register("wardendragon_entity", ()-> EntityType.Builder.m_20704_(WardenDragon::new, MobCategory.MONSTER)
            .m_20699_(1.4F, 2.7F).m_20702_(10).m_20719_().m_20712_("wardendragon_entity"));
    public static final RegistryObject<Item> WARDEN_DRAGON_EGG = ITEMS.register("wardendragon_entity_spawn_egg", ()-> new ForgeSpawnEggItem(WARDEN_DRAGON, 0x294A4F, 0x532960,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<EnderGhast>> ENDER_GHAST = ENTITIES.register("enderghast", ()-> EntityType.Builder.m_20704_(EnderGhast::new, MobCategory.MONSTER)
            .m_20699_(4f, 4f).m_20702_(10).m_20719_().m_20712_("enderghast"));
    /**
     * This egg also supplies the icon of WEIRDMOBS_TAB, so removing or renaming the field breaks
     * the tab's override as well.
     */
    public static final RegistryObject<Item> ENDER_GHAST_EGG = ITEMS.register("enderghast_spawn_egg", ()-> new ForgeSpawnEggItem(ENDER_GHAST, 0xFCFCFC, 0x532960,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<GiantMosquito>> GIANT_MOSQUITO = ENTITIES.register("giant_mosquito", ()-> EntityType.Builder.m_20704_(GiantMosquito::new, MobCategory.CREATURE)
            .m_20699_(1f, 1f).m_20702_(10).m_20712_("giant_mosquito"));
    public static final RegistryObject<Item> GIANT_MOSQUITO_EGG = ITEMS.register("giant_mosquito_spawn_egg", ()-> new ForgeSpawnEggItem(GIANT_MOSQUITO, 0xe02e2e, 0x693417,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<WitherSpider>> WITHER_SPIDER = ENTITIES.register("wither_spider", ()-> EntityType.Builder.m_20704_(WitherSpider::new, MobCategory.MONSTER)
            .m_20699_(1F, 1f).m_20702_(8).m_20712_("wither_spider"));
    public static final RegistryObject<Item> WITHER_SPIDER_EGG = ITEMS.register("wither_spider_spawn_egg", ()-> new ForgeSpawnEggItem(WITHER_SPIDER, 0x800F29, 0x20302,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<BasaltSnake>> BASALT_SNAKE = ENTITIES.register("basalt_snake", ()-> EntityType.Builder.m_20704_(BasaltSnake::new, MobCategory.MONSTER)
            .m_20699_(1F, 1f).m_20702_(10).m_20712_("basalt_snake"));
    public static final RegistryObject<Item> BASALT_SNAKE_EGG = ITEMS.register("basalt_snake_spawn_egg", ()-> new ForgeSpawnEggItem(BASALT_SNAKE, 0xdb8421, 0x303145,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<SoulBlaze>> SOUL_BLAZE = ENTITIES.register("soul_blaze", ()-> EntityType.Builder.m_20704_(SoulBlaze::new, MobCategory.MONSTER)
            .m_20699_(1f, 2f).m_20719_().m_20702_(8).m_20712_("soul_blaze"));
    public static final RegistryObject<Item> SOUL_BLAZE_EGG = ITEMS.register("soul_blaze_spawn_egg", ()-> new ForgeSpawnEggItem(SOUL_BLAZE, 0xf2f7f1, 0x59DDE1,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<SilverfishCreeper>> SILVERFISH_CREEPER = ENTITIES.register("silverfish_creeper", ()-> EntityType.Builder.m_20704_(SilverfishCreeper::new, MobCategory.MONSTER)
            .m_20699_(0.4F, 0.3F).m_20702_(8).m_20712_("silverfish_creeper"));
    public static final RegistryObject<Item> SILVERFISH_CREEPER_EGG = ITEMS.register("silverfish_creeper_spawn_egg", ()-> new ForgeSpawnEggItem(SILVERFISH_CREEPER, 0x575757, 0x18c947,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<BucketedAxolotl>> BUCKETED_AXOLOTL = ENTITIES.register("bucketed_axolotl", ()-> EntityType.Builder.m_20704_(BucketedAxolotl::new, MobCategory.MONSTER)
            .m_20699_(0.5F, 0.9F).m_20702_(8).m_20712_("bucketed_axolotl"));
    public static final RegistryObject<Item> BUCKETED_AXOLOTL_EGG = ITEMS.register("bucketed_axolotl_spawn_egg", ()-> new ForgeSpawnEggItem(BUCKETED_AXOLOTL, 0xffa6da, 0xff66ad,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<GiantAxolotl>> GIANT_AXOLOTL = ENTITIES.register("giant_axolotl", ()-> EntityType.Builder.m_20704_(GiantAxolotl::new, MobCategory.CREATURE)
            .m_20699_(1.25F, 0.8F).m_20702_(8).m_20712_("giant_axolotl"));
    public static final RegistryObject<Item> GIANT_AXOLOTL_EGG = ITEMS.register("giant_axolotl_spawn_egg", ()-> new ForgeSpawnEggItem(GIANT_AXOLOTL, 0xfc627c, 0xff66ad,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<EnderBlaze>> ENDER_BLAZE = ENTITIES.register("ender_blaze", ()-> EntityType.Builder.m_20704_(EnderBlaze::new, MobCategory.MONSTER)
            .m_20699_(1.0f, 2f).m_20719_().m_20702_(8).m_20712_("ender_blaze"));
    public static final RegistryObject<Item> ENDER_BLAZE_EGG = ITEMS.register("ender_blaze_spawn_egg", ()-> new ForgeSpawnEggItem(ENDER_BLAZE, 0x0c000d, 0x4b0152,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    /**
     * The spiderling, spider and broodmother are separate classes with separate types, eggs and
     * spawn settings, so each can be spawned or tuned on its own.
     */
    public static final RegistryObject<EntityType<CreeperSpiderling>> CREEPER_SPIDERLING = ENTITIES.register("creeper_spiderling", ()-> EntityType.Builder.m_20704_(CreeperSpiderling::new, MobCategory.MONSTER)
            .m_20699_(0.75F, 0.5F).m_20702_(10).m_20712_("creeper_spiderling"));
    public static final RegistryObject<Item> CREEPER_SPIDERLING_EGG = ITEMS.register("creeper_spiderling_spawn_egg", ()-> new ForgeSpawnEggItem(CREEPER_SPIDERLING, 0x00BF33, 0x304235,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<CreeperSpider>> CREEPER_SPIDER = ENTITIES.register("creeper_spider", ()-> EntityType.Builder.m_20704_(CreeperSpider::new, MobCategory.MONSTER)
            .m_20699_(1.0F, 1.45F).m_20702_(10).m_20712_("creeper_spider"));
    public static final RegistryObject<Item> CREEPER_SPIDER_EGG = ITEMS.register("creeper_spider_spawn_egg", ()-> new ForgeSpawnEggItem(CREEPER_SPIDER, 0x006B1D, 0x1f3625,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<CreeperSpiderBroodmother>> CREEPER_SPIDER_BROODMOTHER = ENTITIES.register("creeper_spider_broodmother", ()-> EntityType.Builder.m_20704_(CreeperSpiderBroodmother::new, MobCategory.MONSTER)
            .m_20699_(2.5F, 2.5F).m_20702_(10).m_20712_("creeper_spider_broodmother"));
    public static final RegistryObject<Item> CREEPER_SPIDER_BROODMOTHER_EGG = ITEMS.register("creeper_spider_broodmother_spawn_egg", ()-> new ForgeSpawnEggItem(CREEPER_SPIDER_BROODMOTHER, 0x2602, 0x4713,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<FireGuardian>> FIRE_GUARDIAN = ENTITIES.register("fire_guardian", ()-> EntityType.Builder.m_20704_(FireGuardian::new, MobCategory.MONSTER)
            .m_20699_(0.9975F, 0.9975F).m_20719_().m_20702_(10).m_20712_("fire_guardian"));
    public static final RegistryObject<Item> FIRE_GUARDIAN_EGG = ITEMS.register("fire_guardian_spawn_egg", ()-> new ForgeSpawnEggItem(FIRE_GUARDIAN, 0xc99700, 0xc90025,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    /**
     * The crimson and warped phantoms both construct NetherPhantom with the same builder
     * arguments. They differ only in registry name, egg colours and the spawn settings ModSetup
     * reads for each.
     */
    public static final RegistryObject<EntityType<NetherPhantom>> CRIMSON_PHANTOM = ENTITIES.register("crimson_phantom", ()-> EntityType.Builder.m_20704_(NetherPhantom::new, MobCategory.MONSTER)
            .m_20699_(0.9F, 0.5F).m_20719_().m_20702_(10).m_20712_("crimson_phantom"));
    public static final RegistryObject<Item> CRIMSON_PHANTOM_EGG = ITEMS.register("crimson_phantom_spawn_egg", ()-> new ForgeSpawnEggItem(CRIMSON_PHANTOM, 0xa83232, 0xede5b9,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<NetherPhantom>> WARPED_PHANTOM = ENTITIES.register("warped_phantom", ()-> EntityType.Builder.m_20704_(NetherPhantom::new, MobCategory.MONSTER)
            .m_20699_(0.9F, 0.5F).m_20719_().m_20702_(10).m_20712_("warped_phantom"));
    public static final RegistryObject<Item> WARPED_PHANTOM_EGG = ITEMS.register("warped_phantom_spawn_egg", ()-> new ForgeSpawnEggItem(WARPED_PHANTOM, 0x46CF6B, 0xD9DBAF,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<ThornWolf>> THORN_WOLF = ENTITIES.register("thorn_wolf", ()-> EntityType.Builder.m_20704_(ThornWolf::new, MobCategory.MONSTER)
            .m_20699_(1.45F, 1.0F).m_20702_(10).m_20712_("thorn_wolf"));
    public static final RegistryObject<Item> THORN_WOLF_EGG = ITEMS.register("thorn_wolf_spawn_egg", ()-> new ForgeSpawnEggItem(THORN_WOLF, 0x240D00, 0x4D3A2F,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    /**
     * All three serpent types below construct WingedSerpent with identical builder arguments. As
     * with the phantoms, only the name, egg colours and spawn settings set them apart.
     */
    public static final RegistryObject<EntityType<WingedSerpent>> FEATHERED_WINGED_SERPENT = ENTITIES.register("feathered_winged_serpent", ()-> EntityType.Builder.m_20704_(WingedSerpent::new, MobCategory.MONSTER)
            .m_20699_(0.95F, 0.95F).m_20719_().m_20702_(10).m_20712_("feathered_winged_serpent"));
    public static final RegistryObject<Item> FEATHERED_WINGED_SERPENT_EGG = ITEMS.register("feathered_winged_serpent_spawn_egg", ()-> new ForgeSpawnEggItem(FEATHERED_WINGED_SERPENT, 0xEBE834, 0x3b7348,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<WingedSerpent>> MEMBRANE_WINGED_SERPENT = ENTITIES.register("membrane_winged_serpent", ()-> EntityType.Builder.m_20704_(WingedSerpent::new, MobCategory.MONSTER)
            .m_20699_(0.95F, 0.95F).m_20719_().m_20702_(10).m_20712_("membrane_winged_serpent"));
    public static final RegistryObject<Item> MEMBRANE_WINGED_SERPENT_EGG = ITEMS.register("membrane_winged_serpent_spawn_egg", ()-> new ForgeSpawnEggItem(MEMBRANE_WINGED_SERPENT, 0x4f3f3a, 0x508071,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<WingedSerpent>> NETHER_WINGED_SERPENT = ENTITIES.register("nether_winged_serpent", ()-> EntityType.Builder.m_20704_(WingedSerpent::new, MobCategory.MONSTER)
            .m_20699_(0.95F, 0.95F).m_20719_().m_20702_(10).m_20712_("nether_winged_serpent"));
    public static final RegistryObject<Item> NETHER_WINGED_SERPENT_EGG = ITEMS.register("nether_winged_serpent_spawn_egg", ()-> new ForgeSpawnEggItem(NETHER_WINGED_SERPENT, 0xc72e45, 0x66212b,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    /**
     * Stages 1 and 2 share ThornCorruptedWolfman and the same builder arguments. ModSetup spawns
     * them from the separate THORN_WOLFMAN_1 and THORN_WOLFMAN_2 settings.
     */
    public static final RegistryObject<EntityType<ThornCorruptedWolfman>> THORN_CORRUPTED_WOLFMAN_STAGE_1 = ENTITIES.register("thorn_corrupted_wolfman_1", ()-> EntityType.Builder.m_20704_(ThornCorruptedWolfman::new, MobCategory.MONSTER)
            .m_20699_(1f, 2f).m_20702_(10).m_20712_("thorn_corrupted_wolfman_1"));
    public static final RegistryObject<Item> THORN_CORRUPTED_WOLFMAN_STAGE_1_EGG = ITEMS.register("thorn_corrupted_wolfman_1_spawn_egg", ()-> new ForgeSpawnEggItem(THORN_CORRUPTED_WOLFMAN_STAGE_1, 0x876548, 0x6f3100,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    public static final RegistryObject<EntityType<ThornCorruptedWolfman>> THORN_CORRUPTED_WOLFMAN_STAGE_2 = ENTITIES.register("thorn_corrupted_wolfman_2", ()-> EntityType.Builder.m_20704_(ThornCorruptedWolfman::new, MobCategory.MONSTER)
            .m_20699_(1f, 2f).m_20702_(10).m_20712_("thorn_corrupted_wolfman_2"));
    public static final RegistryObject<Item> THORN_CORRUPTED_WOLFMAN_STAGE_2_EGG = ITEMS.register("thorn_corrupted_wolfman_2_spawn_egg", ()-> new ForgeSpawnEggItem(THORN_CORRUPTED_WOLFMAN_STAGE_2, 0x574435, 0x6f3100,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    /**
     * Wolfwoman has no spawn settings of its own. ModSetup spawns it from the WOLFMAN values, with
     * the same weight and group sizes as WOLF_MAN.
     */
    public static final RegistryObject<EntityType<Wolfwoman>> WOLFWOMAN = ENTITIES.register("wolfwoman", ()-> EntityType.Builder.m_20704_(Wolfwoman::new, MobCategory.MONSTER)
            .m_20699_(1f, 2f).m_20702_(10).m_20712_("wolfwoman"));
    public static final RegistryObject<Item> WOLFWOMAN_EGG = ITEMS.register("wolfwoman_spawn_egg", ()-> new ForgeSpawnEggItem(WOLFWOMAN, 0xCAC6C6, 0xf75b00,
            new Item.Properties().m_41491_(WEIRDMOBS_TAB)));

    /**
     * Projectile types use MISC and get no spawn egg. The explicit type argument on m_20704_ fixes
     * the builder to VenomSpit, so the supplier yields the EntityType<VenomSpit> that the field
     * declares.
     */
    public static final RegistryObject<EntityType<VenomSpit>> VENOM_SPIT = ENTITIES.register("venom_spit", ()-> EntityType.Builder.<VenomSpit>m_20704_(VenomSpit::new, MobCategory.MISC)
            .m_20699_(0.25F, 0.25F).m_20702_(8).m_20712_("venom_spit"));
    /**
     * Only this type and the two after it call m_20717_, each with 10. This one and the end ball
     * pass 4 to m_20702_, while the mob types above pass 8 or 10.
     */
    public static final RegistryObject<EntityType<SmallSoulFireball>> SMALL_SOUL_FIREBALL = ENTITIES.register("small_soul_fireball", ()-> EntityType.Builder.<SmallSoulFireball>m_20704_(SmallSoulFireball::new, MobCategory.MISC)
            .m_20699_(0.3125F, 0.3125F).m_20702_(4).m_20717_(10).m_20712_("small_soul_fireball"));
    public static final RegistryObject<EntityType<SmallEndball>> SMALL_END_BALL = ENTITIES.register("small_end_ball", ()-> EntityType.Builder.<SmallEndball>m_20704_(SmallEndball::new, MobCategory.MISC)
            .m_20699_(0.5F, 0.5F).m_20702_(4).m_20717_(10).m_20712_("small_end_ball"));
    /**
     * As with the other MISC entries, this file gives Cobweb no egg and ModSetup adds no spawner
     * entry for it. It enters a world only when other code creates it.
     */
    public static final RegistryObject<EntityType<Cobweb>> COBWEB = ENTITIES.register("cobweb", ()-> EntityType.Builder.<Cobweb>m_20704_(Cobweb::new, MobCategory.MISC)
            .m_20699_(1, 1).m_20717_(10).m_20702_(8).m_20712_("cobweb"));
}
