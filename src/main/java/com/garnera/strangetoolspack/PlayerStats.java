/*
 * Holds one player's name and strange items as a serializable record stored in PersistantStorage's
 * map. Items are matched by getName() rather than by identity, so adding a second item with an
 * already held name is ignored.
 */
package com.garnera.strangetoolspack;

import com.garnera.strangetoolspack.items.StrangeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayerStats implements Serializable {
	private String name;
	public String getName()
	{
		return this.name;
	}
	private List<StrangeItem> strangeItemList;
	public List<StrangeItem> getStrangeItemList()
	{
		return strangeItemList;
	}
	/**
	 * Creates the list if it is missing, for example after the no-argument constructor, before
	 * checking for a name match.
	 */
	public void addStrangeItem(StrangeItem strangeItem)
	{
		if(strangeItemList == null)
		{
			strangeItemList = new ArrayList<StrangeItem>();
		}
		
		boolean alreadyHas = false;
		for(StrangeItem si : strangeItemList)
		{
			if(si.getName().equals(strangeItem.getName()))
			{
				alreadyHas = true;
			}
		}
		
		if(!alreadyHas)
		{
			strangeItemList.add(strangeItem);
		}
		
	}
	
	/**
	 * Removes the stored element whose name matches, even when the argument is a different
	 * instance with that name.
	 */
	public void removeStrangeItem(StrangeItem strangeItem)
	{
		if(strangeItemList == null)
		{
			strangeItemList = new ArrayList<StrangeItem>();
		}
		
		StrangeItem removeThis = null;
		for(StrangeItem si : strangeItemList)
		{
			if(si.getName().equals(strangeItem.getName()))
			{
				removeThis = si;
			}
		}
		
		if(removeThis != null)
		{
			strangeItemList.remove(removeThis);
		}
		
	}
	
	/**
	 * Unlike add and remove, this does not create the list, so it needs a non-null list.
	 */
	public boolean doesPlayerHaveItem(StrangeItem strangeItem)
	{
		for(StrangeItem si : strangeItemList)
		{
			if(si.getName().equals(strangeItem.getName()))
			{
				return true;
			}
		}
		
		return false;
	}
	
	
	public int getAxeBlocksBroken()
	{
		return 0;
	}
	public PlayerStats(String name)
	{
		this.name = name;
		this.strangeItemList = new ArrayList<StrangeItem>();
	}
	/**
	 * Keeps the caller's list reference, so later adds and removes change that same list.
	 */
	public PlayerStats(String name, List<StrangeItem> strangeItemList)
	{
		this.name = name;
		this.strangeItemList = strangeItemList;
	}
	public PlayerStats() { }

}
