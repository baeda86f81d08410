// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	void sendMessage(String message);

	boolean isOp();

	boolean hasPermission(String node);
}
