/*
 * Handles the /bank command for players. A lone "karte" argument only states the 5000 price and
 * the confirm syntax. Only "/bank karte confirm" charges 5000 through EconomyManager and gives the
 * item built by JoinListener.getBankCard. Every other argument shape gets the usage hint.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.listener.JoinListener;
import me.robin.freebuild.manager.EconomyManager;
import me.robin.freebuild.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BankCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {

        // Console and other non-player senders get Data.NOPLAYER and stop here, so the Player cast
        // below cannot fail.
        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.NOPLAYER);
            return true;
        }
        Player player = (Player) sender;

        // The executor checks the command name itself, so under any other name it sends nothing
        // and still returns true.
        if(command.getName().equalsIgnoreCase("bank")) {
            if(args.length == 1) {
                // This first step charges nothing; it only announces the cost and the exact
                // confirm syntax.
                if(args[0].equalsIgnoreCase("karte")) {
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Möchtest du wirklich eine §aNeue §7Karte anfordern ?");
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Diese Kostet dich §2$§a5.000§7.");
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bbank karte confirm");
                } else {
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bbank karte");
                }
            } else if(args.length == 2) {
                if(args[0].equalsIgnoreCase("karte")) {
                    if(args[1].equalsIgnoreCase("confirm")) {
                        // The balance is checked before anything is removed, so the 5000 is only
                        // taken when hasEnough passes, and the card is given after the payment.
                        if(EconomyManager.hasEnough(player, 5000)) {
                            EconomyManager.removeMoney(player, 5000);
                            player.getInventory().addItem(JoinListener.getBankCard(player));
                            player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast §aerfolgreich §7eine neue Bank-Karte erhalten.");
                            player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7-§2$§a5.000");
                        } else {
                            player.closeInventory();
                            player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast nicht genügend Geld dafür.");
                        }
                    } else {
                        player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bbank karte");
                    }
                } else {
                    player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bbank karte");
                }
            } else {
                player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bbank karte");
            }
        }

        // Returning true keeps Bukkit from printing the plugin.yml usage text, so all usage hints
        // come from the messages above.
        return true;
    }
}
