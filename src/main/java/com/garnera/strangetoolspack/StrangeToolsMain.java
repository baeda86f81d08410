/*
 * Sets up the plugin when the server enables it and shuts it down when disabled. On enable it
 * sends block break, block damage and entity damage events to the listener fields, runs
 * Items.setup, binds the "st" command and starts a timer that saves player stats every 15 minutes.
 * On disable it stops that timer and saves once more.
 */
package com.garnera.strangetoolspack;

import com.garnera.strangetoolspack.items.Items;

import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StrangeToolsMain extends JavaPlugin {

	public static StrangeToolsMain plugin;


	public final Logger logger = Logger.getLogger("Minecraft");



	public final StrangeToolsBlockListener blockListener = new StrangeToolsBlockListener(this);

	public final StrangeToolsEntityListener entityListener = new StrangeToolsEntityListener(
			this);
	private SaveTimer saveTimer;



	public StrangeToolsMain() {
	}

	public void onDisable() {
		// saveTimer is only assigned in onEnable; cancelling it first stops any further timed save
		// from starting after the final save below.
		saveTimer.stop();
		PersistantStorage.savePlayerNamesStatsMap();
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " is now disabled.");

	}

	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();


		pm.registerEvent(Event.Type.BLOCK_BREAK, this.blockListener,
				Event.Priority.Normal, this);

		pm.registerEvent(Event.Type.BLOCK_DAMAGE, this.blockListener,
				Event.Priority.Normal, this);

		pm.registerEvent(Event.Type.ENTITY_DAMAGE, this.entityListener,
				Event.Priority.Normal, this);

		Items.setup();
		getCommand("st").setExecutor(new StrangeToolsCmd());


		PluginDescriptionFile pdfFile = this.getDescription();
		saveTimer = new SaveTimer();
		saveTimer.run(15);
		this.logger.info(pdfFile.getName() + " version " + pdfFile.getVersion()
				+ " is now enabled.");
		
		

	}



	private class SaveTimer {
		private Timer timer ;

		public SaveTimer() {
			timer = new Timer();
		}
		public void stop(){
			timer.cancel();
		}
		public void run(int minutes) {
			// Both the delay and the period are minutes in milliseconds: for 15, 15*1000*60 =
			// 900000, so the first save comes 15 minutes after enable.
			timer.scheduleAtFixedRate(new SaveTask(), minutes*1000*60,minutes*1000*60);
		}

		class SaveTask extends TimerTask {
			@Override
			public void run() {
				// Runs on the Timer's own background thread, not on the server's main thread.
				Bukkit.broadcastMessage("StrangeTools: Saving to file...");
				PersistantStorage.savePlayerNamesStatsMap();
				Bukkit.broadcastMessage("StrangeTools: Save Complete!");
			}
		}
	}
}
