/*
 * Gives the mod's armour pieces their effects and adds the mod's mobs to biome spawn lists
 * according to the config. livingUpdate checks a player's worn items on each update and calls one
 * of two player methods. onEntityDamage rewrites incoming damage for players wearing phantom fox
 * or warden dragon pieces. onBiomesLoad appends one spawner entry per enabled mob as each biome is
 * built, taking entity types from Registrations and weights, group sizes and biome names from
 * WeirdMobsModConfig. Only onBiomesLoad is bound by the annotation; setup, livingUpdate and
 * onEntityDamage run only where they are added to a bus by hand.
 */
package com.galsato.weirdmobs.setup.eventhandlers;

import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.Registrations;
import com.galsato.weirdmobs.setup.configs.WeirdMobsModConfig;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "weirdmobs", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModSetup {
    /**
     * Common setup handlers may run in parallel with other mods. enqueueWork defers the runnable
     * so it runs afterwards on the main thread.
     */
    public static void setup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            initTestItemOverrides();
        });
    }

    private static void initTestItemOverrides() {

    }

    /**
     * Fires for every living entity on every update, so the instanceof check drops non-players
     * before any slot is read. The branches are exclusive: while the blaze wolf helmet is worn and
     * m_6060_() is true, the phantom fox branch is skipped, even if a phantom fox chest, leg or
     * boot piece is also worn.
     */
    public static void livingUpdate(LivingEvent.LivingUpdateEvent e){
        if(e.getEntityLiving() instanceof Player){
            Player player = (Player)e.getEntityLiving();
            if(player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.BLAZEWOLF_HELMET.get() && player.m_6060_()) {
                // The value of m_20094_() is halved as a float and then truncated by the int cast.
                // For example, 7 becomes 3.5 and then 3, and 1 becomes 0.
                player.m_7311_((int) ((player).m_20094_() / 2.0F));
            }else if((player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.PHANTOMFOX_HELMET.get() ||
                    player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.PHANTOMFOX_CHESTPLATE.get() ||
                    player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.PHANTOMFOX_LEGS.get() ||
                    player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.PHANTOMFOX_BOOTS.get())
                    && player.f_146808_){
                // One phantom fox piece in its matching slot is enough, provided the player's
                // f_146808_ field is also true. Several pieces give the same single call with 0.
                player.m_146917_(0);
            }
        }
    }

    /**
     * Two independent checks run in order on the same event. The local is named player but holds
     * any living entity, so each condition repeats the instanceof Player test itself.
     */
    public static void onEntityDamage (LivingHurtEvent e){

        LivingEntity player = e.getEntityLiving();
        DamageSource source = e.getSource();
        // source is compared with ==, so only the shared DamageSource.f_146701_ instance matches.
        // Any other DamageSource object fails the test.
        if (player instanceof Player && (player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.PHANTOMFOX_HELMET.get() ||
                player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.PHANTOMFOX_CHESTPLATE.get() ||
                player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.PHANTOMFOX_LEGS.get() ||
                player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.PHANTOMFOX_BOOTS.get()) && source == DamageSource.f_146701_) {
                // After the amount is zeroed, the warden dragon check below sees 0, which is not
                // above 1. The amount therefore stays 0 instead of being halved.
                e.setAmount(0);
        }
        if (player instanceof Player && (player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.WARDENDRAGON_HELMET.get() ||
                player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.WARDENDRAGON_CHESTPLATE.get() ||
                player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.WARDENDRAGON_LEGS.get() ||
                player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.WARDENDRAGON_BOOTS.get()) && e.getAmount() > 1F) {
                // The amount is halved once however many warden dragon pieces are worn. For
                // example, 6 becomes 3 and 1.5 becomes 0.75, while an amount of exactly 1 or less
                // is left unchanged.
                e.setAmount(e.getAmount()/2);
        }
    }

    /**
     * HIGH priority runs this before NORMAL and lower-priority listeners of the same event, so
     * those listeners already see the entries added here.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onBiomesLoad(final BiomeLoadingEvent event) {
        // Biomes without a name are skipped. For the rest, the name string has the namespace:path
        // form, such as minecraft:plains. Config biome values must match that whole string,
        // because equals is used.
        if(event.getName()==null){
            return;
        }
        String biomename = event.getName().toString();
        // The builder belongs to the biome being loaded, so entries added through it affect only
        // that biome. The get() calls below need the entity registry filled by the time biomes
        // load, since they run once per biome.
        MobSpawnSettingsBuilder spawns = event.getSpawns();

        // Each config array holds weight, min group size and max group size.
        if(WeirdMobsModConfig.WITHER_SPIDER_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.WITHER_SPIDER_BIOME.get()) && WeirdMobsModConfig.WITHER_SPIDER[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.WITHER_SPIDER.get(),WeirdMobsModConfig.WITHER_SPIDER[0].get(),
                    WeirdMobsModConfig.WITHER_SPIDER[1].get(),WeirdMobsModConfig.WITHER_SPIDER[2].get()));

        // Most blocks follow this pattern. Because && binds tighter than ||, an empty biome string
        // adds the entry to every named biome with no weight test. A non-empty string adds it only
        // to that biome, and only when the weight is above 0. Here the SPIDERLLAMA settings feed
        // EXAMPLE_ENTITY.
        if(WeirdMobsModConfig.SPIDERLLAMA_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.SPIDERLLAMA_BIOME.get()) && WeirdMobsModConfig.SPIDERLLAMA[0].get()>0))
            spawns.getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(Registrations.EXAMPLE_ENTITY.get(),WeirdMobsModConfig.SPIDERLLAMA[0].get(),
                    WeirdMobsModConfig.SPIDERLLAMA[1].get(),WeirdMobsModConfig.SPIDERLLAMA[2].get()));

        // The category passed to getSpawner picks the list the entry joins, and with it the
        // natural-spawn cap the spawn competes under. Within one event, each block adds at most
        // one entry for its mob.
        if(WeirdMobsModConfig.ENDERCREEPER_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.ENDERCREEPER_BIOME.get()) && WeirdMobsModConfig.ENDERCREEPER[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.ENDER_CREEPER.get(),WeirdMobsModConfig.ENDERCREEPER[0].get(),
                    WeirdMobsModConfig.ENDERCREEPER[1].get(),WeirdMobsModConfig.ENDERCREEPER[2].get()));

        if(WeirdMobsModConfig.ENDER_GHAST_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.ENDER_GHAST_BIOME.get()) && WeirdMobsModConfig.ENDER_GHAST[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.ENDER_GHAST.get(),WeirdMobsModConfig.ENDER_GHAST[0].get(),
                    WeirdMobsModConfig.ENDER_GHAST[1].get(),WeirdMobsModConfig.ENDER_GHAST[2].get()));

        // Phantom fox groups its tests differently. The weight test sits after all three biome
        // tests, so a weight of 0 disables it everywhere, and a match on either biome name enables
        // it. An empty PHANTOMFOX_BIOME_1 alone opens every biome, whatever PHANTOMFOX_BIOME_2
        // holds.
        if((WeirdMobsModConfig.PHANTOMFOX_BIOME_1.get().isEmpty() || biomename.equals(WeirdMobsModConfig.PHANTOMFOX_BIOME_1.get()) ||
                biomename.equals(WeirdMobsModConfig.PHANTOMFOX_BIOME_2.get())) && WeirdMobsModConfig.PHANTOMFOX[0].get()>0)
            spawns.getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(Registrations.PHANTOM_FOX.get(),WeirdMobsModConfig.PHANTOMFOX[0].get(),
                    WeirdMobsModConfig.PHANTOMFOX[1].get(),WeirdMobsModConfig.PHANTOMFOX[2].get()));

        if(WeirdMobsModConfig.RABBITWOLF_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.RABBITWOLF_BIOME.get()) && WeirdMobsModConfig.RABBITWOLF[0].get()>0))
            spawns.getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(Registrations.RABBIT_WOLF.get(),WeirdMobsModConfig.RABBITWOLF[0].get(),
                    WeirdMobsModConfig.RABBITWOLF[1].get(),WeirdMobsModConfig.RABBITWOLF[2].get()));

        if(WeirdMobsModConfig.BUCKETED_AXOLOTL_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.BUCKETED_AXOLOTL_BIOME.get()) && WeirdMobsModConfig.BUCKETED_AXOLOTL[0].get()>0))
            spawns.getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(Registrations.BUCKETED_AXOLOTL.get(),WeirdMobsModConfig.BUCKETED_AXOLOTL[0].get(),
                    WeirdMobsModConfig.BUCKETED_AXOLOTL[1].get(),WeirdMobsModConfig.BUCKETED_AXOLOTL[2].get()));

        // One WOLFMAN setting gates two entries, WOLF_MAN and WOLFWOMAN. Each gets its own
        // SpawnerData with the same weight and group sizes, so together they carry twice the
        // weight of a single entry, for example 10 plus 10.
        if(WeirdMobsModConfig.WOLFMAN_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.WOLFMAN_BIOME.get()) && WeirdMobsModConfig.WOLFMAN[0].get()>0)) {
            spawns.getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(Registrations.WOLF_MAN.get(),WeirdMobsModConfig.WOLFMAN[0].get(),
                    WeirdMobsModConfig.WOLFMAN[1].get(),WeirdMobsModConfig.WOLFMAN[2].get()));
            spawns.getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(Registrations.WOLFWOMAN.get(),WeirdMobsModConfig.WOLFMAN[0].get(),
                    WeirdMobsModConfig.WOLFMAN[1].get(),WeirdMobsModConfig.WOLFMAN[2].get()));
        }


        if(WeirdMobsModConfig.BLAZECREEPER_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.BLAZECREEPER_BIOME.get()) && WeirdMobsModConfig.BLAZECREEPER[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.BLAZE_CREEPER.get(),WeirdMobsModConfig.BLAZECREEPER[0].get(),
                    WeirdMobsModConfig.BLAZECREEPER[1].get(),WeirdMobsModConfig.BLAZECREEPER[2].get()));

        if(WeirdMobsModConfig.BLAZEWOLF_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.BLAZEWOLF_BIOME.get()) && WeirdMobsModConfig.BLAZEWOLF[0].get()>0))
            spawns.getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(Registrations.BLAZE_WOLF.get(),WeirdMobsModConfig.BLAZEWOLF[0].get(),
                    WeirdMobsModConfig.BLAZEWOLF[1].get(),WeirdMobsModConfig.BLAZEWOLF[2].get()));

        if(WeirdMobsModConfig.VEXPIGLIN_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.VEXPIGLIN_BIOME.get()) && WeirdMobsModConfig.VEXPIGLIN[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.VEX_PIGLIN.get(),WeirdMobsModConfig.VEXPIGLIN[0].get(),
                    WeirdMobsModConfig.VEXPIGLIN[1].get(),WeirdMobsModConfig.VEXPIGLIN[2].get()));

        if(WeirdMobsModConfig.SOUL_BLAZE_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.SOUL_BLAZE_BIOME.get()) && WeirdMobsModConfig.SOUL_BLAZE[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.SOUL_BLAZE.get(),WeirdMobsModConfig.SOUL_BLAZE[0].get(),
                    WeirdMobsModConfig.SOUL_BLAZE[1].get(),WeirdMobsModConfig.SOUL_BLAZE[2].get()));

        if(WeirdMobsModConfig.BASALT_SNAKE_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.BASALT_SNAKE_BIOME.get()) && WeirdMobsModConfig.BASALT_SNAKE[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.BASALT_SNAKE.get(),WeirdMobsModConfig.BASALT_SNAKE[0].get(),
                    WeirdMobsModConfig.BASALT_SNAKE[1].get(),WeirdMobsModConfig.BASALT_SNAKE[2].get()));

        if(WeirdMobsModConfig.SILVERFISH_CREEPER_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.SILVERFISH_CREEPER_BIOME.get()) && WeirdMobsModConfig.SILVERFISH_CREEPER[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.SILVERFISH_CREEPER.get(),WeirdMobsModConfig.SILVERFISH_CREEPER[0].get(),
                    WeirdMobsModConfig.SILVERFISH_CREEPER[1].get(),WeirdMobsModConfig.SILVERFISH_CREEPER[2].get()));

        // The mosquito, like the rabbit wolf, spider llama and axolotl entries, goes into the
        // CREATURE list, so it draws on the passive cap rather than the hostile one.
        if(WeirdMobsModConfig.GIANT_MOSQUITO_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.GIANT_MOSQUITO_BIOME.get()) && WeirdMobsModConfig.GIANT_MOSQUITO[0].get()>0))
            spawns.getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(Registrations.GIANT_MOSQUITO.get(),WeirdMobsModConfig.GIANT_MOSQUITO[0].get(),
                    WeirdMobsModConfig.GIANT_MOSQUITO[1].get(),WeirdMobsModConfig.GIANT_MOSQUITO[2].get()));

        if(WeirdMobsModConfig.WARDENDRAGON_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.WARDENDRAGON_BIOME.get()) && WeirdMobsModConfig.WARDENDRAGON[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.WARDEN_DRAGON.get(),WeirdMobsModConfig.WARDENDRAGON[0].get(),
                    WeirdMobsModConfig.WARDENDRAGON[1].get(),WeirdMobsModConfig.WARDENDRAGON[2].get()));

        if(WeirdMobsModConfig.GIANT_AXOLOTL_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.GIANT_AXOLOTL_BIOME.get()) && WeirdMobsModConfig.GIANT_AXOLOTL[0].get()>0))
            spawns.getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(Registrations.GIANT_AXOLOTL.get(),WeirdMobsModConfig.GIANT_AXOLOTL[0].get(),
                    WeirdMobsModConfig.GIANT_AXOLOTL[1].get(),WeirdMobsModConfig.GIANT_AXOLOTL[2].get()));

        // The three creeper spider stages are gated by separate settings, so one stage can be
        // enabled in a biome while the others are not.
        if(WeirdMobsModConfig.CREEPER_SPIDERLING_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.CREEPER_SPIDERLING_BIOME.get()) && WeirdMobsModConfig.CREEPER_SPIDERLING[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.CREEPER_SPIDERLING.get(),WeirdMobsModConfig.CREEPER_SPIDERLING[0].get(),
                    WeirdMobsModConfig.CREEPER_SPIDERLING[1].get(),WeirdMobsModConfig.CREEPER_SPIDERLING[2].get()));

        if(WeirdMobsModConfig.CREEPER_SPIDER_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.CREEPER_SPIDER_BIOME.get()) && WeirdMobsModConfig.CREEPER_SPIDER[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.CREEPER_SPIDER.get(),WeirdMobsModConfig.CREEPER_SPIDER[0].get(),
                    WeirdMobsModConfig.CREEPER_SPIDER[1].get(),WeirdMobsModConfig.CREEPER_SPIDER[2].get()));

        if(WeirdMobsModConfig.CREEPER_SPIDER_BROODMOTHER_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.CREEPER_SPIDER_BROODMOTHER_BIOME.get()) && WeirdMobsModConfig.CREEPER_SPIDER_BROODMOTHER[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.CREEPER_SPIDER_BROODMOTHER.get(),WeirdMobsModConfig.CREEPER_SPIDER_BROODMOTHER[0].get(),
                    WeirdMobsModConfig.CREEPER_SPIDER_BROODMOTHER[1].get(),WeirdMobsModConfig.CREEPER_SPIDER_BROODMOTHER[2].get()));


        if(WeirdMobsModConfig.ENDER_BLAZE_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.ENDER_BLAZE_BIOME.get()) && WeirdMobsModConfig.ENDER_BLAZE[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.ENDER_BLAZE.get(),WeirdMobsModConfig.ENDER_BLAZE[0].get(),
                    WeirdMobsModConfig.ENDER_BLAZE[1].get(),WeirdMobsModConfig.ENDER_BLAZE[2].get()));

        if(WeirdMobsModConfig.FIRE_GUARDIAN_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.FIRE_GUARDIAN_BIOME.get()) && WeirdMobsModConfig.FIRE_GUARDIAN[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.FIRE_GUARDIAN.get(),WeirdMobsModConfig.FIRE_GUARDIAN[0].get(),
                    WeirdMobsModConfig.FIRE_GUARDIAN[1].get(),WeirdMobsModConfig.FIRE_GUARDIAN[2].get()));

        // The crimson and warped phantoms share a class but have separate settings and entries.
        // Each can be given its own biome and weight.
        if(WeirdMobsModConfig.CRIMSON_PHANTOM_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.CRIMSON_PHANTOM_BIOME.get()) && WeirdMobsModConfig.CRIMSON_PHANTOM[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.CRIMSON_PHANTOM.get(),WeirdMobsModConfig.CRIMSON_PHANTOM[0].get(),
                    WeirdMobsModConfig.CRIMSON_PHANTOM[1].get(),WeirdMobsModConfig.CRIMSON_PHANTOM[2].get()));

        if(WeirdMobsModConfig.WARPED_PHANTOM_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.WARPED_PHANTOM_BIOME.get()) && WeirdMobsModConfig.WARPED_PHANTOM[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.WARPED_PHANTOM.get(),WeirdMobsModConfig.WARPED_PHANTOM[0].get(),
                    WeirdMobsModConfig.WARPED_PHANTOM[1].get(),WeirdMobsModConfig.WARPED_PHANTOM[2].get()));

        if(WeirdMobsModConfig.THORN_WOLF_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.THORN_WOLF_BIOME.get()) && WeirdMobsModConfig.THORN_WOLF[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.THORN_WOLF.get(),WeirdMobsModConfig.THORN_WOLF[0].get(),
                    WeirdMobsModConfig.THORN_WOLF[1].get(),WeirdMobsModConfig.THORN_WOLF[2].get()));

        // The two thorn wolfman stages are separate types, so each stage's weight competes on its
        // own within the MONSTER list.
        if(WeirdMobsModConfig.THORN_WOLFMAN_1_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.THORN_WOLFMAN_1_BIOME.get()) && WeirdMobsModConfig.THORN_WOLFMAN_1[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(),WeirdMobsModConfig.THORN_WOLFMAN_1[0].get(),
                    WeirdMobsModConfig.THORN_WOLFMAN_1[1].get(),WeirdMobsModConfig.THORN_WOLFMAN_1[2].get()));

        if(WeirdMobsModConfig.THORN_WOLFMAN_2_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.THORN_WOLFMAN_2_BIOME.get()) && WeirdMobsModConfig.THORN_WOLFMAN_2[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(),WeirdMobsModConfig.THORN_WOLFMAN_2[0].get(),
                    WeirdMobsModConfig.THORN_WOLFMAN_2[1].get(),WeirdMobsModConfig.THORN_WOLFMAN_2[2].get()));


        if(WeirdMobsModConfig.FEATHERED_WINGED_SERPENT_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.FEATHERED_WINGED_SERPENT_BIOME.get()) && WeirdMobsModConfig.FEATHERED_WINGED_SERPENT[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.FEATHERED_WINGED_SERPENT.get(),WeirdMobsModConfig.FEATHERED_WINGED_SERPENT[0].get(),
                    WeirdMobsModConfig.FEATHERED_WINGED_SERPENT[1].get(),WeirdMobsModConfig.FEATHERED_WINGED_SERPENT[2].get()));

        if(WeirdMobsModConfig.MEMBRANE_WINGED_SERPENT_BIOME.get().isEmpty() || (biomename.equals(WeirdMobsModConfig.MEMBRANE_WINGED_SERPENT_BIOME.get()) && WeirdMobsModConfig.MEMBRANE_WINGED_SERPENT[0].get()>0))
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.MEMBRANE_WINGED_SERPENT.get(),WeirdMobsModConfig.MEMBRANE_WINGED_SERPENT[0].get(),
                    WeirdMobsModConfig.MEMBRANE_WINGED_SERPENT[1].get(),WeirdMobsModConfig.MEMBRANE_WINGED_SERPENT[2].get()));

        // Nether serpent uses a third form. Since && binds tighter than ||, the all-biomes case
        // needs both biome strings empty; otherwise a match on either name is enough. A weight
        // above 0 is required in every case. For example, with BIOME_1 empty and BIOME_2 set to
        // one biome, the serpent is added only to that biome.
        if((WeirdMobsModConfig.NETHER_WINGED_SERPENT_BIOME_1.get().isEmpty() && WeirdMobsModConfig.NETHER_WINGED_SERPENT_BIOME_2.get().isEmpty() ||
                biomename.equals(WeirdMobsModConfig.NETHER_WINGED_SERPENT_BIOME_1.get()) ||
                biomename.equals(WeirdMobsModConfig.NETHER_WINGED_SERPENT_BIOME_2.get())) && WeirdMobsModConfig.NETHER_WINGED_SERPENT[0].get()>0)
            spawns.getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(Registrations.NETHER_WINGED_SERPENT.get(),WeirdMobsModConfig.NETHER_WINGED_SERPENT[0].get(),
                    WeirdMobsModConfig.NETHER_WINGED_SERPENT[1].get(),WeirdMobsModConfig.NETHER_WINGED_SERPENT[2].get()));
    }
}
