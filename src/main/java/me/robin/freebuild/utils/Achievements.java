/*
 * Stores and checks per-player achievement flags in a YAML file under the plugins folder, keyed as
 * "Achievement.<player UUID>.<flag>". Each setter reloads the whole file from disk, sets one flag
 * to true and saves it back. Each checker reloads the file and only tests whether the key exists.
 * Nothing is cached between calls, so each call sees what the previous save wrote.
 */
package me.robin.freebuild.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Achievements {

	/**
	 * Loading before setting keeps every other stored entry in the saved file. If the file does
	 * not exist yet, loadConfiguration gives an empty configuration, so the first successful save
	 * creates it. A failed save is only printed, and the flag is then not stored.
	 */
	public static void setDiamondAchievement(Player player) {
		File file = new File("plugins//FreeBuild//Achievements.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Achievement." + player.getUniqueId() + ".FirstDiamond", true);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * For a UUID u the checked path is "Achievement.u.FirstDiamond". contains returns true
	 * whenever that path exists, whatever value it holds.
	 */
	public static boolean hasDiamondAchievement(Player player) {
		File file = new File("plugins//FreeBuild//Achievements.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.contains("Achievement." + player.getUniqueId() + ".FirstDiamond");
	}

	public static void setObsidianAchievement(Player player) {
		File file = new File("plugins//FreeBuild//Achievements.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Achievement." + player.getUniqueId() + ".100Obsidian", true);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static boolean hasObsidianAchievement(Player player) {
		File file = new File("plugins//FreeBuild//Achievements.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.contains("Achievement." + player.getUniqueId() + ".100Obsidian");
	}

	public static void setNetheriteAchievement(Player player) {
		File file = new File("plugins//FreeBuild//Achievements.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Achievement." + player.getUniqueId() + ".250Netherite", true);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static boolean hasNetheriteAchievement(Player player) {
		File file = new File("plugins//FreeBuild//Achievements.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.contains("Achievement." + player.getUniqueId() + ".250Netherite");
	}

	/**
	 * The flag key here is "Y-3", and hasWardenAchievement must use the same string to find it.
	 */
	public static void setWardenAchievement(Player player) {
		File file = new File("plugins//FreeBuild//Achievements.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Achievement." + player.getUniqueId() + ".Y-3", true);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static boolean hasWardenAchievement(Player player) {
		File file = new File("plugins//FreeBuild//Achievements.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.contains("Achievement." + player.getUniqueId() + ".Y-3");
	}

}
