package com.garnera.strangetoolspack;

import com.garnera.strangetoolspack.items.Items;
import com.garnera.strangetoolspack.items.StrangeItem;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockListener;

public class StrangeToolsBlockListener extends BlockListener {
	
	/**
	 * Static like the entity listener's, so config reads use the most recently constructed
	 * listener's plugin.
	 */
	public static StrangeToolsMain plugin;
	
	public StrangeToolsBlockListener(StrangeToolsMain instance) {plugin = instance;}
	
	/**
	 * Breaking a block with a pickaxe or a shovel may discover its strange tool.
	 */
	public void onBlockBreak(BlockBreakEvent event){
		Material inHand = event.getPlayer().getItemInHand().getType();
		if(isPickAxe(inHand)){
			discover(event.getPlayer(), "StrangePickAxe Chance", Items.STRANGE_PICKAXE, "strange pickaxe");
		}
		else if(isShovel(inHand)){
			discover(event.getPlayer(), "StrangeShovel Chance", Items.STRANGE_SHOVEL, "strange shovel");
		}
	}
	
	/**
	 * An owner digging with the matching kind of tool breaks the block at once.
	 */
	public void onBlockDamage(BlockDamageEvent event){
		Material inHand = event.getPlayer().getItemInHand().getType();
		PlayerStats stats = PersistantStorage.getPlayerStats(event.getPlayer().getName());
		if((isPickAxe(inHand) && stats.doesPlayerHaveItem(Items.STRANGE_PICKAXE))
		|| (isShovel(inHand) && stats.doesPlayerHaveItem(Items.STRANGE_SHOVEL))){
			event.setInstaBreak(true);
		}
	}
	
	private void discover(Player player, String chanceKey, StrangeItem strangeItem, String itemText){
		// As with the sword, the config value must be at least 1: 1 in Chance per block broken.
		Random generator = new Random();
		int Chance = plugin.getConfig().getInt(chanceKey);
		int randomIndex = 1 + generator.nextInt(Chance);
		if(randomIndex == 1 && !PersistantStorage.getPlayerStats(player.getName()).doesPlayerHaveItem(strangeItem)){
			Bukkit.broadcastMessage(player.getName() + " has just discovered the power of a " + itemText + "!");
			PersistantStorage.getPlayerStats(player.getName()).addStrangeItem(strangeItem);
			PersistantStorage.savePlayerNamesStatsMap();
		}
	}
	
	private boolean isPickAxe(Material type){
		return type == Material.WOOD_PICKAXE
		|| type == Material.STONE_PICKAXE
		|| type == Material.IRON_PICKAXE
		|| type == Material.GOLD_PICKAXE
		|| type == Material.DIAMOND_PICKAXE;
	}
	
	private boolean isShovel(Material type){
		return type == Material.WOOD_SPADE
		|| type == Material.STONE_SPADE
		|| type == Material.IRON_SPADE
		|| type == Material.GOLD_SPADE
		|| type == Material.DIAMOND_SPADE;
	}
}
