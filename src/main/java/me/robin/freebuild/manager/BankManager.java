/*
 * Keeps each player's bank balance as a whole number under "Bank.<uuid>" in Stats.yml. That file
 * also holds the "Money." and "Warns." sections of the other managers. Every call reloads the file
 * from disk and every change saves it again, so nothing is cached between calls.
 */
package me.robin.freebuild.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class BankManager {

	public static int getBalance(Player player) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // getInt returns 0 when there is no entry, so a player who never had a bank balance reads
        // as 0.
        return cfg.getInt("Bank." + player.getUniqueId());
	}
	
	public static void addBankMoney(Player player, int money) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Read, add, then write: a balance of 100 plus 25 is stored as 125. A negative amount
        // subtracts.
        cfg.set("Bank." + player.getUniqueId(), cfg.getInt("Bank." + player.getUniqueId()) + money);
        try {
			cfg.save(file);
		} catch (IOException e) {
			// If saving fails, the stack trace is printed and the method returns normally, so the
			// change is lost without the caller knowing.
			e.printStackTrace();
		}
	}
	
	public static void removeBankMoney(Player player, int money) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // No lower limit is applied, so 50 minus 80 is stored as -30. Call hasEnough first if that
        // matters.
        cfg.set("Bank." + player.getUniqueId(), cfg.getInt("Bank." + player.getUniqueId()) - money);
        try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean hasEnough(Player player, int money) {
		File file = new File("plugins//FreeBuild//Stats.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // The comparison is inclusive: a balance of 600 is enough for a cost of 600.
        return cfg.getInt("Bank." + player.getUniqueId()) >= money;
	}
	
}
