// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
