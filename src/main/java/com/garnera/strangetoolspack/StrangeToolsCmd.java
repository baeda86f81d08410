/*
 * Handles the /st command, which has three subcommands. grant adds an item to a named player,
 * remove revokes it, and give moves an item from the sender to another player. Each subcommand
 * checks its permission node or op status and requires exactly three arguments. It then resolves
 * the item with Items.getStrangeItemByString and checks ownership in PersistantStorage. On success
 * it broadcasts, changes the stats and saves the whole map. Every path returns true.
 */
package com.garnera.strangetoolspack;

import com.garnera.strangetoolspack.items.Items;
import com.garnera.strangetoolspack.items.StrangeItem;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class StrangeToolsCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		StrangeItem strangeItem = null;
		
		// Any other command routed to this executor does nothing and still returns true.
		if(cmd.getName().equalsIgnoreCase("st")){
			
			if(args.length >= 1){
				
				if(args[0].equalsIgnoreCase("grant")){
					
					if(sender.hasPermission("strangetools.grant") || sender.isOp()){
						
						// For '/st grant P1 itemname', args is [grant, P1, itemname]. The name is
						// not checked against known or online players, so any string gets a stats
						// entry.
						if(args.length == 3){
							
							strangeItem = Items.getStrangeItemByString(args[2]);
							
							if(strangeItem != null){
								
								if(!PersistantStorage.getPlayerStats(args[1]).doesPlayerHaveItem(strangeItem))
								{
									// The broadcast goes out before the add. The save afterwards
									// is what makes the change outlast a restart, because
									// getPlayerStats changes only the map in memory.
									Bukkit.broadcastMessage(args[1] + " has just been granted the power of a " + strangeItem.getName() + "!");
									PersistantStorage.getPlayerStats(args[1]).addStrangeItem(strangeItem);
									PersistantStorage.savePlayerNamesStatsMap();
								}
								else
								{
									sender.sendMessage("The player specified already has a " + strangeItem.getName());
								}
								
							}
							else{
								
								sender.sendMessage("Incorrect StrangeTool name. Accepted arguments are: " + Items.getCommandListString());
							}
						}
						else{
							
							sender.sendMessage("StrangeTools: Use this instead: /st grant <playername> <itemname>");
						}
							
					}
					else{
						
						sender.sendMessage("You do not have permission to use this!");
					}
					
					
				}
				else if(args[0].equalsIgnoreCase("remove")){
					if(sender.hasPermission("strangetools.remove") || sender.isOp()){
						
						if(args.length == 3){
							
							strangeItem = Items.getStrangeItemByString(args[2]);
							
							if(strangeItem != null){
								
								
								// Mirrors grant with the ownership test inverted, so only an item
								// the player holds is revoked.
								if(PersistantStorage.getPlayerStats(args[1]).doesPlayerHaveItem(strangeItem))
								{
									Bukkit.broadcastMessage(args[1] + "'s " + strangeItem.getName() + " has just been revoked!");
									PersistantStorage.getPlayerStats(args[1]).removeStrangeItem(strangeItem);
									PersistantStorage.savePlayerNamesStatsMap();
								}
								else
								{
									sender.sendMessage("The player specified does not have that StrangeItem!");
								}
							}
							else{
								
								sender.sendMessage("Incorrect StrangeTool name. Accepted arguments are: " + Items.getCommandListString());
							}
						}
						else{
							
							sender.sendMessage("StrangeTools: Use this instead: /st remove <playername> <itemname>");
						}
							
					}
					else{
						
						sender.sendMessage("You do not have permission to use this!");
					}
					
				}
				else if(args[0].equalsIgnoreCase("give")){
					if(sender.hasPermission("strangetools.give") || sender.isOp()){
						
						if(args.length == 3){
							
							strangeItem = Items.getStrangeItemByString(args[2]);
							
							if(strangeItem != null){
								// Give reads the sender's own stats, keyed by sender.getName(), so
								// the sender must already hold the item.
								if(PersistantStorage.getPlayerStats(sender.getName()).doesPlayerHaveItem(strangeItem))
								{
									// If the target is the sender, this test fails and nothing
									// moves, because the sender already holds the item.
									if(!PersistantStorage.getPlayerStats(args[1]).doesPlayerHaveItem(strangeItem))
									{
										Bukkit.broadcastMessage(sender.getName() + " has just given " + args[1] + " a " + strangeItem.getName() + "!");
										// Removing before adding, then saving once, writes both
										// sides of the transfer in a single file rewrite.
										PersistantStorage.getPlayerStats(sender.getName()).removeStrangeItem(strangeItem);
										PersistantStorage.getPlayerStats(args[1]).addStrangeItem(strangeItem);
										PersistantStorage.savePlayerNamesStatsMap();
									}
									else
									{
										sender.sendMessage("The specified player already has that item!");
									}
									
								}
								else
								{
									sender.sendMessage("You don't have that StrangeItem!");
								}
								
							}
							else{
								
								sender.sendMessage("Incorrect StrangeTool name. Accepted arguments are: " + Items.getCommandListString());
							}
						}
						else{
							
							sender.sendMessage("StrangeTools: Use this instead: /st give <playername> <itemname>");
						}
							
					}
					else{
						
						sender.sendMessage("You do not have permission to use this!");
					}
					
				}
				else{
					
					sender.sendMessage("StrangeTools: Command not recognized. Valid Commands include: grant, remove");
					
				}
			}
			else{
				
				sender.sendMessage("StrangeTools: Valid Commands include: grant, remove, give");
				
			}
			
		}
		// Returning true on every path means Bukkit never prints the command's usage text.
		// Problems are reported only through sendMessage.
		return true;
	}

}
