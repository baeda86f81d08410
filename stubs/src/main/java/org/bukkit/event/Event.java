// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.event;

public abstract class Event {
	public enum Type {
		BLOCK_BREAK, BLOCK_DAMAGE, ENTITY_DAMAGE
	}

	public enum Priority {
		Normal
	}

	private final Type type;

	protected Event(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}
}
