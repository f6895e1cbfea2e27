/*
 * Stores a single spawn location under the key "spawn" in Spawn.yml. setSpawn records where the
 * player is standing and overwrites any earlier spawn, and getSpawn reloads the file on every
 * call.
 */
package me.robin.freebuild.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SpawnManager {
	
	public static void setSpawn(Player player) {
		File file = new File("plugins//FreeBuild//Spawn.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set("spawn", player.getLocation());
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static Location getSpawn() {
		File file = new File("plugins//FreeBuild//Spawn.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Returns null until setSpawn has saved a location.
		return (Location) cfg.get("spawn");
	}
	
}
