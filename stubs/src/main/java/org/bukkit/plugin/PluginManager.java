// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<Event.Type, List<Listener>> listeners = new EnumMap<>(Event.Type.class);

	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
		listeners.computeIfAbsent(type, key -> new ArrayList<>()).add(listener);
	}

	/**
	 * Hands the event to each listener registered for its type, in the order they registered.
	 */
	public void callEvent(Event event) {
		for (Listener listener : listeners.getOrDefault(event.getType(), List.of())) {
			switch (event.getType()) {
				case ENTITY_DAMAGE -> ((EntityListener) listener).onEntityDamage((EntityDamageEvent) event);
				case BLOCK_BREAK -> ((BlockListener) listener).onBlockBreak((BlockBreakEvent) event);
				case BLOCK_DAMAGE -> ((BlockListener) listener).onBlockDamage((BlockDamageEvent) event);
			}
		}
	}
}
