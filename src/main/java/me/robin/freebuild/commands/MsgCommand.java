/*
 * Sends a private message from one online player to another and echoes it back to the sender. The
 * first argument names the recipient and the remaining words form the text.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgCommand implements CommandExecutor {
	  
	@Override
	public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Data.NOPLAYER);
			return true;
		}
		final Player player = (Player) sender;
		if(command.getName().equalsIgnoreCase("msg")) {
			try {
				// Needs at least two arguments, a recipient and one word; "/msg Alex" alone gets
				// the usage hint.
				if(args.length > 1) {
					final Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
						if(target != player) {
							String msg = "";
							// Each word is prefixed with a space, so the text always starts with
							// one: the arguments Alex, hi, there yield " hi there".
							for(int i = 1;i < args.length; i++) {
								msg = msg + " " + args[i];
							}
							player.sendMessage("§8[§6§l!§8] §e§lMSG §8│ §e§o" + player.getName() + " §7zu" + target.getName() + " §8» §a" + msg);
							target.sendMessage("§8[§6§l!§8] §e§lMSG §8│ §e§o" + player.getName() + " §7zu dir §8» §a" + msg);
						}else {
							player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du kannst dir selber nicht schreiben.");
						}
					}else {
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §cDiese/r Spieler/in ist leider offline.");
					}
				}else {
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bmsg §8(§bspieler§8) §8<§bnachricht§8>");
				}
			}catch(Exception e) {
				player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bmsg §8(§bspieler§8) §8<§bnachricht§8>");
			}
		}
		return true;
	}
  
}
