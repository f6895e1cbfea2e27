/*
 * Handles the in-game money command for players: it shows the caller's balance, lets holders of
 * the freebuild.editmoney permission set, add or remove money for an online player, and lets any
 * player pay another. Each subcommand is chosen by the first argument and reads the player name
 * and amount from the next two. Balance changes all go through EconomyManager's static methods. A
 * missing argument or a non-numeric amount ends in the shared catch block, which answers with the
 * help hint.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.manager.EconomyManager;
import me.robin.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MoneyCommand implements CommandExecutor{
	  
	@Override
	public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
		// Console and other non-player senders get Data.NOPLAYER, because every branch below needs
		// a Player to reply to and to read a balance from.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.NOPLAYER);
			return true;
		}
		final Player player = (Player) sender;
		// Acts only when the command's name is "money"; any other name skips straight to return
		// true without a reply.
		if(command.getName().equalsIgnoreCase("money")) {
			// A missing args[1] or args[2] throws ArrayIndexOutOfBoundsException, and a
			// non-numeric amount throws NumberFormatException; both land in the catch below.
			try {
				if(args.length == 0) {
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Dein Geld: §2$§a" + EconomyManager.getBalance(player));
				}else if(args[0].equalsIgnoreCase("set")){
					if(player.hasPermission("freebuild.editmoney")) {
						final Player target = Bukkit.getPlayer(args[1]);
						// The amount is parsed before the target's online check, so "/money set
						// Offline abc" gets the help hint rather than the offline message.
						final int money = Integer.parseInt(args[2]);
						if(target != null) {
							// This is an identity comparison on the Player objects; both branches
							// make the same balance change and differ only in the wording of the
							// reply.
							if(target != player) {
								EconomyManager.setMoney(target, money);
								player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast " + target.getName() + " §2$§a" + money + " §7gesetzt.");
							}else {
								EconomyManager.setMoney(target, money);
								player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast dir §2$§a" + money + " §7gesetzt." );
							}
						}else {
							player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §cDiese/r Spieler/in ist leider offline.");
						}
					}else {
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
					}
				}else if(args[0].equalsIgnoreCase("add")){
					if(player.hasPermission("freebuild.editmoney")) {
						final Player target = Bukkit.getPlayer(args[1]);
						final int money = Integer.parseInt(args[2]);
						if(target != null) {
							if(target != player) {
								EconomyManager.addMoney(target, money);
								player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast " + target.getName() + " §2$§a" + money + " §7hinzugefügt.");
							}else {
								EconomyManager.addMoney(target, money);
								player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast dir §2$§a" + money + " §7gegeben.");
							}
						}else {
							player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §cDiese/r Spieler/in ist leider offline.");
						}
					}else {
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
					}
				}else if(args[0].equalsIgnoreCase("remove")){
					if(player.hasPermission("freebuild.editmoney")) {
						final Player target = Bukkit.getPlayer(args[1]);
						final int money = Integer.parseInt(args[2]);
						if(target != null) {
							if(target != player) {
								EconomyManager.removeMoney(target, money);
								player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast " + target.getName() + " §2$§a" + money + " §7abgezogen.");
							}else {
								EconomyManager.removeMoney(target, money);
								player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast dir §2$§a" + money + " §7abgezogen.");
							}
						}else {
							player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §cDiese/r Spieler/in ist leider offline.");
						}
					}else {
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
					}
				}else if(args[0].equalsIgnoreCase("help")){
					// Players without the edit permission see only the pay usage, since pay is the
					// one subcommand open to them.
					if(player.hasPermission("freebuild.editmoney")) {
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §8)§7§m===========§8( §6ECONOMY §8)§7§m===========§8(");
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│  ");
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §3§l/§bmoney set §8(§bspieler§8) §8<§bbetrag§8>");
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §3§l/§bmoney add §8(§bspieler§8) §8<§bbetrag§8>");
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §3§l/§bmoney remove §8(§bspieler§8) §8<§bbetrag§8>");
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §3§l/§bmoney pay §8(§bspieler§8) §8<§bbetrag§8>");
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│  ");
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §8)§7§m===========§8( §6ECONOMY §8)§7§m===========§8(");
					}else {
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bmoney pay §8(§bspieler§8) §8<§bbetrag§8>");
					}
				}else if(args[0].equalsIgnoreCase("pay")) {
					final Player target = Bukkit.getPlayer(args[1]);
					final int money = Integer.parseInt(args[2]);
					// Rejects zero and negative amounts before any balance check; for example
					// "/money pay Alex -5" would otherwise move money in the reverse direction.
					if(money <= 0) {
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bmoney pay §8(§bspieler§8) §8<§bbetrag§8>");
					}else if(target != null) {
						if(target != player) {
							// The payer's balance is checked first, then debited, then the target
							// is credited, so a payer who fails the check keeps their balance and
							// the target gets nothing.
							if(EconomyManager.hasEnough(player, money)) {
								EconomyManager.removeMoney(player, money);
								EconomyManager.addMoney(target, money);
								player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast §b" + target.getName() + " §2$§a" + money + " §7gegeben.");
								target.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §b" + player.getName() + " §7hat dir §2$§a" + money + " §7gegeben.");
							}else {
								player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast nicht genügend Geld dafür.");
							}
						}else {
							player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du kannst dich nicht selber bezahlen.");
						}
					}else {
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §cDiese/r Spieler/in ist leider offline.");
					}
				}else {
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bmoney help");
				}
			}catch(Exception e) {
				player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bmoney help");
			}
		}
		// Returning true in every case stops Bukkit from also printing the command's registered
		// usage text.
		return true;
	}
  
}
