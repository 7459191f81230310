/*
 * Lets a player instantly eat one of up to five configured items by right-clicking, restoring
 * health, food and saturation from the config sections Random and Random2 through Random5. On
 * every interact event the handler first reads all five sections' settings, then applies three
 * gates: the player has the InstaEat.use permission, the player's name is not in plugin.foodlist,
 * and health or food is below its maximum. The first enabled section whose ID matches the held
 * item's material is used. That section removes one item from the hand, sets saturation, raises
 * health and food by the configured amounts (capped at their maximums), and plays a burp sound and
 * item-crack particles.
 */
package com.evrovan.sigler;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class RandomEvent implements Listener {

	
	/**
	 * Gives access to the plugin's config and its foodlist. It is set once by the constructor and
	 * read on every event.
	 */
	public InstaEat plugin;
	public RandomEvent(InstaEat plugin){
		this.plugin = plugin;
	}
	

	/**
	 * The first block reads settings for all five sections on every interact, even when the gates
	 * below reject the event. Config changes therefore take effect on the next click.
	 */
	@EventHandler
	public void randomEat(PlayerInteractEvent event){
		Player player = event.getPlayer();
		ItemStack food = event.getPlayer().getItemInHand();
		// The remaining count is computed before the stack is touched. For example, a held stack
		// of 5 gives 4, and a stack of 1 gives 0.
		int amount = food.getAmount() - 1;
		double maxhealth = player.getMaxHealth();
		// Acts both as the food cap and as the "full" value in the entry gate.
		int maxfood = 20;
		
		//Random 1 variables
		int rand1 = plugin.getConfig().getInt("Random.ID");
		// Health is read as an int and widened to double, so only whole-number amounts come from
		// the config.
		double rand1healthconfig = plugin.getConfig().getInt("Random.Health");
		int rand1foodconfig = plugin.getConfig().getInt("Random.Food");
		
		// The target health is computed from the health before eating. For example, 14 current
		// plus 4 configured gives 18, which is used only when the cap check below fails.
		double rand1health = (player.getHealth()+rand1healthconfig);
		int rand1food = (player.getFoodLevel()+rand1foodconfig);
		// setSaturation replaces the player's saturation with this value rather than adding to it.
		float rand1sat = plugin.getConfig().getInt("Random.Saturation");
		boolean randenable = plugin.getConfig().getBoolean("Random.Enabled");
		
		//Random 2 variables
		
		int rand2 = plugin.getConfig().getInt("Random2.ID");
		double rand2healthconfig = plugin.getConfig().getInt("Random2.Health");
		int rand2foodconfig = plugin.getConfig().getInt("Random2.Food");
		
		double rand2health = (player.getHealth()+rand2healthconfig);
		int rand2food = (player.getFoodLevel()+rand2foodconfig);
		float rand2sat = plugin.getConfig().getInt("Random2.Saturation");
		boolean rand2enable = plugin.getConfig().getBoolean("Random2.Enabled");
		
		//Random 3 variables
		
		int rand3 = plugin.getConfig().getInt("Random3.ID");
		double rand3healthconfig = plugin.getConfig().getInt("Random3.Health");
		int rand3foodconfig = plugin.getConfig().getInt("Random3.Food");
		
		double rand3health = (player.getHealth()+rand3healthconfig);
		int rand3food = (player.getFoodLevel()+rand3foodconfig);
		float rand3sat = plugin.getConfig().getInt("Random3.Saturation");
		boolean rand3enable = plugin.getConfig().getBoolean("Random3.Enabled");
		
		//Random 4 variables
		
		int rand4 = plugin.getConfig().getInt("Random4.ID");
		double rand4healthconfig = plugin.getConfig().getInt("Random4.Health");
		int rand4foodconfig = plugin.getConfig().getInt("Random4.Food");
		
		double rand4health = (player.getHealth()+rand4healthconfig);
		int rand4food = (player.getFoodLevel()+rand4foodconfig);
		float rand4sat = plugin.getConfig().getInt("Random4.Saturation");
		boolean rand4enable = plugin.getConfig().getBoolean("Random4.Enabled");
		
		//Random 5 variables
		
		int rand5 = plugin.getConfig().getInt("Random5.ID");
		double rand5healthconfig = plugin.getConfig().getInt("Random5.Health");
		int rand5foodconfig = plugin.getConfig().getInt("Random5.Food");
		
		double rand5health = (player.getHealth()+rand5healthconfig);
		int rand5food = (player.getFoodLevel()+rand5foodconfig);
		float rand5sat = plugin.getConfig().getInt("Random5.Saturation");
		boolean rand5enable = plugin.getConfig().getBoolean("Random5.Enabled");
		
		
		// A player at full health and full food is skipped. Having either one below maximum is
		// enough to eat.
		if((player.hasPermission("InstaEat.use")) && (!plugin.foodlist.contains(player.getName())) && ((player.getHealth()!=player.getMaxHealth()) || (player.getFoodLevel() !=maxfood))) {
			// Only right-clicks, on air or on a block, trigger eating. Left-clicks fall through
			// with no effect.
			if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK){
				// The held item is matched by numeric material ID. A section with ID 0 or Enabled
				// false never matches. Because this is an else-if chain, if two sections share an
				// ID, only the earlier one applies.
				if(event.getPlayer().getItemInHand().getType() == Material.getMaterial(rand1) && rand1 != 0 && randenable == true) {
					// Only when the held stack is the last item is the hand emptied and the event
					// cancelled. Larger stacks are only reduced by the setAmount call below.
					if (food.getAmount() == 1) {
						player.getInventory().setItemInHand(null);
						player.updateInventory();
						event.setCancelled(true);
					};
					food.setAmount(amount);
					player.setSaturation(rand1sat);
					// The cap test uses the configured gain. With max 20 and gain 4, health 17 is
					// at least 16, so it is set to exactly 20. Health 10 instead becomes the
					// precomputed 14.
					if(player.getHealth()>= maxhealth - rand1healthconfig){
						player.setHealth(maxhealth);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						// The particle icon uses the section's configured ID, so the crack
						// particles show the eaten item.
						ParticleEffect.displayIconCrack(player.getLocation(), rand1, 1, 1, 1, 1, 10);
					}else{ 
						player.setHealth(rand1health);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand1, 1, 1, 1, 1, 10);
					};
					// Food uses the same cap rule with the fixed maximum of 20. With gain 6, a
					// food level of 15 is at least 14 and becomes 20, while a level of 8 becomes
					// 14. Both the health and food branches play the sound and particles, so each
					// bite fires them twice.
					if(player.getFoodLevel()>= maxfood - rand1foodconfig){
						player.setFoodLevel(maxfood);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand1, 1, 1, 1, 1, 10);
					}else{ 
						player.setFoodLevel(rand1food);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand1, 1, 1, 1, 1, 10);
					}
				}else if(event.getPlayer().getItemInHand().getType() == Material.getMaterial(rand2) && rand2 != 0 && rand2enable == true){
					if (food.getAmount() == 1) {
						player.getInventory().setItemInHand(null);
						player.updateInventory();
						event.setCancelled(true);
					};
					food.setAmount(amount);
					player.setSaturation(rand2sat);
					// The cap threshold uses Random2's health gain, and the else branch uses the
					// target precomputed before the stack changed.
					if(player.getHealth()>= maxhealth - rand2healthconfig){
						player.setHealth(maxhealth);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand2, 1, 1, 1, 1, 10);
					}else{ 
						player.setHealth(rand2health);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand2, 1, 1, 1, 1, 10);
					};
					if(player.getFoodLevel()>= maxfood - rand2foodconfig){
						player.setFoodLevel(maxfood);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand2, 1, 1, 1, 1, 10);
					}else{ 
						player.setFoodLevel(rand2food);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand2, 1, 1, 1, 1, 10);	
					}
				}else if(event.getPlayer().getItemInHand().getType() == Material.getMaterial(rand3) && rand3 != 0 && rand3enable == true){
					if (food.getAmount() == 1) {
						player.getInventory().setItemInHand(null);
						player.updateInventory();
						event.setCancelled(true);
					};
					food.setAmount(amount);
					player.setSaturation(rand3sat);
					if(player.getHealth()>= maxhealth - rand3healthconfig){
						player.setHealth(maxhealth);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand3, 1, 1, 1, 1, 10);
					}else{ 
						player.setHealth(rand3health);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand3, 1, 1, 1, 1, 10);
					};
					if(player.getFoodLevel()>= maxfood - rand3foodconfig){
						player.setFoodLevel(maxfood);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand3, 1, 1, 1, 1, 10);
					}else{ 
						player.setFoodLevel(rand3food);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand3, 1, 1, 1, 1, 10);
					}	
				}else if(event.getPlayer().getItemInHand().getType() == Material.getMaterial(rand4) && rand4 != 0 && rand4enable == true){
					if (food.getAmount() == 1) {
						player.getInventory().setItemInHand(null);
						player.updateInventory();
						event.setCancelled(true);
					}
					
					food.setAmount(amount);
					player.setSaturation(rand4sat);
					// As in the other sections, health is set to the maximum when the gain would
					// reach or pass it.
					if(player.getHealth()>= maxhealth - rand4healthconfig){
						player.setHealth(maxhealth);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand4, 1, 1, 1, 1, 10);
					}else{ 
						player.setHealth(rand4health);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand4, 1, 1, 1, 1, 10);
					}
					if(player.getFoodLevel()>= maxfood - rand4foodconfig){
						player.setFoodLevel(maxfood);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand4, 1, 1, 1, 1, 10);
					}else{ 
						player.setFoodLevel(rand4food);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand4, 1, 1, 1, 1, 10);
					}		
				}else if(event.getPlayer().getItemInHand().getType() == Material.getMaterial(rand5) && rand5 != 0 && rand5enable == true){
					if (food.getAmount() == 1) {
						player.getInventory().setItemInHand(null);
						player.updateInventory();
						event.setCancelled(true);
					}
					
					food.setAmount(amount);
					player.setSaturation(rand5sat);
					// With max 20 and a configured gain of 0, this test is always true, so health
					// is set to 20. A zero health gain therefore fully heals the player.
					if(player.getHealth()>= maxhealth - rand5healthconfig){
						player.setHealth(maxhealth);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand5, 1, 1, 1, 1, 10);
					}else{ 
						player.setHealth(rand5health);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand5, 1, 1, 1, 1, 10);
					}
					// Likewise, a configured food gain of 0 makes this test always true and sets
					// food to 20.
					if(player.getFoodLevel()>= maxfood - rand5foodconfig){
						player.setFoodLevel(maxfood);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand5, 1, 1, 1, 1, 10);
					}else{ 
						player.setFoodLevel(rand5food);
						player.playSound(player.getLocation(), Sound.BURP, 1, 1);
						ParticleEffect.displayIconCrack(player.getLocation(), rand5, 1, 1, 1, 1, 10);
					}		
				}
			}
		}			
	}
}
