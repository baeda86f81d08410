/*
 * Sword item kind, returning fixed text and the lowercase command string that Items matches on.
 */
package com.garnera.strangetoolspack.items;

public class StrangeSword extends StrangeItem{

	@Override
	public String getDescription() {
		return "balh sword balha i'm drunk";
	}

	@Override
	public String getName() {
		return "Strange Sword";
	}

	@Override
	public String getCommandString(){
		return "strangesword";
	}
	
}
