/*
 * Stores server-wide named warp locations in Warps.yml under "Warp.<name>". Names are not tied to
 * a player, so every player reads the same warps. Each method reloads the file, and each write
 * saves it.
 */
package me.robin.freebuild.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class WarpManager {
	
	public static void createWarp(Player player, String warpName) {
		File file = new File("plugins//FreeBuild//Warps.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Uses the player's current location and silently replaces any warp that already has this
        // name.
        cfg.set("Warp." + warpName, player.getLocation());
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void deleteWarp(Player player, String warpName) {
		File file = new File("plugins//FreeBuild//Warps.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Setting null deletes the key, and deleting a name that does not exist leaves the file as
        // it was.
        cfg.set("Warp." + warpName, null);
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean warpExists(String warpName) {
		File file = new File("plugins//FreeBuild//Warps.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // The name is used as a configuration path, where a dot separates nested sections, so
        // "a.b" is looked up as section "a", key "b".
        return cfg.contains("Warp." + warpName);
	}
	
	public static Location getWarp(String warpName) {
		File file = new File("plugins//FreeBuild//Warps.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Returns null for a missing name, so call warpExists first or check the result.
        return (Location) cfg.get("Warp." + warpName);
	}
	
}
