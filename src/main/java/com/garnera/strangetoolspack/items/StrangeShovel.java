/*
 * Shovel item kind, returning fixed text and the lowercase command string that Items matches on.
 */
package com.garnera.strangetoolspack.items;

public class StrangeShovel extends StrangeItem{

	@Override
	public String getDescription(){
		return "blah blah super shovel";
	}
	
	@Override
	public String getName(){
		return "Strange Shovel";
	}
	
	@Override
	public String getCommandString(){
		return "strangeshovel";
	}
}
