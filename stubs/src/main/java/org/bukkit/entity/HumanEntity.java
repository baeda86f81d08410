// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class HumanEntity extends LivingEntity {
	private final String name;
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public HumanEntity(String name, World world) {
		super(world);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}
}
