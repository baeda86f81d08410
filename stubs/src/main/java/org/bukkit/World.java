// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit;

public class World {
	/**
	 * The effect deals no damage; the console shows that it struck.
	 */
	public void strikeLightningEffect(Location location) {
		System.out.println("Lightning strikes!");
	}
}
