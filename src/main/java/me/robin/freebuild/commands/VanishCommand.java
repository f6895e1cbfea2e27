/*
 * Toggles vanish for a permitted player. The static vanish list records who is hidden, and each
 * toggle hides the player from, or shows them to, everyone online at that moment.
 */
package me.robin.freebuild.commands;

import java.util.ArrayList;

import me.robin.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor {

    /**
     * Public and static, so one list is shared by every instance and can be read from other
     * classes; it holds Player objects rather than names.
     */
    public static ArrayList<Player> vanish = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.NOPLAYER);
            return true;
        }
        Player p = (Player) sender;

        if(command.getName().equalsIgnoreCase("vanish")) {
            if(p.hasPermission("freebuild.vanish")) {
                // Membership alone decides the direction, so running the command twice returns the
                // player to the visible state.
                if(!vanish.contains(p)) {
                    vanish.add(p);
                    // Only players online now are affected; anyone who joins later is not hidden
                    // by this loop.
                    for(Player all : Bukkit.getOnlinePlayers()) {
                        all.hidePlayer(p);
                    }
                    p.sendMessage(Data.PREFIX + "§7Du bist nun im §aVanish§7.");
                } else {
                    vanish.remove(p);
                    for(Player all : Bukkit.getOnlinePlayers()) {
                        all.showPlayer(p);
                    }
                    p.sendMessage(Data.PREFIX + "§7Du bist nun nicht mehr im §cVanish§7.");
                }
            } else {
                p.sendMessage(Data.NOPERMISSION);
            }
        }

        return true;
    }
}
