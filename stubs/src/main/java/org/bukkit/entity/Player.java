// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends HumanEntity implements CommandSender {
	private boolean op;

	public Player(String name, World world) {
		super(name, world);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * No permissions plug-in is loaded, so every node takes the default: operators only.
	 */
	public boolean hasPermission(String node) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + getName() + "] " + message);
	}
}
