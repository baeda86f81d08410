/*
 * Bow item kind, returning fixed text and the lowercase command string Items matches on.
 */
package com.garnera.strangetoolspack.items;

public class StrangeBow extends StrangeItem {
	@Override
	public String getDescription(){
		return "blah blah super BOW";
	}
	
	@Override
	public String getName(){
		return "Strange Bow";
	}
	
	@Override
	public String getCommandString(){
		return "strangebow";
	}
}
