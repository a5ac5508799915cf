/*
 * Applies the mod's gameplay rules through Forge game-bus events: armor effects checked on every
 * living update and on incoming damage, a chance of a silverfish creeper when an infested block is
 * broken, and a rare broodmother spawn with an explosion on a creeper spider's special spawn.
 * Every handler is static and keeps no state between calls, and armor checks compare the item in
 * each equipment slot with the ModItems entries. setup has no @SubscribeEvent, so the class
 * annotation alone does not register it.
 */
package com.galsato.weirdmobs.setup.eventhandlers;

import com.galsato.weirdmobs.entities.mobs.creeper_spider.broodmother.CreeperSpiderBroodmother;
import com.galsato.weirdmobs.entities.mobs.creeper_spider.spider.CreeperSpider;
import com.galsato.weirdmobs.entities.mobs.silverfishcreeper.SilverfishCreeper;
import com.galsato.weirdmobs.setup.ModItems;
import com.galsato.weirdmobs.setup.Registrations;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.InfestedBlock;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "weirdmobs", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeSetup 
{
	public static void setup(final FMLCommonSetupEvent event)
	{
		// enqueueWork defers the lambda to run on the main thread after the parallel setup phase.
		event.enqueueWork(() -> 
		{
			initTestItemOverrides();
		});
	}

	private static void initTestItemOverrides() {
	}
	
	@SubscribeEvent
	public static void livingUpdate(LivingEvent.LivingUpdateEvent e)
	{
		if (e.getEntity() instanceof Player) 
		{
			Player player = (Player) e.getEntity();
			//cancel burning
			if (player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.BLAZEWOLF_HELMET.get() && player.m_20094_() > 0)
			{
			    if(player.m_20094_() <= 80) {
			        player.m_7311_(0);
			    }
			}
			//phantom fox armor
			else if ((player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.PHANTOMFOX_HELMET.get() || player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.PHANTOMFOX_CHESTPLATE.get() || 
					 player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.PHANTOMFOX_LEGS.get() || player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.PHANTOMFOX_BOOTS.get()) 
					 && player.f_146808_) 
			{  
			    player.m_146917_(0);
			}      
		}
	}
	
	@SubscribeEvent
	public static void breakBlockEvent(BlockEvent.BreakEvent e) {
		if (e.getState().m_60734_() instanceof InfestedBlock) {
			// The ServerLevel cast below relies on m_5776_ having returned false, and a fresh
			// Random per break gives a 1 in 2 chance of a spawn.
			if(!e.isCanceled() && !e.getPlayer().f_19853_.m_5776_()) {
				Random rand = new Random();
				BlockPos post = e.getPos();
				ServerLevel world = (ServerLevel) e.getPlayer().f_19853_;
				if(rand.nextInt(2) == 0) {
				     SilverfishCreeper silverfish = Registrations.SILVERFISH_CREEPER.get().m_20615_(world);
				     // Places the mob at the horizontal centre of the broken block, at its base: a
				     // break at (4, 60, 7) puts it at (4.5, 60, 7.5).
				     silverfish.m_7678_(post.m_123341_()+0.5, post.m_123342_(), post.m_123343_()+0.5, 0.0F, 0.0F);
				     world.m_7967_(silverfish);
				     silverfish.m_21373_();
				}
			}
		}
	}
	
	@SubscribeEvent
	public static void onEntityDamage(LivingHurtEvent e) 
	{
		LivingEntity player = e.getEntityLiving();
		DamageSource source = e.getSource();
		
		if (player instanceof Player) 
		{
			//blaze wolf helmet
			if ((player instanceof Player && player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.BLAZEWOLF_HELMET.get()) && 
				(source == DamageSource.f_19305_ || source == DamageSource.f_19307_)) 
			{
		        e.setAmount(e.getAmount() / 2);
			}
			//phantom fox armor
			if ((player instanceof Player && (player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.PHANTOMFOX_HELMET.get() || 
					player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.PHANTOMFOX_CHESTPLATE.get() || 
					player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.PHANTOMFOX_LEGS.get() || 
					player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.PHANTOMFOX_BOOTS.get())) && 
				source == DamageSource.f_146701_) 
			{
		        e.setAmount(0);
			}
			//warden dragon armor
			int damageReduction = 0;
			if (player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.WARDENDRAGON_HELMET.get()) {
				damageReduction++;
			}
			if (player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.WARDENDRAGON_CHESTPLATE.get()) {
				damageReduction++;
			}
			if (player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.WARDENDRAGON_LEGS.get()) {
				damageReduction++;
			}
			if (player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.WARDENDRAGON_BOOTS.get()) {
				damageReduction++;
			}
			// Amounts of 1 or less, including the 0 left by the phantom fox case, are not divided.
			if (damageReduction > 0 && e.getAmount() > 1)
			{
		        float divide = 1.0f+((damageReduction) * 0.25f);
		        e.setAmount(e.getAmount() / divide);
			}
		}
	}
	
	@SubscribeEvent
	public static void onEntitySpawn(LivingSpawnEvent.SpecialSpawn e) 
	{		
		if (!e.getWorld().m_5776_() && e.getEntity() instanceof CreeperSpider)
		{
			// choice is an int from 0 to 99, so matching exactly 1 gives a 1 in 100 chance per
			// special spawn.
			int choice = (int)(Math.random()*100);
			if (choice == 1)
			{
				LivingEntity entity = (LivingEntity)e.getEntity();
				CreeperSpiderBroodmother cs = Registrations.CREEPER_SPIDER_BROODMOTHER.get().m_20615_(entity.f_19853_);
				// The broodmother appears one block above the creeper spider and is added to the
				// level before the power 3 blast centred on the spider, which breaks blocks only
				// if the mob griefing event allows it for that entity and level.
				cs.m_7678_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 0, 0);
				entity.f_19853_.m_7967_(cs);
				entity.f_19853_.m_46511_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 
				                     3.0F, ForgeEventFactory.getMobGriefingEvent(entity.f_19853_, entity) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE);
			}
		}
	}
}
