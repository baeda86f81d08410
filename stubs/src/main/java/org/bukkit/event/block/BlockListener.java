// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.event.block;

import org.bukkit.event.Listener;

public class BlockListener implements Listener {
	public void onBlockBreak(BlockBreakEvent event) {
	}

	public void onBlockDamage(BlockDamageEvent event) {
	}
}
