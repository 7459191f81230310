/*
 * Each test gets a fresh temporary folder as the server folder, so config.yml starts from what the
 * plug-in writes on enable, and Steve joins holding InstaEat.use. Console lines set the hand,
 * health and food and fire clicks, regain events and commands. The checks then read the player's
 * state, the captured output or the config file on disk.
 */
package com.evrovan.sigler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.craftbukkit.v1_7_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** InstaEat as the stand-in server loads it from target/classes and its plugin.yml. */
class InstaEatTest {
	@TempDir
	File folder;
	/**
	 * Collects everything the server and its players print; run clears it first, so each run
	 * returns only the lines of that call.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private CraftServer server;
	private Path config;
	private Player steve;

	@BeforeEach
	void start() throws Exception {
		// Autoflush with UTF-8, so the section sign in coloured messages decodes back intact in
		// run.
		server = new CraftServer(folder, new PrintStream(out, true, "UTF-8"));
		server.loadPlugin(new File("target/classes"));
		config = folder.toPath().resolve("plugins/InstaEat/config.yml");
		run("join Steve", "perm Steve InstaEat.use");
		steve = server.getPlayer("Steve");
	}

	/**
	 * A line the server cannot read prints the usage line instead of throwing, so a mistyped setup
	 * step shows up only in the returned text.
	 */
	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.console(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * An empty hand reads as AIR x0, because the inventory gives an AIR stack of 0 for an empty
	 * slot.
	 */
	private String hand() {
		return steve.getItemInHand().getType() + " x" + steve.getItemInHand().getAmount();
	}

	private String readConfig() throws IOException {
		return new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
	}

	/**
	 * The first argument is a regular expression and only its first match changes; the reload
	 * test's 16 then 17 shows that the first Health: 6 is the one bread uses.
	 */
	private void editConfig(String from, String to) throws IOException {
		Files.write(config, readConfig().replaceFirst(from, to).getBytes(StandardCharsets.UTF_8));
	}

	@Test
	void enablingWritesTheConfigAndKeepsAnExistingOne() throws Exception {
		// The first server's start wrote a default config on enable; a second server on the same
		// folder must leave a hand-edited file as it is.
		assertTrue(readConfig().contains("Bread:"));
		Files.write(config, "Bread:\n  Health: 1\n".getBytes(StandardCharsets.UTF_8));
		new CraftServer(folder, new PrintStream(out)).loadPlugin(new File("target/classes"));
		assertEquals("Bread:\n  Health: 1\n", readConfig());
	}

	@Test
	void rightClickWithBreadEatsOne() {
		// Worked case: 3 bread at health 10 and food 5 leave 2 bread, health 16 (+6), food 10 (+5)
		// and saturation 6 from the default 5 (+1); the burp comes before the particle packet,
		// whose name carries bread's item id 297.
		String said = run("hold Steve BREAD 3", "set Steve 10 5", "click Steve RIGHT_CLICK_AIR");
		assertEquals("BREAD x2", hand());
		assertEquals(16, steve.getHealth());
		assertEquals(10, steve.getFoodLevel());
		assertEquals(6, steve.getSaturation());
		assertTrue(said.contains("[Steve] sound: BURP\n[Steve] packet: iconcrack_297 x10"), said);
	}

	@Test
	void theLastItemClampsAndCancels() {
		run("hold Steve BREAD 1", "set Steve 18 17");
		// The event is built here rather than with click, because the console line throws its
		// event away and the cancel flag is part of what is checked.
		PlayerInteractEvent event = new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK);
		server.getPluginManager().callEvent(event);
		// Eating from 18 and 17 would give 24 and 22, so both stop at 20, and the last bread
		// empties the hand.
		assertEquals("AIR x0", hand());
		assertEquals(20, steve.getHealth());
		assertEquals(20, steve.getFoodLevel());
		assertTrue(event.isCancelled());
	}

	@Test
	void theLastItemIsTakenFromTheHandNotFromAnEarlierStack() {
		// Bread x3 in slot 0, item 400 x2 in slot 1, bread x1 in slot 2; eating the last one must
		// clear the held slot 2, not the first bread stack found.
		run("hold Steve BREAD 3", "slot Steve 1", "hold Steve 400 2", "slot Steve 2", "hold Steve BREAD 1", "set Steve 10 5", "click Steve RIGHT_CLICK_AIR");
		assertEquals("AIR x0", hand());
		// The same holds for id 400 held alone in slot 3 while slot 1 still has two.
		run("slot Steve 3", "hold Steve 400 1", "set Steve 10 5", "click Steve RIGHT_CLICK_AIR");
		assertEquals("AIR x0", hand());
		run("slot Steve 0");
		assertEquals("BREAD x3", hand(), "a fixed food");
		run("slot Steve 1");
		assertEquals("PUMPKIN_PIE x2", hand(), "a Random slot");
	}

