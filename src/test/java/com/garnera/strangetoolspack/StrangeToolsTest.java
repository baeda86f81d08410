/*
 * Drives the whole plug-in through the console server in org.bukkit: each test feeds lines to
 * Server.handle, compares everything printed to standard output, and checks grants through
 * PersistantStorage. Set-up deletes the saved stats file from the working directory and clears
 * PersistantStorage's static map by reflection, so no test sees another's grants. The plug-in is
 * loaded from the test class path, with a temporary folder as the plugins folder. Standard output
 * goes to a buffer from start to stop, and run empties it first, so each assertion sees only the
 * output of its own lines.
 */
package com.garnera.strangetoolspack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnera.strangetoolspack.items.Items;
import com.garnera.strangetoolspack.items.StrangeItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads the plug-in from the test class path into the stand-in server and types console lines.
 */
public class StrangeToolsTest {
	/**
	 * The server gives the plug-in the data folder plugins/<name from plugin.yml>, so the config
	 * written by everyRollWins is read only if that name is StrangeToolsPack.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		// The .corrupt file is removed too, because statsOutliveARestart asserts on its content.
		new File("strangefile.dat").delete();
		new File("strangefile.dat.corrupt").delete();
		forgetStats();
		// Auto-flush pushes each println into the buffer before run reads it.
		System.setOut(new PrintStream(printed, true));
		server = new Server(plugins.getRoot());
		server.load(getClass().getClassLoader());
		// Done here so that this message lands before run's reset and no assertion has to expect
		// it.
		PersistantStorage.getPlayerStats("Alice"); // the first lookup, which reports the missing file
	}

	@After
	public void stop() {
		server.stop();
		System.setOut(stdout);
	}

	/**
	 * With the field null, the next getPlayerStats builds the map again from strangefile.dat,
	 * which the restart test relies on.
	 */
	private void forgetStats() throws Exception {
		Field map = PersistantStorage.class.getDeclaredField("playerNameStatsMap");
		map.setAccessible(true);
		map.set(null, null);
	}

	private String run(String... lines) {
		printed.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return printed.toString();
	}

	private boolean has(String player, StrangeItem item) {
		return PersistantStorage.getPlayerStats(player).doesPlayerHaveItem(item);
	}

	private void everyRollWins() throws Exception {
		File config = new File(plugins.newFolder("StrangeToolsPack"), "config.yml");
		// A chance of 1 makes discover's roll 1 + nextInt(1), which is always 1, so the first
		// matching hit, shot or dig grants the item.
		Files.writeString(config.toPath(), "StrangeSword Chance: 1\nStrangeBow Chance: 1\nStrangePickAxe Chance: 1\nStrangeShovel Chance: 1\n");
	}

	@Test
	public void startsAndGrants() {
		assertEquals("Alice has just been granted the power of a Strange Axe!\n", run("st grant Alice strangeaxe"));
		assertTrue(has("Alice", Items.STRANGE_AXE));
	}

	@Test
	public void grantRefusesBadRequests() {
		assertEquals("[to Bob] You do not have permission to use this!\n", run("Bob: /st grant Bob strangeaxe"));
		assertEquals("StrangeTools: Use this instead: /st grant <playername> <itemname>\n", run("st grant Alice"));
		assertEquals("Incorrect StrangeTool name. Accepted arguments are: strangeaxe, strangebow, strangepickaxe, strangeshovel, strangesword\n", run("st grant Alice axe"));
		// The first grant prints "...Strange Axe!\n", so splitting on "!\n" leaves the refusal,
		// which has no "!", whole at index 1.
		assertEquals("The player specified already has a Strange Axe\n", run("st grant Alice strangeaxe", "st grant Alice strangeaxe").split("!\n")[1]);
		assertFalse(has("Bob", Items.STRANGE_AXE));
	}

	@Test
	public void removeRevokes() {
		// The limit of 2 keeps the revoke message's own trailing "!\n".
		assertEquals("Alice's Strange Bow has just been revoked!\n", run("st grant Alice strangebow", "st remove Alice strangebow").split("!\n", 2)[1]);
		assertFalse(has("Alice", Items.STRANGE_BOW));
		assertEquals("The player specified does not have that StrangeItem!\n", run("st remove Alice strangebow"));
	}

