/*
 * Keeps every player's PlayerStats in one static map keyed by player name, loaded lazily from
 * strangefile.dat with Java object serialization. getPlayerStats loads the map on first use and
 * returns a live entry that callers change in place. savePlayerNamesStatsMap then rewrites the
 * whole map to the file. I/O and class errors are broadcast to all players, not thrown.
 */
package com.garnera.strangetoolspack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;

public class PersistantStorage {
	/**
	 * Null until the first getPlayerStats call, and savePlayerNamesStatsMap writes whatever this
	 * holds, so a lookup must come before a save.
	 */
	private static Map<String, PlayerStats> playerNameStatsMap = null;
	public static PlayerStats getPlayerStats(String playerName)
	{
		if(playerNameStatsMap == null)
		{
			loadPlayerNameStatsMap();
		}
		// Keys are exact, case-sensitive names, so an unknown name gets a fresh empty entry and
		// this method does not return null.
		if(!playerNameStatsMap.containsKey(playerName))
		{
			playerNameStatsMap.put(playerName, new PlayerStats(playerName));
		}
		return playerNameStatsMap.get(playerName);
	}
	@SuppressWarnings("unchecked")
	private static void loadPlayerNameStatsMap() {
		try(FileInputStream fileInputStream = new FileInputStream(getFile());
			ObjectInputStream objInputStream = new ObjectInputStream(fileInputStream))
		{
			playerNameStatsMap = (HashMap<String, PlayerStats>)objInputStream.readObject();
		} catch (IOException e) {
			Bukkit.broadcastMessage("StrangeTools has encountered an error: " + e.getMessage());
		} catch (ClassNotFoundException e) {
			Bukkit.broadcastMessage("StrangeTools has encountered an error: " + e.getMessage());
		}
		// A missing or unreadable file leaves an empty map. An unreadable file is first kept as
		// strangefile.dat.corrupt, so the next save does not replace the stats it holds.
		if(playerNameStatsMap == null)
		{
			getFile().renameTo(new File(getFile().getPath() + ".corrupt"));
			playerNameStatsMap = new HashMap<String, PlayerStats>();
		}
	}
	public static void savePlayerNamesStatsMap() {
		try(FileOutputStream fos = new FileOutputStream(getFile());
            ObjectOutputStream oos = new ObjectOutputStream(fos))
		{
            oos.writeObject(playerNameStatsMap);
        }catch(IOException e){
            Bukkit.broadcastMessage("StrangeTools has encountered an error: " + e.getMessage());
        }
	}
	private static File getFile() {
		// A relative path, so it resolves against the server process's working directory.
		return new File("strangefile.dat");
	}
}
