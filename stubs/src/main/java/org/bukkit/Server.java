// Stand-in for the Bukkit server: loads the jars in plugins/, then reads console lines (commands and players' actions) from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final File pluginFolder;
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, LivingEntity> mobs = new HashMap<>();
	private final World world = new World();

	/**
	 * The server console: an operator named CONSOLE.
	 */
	private final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean isOp() {
			return true;
		}

		public boolean hasPermission(String node) {
			return true;
		}
	};

	public Server(File pluginFolder) {
		this.pluginFolder = pluginFolder;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		Server server = new Server(new File("plugins"));
		for (File jar : Objects.requireNonNullElse(server.pluginFolder.listFiles((dir, name) -> name.endsWith(".jar")), new File[0])) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = input.readLine()) != null && !line.trim().equals("stop")) {
			try {
				server.handle(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		server.stop();
	}

	/**
	 * Reads plugin.yml through the loader, creates the main class it names and enables it.
	 */
	public void load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginFolder, description.getName()));
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
		plugins.clear();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * The message only goes to standard output, where Bukkit also sends a broadcast to the online
	 * players.
	 */
	public void broadcastMessage(String message) {
		System.out.println(message);
	}

	/**
	 * One console line: "op NAME", "COMMAND ARGS", or "NAME: /COMMAND ARGS", "NAME: hit TARGET MATERIAL",
	 * "NAME: shoot TARGET", "NAME: dig MATERIAL".
	 */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].isEmpty()) {
			return;
		}
		if (words[0].equals("op")) {
			player(words[1]).setOp(true);
			System.out.println(words[1] + " is now an operator.");
			return;
		}
		if (!words[0].endsWith(":")) {
			dispatch(console, words);
			return;
		}
		Player player = player(words[0].substring(0, words[0].length() - 1));
		switch (words[1]) {
			case "hit" -> {
				player.setItemInHand(new ItemStack(Material.valueOf(words[3])));
				damage(player, words[2]);
			}
			case "shoot" -> damage(new Arrow(world, player), words[2]);
			case "dig" -> {
				player.setItemInHand(new ItemStack(Material.valueOf(words[2])));
				BlockDamageEvent damage = new BlockDamageEvent(player);
				pluginManager.callEvent(damage);
				pluginManager.callEvent(new BlockBreakEvent(player));
				System.out.println(damage.getInstaBreak() ? "The block breaks at once." : "The block breaks after digging.");
			}
			default -> dispatch(player, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, key -> new Player(key, world));
	}

	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(label);
			if (command != null) {
				command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command.");
	}

	/**
	 * A hit of 4 damage on a mob, recorded as its last damage cause once the plug-ins have seen it.
	 */
	private void damage(Entity damager, String target) {
		LivingEntity mob = mobs.computeIfAbsent(target, key -> new LivingEntity(world));
		// Every hit starts at 4 damage whatever the attacker holds, where Bukkit's server works
		// the damage out from the weapon.
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, mob, 4);
		pluginManager.callEvent(event);
		mob.setLastDamageCause(event);
		System.out.println(target + " takes " + event.getDamage() + " damage, fire ticks " + mob.getFireTicks() + ".");
	}
}