	@Test
	void nothingIsEatenOutsideTheRules() throws IOException {
		// Only the first Enabled: true in the file changes, which the message below takes to be
		// Bread's.
		editConfig("Enabled: true", "Enabled: false");
		run("hold Steve BREAD 3", "set Steve 10 5", "click Steve RIGHT_CLICK_AIR");
		assertEquals("BREAD x3", hand(), "with Bread disabled");
		run("hold Steve APPLE 3", "click Steve LEFT_CLICK_AIR");
		assertEquals("APPLE x3", hand(), "on a left click");
		run("set Steve 20 20", "click Steve RIGHT_CLICK_AIR");
		assertEquals("APPLE x3", hand(), "at full health and food");
		// Alex joins without InstaEat.use: his health stays at 10 and he is sent a no-permission
		// message.
		String said = run("join Alex", "hold Alex APPLE 3", "set Alex 10 5", "click Alex RIGHT_CLICK_AIR");
		assertEquals(10, server.getPlayer("Alex").getHealth(), "without InstaEat.use");
		assertTrue(said.contains("[Alex] message: You do not have permission\n"), said);
	}

	@Test
	void aRandomSlotEatsTheItemOfItsId() {
		// Item 400, PUMPKIN_PIE in the Material enum, takes health from 10 to 18 and food from 5
		// to 13.
		run("hold Steve 400 2", "set Steve 10 5", "click Steve RIGHT_CLICK_AIR");
		assertEquals("PUMPKIN_PIE x1", hand());
		assertEquals(18, steve.getHealth());
		assertEquals(13, steve.getFoodLevel());
	}

	@Test
	void foodTogglesTheBypassOnlyWithPermission() {
		// Without InstaEat.bypass the food command only answers in red; comparing the whole output
		// also shows that nothing else is printed.
		assertEquals("[Steve] message: \u00A7cYou do not have permission to use that command!\n", run("cmd Steve food"));
		// While the bypass is on, a right click leaves the bread and sends no permission message;
		// a second food turns it off and the same click eats one.
		String said = run("perm Steve InstaEat.bypass", "cmd Steve food", "hold Steve BREAD 3", "set Steve 10 5", "click Steve RIGHT_CLICK_AIR");
		assertTrue(said.contains("\u00A7aBypass Enabled: You are now able to eat food normally!"), said);
		assertEquals("BREAD x3", hand());
		assertFalse(said.contains("You do not have permission"), said);
		said = run("cmd Steve food", "click Steve RIGHT_CLICK_AIR");
		assertTrue(said.contains("\u00A7aBypass Disabled: You are now able to InstaEat food!"), said);
		assertEquals("BREAD x2", hand());
	}

	@Test
	void foodReloadLoadsAnEditOnlyWithPermission() throws IOException {
		run("hold Steve BREAD 3", "set Steve 10 5", "click Steve RIGHT_CLICK_AIR");
		editConfig("Health: 6", "Health: 1");
		// The edit is not used until foodreload runs with InstaEat.reload; then the second bread
		// adds 1 and gives 17, and reloading leaves the edited file in place.
		assertEquals("[Steve] message: \u00A7cYou do not have permission to use that command!\n", run("cmd Steve foodreload"));
		run("perm Steve InstaEat.reload", "cmd Steve foodreload", "click Steve RIGHT_CLICK_AIR");
		assertEquals(17, steve.getHealth());
		assertTrue(readConfig().contains("Health: 1"));
		// A plain line is run as the console, which holds every permission.
		assertEquals("\u00A7cInstantFood config has been reloaded!\n", run("foodreload"), "from the console");
	}

	@Test
	void regainFromAFullHungerBarCanBeStopped() throws IOException {
		// Food 20 is a full hunger bar; with regain from food turned off, only SATIATED is
		// cancelled, while another reason or InstaEat.regainbypass lets 1 health through.
		editConfig("RegainHealthWithFood: true", "RegainHealthWithFood: false");
		run("set Steve 10 20", "regain Steve SATIATED 1");
		assertEquals(10, steve.getHealth(), "SATIATED is cancelled");
		run("regain Steve MAGIC 1");
		assertEquals(11, steve.getHealth(), "another reason passes");
		run("perm Steve InstaEat.regainbypass", "regain Steve SATIATED 1");
		assertEquals(12, steve.getHealth(), "InstaEat.regainbypass passes");
	}
}
