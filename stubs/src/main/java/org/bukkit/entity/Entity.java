// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;

public class Entity {
	private final World world;
	private int fireTicks;
	private EntityDamageEvent lastDamageCause;

	public Entity(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location();
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	public void setLastDamageCause(EntityDamageEvent event) {
		lastDamageCause = event;
	}

	/**
	 * Names the kind of entity, as the server's own entity objects do.
	 */
	@Override
	public String toString() {
		return "Craft" + getClass().getSimpleName();
	}
}
