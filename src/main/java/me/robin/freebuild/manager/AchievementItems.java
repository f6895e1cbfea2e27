package me.robin.freebuild.manager;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AchievementItems {
	
	public static ItemStack getFirstDiamondEarned() {
		
		ItemStack achievement100 = new ItemStack(Material.GREEN_TERRACOTTA);
		ItemMeta achievement100m = achievement100.getItemMeta();
		   
		achievement100m.setDisplayName("§a§l✔ §7§oElon Musk");
		   
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue einen Diamanten ab.", " ", "§7§lBelohnung", "§7● §a§oErhalten =)");
		  
		achievement100m.setLore(lore);
		   
		achievement100.setItemMeta(achievement100m);
		
		return achievement100;
	}
	
	public static ItemStack getFirstDiamondNotEarned() {
        
		ItemStack achievement100 = new ItemStack(Material.RED_TERRACOTTA);
		ItemMeta achievement100m = achievement100.getItemMeta();
		   
		achievement100m.setDisplayName("§4§l✘ §7§oElon Musk");
		   
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue einen Diamanten ab.", " ", "§7§lBelohnung", "§7● §e$§6600.0");
		  
		achievement100m.setLore(lore);
		   
		achievement100.setItemMeta(achievement100m);
		
		return achievement100;
	}
	
	public static ItemStack getObsidian() {
		
		ItemStack achievement100 = new ItemStack(Material.GREEN_TERRACOTTA);
		ItemMeta achievement100m = achievement100.getItemMeta();
		
		achievement100m.setDisplayName("§a§l✔ §7§oWunder von Chile");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue 100 Obsidian ab.", " ", "§7§lBelohnung", "§7● §a§oErhalten =)");
		
		achievement100m.setLore(lore);
		
		achievement100.setItemMeta(achievement100m);
		
		return achievement100;
		
	}
	
	public static ItemStack getObsidianNotEarned() {
        
		ItemStack achievement100 = new ItemStack(Material.RED_TERRACOTTA);
		ItemMeta achievement100m = achievement100.getItemMeta();
		
		achievement100m.setDisplayName("§4§l✘ §7§oWunder von Chile");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue 100 Obsidian ab.", " ", "§7§lBelohnung", "§7● §e$§61.750");
		
		achievement100m.setLore(lore);
		
		achievement100.setItemMeta(achievement100m);
		
		return achievement100;
	}

	public static ItemStack getNetheriteBlocksEarned() {
		
		ItemStack achievement100 = new ItemStack(Material.GREEN_TERRACOTTA);
		ItemMeta achievement100m = achievement100.getItemMeta();
		
		achievement100m.setDisplayName("§a§l✔ §7§oErfahrener Minenarbeiter");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue 250 Antiken Schrott ab.", " ", "§7§lBelohnung", "§7● §a§oErhalten =)");
		
		achievement100m.setLore(lore);
		
		achievement100.setItemMeta(achievement100m);
		
		return achievement100;
		
	}
	
	public static ItemStack getNetheriteBlocksNotEarned() {
        
		ItemStack achievement100 = new ItemStack(Material.RED_TERRACOTTA);
		ItemMeta achievement100m = achievement100.getItemMeta();
		
		achievement100m.setDisplayName("§4§l✘ §7§oErfahrener Minenarbeiter");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue 250 Antiken Schrott ab.", " ", "§7§lBelohnung", "§7● §e$§625.250");
		
		achievement100m.setLore(lore);
		
		achievement100.setItemMeta(achievement100m);
		
		return achievement100;
	}
	
	public static ItemStack getHightAchievementEarned() {
		
		ItemStack achievement100 = new ItemStack(Material.GREEN_TERRACOTTA);
		ItemMeta achievement100m = achievement100.getItemMeta();
		
		achievement100m.setDisplayName("§a§l✔ §7§oWarden");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue dich auf die Höhe Y -3.", " ", "§7§lBelohnung", "§7● §a§oErhalten =)");
		
		achievement100m.setLore(lore);
		
		achievement100.setItemMeta(achievement100m);
		
		return achievement100;
		
	}
	
	public static ItemStack getHightAchievementNotEarned() {
        
		ItemStack achievement100 = new ItemStack(Material.RED_TERRACOTTA);
		ItemMeta achievement100m = achievement100.getItemMeta();
		
		achievement100m.setDisplayName("§4§l✘ §7§oWarden");
		
		List<String> lore = Arrays.asList(" ", "§7§lZiel", "§7Baue dich auf die Höhe Y -3.", " ", "§7§lBelohnung", "§7● §e$§675.0");
		
		achievement100m.setLore(lore);
		
		achievement100.setItemMeta(achievement100m);
		
		return achievement100;
	}
	
	public static ItemStack getComingSoon() {
		
		ItemStack achievement100 = new ItemStack(Material.BARRIER);
		ItemMeta achievement100m = achievement100.getItemMeta();
		
		achievement100m.setDisplayName("§4§l✘ §7§oKommt Bald");
		
		List<String> lore = Arrays.asList(" ", "§7Dieses Achievement kommt", "§7Beim Nächsten Update", "§7Dieses §aPlugins§7.");
		
		achievement100m.setLore(lore);
		
		achievement100.setItemMeta(achievement100m);
		
		return achievement100;
		
	}
	
}
