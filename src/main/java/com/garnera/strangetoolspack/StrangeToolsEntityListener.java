/*
 * Changes entity damage when the attacker owns a strange tool that matches what they are using.
 * For a player's melee hit with an axe, an owned strange axe sets the target on fire and sets the
 * damage to a flat 6. For a hit with a sword, a random roll may first award the strange sword. An
 * owned sword then adds a lightning effect and 3 damage. For an arrow shot by a player, a roll may
 * award the strange bow. An owned bow ignites the target for 140 ticks and sets the damage to 6.
 * Awards are saved at once through PersistantStorage.
 */
package com.garnera.strangetoolspack;

import com.garnera.strangetoolspack.items.Items;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityListener;

public class StrangeToolsEntityListener extends EntityListener {
	
	/**
	 * Static and overwritten by each constructor call. The chance rolls below read the config
	 * through it.
	 */
	public static StrangeToolsMain plugin;
	Block target;
	
	public StrangeToolsEntityListener(StrangeToolsMain instance) {plugin = instance;}
	
    public void onEntityDamage(EntityDamageEvent event){
        // Only damage caused by another entity is handled. Fire, fall and other damage pass
        // through unchanged.
        if (event instanceof EntityDamageByEntityEvent){
        	EntityDamageByEntityEvent damageEvent = (EntityDamageByEntityEvent) event;
        	// Players and arrows are told apart by the damager's toString text. The HumanEntity
        	// casts below depend on the 'Player' match.
        	Entity damager = damageEvent.getDamager();
        	//Punch entity                  
        	if(damageEvent.getDamager().toString().contains("Player")){
        		
                
                	//strange axe: fire and extra damage
                	if(((HumanEntity)damageEvent.getDamager()).getItemInHand().getType() == Material.WOOD_AXE
                    || ((HumanEntity)damageEvent.getDamager()).getItemInHand().getType() == Material.STONE_AXE
                    || ((HumanEntity)damageEvent.getDamager()).getItemInHand().getType() == Material.IRON_AXE
                    || ((HumanEntity)damageEvent.getDamager()).getItemInHand().getType() == Material.GOLD_AXE
                    || ((HumanEntity)damageEvent.getDamager()).getItemInHand().getType() == Material.DIAMOND_AXE){

                		// Ownership is checked only after the held item is an axe. setDamage(6)
                		// replaces the hit's damage, so a diamond axe and a wooden axe both deal
                		// 6.
                		if(PersistantStorage.getPlayerStats(((HumanEntity)damager).getName()).doesPlayerHaveItem(Items.STRANGE_AXE))
                		{
                			//set attacked entity on fire for 5 seconds
                			damageEvent.getEntity().setFireTicks(100);
                			//extra damage
                			damageEvent.setDamage(6);
                		}
                    }
                    
                	// This check is separate from the axe check. A held item matches at most one
                	// of the two.
                	if(((HumanEntity)damageEvent.getDamager()).getItemInHand().getType() == Material.WOOD_SWORD
                	|| ((HumanEntity)damageEvent.getDamager()).getItemInHand().getType() == Material.STONE_SWORD
                	|| ((HumanEntity)damageEvent.getDamager()).getItemInHand().getType() == Material.IRON_SWORD
                	|| ((HumanEntity)damageEvent.getDamager()).getItemInHand().getType() == Material.GOLD_SWORD
                	|| ((HumanEntity)damageEvent.getDamager()).getItemInHand().getType() == Material.DIAMOND_SWORD){
                		// chance to give the player a Strange Sword
                		Random generator = new Random();
                	    // The configured value must be at least 1, or nextInt throws
                	    // IllegalArgumentException.
                	    int Chance = plugin.getConfig().getInt("StrangeSword Chance");
                	    // randomIndex falls in 1..Chance. With Chance = 20, only 1 of 20 equally
                	    // likely values matches, so each sword hit has a 5% chance. With Chance =
                	    // 1, every hit matches.
                	    int randomIndex = 1 + generator.nextInt(Chance);
                	    // The ownership test keeps the award and its broadcast to once per player.
                	    if(randomIndex == 1 && !PersistantStorage.getPlayerStats(((HumanEntity)damager).getName()).doesPlayerHaveItem(Items.STRANGE_SWORD)){
                	    	Bukkit.broadcastMessage(((HumanEntity)damager).getName() + " has just discovered the power of a strange sword!");
                			PersistantStorage.getPlayerStats(((HumanEntity)damager).getName()).addStrangeItem(Items.STRANGE_SWORD);
                			// The whole map is rewritten on each award, not only this player's
                			// entry.
                			PersistantStorage.savePlayerNamesStatsMap();
                	    }
                		// Ownership is checked after the roll, so the hit that awards the sword
                		// already gets the bonus. A 7-damage hit becomes 10.
                		if(PersistantStorage.getPlayerStats(((HumanEntity)damager).getName()).doesPlayerHaveItem(Items.STRANGE_SWORD))
                		{
	                		// strange sword: extra damage
	                		// lightning effect
	    	        		damageEvent.getEntity().getWorld().strikeLightningEffect(damageEvent.getEntity().getLocation());
	    	        		// the effect deals no damage, this just adds on extra
	    	        		damageEvent.setDamage(damageEvent.getDamage() + 3);
                		}
                	}
                	
                	
        	}
        	//Shot entity with arrow
      		else if(damageEvent.getDamager().toString().contains("Arrow")){
      			Arrow arrow = (Arrow) damageEvent.getDamager();
      			// Arrows without a shooter, or shot by a non-player, skip both the roll and the
      			// bonus.
      			LivingEntity shooter = arrow.getShooter();
                  
      			if(shooter != null && shooter.toString().contains("Player")){
                	// chance to give the player a Strange Bow
                	Random generator = new Random();
                	int Chance = plugin.getConfig().getInt("StrangeBow Chance");
                	// Same roll as the sword, using the 'StrangeBow Chance' value. That value must
                	// also be at least 1.
                	int randomIndex = 1 + generator.nextInt(Chance);                                	                                	
                	if(randomIndex == 1 && !PersistantStorage.getPlayerStats(((HumanEntity)shooter).getName()).doesPlayerHaveItem(Items.STRANGE_BOW)){
                		Bukkit.broadcastMessage(((HumanEntity)shooter).getName() + " has just discovered the power of a strange bow!");
                		PersistantStorage.getPlayerStats(((HumanEntity)shooter).getName()).addStrangeItem(Items.STRANGE_BOW);
                		PersistantStorage.savePlayerNamesStatsMap();
                	}
                	// As with the axe, the damage is replaced with a fixed 6 rather than added to
                	// the arrow's damage.
                	if(PersistantStorage.getPlayerStats(((HumanEntity)shooter).getName()).doesPlayerHaveItem(Items.STRANGE_BOW)){
		        		// set attacked entity on fire for 7 seconds
	                	damageEvent.getEntity().setFireTicks(140);
		        		// extra damage 3 hearts
	                	damageEvent.setDamage(6);
                	}
		        }

        	}
        }
    }

}
