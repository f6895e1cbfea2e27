/*
 * Teleports a player to a warp named by exactly one argument, looked up through WarpManager; an
 * unknown name gets a not-found reply.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.manager.WarpManager;
import me.robin.freebuild.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.NOPLAYER);
            return true;
        }
        Player p = (Player) sender;

        if(command.getName().equalsIgnoreCase("warp")) {
            // No permission is checked, so any player may travel to an existing warp.
            if(args.length != 1) {
                p.sendMessage(Data.PREFIX + "§7Bitte Benutze: §3§l/§bwarp §8<§bname§8>");
            } else if(WarpManager.warpExists(args[0])) {
                p.teleport(WarpManager.getWarp(args[0]));
                p.sendMessage(Data.PREFIX + "§7Du wurdest zum Warp §a" + args[0] + " §7teleportiert.");
            } else {
                p.sendMessage(Data.PREFIX + "§7Diesen Warp gibt es nicht.");
            }
        }

        return true;
    }
}
