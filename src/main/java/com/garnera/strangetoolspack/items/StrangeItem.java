/*
 * Base for every item kind: each supplies a description, display name and command string, which
 * Items uses for listing and lookup.
 */
package com.garnera.strangetoolspack.items;

import java.io.Serializable;

public abstract class StrangeItem implements Serializable {
	public abstract String getDescription();
	public abstract String getName();
	public abstract String getCommandString();
}
