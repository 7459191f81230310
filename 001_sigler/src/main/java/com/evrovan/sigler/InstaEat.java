/*
 * Bukkit plugin that makes foods take effect at once on a right-click instead of through the
 * normal eating action, and can stop a full hunger bar from healing players. onEnable registers
 * this class and a RandomEvent instance as event listeners and writes the default config.
 * onPlayerInteract then reads per-food Health, Food, Saturation and Enabled values from that
 * config on every interaction and applies them to the player. The foodlist field is state shared
 * by onCommand, which toggles a sender's name in it, and onPlayerInteract, which skips anyone
 * listed. Both handlers call getConfig on each event, so values loaded by the foodreload command
 * apply from the next event.
 */
package com.evrovan.sigler;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin main class and a Listener, so one instance receives commands and the
 * two event handlers below.
 */
public class InstaEat extends JavaPlugin implements Listener {
	@Override
	public void onEnable() {

		getServer().getLogger().info("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		getServer().getLogger().info(getDescription().getName() + " Version: " + getDescription().getVersion() + "By: " + "ExampleAuthor " + " has been enabled!");
		getServer().getLogger().info("Please suggest ideas by sending a PM at: " + getDescription().getWebsite());
		getServer().getLogger().info("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		// Registers this instance so the @EventHandler methods below receive events; without it
		// nothing is eaten instantly and satiated regeneration is never cancelled.
		getServer().getPluginManager().registerEvents(this, this);
		// Registers a second listener, built with a reference to this plugin.
		getServer().getPluginManager().registerEvents(new RandomEvent(this),this);
		// Copies the bundled config to the data folder only when no config file exists yet, so an
		// admin's edits survive restarts.
		saveDefaultConfig();

	}
	@Override
	public void onDisable(){

		// Logs once on shutdown; nothing is saved, so the foodlist contents are dropped here.
		getServer().getLogger().info(getDescription().getName() + " Version: " + getDescription().getVersion() + " Has been disabled!");

	}


	/**
	 * Names of senders who turned bypass on with /food. It lives only in memory, so it starts
	 * empty at each enable. Matching is by exact name through contains and remove, and the add
	 * only happens when the name is absent, so no name is stored twice.
	 */
	ArrayList<String> foodlist = new ArrayList <String>();
	/**
	 * Handles both commands in one method. The two if-chains are independent; each first matches
	 * the command name, then the permission, and a sender lacking the permission gets a red
	 * refusal instead of the action.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(cmd.getName().equalsIgnoreCase("food") && sender.hasPermission("InstaEat.bypass")){
			// Toggle: an absent name is added and a present one removed, so running /food twice
			// returns the sender to instant eating. Any CommandSender can toggle, so the console's
			// name can be stored too, though only players are looked up in onPlayerInteract.
			if(!foodlist.contains(sender.getName())){
				foodlist.add(sender.getName());

				sender.sendMessage(ChatColor.GREEN + "Bypass Enabled: You are now able to eat food normally!");
			}else {
				foodlist.remove(sender.getName());

				sender.sendMessage(ChatColor.GREEN + "Bypass Disabled: You are now able to InstaEat food!");
			}
		}else if(cmd.getName().equalsIgnoreCase("food")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use that command!");
		}
		// Reloading replaces the in-memory config with the file on disk; no listener needs to be
		// re-registered, because every handler reads through getConfig each time it runs.
		if(cmd.getName().equalsIgnoreCase("foodreload") && sender.hasPermission("InstaEat.reload")){

			this.reloadConfig();
			sender.sendMessage(ChatColor.RED + "InstantFood config has been reloaded!");

		}else if(cmd.getName().equalsIgnoreCase("foodreload")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use that command!");
		}
		// Returning true for every command marks it handled, so Bukkit never prints the usage
		// text, even after a refusal.
		return true;
	}

	/**
	 * HIGH priority runs this after LOW and NORMAL listeners for the same event, so its cancel
	 * decision comes later than theirs.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onHealthChange(final EntityRegainHealthEvent event)
	{
		// Only players are considered; regeneration of any other entity passes through untouched.
		if ((event.getEntity() instanceof Player)){

			Player player = (Player) event.getEntity();
			// The setting's text is compared with "false"; a missing key yields null, which never
			// matches, so regeneration stays on unless the config turns it off. Only the SATIATED
			// reason, healing from a well-fed hunger bar, is cancelled, and players with
			// InstaEat.regainbypass keep it.
			if ("false".equals(getConfig().getString("RegainHealthWithFood"))) 
				if(event.getRegainReason().equals(EntityRegainHealthEvent.RegainReason.SATIATED))
					if(!player.hasPermission("InstaEat.regainbypass"))
					{
						event.setCancelled(true);
					}
		}}
	/**
	 * Called for every interact event, including left clicks and clicks with an empty hand; the
	 * click type and held item are checked only after all the config reads below.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerInteract(PlayerInteractEvent event){
		final Player player = event.getPlayer();
		// The held stack is captured once before any change, and amount is its count minus one,
		// the count left after one item is eaten: a stack of 16 gives 15.
		final ItemStack food = event.getPlayer().getItemInHand();
		final int amount = food.getAmount() -1;

		// Upper bound for health when clamping in each food branch.
		double maxhealth = player.getMaxHealth();
		// Food-level cap used for the hunger bar clamp, matching the game's full bar of 20.
		int maxfood =	20;

		// Each food block reads four keys: Health and Food are amounts to add, Saturation is set
		// outright, and Enabled switches the food on. Numbers are read through getInt and widened
		// to double or float. The sums with the current health and food are taken here, before
		// anything changes, so the branches below add to the pre-eat values: health 14 plus a
		// Bread.Health of 5 gives 19.
		final double breadhealthconfig = getConfig().getInt("Bread.Health");
		final int breadfoodconfig = getConfig().getInt("Bread.Food");
		final double breadhealth = player.getHealth() + breadhealthconfig;
		final int breadfood = player.getFoodLevel() + breadfoodconfig;
		final float breadsat = getConfig().getInt("Bread.Saturation");
		final boolean breadenable = getConfig().getBoolean("Bread.Enabled");


		// Same four keys for baked potato; the prefix in each key must match the section name in
		// the config file.
		final double bakedpotatohealthconfig = getConfig().getInt("BakedPotato.Health");
		final int bakedpotatofoodconfig = getConfig().getInt("BakedPotato.Food");
		final double bakedpotatohealth = player.getHealth() + bakedpotatohealthconfig;
		final int bakedpotatofood = player.getFoodLevel() + bakedpotatofoodconfig;
		final float potatosat = getConfig().getInt("BakedPotato.Saturation");
		final boolean potatoenable = getConfig().getBoolean("BakedPotato.Enabled");

		// Carrot settings, read the same way as bread.
		final double carrothealthconfig = getConfig().getInt("Carrot.Health");
		final int carrotfoodconfig = getConfig().getInt("Carrot.Food");
		final double carrothealth = player.getHealth() + carrothealthconfig;
		final int carrotfood = player.getFoodLevel() + carrotfoodconfig;
		final float carrotsat = getConfig().getInt("Carrot.Saturation");
		final boolean carrotenable = getConfig().getBoolean("Carrot.Enabled");

		// Beef settings; like every block here they are read on each interact event, even when the
		// player holds no food.
		final double beefhealthconfig = getConfig().getInt("Beef.Health");
		final int beeffoodconfig = getConfig().getInt("Beef.Food");
		final double beefhealth = player.getHealth() + beefhealthconfig;
		final int beeffood = player.getFoodLevel() + beeffoodconfig;
		final float beefsat = getConfig().getInt("Beef.Saturation");
		final boolean beefenable = getConfig().getBoolean("Beef.Enabled");

		final double chickenhealthconfig = getConfig().getInt("Chicken.Health");
		final int chickenfoodconfig = getConfig().getInt("Chicken.Food");
		final double chickenhealth = player.getHealth() + chickenhealthconfig;
		final int chickenfood = player.getFoodLevel() + chickenfoodconfig;
		final float chickensat = getConfig().getInt("Chicken.Saturation");
		final boolean chickenenable = getConfig().getBoolean("Chicken.Enabled");

		// Fish settings, used by the cooked fish branch below.
		final double fishhealthconfig = getConfig().getInt("Fish.Health");
		final int fishfoodconfig = getConfig().getInt("Fish.Food");
		final double fishhealth = player.getHealth() + fishhealthconfig;
		final int fishfood = player.getFoodLevel() + fishfoodconfig;
		final float fishsat = getConfig().getInt("Fish.Saturation");
		final boolean fishenable = getConfig().getBoolean("Fish.Enabled");

		final double applehealthconfig = getConfig().getInt("Apple.Health");
		final int applefoodconfig = getConfig().getInt("Apple.Food");
		final double applehealth = player.getHealth() + applehealthconfig;
		final int applefood = player.getFoodLevel() + applefoodconfig;
		final float applesat = getConfig().getInt("Apple.Saturation");
		final boolean appleenable = getConfig().getBoolean("Apple.Enabled");

		// Mushroom settings, used by the mushroom soup branch.
		final double mushroomhealthconfig = getConfig().getInt("Mushroom.Health");
		final int mushroomfoodconfig = getConfig().getInt("Mushroom.Food");
		final double mushroomhealth = player.getHealth() + mushroomhealthconfig;
		final int mushroomfood = player.getFoodLevel() + mushroomfoodconfig;
		final float mushroomsat = getConfig().getInt("Mushroom.Saturation");
		final boolean mushenable = getConfig().getBoolean("Mushroom.Enabled");

		// Melon and melon block have separate sections, so their amounts can differ.
		final double melonhealthconfig = getConfig().getInt("Melon.Health");
		final int melonfoodconfig = getConfig().getInt("Melon.Food");
		final double melonhealth = player.getHealth() + melonhealthconfig;
		final int melonfood = player.getFoodLevel() + melonfoodconfig;
		final float melonsat = getConfig().getInt("Melon.Saturation");
		final boolean melonenable = getConfig().getBoolean("Melon.Enabled");

		final double melonblockhealthconfig = getConfig().getInt("MelonBlock.Health");
		final int melonblockfoodconfig = getConfig().getInt("MelonBlock.Food");
		final double melonblockhealth = player.getHealth() + melonblockhealthconfig;
		final int melonblockfood = player.getFoodLevel() + melonblockfoodconfig;
		final float melonblocksat = getConfig().getInt("MelonBlock.Saturation");
		final boolean melonbenable = getConfig().getBoolean("MelonBlock.Enabled");

		// Pork settings, the last of the eleven food sections read per event.
		final double porkhealthconfig = getConfig().getInt("Pork.Health");
		final int porkfoodconfig = getConfig().getInt("Pork.Food");
		final double porkhealth = player.getHealth() + porkhealthconfig;
		final int porkfood = player.getFoodLevel() + porkfoodconfig;
		final float porksat = getConfig().getInt("Pork.Saturation");
		final boolean porkenable = getConfig().getBoolean("Pork.Enabled");
		// Everything below needs InstaEat.use; a player without it gets the refusal on every
		// interact event, not only when clicking with food.
		if(player.hasPermission("InstaEat.use"))
		{


			//This is a Foodlist from above this lets certain players bypass this plugin
			if(!foodlist.contains(player.getName()))
			{

				//Only acts on a right click while health or food is not full.
				if(player.getHealth() != player.getMaxHealth() || player.getFoodLevel() != maxfood)
					if(event.getAction() == Action.RIGHT_CLICK_AIR||event.getAction() == Action.RIGHT_CLICK_BLOCK)
					{
						// The food branches are separate ifs, not else-ifs; each re-reads the held
						// item's type, so only the branch for the material in hand applies. Each
						// also requires its Enabled flag.
						if(event.getPlayer().getItemInHand().getType() == Material.BREAD && breadenable)
						{
							// Taking the last item empties the hand and cancels the event. For a
							// larger stack only the amount is lowered below, and the event is not
							// cancelled.
							if(food.getAmount() == 1  )
							{
								//This removes the last item and cancels the normal eating.
								player.getInventory().setItemInHand(null);
								// Resends the inventory to the client so the emptied hand shows at
								// once.
								player.updateInventory();
								event.setCancelled(true);}
							// For a stack of several items this lowers the count by one on the
							// captured stack, e.g. 16 bread become 15.
							food.setAmount(amount);
							// Saturation is replaced by the configured value, not added, so eating
							// can lower it if the player already had more.
							player.setSaturation(breadsat);
							// Clamp: when adding the configured health would reach or pass the
							// maximum, health is set to the maximum; otherwise the sum from above
							// is used. With max 20 and Bread.Health 5, health 16 meets 16 >= 15
							// and becomes 20, while health 12 is below 15 and becomes 17.
							if (player.getHealth() >= maxhealth  - breadhealthconfig){
								player.setHealth(maxhealth);
								// The sound and particle call sit inside both sides of each clamp,
								// so one bite plays them twice: once for health and once for food.
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),297, 1, 1, 1, 1, 10);	}
							else
							{
								player.setHealth(breadhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),297, 1, 1, 1, 1, 10);								}
							// Same clamp for the hunger bar against 20: food 18 with Bread.Food 5
							// meets 18 >= 15 and becomes 20, while food 10 becomes 15.
							if (player.getFoodLevel() >= maxfood  - breadfoodconfig)
							{
								player.setFoodLevel(maxfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),297, 1, 1, 1, 1, 10);							}
							else
							{
								player.setFoodLevel(breadfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),297, 1, 1, 1, 1, 10);	}

						}

						// Baked potato follows the bread steps with its own settings and its own
						// numeric particle argument.
						if(event.getPlayer().getItemInHand().getType()== Material.BAKED_POTATO && potatoenable)
						{
							if(food.getAmount() == 1 )
							{

								player.getInventory().setItemInHand(null);
								player.updateInventory();
								event.setCancelled(true);	}
							food.setAmount(amount);
							player.setSaturation(potatosat);
							// Health is compared with maxhealth minus the potato amount: max 20,
							// amount 6, health 15 gives 15 >= 14, so health becomes 20 instead of
							// 21.
							if (player.getHealth() >= maxhealth  - bakedpotatohealthconfig)
							{
								player.setHealth(maxhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),393, 1, 1, 1, 1, 10);	}
							else
							{
								player.setHealth(bakedpotatohealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),393, 1, 1, 1, 1, 10);		}
							if (player.getFoodLevel() >= maxfood  - bakedpotatofoodconfig)
							{
								player.setFoodLevel(maxfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),393, 1, 1, 1, 1, 10);	}
							else
							{
								player.setFoodLevel(bakedpotatofood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),393, 1, 1, 1, 1, 10);	}

						}

						if(event.getPlayer().getItemInHand().getType()== Material.CARROT || event.getPlayer().getItemInHand().getType()== Material.CARROT_ITEM && carrotenable)
						{
							if(food.getAmount() == 1)
							{

								player.getInventory().setItemInHand(null);
								player.updateInventory();
								event.setCancelled(true);	}
							// The count drops only after the single-item case has emptied the
							// hand, so a stack of one ends with an empty hand, not a stack of zero
							// in it.
							food.setAmount(amount);
							player.setSaturation(carrotsat);
							if (player.getHealth() >= maxhealth  - carrothealthconfig)
							{
								player.setHealth(maxhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),391, 1, 1, 1, 1, 10);	}
							else
							{
								player.setHealth(carrothealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),391, 1, 1, 1, 1, 10);		}
							if (player.getFoodLevel() >= maxfood  - carrotfoodconfig)
							{
								player.setFoodLevel(maxfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),391, 1, 1, 1, 1, 10);	}
							else
							{
								player.setFoodLevel(carrotfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),391, 1, 1, 1, 1, 10);		}
						}
						// Cooked beef repeats the same pattern; each branch passes its own
						// constant to displayIconCrack, so a new food needs its own value there as
						// well.
						if(event.getPlayer().getItemInHand().getType()== Material.COOKED_BEEF && beefenable)
						{
							if(food.getAmount() == 1)
							{
								player.getInventory().setItemInHand(null);
								player.updateInventory();
								event.setCancelled(true);	}
							food.setAmount(amount);
							player.setSaturation(beefsat);
							if (player.getHealth() >= maxhealth  - beefhealthconfig)
							{
								player.setHealth(maxhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),364, 1, 1, 1, 1, 10);	}
							else
							{
								player.setHealth(beefhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),364, 1, 1, 1, 1, 10);		}
							// A zero Food setting makes the test food >= 20, so only a full bar is
							// set to 20 and any other level stays unchanged.
							if (player.getFoodLevel() >= maxfood  - beeffoodconfig)
							{
								player.setFoodLevel(maxfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),364, 1, 1, 1, 1, 10);	}
							else
							{
								player.setFoodLevel(beeffood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),364, 1, 1, 1, 1, 10);	}
						}

						// Cooked chicken: same four steps of stack, saturation, health and food.
						if(event.getPlayer().getItemInHand().getType()== Material.COOKED_CHICKEN && chickenenable)
						{
							if(food.getAmount() == 1 )
							{
								player.getInventory().setItemInHand(null);
								player.updateInventory();
								event.setCancelled(true);	}
							food.setAmount(amount);
							player.setSaturation(chickensat);
							if (player.getHealth() >= maxhealth  - chickenhealthconfig)
							{
								player.setHealth(maxhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),366, 1, 1, 1, 1, 10);	}
							else
							{
								player.setHealth(chickenhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),366, 1, 1, 1, 1, 10);		}
							if (player.getFoodLevel() >= maxfood  - chickenfoodconfig)
							{
								player.setFoodLevel(maxfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),366, 1, 1, 1, 1, 10);	}
							else
							{
								player.setFoodLevel(chickenfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),366, 1, 1, 1, 1, 10);	}
						}

						// Cooked fish follows the same steps with the Fish settings.
						if(event.getPlayer().getItemInHand().getType()== Material.COOKED_FISH && fishenable)
						{
							if(food.getAmount() == 1)
							{

								player.getInventory().setItemInHand(null);
								player.updateInventory();
								event.setCancelled(true);	}
							food.setAmount(amount);
							player.setSaturation(fishsat);
							// A negative Health setting raises the clamp threshold above the
							// maximum, so the else side always runs and eating lowers health.
							if (player.getHealth() >= maxhealth  - fishhealthconfig)
							{
								player.setHealth(maxhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),350, 1, 1, 1, 1, 10);	}
							else
							{
								player.setHealth(fishhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),350, 1, 1, 1, 1, 10);		}
							if (player.getFoodLevel() >= maxfood  - fishfoodconfig)
							{
								player.setFoodLevel(maxfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),350, 1, 1, 1, 1, 10);	}
							else
							{
								player.setFoodLevel(fishfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),350, 1, 1, 1, 1, 10);	}
						}

						// Apple branch, same structure and clamps.
						if(event.getPlayer().getItemInHand().getType()== Material.APPLE && appleenable)
						{
							if(food.getAmount() == 1 )
							{
								player.getInventory().setItemInHand(null);
								player.updateInventory();
								event.setCancelled(true);	}
							food.setAmount(amount);
							player.setSaturation(applesat);
							if (player.getHealth() >= maxhealth  - applehealthconfig)
							{
								player.setHealth(maxhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),260, 1, 1, 1, 1, 10);	}
							else
							{
								player.setHealth(applehealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),260, 1, 1, 1, 1, 10);	}
							if (player.getFoodLevel() >= maxfood  - applefoodconfig)
							{
								player.setFoodLevel(maxfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),260, 1, 1, 1, 1, 10);	}
							else
							{
								player.setFoodLevel(applefood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),260, 1, 1, 1, 1, 10);	}
						}

						// Mushroom soup branch; after eating, the stack is emptied or lowered
						// exactly as for the other foods.
						if(event.getPlayer().getItemInHand().getType()== Material.MUSHROOM_SOUP && mushenable)
						{
							if(food.getAmount() == 1 )
							{
								player.getInventory().setItemInHand(null);
								player.updateInventory();
								event.setCancelled(true);	}
							food.setAmount(amount);
							player.setSaturation(mushroomsat);
							if (player.getHealth() >= maxhealth  - mushroomhealthconfig)
							{
								player.setHealth(maxhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),282, 1, 1, 1, 1, 10);	}
							else
							{
								player.setHealth(mushroomhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),282, 1, 1, 1, 1, 10);	}
							if (player.getFoodLevel() >= maxfood  - mushroomfoodconfig)
							{
								player.setFoodLevel(maxfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),282, 1, 1, 1, 1, 10);	}
							else
							{
								player.setFoodLevel(mushroomfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),282, 1, 1, 1, 1, 10);	}
						}

						// Melon branch with the Melon settings.
						if(event.getPlayer().getItemInHand().getType()== Material.MELON && melonenable)
						{
							if(food.getAmount() == 1 )
							{
								player.getInventory().setItemInHand(null);
								player.updateInventory();
								event.setCancelled(true);	}
							food.setAmount(amount);
							player.setSaturation(melonsat);
							if (player.getHealth() >= maxhealth  - melonhealthconfig)
							{
								player.setHealth(maxhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),360, 1, 1, 1, 1, 10);	}
							else
							{
								player.setHealth(melonhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),360, 1, 1, 1, 1, 10);	}
							if (player.getFoodLevel() >= maxfood  - melonfoodconfig)
							{
								player.setFoodLevel(maxfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),360, 1, 1, 1, 1, 10);	}
							else
							{
								player.setFoodLevel(melonfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),360, 1, 1, 1, 1, 10);	}
						}

						// Melon block uses its own MelonBlock section, separate from Melon.
						if(event.getPlayer().getItemInHand().getType()== Material.MELON_BLOCK && melonbenable)
						{
							if(food.getAmount() == 1 )
							{
								player.getInventory().setItemInHand(null);
								player.updateInventory();
								event.setCancelled(true);	}

							// Here saturation is set before the count drops; the two calls touch
							// separate state, so the result matches the other branches.
							player.setSaturation(melonblocksat);
							food.setAmount(amount);
							if (player.getHealth() >= maxhealth  - melonblockhealthconfig)
							{
								player.setHealth(maxhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),103, 1, 1, 1, 1, 10);	}
							else
							{
								player.setHealth(melonblockhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),103, 1, 1, 1, 1, 10);	}
							if (player.getFoodLevel() >= maxfood  - melonblockfoodconfig)
							{
								player.setFoodLevel(maxfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),103, 1, 1, 1, 1, 10);	}
							else
							{
								player.setFoodLevel(melonblockfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),103, 1, 1, 1, 1, 10);	}
						}

						// Grilled pork is the last branch; a held item matching no branch, or one
						// whose Enabled flag is false, leaves the event to normal handling.
						if(event.getPlayer().getItemInHand().getType()== Material.GRILLED_PORK && porkenable)
						{
							if(food.getAmount() == 1 )
							{
								player.getInventory().setItemInHand(null);
								player.updateInventory();
								event.setCancelled(true);	}
							food.setAmount(amount);
							player.setSaturation(porksat);
							if (player.getHealth() >= maxhealth  - porkhealthconfig)
							{
								player.setHealth(maxhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),320, 1, 1, 1, 1, 10);	}
							else
							{
								player.setHealth(porkhealth);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),320, 1, 1, 1, 1, 10);	}
							// The food clamp compares the level read now with 20 minus the
							// Pork.Food amount, then sets either 20 or the sum taken before
							// eating.
							if (player.getFoodLevel() >= maxfood  - porkfoodconfig)
							{
								player.setFoodLevel(maxfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),320, 1, 1, 1, 1, 10);	}
							else
							{
								player.setFoodLevel(porkfood);
								player.playSound(player.getLocation(),Sound.BURP , 1, 1);
								ParticleEffect.displayIconCrack(player.getLocation(),320, 1, 1, 1, 1, 10);	}
						}
					}
			}
		}
		else player.sendMessage("You do not have permission");
	}
}
