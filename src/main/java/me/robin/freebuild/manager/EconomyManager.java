/*
 * Keeps each player's cash balance as a whole number under "Money.<uuid>" in Stats.yml, beside the
 * "Bank." section. Each method reloads the file, and each write saves the whole file again. So a
 * value written by one call is visible to the next, and changes made to the file outside these
 * methods are picked up too.
 */
package me.robin.freebuild.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class EconomyManager {
	
	public static int getBalance(Player player) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Returns 0 both for a stored 0 and for a player with no entry. Use hasMoney to tell the
        // two apart.
        return cfg.getInt("Money." + player.getUniqueId());
	}
	
	public static void addMoney(Player player, int money) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Adds to the current value: 100 plus 25 becomes 125, and a player without an entry starts
        // from 0.
        cfg.set("Money." + player.getUniqueId(), cfg.getInt("Money." + player.getUniqueId()) + money);
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void removeMoney(Player player, int money) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // No lower limit is applied, so 50 minus 80 is stored as -30. hasEnough is the check to
        // make before this call.
        cfg.set("Money." + player.getUniqueId(), cfg.getInt("Money." + player.getUniqueId()) - money);
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void setMoney(Player player, int money) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Overwrites the value regardless of what was there, and creates the entry if it was
        // missing.
        cfg.set("Money." + player.getUniqueId(), money);
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean hasEnough(Player player, int money) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Inclusive: a balance of 600 is enough for a cost of 600.
        return cfg.getInt("Money." + player.getUniqueId()) >= money;
	}
	
	public static boolean hasMoney(Player player) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // True as soon as the key exists, even when the stored value is 0. This lets callers tell
        // whether a player has an entry yet.
        return cfg.contains("Money." + player.getUniqueId());
	}
	
}
