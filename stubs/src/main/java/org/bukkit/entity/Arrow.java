// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.World;

public class Arrow extends Entity {
	private final LivingEntity shooter;

	public Arrow(World world, LivingEntity shooter) {
		super(world);
		this.shooter = shooter;
	}

	public LivingEntity getShooter() {
		return shooter;
	}
}
