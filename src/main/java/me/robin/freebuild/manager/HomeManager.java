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
	
	public static List<String> homes = new ArrayList<>();
	
	public static void createHome(Player player, String warpName) {
		File file = new File("plugins//FreeBuild//Homes.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set("Homes." + player.getUniqueId() + "." + warpName, player.getLocation());
        homes.add(warpName);
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static List<String> getHomes() {
		return homes;
	}
	
	public static void deleteHome(Player player, String warpName) {
		File file = new File("plugins//FreeBuild//Homes.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set("Homes." + player.getUniqueId() + "." + warpName, null);
        homes.remove(warpName);
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean homeExists(String warpName, Player player) {
		File file = new File("plugins//FreeBuild//Homes.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        return cfg.contains("Homes." + player.getUniqueId() + "." + warpName);
	}
	
	public static Location getHome(Player player, String warpName) {
		File file = new File("plugins//FreeBuild//Homes.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        return (Location) cfg.get("Homes." + player.getUniqueId() + "." + warpName);
	}
	
}
