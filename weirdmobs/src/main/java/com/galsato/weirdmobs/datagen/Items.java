/*
 * Generates item model files under the "weirdmobs" namespace for ten spawn egg items, one model
 * per item. Each model is named by a string taken from the item's registry name and uses the
 * game's "item/template_spawn_egg" model as its parent, so each egg gets that model's shape
 * without a model of its own. Every egg item in Registrations must already be registered when
 * registerModels runs, because each one is resolved with get().
 */
package com.galsato.weirdmobs.datagen;

import com.galsato.weirdmobs.setup.Registrations;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class Items extends ItemModelProvider {
    public Items(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        // The "weirdmobs" argument is the namespace the generated models are written under.
        super(generator, "weirdmobs", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // getExistingFile checks the parent through the ExistingFileHelper given to the
        // constructor. Each block below repeats this pair, so adding another egg means adding one
        // more getBuilder/parent pair.
        getBuilder(Registrations.BLAZE_WOLF_EGG.get().getRegistryName().m_135815_())
                .parent(getExistingFile(mcLoc("item/template_spawn_egg")));
        getBuilder(Registrations.ENDER_CREEPER_EGG.get().getRegistryName().m_135815_())
                .parent(getExistingFile(mcLoc("item/template_spawn_egg")));
        getBuilder(Registrations.EXAMPLE_ENTITY_EGG.get().getRegistryName().m_135815_())
                .parent(getExistingFile(mcLoc("item/template_spawn_egg")));
        getBuilder(Registrations.WOLF_MAN_EGG.get().getRegistryName().m_135815_())
                .parent(getExistingFile(mcLoc("item/template_spawn_egg")));
        getBuilder(Registrations.PHANTOM_FOX_EGG.get().getRegistryName().m_135815_())
                .parent(getExistingFile(mcLoc("item/template_spawn_egg")));
        getBuilder(Registrations.RABBIT_WOLF_EGG.get().getRegistryName().m_135815_())
                .parent(getExistingFile(mcLoc("item/template_spawn_egg")));
        getBuilder(Registrations.VEX_PIGLIN_EGG.get().getRegistryName().m_135815_())
                .parent(getExistingFile(mcLoc("item/template_spawn_egg")));
        getBuilder(Registrations.WARDEN_DRAGON_EGG.get().getRegistryName().m_135815_())
                .parent(getExistingFile(mcLoc("item/template_spawn_egg")));
        getBuilder(Registrations.BLAZE_CREEPER_EGG.get().getRegistryName().m_135815_())
                .parent(getExistingFile(mcLoc("item/template_spawn_egg")));
        getBuilder(Registrations.ENDER_GHAST_EGG.get().getRegistryName().m_135815_())
                .parent(getExistingFile(mcLoc("item/template_spawn_egg")));
    }
}
