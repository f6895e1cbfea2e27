/*
 * Handles /warn and /warns for holders of freebuild.warn. /warn adds one warning to an online
 * player through WarnManager and tells both sides, while /warns shows a player's count or, with
 * clear, resets it.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.manager.WarnManager;
import me.robin.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarnCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.NOPLAYER);
            return true;
        }
        Player p = (Player) sender;

        // The permission is tested before the command name, so this single permission guards both
        // commands.
        if(!p.hasPermission("freebuild.warn")) {
            p.sendMessage(Data.NOPERMISSION);
        } else if(command.getName().equalsIgnoreCase("warn")) {
            if(args.length == 1) {
                Player target = Bukkit.getPlayer(args[0]);
                if(target != null) {
                    // The count is read after adding, so the sender sees the new total, for
                    // example 3 after a player's third warning.
                    WarnManager.addWarn(target);
                    p.sendMessage(Data.PREFIX + "§7Du hast §c" + target.getName() + " §7verwarnt. §8(§c" + WarnManager.getWarns(target) + "§8)");
                    target.sendMessage(Data.PREFIX + "§7Du wurdest von §c" + p.getName() + " §7verwarnt.");
                } else {
                    p.sendMessage(Data.PLAYEROFFLINE);
                }
            } else {
                p.sendMessage(Data.PREFIX + "§7Bitte Benutze: §3§l/§bwarn §8<§bspieler§8>");
            }
        } else if(command.getName().equalsIgnoreCase("warns")) {
            // Accepts /warns name or /warns name clear in any case; /warns name followed by
            // anything else falls to the usage line.
            if(args.length == 1 || (args.length == 2 && args[1].equalsIgnoreCase("clear"))) {
                Player target = Bukkit.getPlayer(args[0]);
                // The online check comes first, so even clear needs the target to be online.
                if(target == null) {
                    p.sendMessage(Data.PLAYEROFFLINE);
                } else if(args.length == 2) {
                    WarnManager.clearWarns(target);
                    p.sendMessage(Data.PREFIX + "§7Du hast die Verwarnungen von §c" + target.getName() + " §7gelöscht.");
                } else {
                    p.sendMessage(Data.PREFIX + "§c" + target.getName() + " §7hat §c" + WarnManager.getWarns(target) + " §7Verwarnungen.");
                }
            } else {
                p.sendMessage(Data.PREFIX + "§7Bitte Benutze: §3§l/§bwarns §8<§bspieler§8> §8(§bclear§8)");
            }
        }

        return true;
    }
}
