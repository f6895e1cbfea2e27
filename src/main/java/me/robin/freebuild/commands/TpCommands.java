/*
 * Handles two commands in one executor, told apart by command name: /tp moves the sender to a
 * named online player, and /tphere pulls that player to the sender. Each branch checks its own
 * permission, then requires exactly one argument, then resolves the name. Every path returns true.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpCommands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.NOPLAYER);
            return true;
        }
        Player p = (Player) sender;

        if(command.getName().equalsIgnoreCase("tp")) {
            if(p.hasPermission("freebuild.tp")) {
                if(args.length == 1) {
                    // Bukkit.getPlayer looks among online players and yields null when none
                    // matches, which the else branch reports as offline.
                    Player target = Bukkit.getPlayer(args[0]);
                    if(target != null) {
                        // Der Spieler wird zum Ziel gebracht
                        p.teleport(target.getLocation());
                        p.sendMessage(Data.TPA_PREFIX + "§7Du wurdest zu §a" + target.getName() + " §7teleportiert.");
                    } else {
                        p.sendMessage(Data.PLAYEROFFLINE);
                    }
                } else {
                    // Zero arguments, or two or more, fall through to this usage line.
                    p.sendMessage(Data.PREFIX + "§7Bitte Benutze: §3§l/§btp §8<§bspieler§8>");
                }
            } else {
                p.sendMessage(Data.NOPERMISSION);
            }
        } else if(command.getName().equalsIgnoreCase("tphere")) {
            if(p.hasPermission("freebuild.tphere")) {
                if(args.length == 1) {
                    Player target = Bukkit.getPlayer(args[0]);
                    if(target != null) {
                        // Das Ziel wird zum Spieler gebracht
                        target.teleport(p.getLocation());
                        target.sendMessage(Data.TPA_PREFIX + "§7Du wurdest zu §a" + p.getName() + " §7teleportiert.");
                        p.sendMessage(Data.TPA_PREFIX + "§a" + target.getName() + " §7wurde zu dir teleportiert.");
                    } else {
                        p.sendMessage(Data.PLAYEROFFLINE);
                    }
                } else {
                    p.sendMessage(Data.PREFIX + "§7Bitte Benutze: §3§l/§btphere §8<§bspieler§8>");
                }
            } else {
                p.sendMessage(Data.NOPERMISSION);
            }
        }

        return true;
    }
}
