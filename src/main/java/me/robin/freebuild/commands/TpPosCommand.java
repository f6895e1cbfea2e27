/*
 * Teleports a permitted player to x y z coordinates in their current world. The three arguments
 * are parsed as doubles, and the usage line is shown when that fails.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.utils.Data;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpPosCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.NOPLAYER);
            return true;
        }
        Player p = (Player) sender;

        if(command.getName().equalsIgnoreCase("tppos")) {
            if(p.hasPermission("freebuild.tppos")) {
                // A missing argument (array index out of bounds) and a non-number
                // (NumberFormatException) both land in the catch below, and arguments beyond the
                // third are ignored.
                try {
                    double x = Double.parseDouble(args[0]);
                    double y = Double.parseDouble(args[1]);
                    double z = Double.parseDouble(args[2]);
                    // The new Location keeps the player's world but has yaw and pitch 0, so the
                    // player's view direction is reset.
                    p.teleport(new Location(p.getWorld(), x, y, z));
                    // Doubles print with a decimal part, so /tppos 5 70 -3 reports 5.0 70.0 -3.0.
                    p.sendMessage(Data.TPA_PREFIX + "§7Du wurdest zu §a" + x + " " + y + " " + z + " §7teleportiert.");
                } catch(Exception e) {
                    // Zu wenige Koordinaten oder keine Zahl
                    p.sendMessage(Data.PREFIX + "§7Bitte Benutze: §3§l/§btppos §8<§bx§8> §8<§by§8> §8<§bz§8>");
                }
            } else {
                p.sendMessage(Data.NOPERMISSION);
            }
        }

        return true;
    }
}
