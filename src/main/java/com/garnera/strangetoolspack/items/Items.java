/*
 * Keeps one shared instance of each item kind and a registry list that setup fills; the command
 * listing and name lookup both read that list. Until setup runs the list is empty, so the listing
 * is "" and every lookup returns null.
 */
package com.garnera.strangetoolspack.items;

import java.util.ArrayList;

public class Items {
	
	public static StrangeShovel STRANGE_SHOVEL=new StrangeShovel();
	public static StrangeSword STRANGE_SWORD=new StrangeSword();
	public static StrangeAxe STRANGE_AXE=new StrangeAxe();
	public static StrangeBow STRANGE_BOW=new StrangeBow();
	public static StrangePickAxe STRANGE_PICKAXE=new StrangePickAxe();
	
	public static ArrayList <StrangeItem> strangeItems=new ArrayList <StrangeItem>();
	
	
	public static void setup(){
		// Replacing the list instead of appending keeps repeated setup calls from adding
		// duplicates; the add order below fixes the listing order.
		strangeItems=new ArrayList <StrangeItem>();
		
		strangeItems.add(STRANGE_AXE);
		strangeItems.add(STRANGE_BOW);
		strangeItems.add(STRANGE_PICKAXE);
		strangeItems.add(STRANGE_SHOVEL);
		strangeItems.add(STRANGE_SWORD);
	}
	
	
	public static String getCommandListString(){
		String ret="";
		String comma="";
		for (StrangeItem strangeItem : strangeItems) {
			// The separator is empty only before the first entry, giving "strangeaxe, strangebow,
			// strangepickaxe, strangeshovel, strangesword".
			ret+=comma+strangeItem.getCommandString();
			comma=", ";
		}
		return ret;
	}
	
	public static StrangeItem getStrangeItemByString(String item){
		StrangeItem ret=null;
		for (StrangeItem strangeItem : strangeItems) {
			// Matching ignores case, so "StrangeBow" finds the bow; the loop does not stop early,
			// and with no match the result stays null.
			if(strangeItem.getCommandString().equalsIgnoreCase(item)){
				ret=strangeItem;
			}
		}
		return ret;
	}
	
}
