/*
 * Handles /delwarp for players who hold freebuild.delwarp. It deletes the named warp through
 * WarpManager once warpExists confirms it, and otherwise sends the usage or a not-found message.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.manager.WarpManager;
import me.robin.freebuild.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DelWarpCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.NOPLAYER);
            return true;
        }
        Player p = (Player) sender;

        if(command.getName().equalsIgnoreCase("delwarp")) {
            // Senders without the permission only get a refusal, and no warp is touched.
            if(p.hasPermission("freebuild.delwarp")) {
                if(args.length == 0) {
                    // Ohne Warp-Namen gibt es nichts zu löschen
                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bdelwarp §8<§bname§8>");
                } else if(WarpManager.warpExists(args[0])) {
                    // Only the first argument is used as the warp name, and extra arguments are
                    // ignored.
                    WarpManager.deleteWarp(p, args[0]);
                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast den Warp §c§o" + args[0] + " §7gelöscht.");
                } else {
                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Diesen Warp gibt es nicht.");
                }
            } else {
                p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
            }
        }

        // Returning true keeps Bukkit from also printing the plugin.yml usage text.
        return true;
    }
}
