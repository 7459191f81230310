// Stand-in for the CraftBukkit 1.7.2 server, not the server itself (see README).
package org.bukkit.craftbukkit.v1_7_R1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

import net.minecraft.server.v1_7_R1.BiomeBase;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_7_R1.inventory.CraftInventoryPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent.RegainReason;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** One world, its players and the loaded plug-ins, driven by console lines. */
public class CraftServer implements Server {
	private static final String USAGE = "usage: join|show <player> | perm <player> <node> | hold <player> <material or id> <amount>"
			+ " | slot <player> <0-8> | set <player> <health> <food> | click <player> <action> | regain <player> <reason> <amount>"
			+ " | cmd <player> <command> [args] | <command> [args] | biome <id> | stop";
	private static final String[] SPAWN_FIELDS = { "as", "at", "au", "av" };
	private static final String[] SPAWN_NAMES = { "monsters", "creatures", "water creatures", "ambient" };

	private final File folder;
	private final PrintStream out;
	private final Logger logger = Logger.getLogger("Minecraft");
	private final PluginManager pluginManager = new SimplePluginManager(logger);
	private final CraftWorld world = new CraftWorld();
	private final Map<String, CraftPlayer> players = new HashMap<>();
	private final List<Plugin> plugins = new ArrayList<>();
	/** The console as a command sender: it holds every permission and prints what it is sent. */
	private final CommandSender console = new CommandSender() {
		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}

		@Override
		public void sendMessage(String message) {
			out.println(message);
		}
	};

	/** A server run in this folder, printing to out. */
	public CraftServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * An exact, case-sensitive map lookup in this stub; CraftBukkit's getPlayer also matches the
	 * start of a name, ignoring case.
	 */
	public CraftPlayer getPlayer(String name) {
		return players.get(name);
	}

	/** Loads a plug-in jar (or class folder) with a class loader of its own, from its plugin.yml, and enables it. */
	public Plugin loadPlugin(File file) throws IOException, ReflectiveOperationException {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).newInstance();
		plugin.initialize(this, description, new File(folder, "plugins/" + description.getName()));
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void disablePlugins() {
		for (Plugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/**
	 * Carries out one console line; a line that starts with no action here is a command run by the console, and a line that
	 * cannot be read prints the usage line.
	 */
	public void console(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			CraftPlayer player = words.length > 1 ? players.get(words[1]) : null;
			switch (words[0]) {
			case "join":
				join(words[1]);
				break;
			case "perm":
				player.addPermission(words[2]);
				break;
			case "hold":
				Material type = words[2].matches("\\d+") ? Material.getMaterial(Integer.parseInt(words[2])) : Material.valueOf(words[2].toUpperCase());
				player.getInventory().setItemInHand(new ItemStack(Objects.requireNonNull(type), Integer.parseInt(words[3])));
				break;
			case "slot":
				((CraftInventoryPlayer) player.getInventory()).setHeldItemSlot(Integer.parseInt(words[2]));
				break;
			case "set":
				player.setHealth(Double.parseDouble(words[2]));
				player.setFoodLevel(Integer.parseInt(words[3]));
				break;
			case "click":
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[2].toUpperCase())));
				break;
			case "regain":
				EntityRegainHealthEvent event = new EntityRegainHealthEvent(player, Double.parseDouble(words[3]), RegainReason.valueOf(words[2].toUpperCase()));
				pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					player.setHealth(Math.min(player.getMaxHealth(), player.getHealth() + event.getAmount()));
				}
				break;
			case "cmd":
				command(player, words[2], Arrays.copyOfRange(words, 3, words.length));
				break;
			case "show":
				ItemStack hand = player.getItemInHand();
				out.println(player.getName() + ": health " + player.getHealth() + "/" + player.getMaxHealth() + ", food " + player.getFoodLevel()
						+ ", saturation " + player.getSaturation() + ", hand " + hand.getType() + " x" + hand.getAmount());
				break;
			case "biome":
				BiomeBase biome = BiomeBase.getBiome(Integer.parseInt(words[1]));
				out.println("biome " + words[1] + ": " + biome.getName());
				for (int i = 0; i < SPAWN_FIELDS.length; i++) {
					Field field = BiomeBase.class.getDeclaredField(SPAWN_FIELDS[i]);
					field.setAccessible(true);
					out.println(SPAWN_NAMES[i] + ": " + field.get(biome));
				}
				break;
			default:
				command(console, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		} catch (RuntimeException | ReflectiveOperationException e) {
			out.println(USAGE);
		}
	}

	private void join(String name) {
		CraftPlayer player = new CraftPlayer(name, world, out);
		players.put(name, player);
		world.getPlayers().add(player);
	}

	/** Hands the command, typed with or without its slash, to the plug-in whose plugin.yml declares it. */
	private void command(CommandSender sender, String typed, String[] args) {
		// Only the declared name is matched here, whereas Bukkit also matches the aliases that
		// plugin.yml lists.
		String name = typed.replaceFirst("^/", "").toLowerCase();
		for (Plugin plugin : plugins) {
			if (plugin.getDescription().getCommands().containsKey(name)) {
				// Calls onCommand directly: unlike Bukkit, this stub first tests no permission
				// that plugin.yml sets for the command, and a false return prints no usage
				// message.
				plugin.onCommand(sender, new Command(name) {
				}, name, args);
				return;
			}
		}
		out.println("Unknown command. Type \"/help\" for help.");
	}
}
