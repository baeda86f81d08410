// Stand-in for the Bukkit API, with only the members that the plug-in and the stand-in server call.
package org.bukkit.block;

public class Block {
}
