/*
 * Handles game events for the mod: armor set effects on each living update and each hurt event,
 * and mob spawn entries added to biomes as they load. The armor checks compare the item in each
 * equipment slot with the registered ModItems entries by identity, so a single matching piece is
 * enough. onBiomesLoad reads weight and group sizes from WeirdMobsModConfig, while
 * onBiomeLoadingEvent uses fixed numbers. In both, each entry is appended to the biome's existing
 * spawner list. setup and init only queue an empty hook.
 */
package com.galsato.weirdmobs.setup;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Targets the Forge game bus, the bus that carries the living update, hurt and biome loading
 * events handled below.
 */
@Mod.EventBusSubscriber(modid = "weirdmobs", bus=Mod.EventBusSubscriber.Bus.FORGE)
public class ModSetup  {

	/**
	 * Queued work runs later on the main thread, outside the parallel setup phase.
	 */
	public static void setup(final FMLCommonSetupEvent event) {
		event.enqueueWork(() ->{
			initTestItemOverrides();
		});
	}

    /**
     * Does the same as setup; either one queues the same hook.
     */
    public static void init(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            initTestItemOverrides();
        });

    }

	private static void initTestItemOverrides() {
	}

	/**
	 * Runs for every living entity but acts only on players. The helmet branch comes first with
	 * else-if, so a burning player wearing that helmet skips the powder snow check in that update.
	 */
	public static void livingUpdate(LivingEvent.LivingUpdateEvent e) {
	  if(e.getEntityLiving() instanceof Player) {
	    Player player = (Player) e.getEntityLiving();
	    // blaze wolf helmet halves the remaining burn time while on fire
	    if(player.m_6844_(EquipmentSlot.HEAD).m_41720_()== ModItems.BLAZEWOLF_HELMET.get() && player.m_6060_()) {

	        // The int cast truncates, so 160 becomes 80 and 1 becomes 0. Because this repeats on
	        // every update while the player burns, the time keeps halving (80, about 40, about 20)
	        // and soon reaches 0.
	        player.m_7311_((int) (player.m_20094_() / 2.0F));
	        System.out.println(player.m_20094_());
	    }
	    // any phantom fox piece clears freezing while in powder snow
	    else if((player.m_6844_(EquipmentSlot.HEAD).m_41720_()== ModItems.PHANTOMFOX_HELMET.get() || player.m_6844_(EquipmentSlot.CHEST).m_41720_()== ModItems.PHANTOMFOX_CHESTPLATE.get() ||
	        player.m_6844_(EquipmentSlot.LEGS).m_41720_()== ModItems.PHANTOMFOX_LEGS.get() || player.m_6844_(EquipmentSlot.FEET).m_41720_()== ModItems.PHANTOMFOX_BOOTS.get()) && player.f_146808_) {
	      // Zeroing the frozen ticks on every update keeps freezing from building up, but only
	      // while the player is in powder snow and wears at least one piece.
	      player.m_146917_(0);
	    }

	  }
	}

	  /**
	   * The local named player holds any living entity until each instanceof test. The two checks
	   * run in order, so once the first sets the amount to 0, the second's above-1 test fails and
	   * the amount stays 0.
	   */
	  public static void onEntityDamage(LivingHurtEvent e) {
	LivingEntity player = e.getEntityLiving();
	      DamageSource source = e.getSource();
	    // The source is compared with ==, so only that shared constant instance matches.
	    if(player instanceof Player && (player.m_6844_(EquipmentSlot.HEAD).m_41720_()== ModItems.PHANTOMFOX_HELMET.get() || player.m_6844_(EquipmentSlot.CHEST).m_41720_()== ModItems.PHANTOMFOX_CHESTPLATE.get() ||
	        player.m_6844_(EquipmentSlot.LEGS).m_41720_()== ModItems.PHANTOMFOX_LEGS.get() || player.m_6844_(EquipmentSlot.FEET).m_41720_()== ModItems.PHANTOMFOX_BOOTS.get()) && source == DamageSource.f_146701_) {
	// Sets the amount to zero instead of cancelling the event.
	e.setAmount(0);
	    }
	    if(player instanceof Player && (player.m_6844_(EquipmentSlot.HEAD).m_41720_()== ModItems.WARDENDRAGON_HELMET.get() || player.m_6844_(EquipmentSlot.CHEST).m_41720_()== ModItems.WARDENDRAGON_CHESTPLATE.get() ||
	        player.m_6844_(EquipmentSlot.LEGS).m_41720_()== ModItems.WARDENDRAGON_LEGS.get() || player.m_6844_(EquipmentSlot.FEET).m_41720_()== ModItems.WARDENDRAGON_BOOTS.get()) && e.getAmount() > 1.0f) {
	      // Only amounts above 1 are halved, so 8 becomes 4 and 1.5 becomes 0.75, while 1 or less
	      // passes through unchanged.
	      e.setAmount(e.getAmount() / 2.0f);
	    }
	  }
	  
	  /**
	   * Each config array is read as index 0 for spawn weight and 1 and 2 for minimum and maximum
	   * group size. A weight of 0 or less leaves that mob out of the biome.
	   */
	  @SuppressWarnings("deprecation")
	  public static void onBiomesLoad (BiomeLoadingEvent event) {
		  // Returning here keeps the toString call below from running on a null name.
		  if (event.getName() == null) {
		      return;
		    }
		  // Biome names are compared as full namespaced strings such as minecraft:warped_forest.
		  String biomename= event.getName().toString();
		  MobSpawnSettingsBuilder spawns = event.getSpawns();
		// Matched by name rather than category, so the wither spider goes only to this one nether
		// biome.
		if (biomename.equals("minecraft:warped_forest") && WeirdMobsModConfig.WITHER_SPIDER[0].get() > 0){
		     spawns.getSpawner(MobCategory.MONSTER)
		         .add(new MobSpawnSettings.SpawnerData(Registrations.WITHER_SPIDER.get(), WeirdMobsModConfig.WITHER_SPIDER[0].get(), WeirdMobsModConfig.WITHER_SPIDER[1].get(), WeirdMobsModConfig.WITHER_SPIDER[2].get()));
		      }
		 // Desert biomes get EXAMPLE_ENTITY as a creature, using the SPIDERLLAMA settings.
		 if (event.getCategory().equals((Biome.BiomeCategory.DESERT)) && WeirdMobsModConfig.SPIDERLLAMA[0].get() > 0){
		     spawns.getSpawner(MobCategory.CREATURE)
		         .add(new MobSpawnSettings.SpawnerData(Registrations.EXAMPLE_ENTITY.get(), WeirdMobsModConfig.SPIDERLLAMA[0].get(), WeirdMobsModConfig.SPIDERLLAMA[1].get(), WeirdMobsModConfig.SPIDERLLAMA[2].get()));
		      }
		 // End biomes get two monster entries, each switched on by its own weight.
		 if (event.getCategory().equals((Biome.BiomeCategory.THEEND))){
			 if(WeirdMobsModConfig.ENDERCREEPER[0].get() > 0){
			     spawns.getSpawner(MobCategory.MONSTER)
			         .add(new MobSpawnSettings.SpawnerData(Registrations.ENDER_CREEPER.get(), WeirdMobsModConfig.ENDERCREEPER[0].get(), WeirdMobsModConfig.ENDERCREEPER[1].get(), WeirdMobsModConfig.ENDERCREEPER[2].get()));}
			 
			 if(WeirdMobsModConfig.ENDER_GHAST[0].get() > 0){
			     spawns.getSpawner(MobCategory.MONSTER)
			         .add(new MobSpawnSettings.SpawnerData(Registrations.ENDER_GHAST.get(), WeirdMobsModConfig.ENDER_GHAST[0].get(), WeirdMobsModConfig.ENDER_GHAST[1].get(), WeirdMobsModConfig.ENDER_GHAST[2].get()));}
		      }
		 
		 // Either category qualifies, and one weight check covers both.
		 if ((event.getCategory().equals((Biome.BiomeCategory.ICY))||event.getCategory().equals(Biome.BiomeCategory.TAIGA))&& WeirdMobsModConfig.PHANTOMFOX[0].get() > 0){
		     spawns.getSpawner(MobCategory.CREATURE)
		         .add(new MobSpawnSettings.SpawnerData(Registrations.PHANTOM_FOX.get(), WeirdMobsModConfig.PHANTOMFOX[0].get(), WeirdMobsModConfig.PHANTOMFOX[1].get(), WeirdMobsModConfig.PHANTOMFOX[2].get()));
		      }
		 
		 if (event.getCategory().equals(Biome.BiomeCategory.FOREST)&& WeirdMobsModConfig.RABBITWOLF[0].get() > 0){
		     spawns.getSpawner(MobCategory.CREATURE)
		         .add(new MobSpawnSettings.SpawnerData(Registrations.RABBIT_WOLF.get(), WeirdMobsModConfig.RABBITWOLF[0].get(), WeirdMobsModConfig.RABBITWOLF[1].get(), WeirdMobsModConfig.RABBITWOLF[2].get()));
		      }
		 if (event.getCategory().equals(Biome.BiomeCategory.PLAINS)&& WeirdMobsModConfig.BUCKETED_AXOLOTL[0].get() > 0){
		     spawns.getSpawner(MobCategory.CREATURE)
		         .add(new MobSpawnSettings.SpawnerData(Registrations.BUCKETED_AXOLOTL.get(), WeirdMobsModConfig.BUCKETED_AXOLOTL[0].get(), WeirdMobsModConfig.BUCKETED_AXOLOTL[1].get(), WeirdMobsModConfig.BUCKETED_AXOLOTL[2].get()));
		      }
		 if (event.getCategory().equals(Biome.BiomeCategory.JUNGLE)&& WeirdMobsModConfig.WOLFMAN[0].get() > 0){
		     spawns.getSpawner(MobCategory.CREATURE)
		         .add(new MobSpawnSettings.SpawnerData(Registrations.WOLF_MAN.get(), WeirdMobsModConfig.WOLFMAN[0].get(), WeirdMobsModConfig.WOLFMAN[1].get(), WeirdMobsModConfig.WOLFMAN[2].get()));
		      }
		 
		 // Each nether entry has its own weight check, and the blaze wolf goes to the creature
		 // list. The two name checks inside this block run only for nether-category biomes, so
		 // soul sand valley and basalt deltas must match both category and name.
		 if(event.getCategory().equals(Biome.BiomeCategory.NETHER)){
			 if(WeirdMobsModConfig.BLAZECREEPER[0].get() > 0){
			     spawns.getSpawner(MobCategory.MONSTER)
			         .add(new MobSpawnSettings.SpawnerData(Registrations.BLAZE_CREEPER.get(), WeirdMobsModConfig.BLAZECREEPER[0].get(), WeirdMobsModConfig.BLAZECREEPER[1].get(), WeirdMobsModConfig.BLAZECREEPER[2].get()));}
			 if(WeirdMobsModConfig.BLAZEWOLF[0].get() > 0){
			     spawns.getSpawner(MobCategory.CREATURE)
			         .add(new MobSpawnSettings.SpawnerData(Registrations.BLAZE_WOLF.get(), WeirdMobsModConfig.BLAZEWOLF[0].get(), WeirdMobsModConfig.BLAZEWOLF[1].get(), WeirdMobsModConfig.BLAZEWOLF[2].get()));}
			 if(WeirdMobsModConfig.VEXPIGLIN[0].get() > 0){
			     spawns.getSpawner(MobCategory.MONSTER)
			         .add(new MobSpawnSettings.SpawnerData(Registrations.VEX_PIGLIN.get(), WeirdMobsModConfig.VEXPIGLIN[0].get(), WeirdMobsModConfig.VEXPIGLIN[1].get(), WeirdMobsModConfig.VEXPIGLIN[2].get()));}
			
			 if (biomename.equals("minecraft:soul_sand_valley")&&WeirdMobsModConfig.SOUL_BLAZE[0].get() > 0){
			     spawns.getSpawner(MobCategory.MONSTER)
			         .add(new MobSpawnSettings.SpawnerData(Registrations.SOUL_BLAZE.get(), WeirdMobsModConfig.SOUL_BLAZE[0].get(), WeirdMobsModConfig.SOUL_BLAZE[1].get(), WeirdMobsModConfig.SOUL_BLAZE[2].get()));
			      }
			 if (biomename.equals("minecraft:basalt_deltas")&&WeirdMobsModConfig.BASALT_SNAKE[0].get() > 0){
			     spawns.getSpawner(MobCategory.MONSTER)
			         .add(new MobSpawnSettings.SpawnerData(Registrations.BASALT_SNAKE.get(), WeirdMobsModConfig.BASALT_SNAKE[0].get(), WeirdMobsModConfig.BASALT_SNAKE[1].get(), WeirdMobsModConfig.BASALT_SNAKE[2].get()));
			      }
			
			 
			 
		  }
		 // Swamps get three entries; the warden dragon is the only monster among them.
		 if(event.getCategory().equals(Biome.BiomeCategory.SWAMP)){
			 if(WeirdMobsModConfig.GIANT_MOSQUITO[0].get() > 0){
			     spawns.getSpawner(MobCategory.CREATURE)
			         .add(new MobSpawnSettings.SpawnerData(Registrations.GIANT_MOSQUITO.get(), WeirdMobsModConfig.GIANT_MOSQUITO[0].get(), WeirdMobsModConfig.GIANT_MOSQUITO[1].get(), WeirdMobsModConfig.GIANT_MOSQUITO[2].get()));}
			 if(WeirdMobsModConfig.WARDENDRAGON[0].get() > 0){
			 spawns.getSpawner(MobCategory.MONSTER)
	         .add(new MobSpawnSettings.SpawnerData(Registrations.WARDEN_DRAGON.get(), WeirdMobsModConfig.WARDENDRAGON[0].get(), WeirdMobsModConfig.WARDENDRAGON[1].get(), WeirdMobsModConfig.WARDENDRAGON[2].get()));
		      }
			 if(WeirdMobsModConfig.GIANT_AXOLOTL[0].get() > 0){
			     spawns.getSpawner(MobCategory.CREATURE)
			         .add(new MobSpawnSettings.SpawnerData(Registrations.GIANT_AXOLOTL.get(), WeirdMobsModConfig.GIANT_AXOLOTL[0].get(), WeirdMobsModConfig.GIANT_AXOLOTL[1].get(), WeirdMobsModConfig.GIANT_AXOLOTL[2].get()));}
		 }
		 if(event.getCategory().equals(Biome.BiomeCategory.UNDERGROUND)){
		
		 }
		 
		 
	  }

    /**
     * Uses fixed numbers with no config read: weight 15 or 20 for most mobs and 3 for the warden
     * dragon. It covers fewer mobs than onBiomesLoad, leaving out the wither spider, ender ghast,
     * bucketed axolotl, soul blaze, basalt snake, giant mosquito and giant axolotl.
     */
    public static void onBiomeLoadingEvent(final BiomeLoadingEvent event) {
        // Biomes without a name are skipped.
        if (event.getName() == null) return;
        MobSpawnSettingsBuilder spawns = event.getSpawns();

        // Spawner data is weight, then min and max group size; 15, 1, 3 means weight 15 in groups
        // of 1 to 3.
        if (event.getCategory().equals(Biome.BiomeCategory.DESERT)) {
            spawns.getSpawner(MobCategory.CREATURE)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.EXAMPLE_ENTITY.get(), 15, 1, 3));
        }

        if (event.getCategory().equals(Biome.BiomeCategory.THEEND)) {
            spawns.getSpawner(MobCategory.MONSTER)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.ENDER_CREEPER.get(), 15, 1, 3));
        }

        // Icy and taiga biomes both get the phantom fox; a biome has only one category, so it is
        // added once.
        if (event.getCategory().equals(Biome.BiomeCategory.ICY) || event.getCategory().equals(Biome.BiomeCategory.TAIGA)) {
            spawns.getSpawner(MobCategory.CREATURE)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.PHANTOM_FOX.get(), 15, 0, 2));
        }

        // Forest entries use weight 20 in groups of 0 to 5, larger than the other fixed groups.
        if (event.getCategory().equals(Biome.BiomeCategory.FOREST)) {
            spawns.getSpawner(MobCategory.CREATURE)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.RABBIT_WOLF.get(), 20, 0, 5));
        }

        if (event.getCategory().equals(Biome.BiomeCategory.JUNGLE)) {
            spawns.getSpawner(MobCategory.CREATURE)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.WOLF_MAN.get(), 20, 0, 4));
        }

        // Nether biomes get three entries; the blaze wolf goes in the creature list, the other two
        // in the monster list.
        if (event.getCategory().equals(Biome.BiomeCategory.NETHER)) {
            // The monster and creature lists are separate, so these entries compete only with
            // others of the same category.
            spawns.getSpawner(MobCategory.MONSTER)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.BLAZE_CREEPER.get(), 15, 0, 3));

            spawns.getSpawner(MobCategory.CREATURE)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.BLAZE_WOLF.get(), 15, 0, 3));

            spawns.getSpawner(MobCategory.MONSTER)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.VEX_PIGLIN.get(), 15, 0, 1));
        }

        // Weight 3 makes the warden dragon far rarer than the others, in groups of at most one.
        if (event.getCategory().equals(Biome.BiomeCategory.SWAMP)) {
            spawns.getSpawner(MobCategory.MONSTER)
                    .add(new MobSpawnSettings.SpawnerData(Registrations.WARDEN_DRAGON.get(), 3, 0, 1));

        }
    }
}
