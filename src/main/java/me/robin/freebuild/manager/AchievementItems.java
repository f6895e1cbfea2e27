/*
 * Builds the inventory icons for an achievement menu. Each achievement has an earned icon (green
 * terracotta, check-mark name prefix, a reward line saying it was received) and a not-earned icon
 * (red terracotta, cross prefix, the reward amount). A barrier icon fills empty slots. Every
 * method returns a new ItemStack, so callers can place or change one without touching another.
 * Nothing here checks progress; the caller chooses which icon of a pair to show.
 */
package me.robin.freebuild.manager;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AchievementItems {
	
	public static ItemStack getFirstDiamondEarned() {
		
		// Green terracotta is the material used for earned icons; the not-earned methods use red
		// terracotta in the same position.
		ItemStack item = new ItemStack(Material.GREEN_TERRACOTTA);
		// getItemMeta hands back a copy of the meta, so the changes below only reach the item
		// through setItemMeta further down.
		ItemMeta meta = item.getItemMeta();
		   
		// The § sequences are Minecraft formatting codes that set colour and bold or italic style
		// for the text after them.
		meta.setDisplayName("§a§l✔ §7§oElon Musk");
		   
		// Every lore list uses the same six-line layout: a blank spacer, a goal heading, the goal,
		// another spacer, a reward heading, and the reward. Arrays.asList gives a fixed-size list,
		// so adding lines means changing this literal.
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue einen Diamanten ab.", " ", "§7§lBelohnung", "§7● §a§oErhalten =)");
		  
		meta.setLore(lore);
		   
		// Without this call the name and lore would stay on the detached meta copy, and the icon
		// would show as plain terracotta.
		item.setItemMeta(meta);
		
		return item;
	}
	
	/**
	 * Matches the earned icon line for line except for the material, the name prefix, and the last
	 * lore line, which shows the reward amount instead of the received text.
	 */
	public static ItemStack getFirstDiamondNotEarned() {
        
		ItemStack item = new ItemStack(Material.RED_TERRACOTTA);
		ItemMeta meta = item.getItemMeta();
		   
		meta.setDisplayName("§4§l✘ §7§oElon Musk");
		   
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue einen Diamanten ab.", " ", "§7§lBelohnung", "§7● §e$§6600.0");
		  
		meta.setLore(lore);
		   
		item.setItemMeta(meta);
		
		return item;
	}
	
	public static ItemStack getObsidian() {
		
		ItemStack item = new ItemStack(Material.GREEN_TERRACOTTA);
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName("§a§l✔ §7§oWunder von Chile");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue 100 Obsidian ab.", " ", "§7§lBelohnung", "§7● §a§oErhalten =)");
		
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		
		return item;
		
	}
	
	public static ItemStack getObsidianNotEarned() {
        
		ItemStack item = new ItemStack(Material.RED_TERRACOTTA);
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName("§4§l✘ §7§oWunder von Chile");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue 100 Obsidian ab.", " ", "§7§lBelohnung", "§7● §e$§61.750");
		
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		
		return item;
	}

	public static ItemStack getNetheriteBlocksEarned() {
		
		ItemStack item = new ItemStack(Material.GREEN_TERRACOTTA);
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName("§a§l✔ §7§oErfahrener Minenarbeiter");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue 250 Antiken Schrott ab.", " ", "§7§lBelohnung", "§7● §a§oErhalten =)");
		
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		
		return item;
		
	}
	
	public static ItemStack getNetheriteBlocksNotEarned() {
        
		ItemStack item = new ItemStack(Material.RED_TERRACOTTA);
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName("§4§l✘ §7§oErfahrener Minenarbeiter");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue 250 Antiken Schrott ab.", " ", "§7§lBelohnung", "§7● §e$§625.250");
		
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		
		return item;
	}
	
	public static ItemStack getHightAchievementEarned() {
		
		ItemStack item = new ItemStack(Material.GREEN_TERRACOTTA);
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName("§a§l✔ §7§oWarden");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue dich auf die Höhe Y -3.", " ", "§7§lBelohnung", "§7● §a§oErhalten =)");
		
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		
		return item;
		
	}
	
	public static ItemStack getHightAchievementNotEarned() {
        
		ItemStack item = new ItemStack(Material.RED_TERRACOTTA);
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName("§4§l✘ §7§oWarden");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue dich auf die Höhe Y -3.", " ", "§7§lBelohnung", "§7● §e$§675.0");
		
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		
		return item;
	}
	
	/**
	 * Placeholder icon with only a notice and no goal or reward lines, so it has no earned or
	 * not-earned pair.
	 */
	public static ItemStack getComingSoon() {
		
		ItemStack item = new ItemStack(Material.BARRIER);
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName("§4§l✘ §7§oKommt Bald");
		
		List<String> lore = Arrays.asList(" ", "§7Dieses Achievement kommt", "§7Beim Nächsten Update", "§7Dieses §aPlugins§7.");
		
		meta.setLore(lore);
		
		item.setItemMeta(meta);
		
		return item;
		
	}
	
}
