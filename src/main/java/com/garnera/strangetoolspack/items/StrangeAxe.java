/*
 * Axe item kind, returning fixed text and the lowercase command string Items matches on.
 */
package com.garnera.strangetoolspack.items;

public class StrangeAxe extends StrangeItem{

	@Override
	public String getDescription(){
		return "blah blah super shovel";
	}
	
	@Override
	public String getName(){
		return "Strange Axe";
	}
	
	@Override
	public String getCommandString(){
		return "strangeaxe";
	}
}
