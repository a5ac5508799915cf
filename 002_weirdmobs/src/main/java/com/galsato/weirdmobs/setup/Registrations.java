package com.galsato.weirdmobs.setup;

import com.galsato.weirdmobs.entities.mobs.ExampleEntity;
import com.galsato.weirdmobs.entities.mobs.blazecreeper.BlazeCreeperEntity;
import com.galsato.weirdmobs.entities.mobs.blazewolf.BlazeWolfEntity;
import com.galsato.weirdmobs.entities.mobs.endercreeper.EnderCreeperEntity;
import com.galsato.weirdmobs.entities.mobs.phantomfox.PhantomFox;
import com.galsato.weirdmobs.entities.mobs.rabbitwolf.RabbitWolfEntity;
import com.galsato.weirdmobs.entities.mobs.vexpiglin.VexPiglinEntity;
import com.galsato.weirdmobs.entities.mobs.wardendragon.WardenDragon;
import com.galsato.weirdmobs.entities.mobs.wolfman.WolfmanEntity;
import com.galsato.weirdmobs.entities.projectiles.venomspit.VenomSpit;
import com.galsato.weirdmobs.items.MobSpawnEgg;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Registrations
{
    /**
     * All three registers use the "weirdmobs" namespace. Every id below becomes
     * "weirdmobs:<name>", and the sound ResourceLocations repeat that namespace by hand.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "weirdmobs");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "weirdmobs");
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "weirdmobs");

    /**
     * This must be called once, during mod construction, while the mod event bus still accepts
     * listeners. If it is called later, or never, none of the queued entities, items or sounds
     * reach the game registries.
     */
    public static void init()
    {
        // Each DeferredRegister attaches its own listener to the same mod bus. Dropping one of
        // these lines silently loses every entry of that kind.
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Every entry below is a static field, so it is queued when this class loads, before init()
     * runs. A field added after the class has been loaded would never be registered. The registry
     * name must be unique within ENTITIES and lowercase. The string passed to the final builder
     * call repeats that name, so keep the two in step when renaming.
     */
    public static final RegistryObject<EntityType<ExampleEntity>> EXAMPLE_ENTITY = ENTITIES.register("spiderllama_entity", () -> EntityType.Builder.<ExampleEntity>m_20704_(ExampleEntity::new, MobCategory.CREATURE)
            .m_20699_(1.0f, 1.0f)
            .setShouldReceiveVelocityUpdates(false)
            .m_20702_(8)
            .m_20712_("spiderllama_entity"));

    /**
     * The entity type is passed as a supplier rather than read directly. Items are registered
     * before entity types, so calling EXAMPLE_ENTITY.get() while the egg is being built would
     * fail. The two int arguments are handed to MobSpawnEgg as they are. Item names follow the
     * pattern "<entity name>_spawn_egg".
     */
    public static final RegistryObject<Item> EXAMPLE_ENTITY_EGG = ITEMS.register("spiderllama_entity_spawn_egg", () -> new MobSpawnEgg(() -> EXAMPLE_ENTITY.get(), 11309168, 3156516, new Item.Properties()));

    /**
     * Unlike the creeper and wolf entries, this builder adds an m_20719_() call. Keep it when
     * copying the entry, since other types differ only by that call.
     */
    public static final RegistryObject<EntityType<BlazeCreeperEntity>> BLAZE_CREEPER = ENTITIES.register("blazecreeper_entity", () -> EntityType.Builder.<BlazeCreeperEntity>m_20704_(BlazeCreeperEntity::new, MobCategory.MONSTER)
            .m_20699_(1.0f, 2.0f)
            .setShouldReceiveVelocityUpdates(false)
            .m_20719_()
            .m_20702_(8)
            .m_20712_("blazecreeper_entity"));

    public static final RegistryObject<Item> BLAZE_CREEPER_EGG = ITEMS.register("blazecreeper_entity_spawn_egg", () -> new MobSpawnEgg(() -> BLAZE_CREEPER.get(), 14393856, 3251200, new Item.Properties()));

    public static final RegistryObject<EntityType<EnderCreeperEntity>> ENDER_CREEPER = ENTITIES.register("endercreeper_entity", () -> EntityType.Builder.<EnderCreeperEntity>m_20704_(EnderCreeperEntity::new, MobCategory.MONSTER)
            .m_20699_(1.0f, 2.0f)
            .setShouldReceiveVelocityUpdates(false)
            .m_20702_(8)
            .m_20712_("endercreeper_entity"));

    public static final RegistryObject<Item> ENDER_CREEPER_EGG = ITEMS.register("endercreeper_entity_spawn_egg", () -> new MobSpawnEgg(() -> ENDER_CREEPER.get(), 1381653, 3251200, new Item.Properties()));

    public static final RegistryObject<EntityType<RabbitWolfEntity>> RABBIT_WOLF = ENTITIES.register("rabbitwolf_entity", () -> EntityType.Builder.<RabbitWolfEntity>m_20704_(RabbitWolfEntity::new, MobCategory.CREATURE)
            .m_20699_(1.0f, 1.0f)
            .setShouldReceiveVelocityUpdates(false)
            .m_20702_(8)
            .m_20712_("rabbitwolf_entity"));

    public static final RegistryObject<Item> RABBIT_WOLF_EGG = ITEMS.register("rabbitwolf_entity_spawn_egg", () -> new MobSpawnEgg(() -> RABBIT_WOLF.get(), 13289158, 9132345, new Item.Properties()));

    public static final RegistryObject<EntityType<WolfmanEntity>> WOLF_MAN = ENTITIES.register("wolfman_entity", () -> EntityType.Builder.<WolfmanEntity>m_20704_(WolfmanEntity::new, MobCategory.CREATURE)
            .m_20699_(1.0f, 2.0f)
            .setShouldReceiveVelocityUpdates(false)
            .m_20702_(8)
            .m_20712_("wolfman_entity"));

    public static final RegistryObject<Item> WOLF_MAN_EGG = ITEMS.register("wolfman_entity_spawn_egg", () -> new MobSpawnEgg(() -> WOLF_MAN.get(), 13289158, 7287040, new Item.Properties()));

    public static final RegistryObject<EntityType<VexPiglinEntity>> VEX_PIGLIN = ENTITIES.register("vexpiglin_entity", () -> EntityType.Builder.<VexPiglinEntity>m_20704_(VexPiglinEntity::new, MobCategory.MONSTER)
            .m_20699_(1.0f, 2.0f)
            .setShouldReceiveVelocityUpdates(false)
            .m_20702_(8)
            .m_20712_("vexpiglin_entity"));

    public static final RegistryObject<Item> VEX_PIGLIN_EGG = ITEMS.register("vexpiglin_entity_spawn_egg", () -> new MobSpawnEgg(() -> VEX_PIGLIN.get(), 7241618, 9329466, new Item.Properties()));

    public static final RegistryObject<EntityType<BlazeWolfEntity>> BLAZE_WOLF = ENTITIES.register("blazewolf_entity", () -> EntityType.Builder.<BlazeWolfEntity>m_20704_(BlazeWolfEntity::new, MobCategory.MONSTER)
            .m_20699_(1.0f, 1.0f)
            .setShouldReceiveVelocityUpdates(false)
            .m_20702_(8)
            .m_20719_()
            .m_20712_("blazewolf_entity"));

    public static final RegistryObject<Item> BLAZE_WOLF_EGG = ITEMS.register("blazewolf_entity_spawn_egg", () -> new MobSpawnEgg(() -> BLAZE_WOLF.get(), 14393856, 13289158, new Item.Properties()));

    public static final RegistryObject<EntityType<PhantomFox>> PHANTOM_FOX = ENTITIES.register("phantomfox_entity", () -> EntityType.Builder.<PhantomFox>m_20704_(PhantomFox::new, MobCategory.CREATURE)
            .m_20699_(1.0f, 1.0f)
            .setShouldReceiveVelocityUpdates(false)
            .m_20702_(8)
            .m_20719_()
            .m_20712_("phantomfox_entity"));

    public static final RegistryObject<Item> PHANTOM_FOX_EGG = ITEMS.register("phantomfox_entity_spawn_egg", () -> new MobSpawnEgg(() -> PHANTOM_FOX.get(), 4344963, 6436106, new Item.Properties()));

    /**
     * This type alone uses 10 in the m_20702_ call, and every other type uses 8. Its m_20699_
     * values are also larger than any other entry.
     */
    public static final RegistryObject<EntityType<WardenDragon>> WARDEN_DRAGON = ENTITIES.register("wardendragon_entity", () -> EntityType.Builder.<WardenDragon>m_20704_(WardenDragon::new, MobCategory.MONSTER)
            .m_20699_(1.4f, 2.7f)
            .setShouldReceiveVelocityUpdates(false)
            .m_20702_(10)
            .m_20719_()
            .m_20712_("wardendragon_entity"));

    public static final RegistryObject<Item> WARDEN_DRAGON_EGG = ITEMS.register("wardendragon_entity_spawn_egg", () -> new MobSpawnEgg(() -> WARDEN_DRAGON.get(), 2705999, 5450080, new Item.Properties()));

    /**
     * The projectile type has no spawn egg, and the MISC category keeps it out of the creature and
     * monster groups. Any code that creates it must use VENOM_SPIT.get() only after registration
     * has finished.
     */
    public static final RegistryObject<EntityType<VenomSpit>> VENOM_SPIT = ENTITIES.register("venom_spit", () -> EntityType.Builder.<VenomSpit>m_20704_(VenomSpit::new, MobCategory.MISC)
            .m_20699_(0.25f, 0.25f)
            .setShouldReceiveVelocityUpdates(false)
            .m_20702_(8)
            .m_20712_("venom_spit"));

    /**
     * The registered name and the ResourceLocation path must be identical. The client looks the
     * sound up under "weirdmobs:entity.wardendragon_entity.death", so a mismatch leaves the sound
     * event with no playable sound. The same rule holds for the four entries that follow.
     */
    public static final RegistryObject<SoundEvent> WARDEN_DEATH = SOUNDS.register("entity.wardendragon_entity.death", () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.wardendragon_entity.death")));
    public static final RegistryObject<SoundEvent> WARDEN_HURT = SOUNDS.register("entity.wardendragon_entity.hurt", () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.wardendragon_entity.hurt")));
    public static final RegistryObject<SoundEvent> WARDEN_IDLE = SOUNDS.register("entity.wardendragon_entity.idle", () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.wardendragon_entity.idle")));
    public static final RegistryObject<SoundEvent> WARDEN_ROAR = SOUNDS.register("entity.wardendragon_entity.roar", () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.wardendragon_entity.roar")));
    public static final RegistryObject<SoundEvent> WARDEN_STEP = SOUNDS.register("entity.wardendragon_entity.step", () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.wardendragon_entity.step")));
}
