/*
 * Stores each player's named home locations in Homes.yml under "Homes.<uuid>.<name>", serialized
 * by the Bukkit configuration. Alongside the file, the class keeps a static in-memory list of home
 * names that createHome adds to and deleteHome removes from. Each file method reloads the file
 * from disk.
 */
package me.robin.freebuild.manager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class HomeManager {
	
	/**
	 * Holds bare names with no player attached, so two players who each create a home named "base"
	 * add two equal entries. The list only lives in memory and starts empty.
	 */
	public static List<String> homes = new ArrayList<>();
	
	public static void createHome(Player player, String homeName) {
		File file = new File("plugins//FreeBuild//Homes.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set("Homes." + player.getUniqueId() + "." + homeName, player.getLocation());
        // ArrayList.add does not check for duplicates, so creating the same home twice adds its
        // name twice even though the file keeps one location.
        homes.add(homeName);
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static List<String> getHomes() {
		return homes;
	}
	
	public static void deleteHome(Player player, String homeName) {
		File file = new File("plugins//FreeBuild//Homes.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Setting the path to null removes the key, so homeExists returns false afterwards.
        cfg.set("Homes." + player.getUniqueId() + "." + homeName, null);
        // Removes only the first matching name, so one of two equal entries remains.
        homes.remove(homeName);
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The parameters come in the order name, then player, which is the reverse of the other
	 * methods.
	 */
	public static boolean homeExists(String homeName, Player player) {
		File file = new File("plugins//FreeBuild//Homes.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        return cfg.contains("Homes." + player.getUniqueId() + "." + homeName);
	}
	
	public static Location getHome(Player player, String homeName) {
		File file = new File("plugins//FreeBuild//Homes.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Returns null when no home with that name is stored, since get returns null for a missing
        // path.
        return (Location) cfg.get("Homes." + player.getUniqueId() + "." + homeName);
	}
	
}
