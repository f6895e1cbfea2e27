/*
 * Lets a player holding freebuild.setspawn store the spawn through SpawnManager. Other players get
 * the no-permission notice, and console senders get the player-only notice.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.manager.SpawnManager;
import me.robin.freebuild.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawnCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.NOPLAYER);
            return true;
        }
        Player p = (Player) sender;

        if(command.getName().equalsIgnoreCase("setspawn")) {
            if(p.hasPermission("freebuild.setspawn")) {
                // ListenerTest relies on this: after a player moves to 10 70 10 and runs
                // /setspawn, later joins and respawns land at exactly that point.
                SpawnManager.setSpawn(p);
                p.sendMessage(Data.PREFIX + "§7Du hast den §aSpawn §7gesetzt.");
            } else {
                p.sendMessage(Data.NOPERMISSION);
            }
        }

        return true;
    }
}
