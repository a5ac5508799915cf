/*
 * Declares every item of the mod as a RegistryObject field. Each field's supplier is handed to one
 * of two DeferredRegisters. As Forge's deferred registration works, nothing is built here: a
 * supplier runs only once its register has been attached to the mod event bus and the item
 * registry event fires. Calling get() on any field before then fails. Most entries repeat one
 * properties chain with the mod's creative tab, differing only in extra calls and item class.
 */
package com.galsato.weirdmobs.setup;

import com.galsato.weirdmobs.items.EnderBowItem;
import com.galsato.weirdmobs.items.ModArmorMaterial;
import com.galsato.weirdmobs.items.SoulFireChargeItem;
import com.galsato.weirdmobs.items.SpiritKnife;
import com.galsato.weirdmobs.items.armors.BlazeWolfArmorItem;
import com.galsato.weirdmobs.items.armors.phantomfox.PhantomfoxArmorItem;
import com.galsato.weirdmobs.items.armors.phantomfox.PhantomfoxHelmetArmorItem;
import com.galsato.weirdmobs.items.armors.wardendragon.WardenDragonArmorItem;
import com.galsato.weirdmobs.items.armors.wardendragon.WardenDragonHelmetArmorItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
	/**
	 * This register uses the "minecraft" namespace, so an item registered through it gets a
	 * minecraft: id rather than a weirdmobs: one. INFESTED_COBBLESTONE is the only entry using it.
	 */
	public static final DeferredRegister<Item> VANILLA_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "minecraft");
	/**
	 * All other entries go through this register, and their ids become weirdmobs:<name>. The
	 * string given to register is the id that asset and data files must match, whatever the field
	 * is called.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "weirdmobs");
	
	/**
	 * Registrations.WEIRDMOBS_TAB is read inside the supplier, so its value is taken when the
	 * registry event runs, not when this class loads.
	 */
	public static final RegistryObject<Item> GHAST_SCALES = ITEMS.register("ghast_scales"             , () -> new Item(new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB).m_41487_(64)));
	public static final RegistryObject<Item> CRYSTALLIZED_SOUL = ITEMS.register("crystallized_soul"      , () -> new Item(new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB).m_41487_(64)));
	public static final RegistryObject<Item> PHANTOM_FOX_PELT = ITEMS.register("phantom_fox_pelt"       , () -> new Item(new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB).m_41487_(64)));
	/**
	 * The only material item with the extra m_41486_() call. BLAZEWOLF_HELMET is the only other
	 * entry that has it.
	 */
	public static final RegistryObject<Item> BLAZEWOLF_PELT = ITEMS.register("blazewolf_pelt"           , () -> new Item(new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB).m_41487_(64).m_41486_()));
	public static final RegistryObject<Item> SNAKE_FANG = ITEMS.register("snake_fang"                  , () -> new Item(new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB).m_41487_(64)));
	public static final RegistryObject<Item> SNAKESKIN = ITEMS.register("snakeskin"                    , () -> new Item(new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB).m_41487_(64)));
	public static final RegistryObject<Item> SOUL_LEATHER = ITEMS.register("soul_leather"              , () -> new Item(new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB).m_41487_(64)));
	/**
	 * The field name is plural, but the registered id is "warden_dragon_bone". Files keyed by the
	 * id must use the singular form.
	 */
	public static final RegistryObject<Item> WARDEN_DRAGON_BONES = ITEMS.register("warden_dragon_bone", () -> new Item(new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB).m_41487_(64)));
	/**
	 * Unlike its neighbors, this entry sets no creative tab, takes 1 where the others take 64, and
	 * builds a SoulFireChargeItem.
	 */
	public static final RegistryObject<Item> SOUL_FIRE_CHARGE = ITEMS.register("soul_fire_charge"     , () -> new SoulFireChargeItem(new Item.Properties().m_41487_(1)));

	/**
	 * The supplier calls ModBlocks.INFESTED_COBBLESTONE.get(), so that block must already be
	 * registered when this supplier runs. It uses a vanilla tab, not WEIRDMOBS_TAB.
	 */
	public static final RegistryObject<Item> INFESTED_COBBLESTONE = VANILLA_ITEMS.register("infested_cobblestone", () -> new BlockItem(ModBlocks.INFESTED_COBBLESTONE.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));

	/**
	 * Tiers.IRON, 5 and -1f go straight to the SpiritKnife constructor. No other entry passes a
	 * tier.
	 */
	public static final RegistryObject<Item> SPIRIT_KNIFE = ITEMS.register("spirit_knife", () -> new SpiritKnife(Tiers.IRON, 5, -1f, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	/**
	 * The only entry with m_41503_(576), combined with the single-value call also used on
	 * SOUL_FIRE_CHARGE.
	 */
	public static final RegistryObject<Item> ENDER_BOW = ITEMS.register("ender_bow", () -> new EnderBowItem(new Item.Properties().m_41487_(1).m_41503_(576).m_41491_(Registrations.WEIRDMOBS_TAB)));

	public static final RegistryObject<Item> BLAZEWOLF_HELMET = ITEMS.register("blazewolf_helmet"      , () -> new BlazeWolfArmorItem(ModArmorMaterial.BLAZEWOLF_ARMOR, EquipmentSlot.HEAD, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB).m_41486_()));
	/**
	 * The phantom fox and warden dragon helmets use their own helmet item classes, while the other
	 * three slots of each set share one armor item class. The slot argument is what separates
	 * chest, legs and feet.
	 */
	public static final RegistryObject<Item> PHANTOMFOX_HELMET = ITEMS.register("phantomfox_helmet"    , () -> new PhantomfoxHelmetArmorItem(ModArmorMaterial.PHANTOMFOX_ARMOR, EquipmentSlot.HEAD, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	public static final RegistryObject<Item> PHANTOMFOX_CHESTPLATE = ITEMS.register("phantomfox_chestplate", () -> new PhantomfoxArmorItem(ModArmorMaterial.PHANTOMFOX_ARMOR, EquipmentSlot.CHEST, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	/**
	 * The field says LEGS, but the id is "phantomfox_leggings". The same holds for the warden
	 * dragon and basalt snake leggings.
	 */
	public static final RegistryObject<Item> PHANTOMFOX_LEGS = ITEMS.register("phantomfox_leggings"    , () -> new PhantomfoxArmorItem(ModArmorMaterial.PHANTOMFOX_ARMOR, EquipmentSlot.LEGS, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	public static final RegistryObject<Item> PHANTOMFOX_BOOTS = ITEMS.register("phantomfox_boots"       , () -> new PhantomfoxArmorItem(ModArmorMaterial.PHANTOMFOX_ARMOR, EquipmentSlot.FEET, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	public static final RegistryObject<Item> WARDENDRAGON_HELMET = ITEMS.register("wardendragon_helmet"      , () -> new WardenDragonHelmetArmorItem(ModArmorMaterial.WARDENDRAGON_ARMOR, EquipmentSlot.HEAD, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	public static final RegistryObject<Item> WARDENDRAGON_CHESTPLATE = ITEMS.register("wardendragon_chestplate", () -> new WardenDragonArmorItem(ModArmorMaterial.WARDENDRAGON_ARMOR, EquipmentSlot.CHEST, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	public static final RegistryObject<Item> WARDENDRAGON_LEGS = ITEMS.register("wardendragon_leggings"    , () -> new WardenDragonArmorItem(ModArmorMaterial.WARDENDRAGON_ARMOR, EquipmentSlot.LEGS, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	public static final RegistryObject<Item> WARDENDRAGON_BOOTS = ITEMS.register("wardendragon_boots"       , () -> new WardenDragonArmorItem(ModArmorMaterial.WARDENDRAGON_ARMOR, EquipmentSlot.FEET, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	/**
	 * The basalt snake set uses plain ArmorItem for all four slots, with no set-specific item
	 * class.
	 */
	public static final RegistryObject<Item> BASALTSNAKE_HELMET = ITEMS.register("basaltsnake_helmet"      , () -> new ArmorItem(ModArmorMaterial.BASALTSNAKE_ARMOR, EquipmentSlot.HEAD, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	public static final RegistryObject<Item> BASALTSNAKE_CHESTPLATE = ITEMS.register("basaltsnake_chestplate", () -> new ArmorItem(ModArmorMaterial.BASALTSNAKE_ARMOR, EquipmentSlot.CHEST, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	public static final RegistryObject<Item> BASALTSNAKE_LEGS = ITEMS.register("basaltsnake_leggings"    , () -> new ArmorItem(ModArmorMaterial.BASALTSNAKE_ARMOR, EquipmentSlot.LEGS, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
	public static final RegistryObject<Item> BASALTSNAKE_BOOTS = ITEMS.register("basaltsnake_boots"       , () -> new ArmorItem(ModArmorMaterial.BASALTSNAKE_ARMOR, EquipmentSlot.FEET, new Item.Properties().m_41491_(Registrations.WEIRDMOBS_TAB)));
}
