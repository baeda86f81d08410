// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	private final Entity entity;
	private int damage;

	public EntityDamageEvent(Entity entity, int damage) {
		super(Type.ENTITY_DAMAGE);
		this.entity = entity;
		this.damage = damage;
	}

	public Entity getEntity() {
		return entity;
	}

	public int getDamage() {
		return damage;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}
}
