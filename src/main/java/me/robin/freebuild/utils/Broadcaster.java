/*
 * Periodically broadcasts a random chat message taken from a list under one config key. The
 * constructor adds a default list and saves the config if the key is missing; startBroadcaster
 * then schedules a repeating task that picks an entry on each run.
 */
package me.robin.freebuild.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.robin.freebuild.main.Freebuild;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Broadcaster {

	/**
	 * 60*60 gives 3600 ticks between broadcasts.
	 */
	private final long MESSAGE_DELAY = 60*60; //In ticks
	private final String ROOT = "BroadcastMessages";
	
	private Freebuild plugin;
	private FileConfiguration config;
	
	public Broadcaster(Freebuild plugin) {
		this.plugin = plugin;
		this.config = plugin.getConfig();

		createDefaults();
	}
	
	public void startBroadcaster() {
		// The initial delay is 0, so the first message goes out immediately.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

			@Override
			public void run() {
				Bukkit.broadcastMessage(" ");
				// Converts '&' color codes in config entries.
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', pickMessage()));
				Bukkit.broadcastMessage(" ");
				
			}
			
		}, 0, MESSAGE_DELAY);
	}
	
	private void createDefaults(){
		// An existing list, even an edited or empty one, is left untouched.
		if(config.contains(ROOT)) return;
		
		List<String> defaults = new ArrayList<>();
		defaults.add("§8[§e§l!§8] §e§lInfo §8» §7Folge uns auf §b§lTwitter §8➞ §f@Dein-Server");
		defaults.add("§8[§e§l!§8] §e§lInfo §8» §7Unser §a§lPlanetMC §7Account §8➞ §fWebsite/URL");
		defaults.add("§8[§e§l!§8] §e§lInfo §8» §7(Dein-Server) §cYouTube §7Kanal §8➞ §fWebsite/URL");
		defaults.add("§8[§e§l!§8] §e§lInfo §8» §7Wir sind auf §5§lInstagram §8➞ §f@Dein-Server");

		
		config.set(ROOT, defaults);
		plugin.saveConfig();
	}

	private String pickMessage(){
		// The list is read on every pick, so in-memory config changes apply on the next run.
		List<String> messages = config.getStringList(ROOT);
		
		// nextInt throws IllegalArgumentException when the list is empty.
		int random = new Random().nextInt(messages.size());
		
		return messages.get(random);
	}
}
