/*
 * Opens the achievements inventory for a player who runs /achievements, while console and other
 * non-player senders get the player-only notice. It always returns true, so Bukkit never prints
 * the plugin.yml usage text.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.manager.InventoryManager;
import me.robin.freebuild.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AchievementCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.NOPLAYER);
            return true;
        }
        Player p = (Player) sender;

        if(command.getName().equalsIgnoreCase("achievements")) {
            InventoryManager.openAchievements(p);
        }

        return true;
    }
}
