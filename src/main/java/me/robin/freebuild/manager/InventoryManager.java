/*
 * Builds and shows a player's achievement screen: a five-slot hopper inventory in which each of
 * the first four slots shows an earned or a not-earned item, chosen by the matching Achievements
 * check, and the last slot always holds a placeholder item.
 */
package me.robin.freebuild.manager;

import me.robin.freebuild.utils.Achievements;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class InventoryManager {
	
	/**
	 * Creates a new inventory on every call, so each opening reflects the player's current
	 * progress; the given player is also the inventory's holder.
	 */
	public static void openAchievements(Player player) {
		Inventory achievements = Bukkit.createInventory(player, InventoryType.HOPPER,"§5§lACHIEVEMENTS");
		
		//FIRST DIAMOND
		if(Achievements.hasDiamondAchievement(player)) {
			achievements.setItem(0, AchievementItems.getFirstDiamondEarned());
		} else {
			achievements.setItem(0, AchievementItems.getFirstDiamondNotEarned());
		}
		
		//OBSIDIAN
		if(Achievements.hasObsidianAchievement(player)) {
			achievements.setItem(1, AchievementItems.getObsidian());
		} else {
			achievements.setItem(1, AchievementItems.getObsidianNotEarned());
		}
		
		//NETHERITE BLOCKS
		if(Achievements.hasNetheriteAchievement(player)) {
			achievements.setItem(2, AchievementItems.getNetheriteBlocksEarned());
		} else {
			achievements.setItem(2, AchievementItems.getNetheriteBlocksNotEarned());
		}
		
		//Y -3
		if(Achievements.hasWardenAchievement(player)) {
			achievements.setItem(3, AchievementItems.getHightAchievementEarned());
		} else {
			achievements.setItem(3, AchievementItems.getHightAchievementNotEarned());
		}
		
		// Slot 4 is the last index a hopper has, so all five slots end up filled.
		achievements.setItem(4, AchievementItems.getComingSoon());
		
		player.openInventory(achievements);
	}
	
}