	@Test
	public void giveMovesTheSendersItem() {
		// Alice must be an operator, because a player's permission check returns only the op flag;
		// Carol is granted a sword so the give to her is refused.
		run("op Alice", "st grant Alice strangesword", "st grant Carol strangesword");
		assertEquals("[to Alice] The specified player already has that item!\n", run("Alice: /st give Carol strangesword"));
		assertEquals("Alice has just given Bob a Strange Sword!\n", run("Alice: /st give Bob strangesword"));
		assertTrue(has("Bob", Items.STRANGE_SWORD));
		assertFalse(has("Alice", Items.STRANGE_SWORD));
		assertEquals("[to Alice] You don't have that StrangeItem!\n", run("Alice: /st give Bob strangesword"));
	}

	@Test
	public void helpLines() {
		assertEquals("StrangeTools: Valid Commands include: grant, remove, give\n", run("st"));
		assertEquals("StrangeTools: Command not recognized. Valid Commands include: grant, remove\n", run("st foo"));
	}

	@Test
	public void statsOutliveARestart() throws Exception {
		run("st grant Alice strangeshovel");
		// Stopping calls onDisable, and the plug-in must have written the stats file by then.
		server.stop();
		assertTrue(new File("strangefile.dat").isFile());
		forgetStats();
		server = new Server(plugins.getRoot());
		server.load(getClass().getClassLoader());
		assertTrue(has("Alice", Items.STRANGE_SHOVEL));
		// After garbage is written and the map is cleared, the grant's lookup reads the bad file,
		// which the plug-in is expected to copy to strangefile.dat.corrupt.
		Files.writeString(new File("strangefile.dat").toPath(), "garbage");
		forgetStats();
		run("st grant Bob strangeaxe");
		assertEquals("garbage", Files.readString(new File("strangefile.dat.corrupt").toPath()));
	}

	@Test
	public void strangeAxeBurnsForItsOwnerOnly() {
		// Every hit starts at 4; owning the Strange Axe raises it to 6 and sets 100 fire ticks.
		assertEquals("Zombie takes 4 damage, fire ticks 0.\n", run("Alice: hit Zombie IRON_AXE"));
		run("st grant Alice strangeaxe");
		assertEquals("Zombie takes 6 damage, fire ticks 100.\n", run("Alice: hit Zombie IRON_AXE"));
	}

	@Test
	public void swordHitDiscoversTheStrangeSwordAndStrikes() throws Exception {
		everyRollWins();
		assertEquals("Alice has just discovered the power of a strange sword!\nLightning strikes!\nZombie takes 7 damage, fire ticks 0.\n", run("Alice: hit Zombie GOLD_SWORD"));
		// Clearing the map makes the check read the saved file, so it proves the discovery was
		// saved.
		forgetStats();
		assertTrue(has("Alice", Items.STRANGE_SWORD));
	}

	@Test
	public void arrowDiscoversTheStrangeBowAndBurns() throws Exception {
		everyRollWins();
		assertEquals("Alice has just discovered the power of a strange bow!\nSkeleton takes 6 damage, fire ticks 140.\n", run("Alice: shoot Skeleton"));
	}

	@Test
	public void diggingDiscoversAndThenBreaksAtOnce() throws Exception {
		everyRollWins();
		// The damage event runs before the break event, so the pickaxe found on this dig cannot
		// insta-break this block, only the next one.
		assertEquals("Alice has just discovered the power of a strange pickaxe!\nThe block breaks after digging.\n", run("Alice: dig DIAMOND_PICKAXE"));
		assertEquals("The block breaks at once.\n", run("Alice: dig WOOD_PICKAXE"));
		// AIR is neither a pickaxe nor a shovel, so owning the pickaxe does not help.
		assertEquals("The block breaks after digging.\n", run("Alice: dig AIR"));
		assertEquals("Alice has just discovered the power of a strange shovel!\nThe block breaks after digging.\n", run("Alice: dig STONE_SPADE"));
		assertEquals("The block breaks at once.\n", run("Alice: dig STONE_SPADE"));
	}
}
