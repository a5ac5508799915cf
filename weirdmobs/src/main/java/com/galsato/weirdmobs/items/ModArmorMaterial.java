/*
 * Defines four armor materials as enum constants, each carrying a name, a durability multiplier,
 * four per-slot protection values, enchantability, a sound, toughness, knockback resistance and a
 * deferred repair ingredient. Most of the interface overrides simply return one of these fields.
 * The per-slot durability override is the exception: it multiplies a shared base table by the
 * constant's multiplier.
 */
package com.galsato.weirdmobs.items;

import com.galsato.weirdmobs.setup.ModItems;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum ModArmorMaterial implements ArmorMaterial {

    /**
     * Protection values are read by slot index in the order the labels give. The 25 here is the
     * multiplier applied to MAX_DAMAGE_ARRAY.
     */
    BLAZEWOLF_ARMOR("weirdmobs:blazewolf_armor", 25, new int[]{
            2, /* boots */
            5, /* leggings */
            7, /* chestplate */
            2 /* helmet */
    }, 8, SoundEvents.f_11675_, 1.0F, 0F, () -> {
        // The supplier delays the ModItems lookup until the repair ingredient is requested, so the
        // constant can be built before that item exists. Each request builds a new Ingredient.
        return Ingredient.m_43929_(ModItems.BLAZEWOLF_PELT.get());
    }),
    PHANTOMFOX_ARMOR("weirdmobs:phantomfox_armor", 25, new int[]{
            2, /* boots */
            6, /* leggings */
            7, /* chestplate */
            3 /* helmet */
    }, 8, SoundEvents.f_11675_, 1.0F, 0F, () -> {
        return Ingredient.m_43929_(ModItems.PHANTOM_FOX_PELT.get());
    }),
    /**
     * Its multiplier is double that of the fox and wolf sets, and it is the only constant with
     * non-zero knockback resistance.
     */
    WARDENDRAGON_ARMOR("weirdmobs:wardendragon_armor", 50, new int[]{
            3, /* boots */
            6, /* leggings */
            8, /* chestplate */
            3 /* helmet */
    }, 8, SoundEvents.f_11675_, 2.0F, 0.1F, () -> {
        return Ingredient.m_43929_(ModItems.SOUL_LEATHER.get());
    }),
    BASALTSNAKE_ARMOR("weirdmobs:basaltsnake_armor", 20, new int[]{
            2, /* boots */
            6, /* leggings */
            6, /* chestplate */
            2 /* helmet */
    }, 8, SoundEvents.f_11675_, 0F, 0F, () -> {
        return Ingredient.m_43929_(ModItems.SNAKESKIN.get());
    });

    /**
     * Base per-slot values shared by every constant, read with the same slot index as
     * damageReduction. With four entries, a slot index must fall between 0 and 3.
     */
    private final static int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};
    private final String name;
    private final int durability;
    /**
     * The array passed to the constructor is stored as is, not copied.
     */
    private final int[] damageReduction;
    private final int enchantability;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairMaterial;


    ModArmorMaterial(String name, int durability, int[] damageReduction, int enchantability,
                     SoundEvent sound, float toughness, float knockbackresistance,
                     Supplier<Ingredient> repairMaterial) {
        this.name = name;
        this.durability = durability;
        this.damageReduction = damageReduction;
        this.enchantability = enchantability;
        this.equipSound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackresistance;
        this.repairMaterial = repairMaterial;
    }

    /**
     * Marked client-only, so this name getter is present only in the client distribution.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public int m_7366_(EquipmentSlot slotIn) {
        // For example, slot index 2 gives 16 * 25 = 400 on BLAZEWOLF_ARMOR and 16 * 50 = 800 on
        // WARDENDRAGON_ARMOR.
        return MAX_DAMAGE_ARRAY[slotIn.m_20749_()] * this.durability;
    }

    @Override
    public int m_7365_(EquipmentSlot slotIn) {
        return this.damageReduction[slotIn.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairMaterial.get();
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }

}
