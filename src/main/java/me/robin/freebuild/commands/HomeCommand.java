/*
 * Runs /home for players. Two arguments starting with set or del create or delete the named home,
 * a single argument teleports to that home, and any other shape prints the usage line. Storing and
 * looking up homes goes through HomeManager.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.manager.HomeManager;
import me.robin.freebuild.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HomeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.NOPLAYER);
            return true;
        }
        Player p = (Player) sender;

        if(command.getName().equalsIgnoreCase("home")) {
            // The keyword is matched case-insensitively, so SET and Del work too, and set runs
            // without an existence check.
            if(args.length == 2 && args[0].equalsIgnoreCase("set")) {
                HomeManager.createHome(p, args[1]);
                p.sendMessage(Data.PREFIX + "§7Du hast das Home §a" + args[1] + " §7gesetzt.");
            } else if(args.length == 2 && args[0].equalsIgnoreCase("del")) {
                // Checking first means a missing name gets a reply, and deleteHome is only called
                // for a home that exists.
                if(HomeManager.homeExists(args[1], p)) {
                    HomeManager.deleteHome(p, args[1]);
                    p.sendMessage(Data.PREFIX + "§7Du hast das Home §c§o" + args[1] + " §7gelöscht.");
                } else {
                    p.sendMessage(Data.PREFIX + "§7Dieses Home gibt es nicht.");
                }
            } else if(args.length == 1) {
                if(HomeManager.homeExists(args[0], p)) {
                    p.teleport(HomeManager.getHome(p, args[0]));
                    p.sendMessage(Data.PREFIX + "§7Du wurdest zu deinem Home §a" + args[0] + " §7teleportiert.");
                } else {
                    p.sendMessage(Data.PREFIX + "§7Dieses Home gibt es nicht.");
                }
            } else {
                p.sendMessage(Data.PREFIX + "§7Bitte Benutze: §3§l/§bhome §8<§bname§8> §7|| §3§l/§bhome §8<§bset§8/§bdel§8> §8<§bname§8>");
            }
        }

        return true;
    }
}
