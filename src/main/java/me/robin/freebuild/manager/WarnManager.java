/*
 * Counts warnings per player under "Warns.<uuid>" in Stats.yml, the file that also holds the money
 * and bank sections. Each call reloads the file, and each change saves it again.
 */
package me.robin.freebuild.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class WarnManager {
	
	public static int getWarns(Player player) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Returns 0 for a player with no entry, including after clearWarns.
        return cfg.getInt("Warns." + player.getUniqueId());
	}
	
	public static void addWarn(Player player) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Read, increment, write: a player with 2 warnings ends with 3, and a player without an
        // entry ends with 1.
        int warns = cfg.getInt("Warns." + player.getUniqueId());
        cfg.set("Warns." + player.getUniqueId(), warns + 1);
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void clearWarns(Player player) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Removes the key instead of storing 0, so the player's entry disappears from the file.
        cfg.set("Warns." + player.getUniqueId(), null);
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
