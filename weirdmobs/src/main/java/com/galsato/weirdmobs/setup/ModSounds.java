/*
 * Registers the mod's sound events in a DeferredRegister under the weirdmobs namespace. Each entry
 * passes the same string twice: once as the registry name and once as the path of the
 * ResourceLocation given to SoundEvent. The two must stay identical, or the event's own location
 * will differ from the id it is registered under. That path is also the key the mod's sound
 * definitions must provide. Like other deferred entries, get() is valid only after the register is
 * attached and the registry event has run.
 */
package com.galsato.weirdmobs.setup;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "weirdmobs");

	/**
	 * The warden dragon entries use the prefix "entity.wardendragon_entity.", with the action
	 * after the last dot. For example, this one is weirdmobs:entity.wardendragon_entity.death.
	 */
	public static final RegistryObject<SoundEvent> WARDEN_DEATH   = SOUNDS.register("entity.wardendragon_entity.death", () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.wardendragon_entity.death")));
	public static final RegistryObject<SoundEvent> WARDEN_HURT    = SOUNDS.register("entity.wardendragon_entity.hurt" , () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.wardendragon_entity.hurt")));
	public static final RegistryObject<SoundEvent> WARDEN_IDLE    = SOUNDS.register("entity.wardendragon_entity.idle" , () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.wardendragon_entity.idle")));
	public static final RegistryObject<SoundEvent> WARDEN_ROAR    = SOUNDS.register("entity.wardendragon_entity.roar" , () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.wardendragon_entity.roar")));
	public static final RegistryObject<SoundEvent> WARDEN_STEP    = SOUNDS.register("entity.wardendragon_entity.step" , () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.wardendragon_entity.step")));
	/**
	 * The basalt snake entries share the prefix "entity.basalt_snake_entity." but have only aggro,
	 * hurt and hit. No death id is registered for this prefix.
	 */
	public static final RegistryObject<SoundEvent> SNAKE_AGGRO    = SOUNDS.register("entity.basalt_snake_entity.aggro", () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.basalt_snake_entity.aggro")));
	/**
	 * The field name covers both death and hurt, yet only the "hurt" id is registered. Any caller
	 * using this field for either case gets that single event.
	 */
	public static final RegistryObject<SoundEvent> SNAKE_DEATH_HURT = SOUNDS.register("entity.basalt_snake_entity.hurt", () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.basalt_snake_entity.hurt")));
	public static final RegistryObject<SoundEvent> SNAKE_HIT    = SOUNDS.register("entity.basalt_snake_entity.hit"  , () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.basalt_snake_entity.hit")));

	/**
	 * The mosquito has only an idle event registered.
	 */
	public static final RegistryObject<SoundEvent> MOSQUITO_IDLE    = SOUNDS.register("entity.mosquito_entity.idle"    , () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.mosquito_entity.idle")));

	/**
	 * The ender ghast has five events under "entity.ender_ghast_entity.", and each field name
	 * matches the action at the end of its id.
	 */
	public static final RegistryObject<SoundEvent> ENDER_GHAST_IDLE    = SOUNDS.register("entity.ender_ghast_entity.idle"    , () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.ender_ghast_entity.idle")));
	public static final RegistryObject<SoundEvent> ENDER_GHAST_HURT    = SOUNDS.register("entity.ender_ghast_entity.hurt"    , () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.ender_ghast_entity.hurt")));
	public static final RegistryObject<SoundEvent> ENDER_GHAST_DEATH   = SOUNDS.register("entity.ender_ghast_entity.death"   , () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.ender_ghast_entity.death")));
	public static final RegistryObject<SoundEvent> ENDER_GHAST_CHARGE  = SOUNDS.register("entity.ender_ghast_entity.charge"  , () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.ender_ghast_entity.charge")));
	public static final RegistryObject<SoundEvent> ENDER_GHAST_SCREAM  = SOUNDS.register("entity.ender_ghast_entity.scream"  , () -> new SoundEvent(new ResourceLocation("weirdmobs", "entity.ender_ghast_entity.scream")));


}
