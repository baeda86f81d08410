// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockDamageEvent extends Event {
	private final Player player;
	private boolean instaBreak;

	public BlockDamageEvent(Player player) {
		super(Type.BLOCK_DAMAGE);
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean getInstaBreak() {
		return instaBreak;
	}

	public void setInstaBreak(boolean instaBreak) {
		this.instaBreak = instaBreak;
	}
}
