// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.World;

public class LivingEntity extends Entity {
	public LivingEntity(World world) {
		super(world);
	}
}
