// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee, int damage) {
		super(damagee, damage);
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}
}
