/*
 * Lets a player holding "freebuild.ptime" set or reset their own player time. It accepts exactly
 * one argument: "reset", or a tick value from 1000 to 25000 inclusive. Anything else gets the
 * usage line, and a non-numeric value is handled by the catch below.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PtimeCommand implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage(Data.NOPLAYER);
			return true;
		}
		final Player player = (Player) sender;

		if (command.getName().equalsIgnoreCase("ptime"))
		{
			try
			{
				if (player.hasPermission("freebuild.ptime"))
				{
					if (args.length == 1)
					{
						if (args[0].equalsIgnoreCase("reset"))
						{
							// Returns the player's time to the world's own time.
							player.resetPlayerTime();
							player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7PTime von §a" + player.getName() + " §7zurückgesetzt.");
							return true;
						}

						// Input such as "abc", or a number beyond int range, throws
						// NumberFormatException, which the catch at the end turns into the usage
						// line.
						int playerTime = Integer.valueOf(args[0]);
						
							// The bounds are inclusive, so 1000 and 25000 are accepted, while 500
							// or 30000 get the invalid-time reply.
							if (playerTime >= 1000 && playerTime <= 25000)
							{
								// Passing false makes the time absolute rather than an offset from
								// the world time, so it stays at this value.
								player.setPlayerTime(playerTime, false);
								player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Player§a-§2Time §7von §c§p" + player.getName() + " §7auf §5" + playerTime + " §7Ticks gesetzt");
								return true;
							} else
							{
								player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Beutze eine gültige Uhrzeit.");
								return true;
							}
					} else
					{
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bptime §8<§bzeit§8> §7|| §8<§breset§8>");
						return true;
					}
				} else
				{
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
					return true;
				}
			} catch (Exception e)
			{
				player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bptime §8<§bzeit§8> §7|| §8<§breset§8>");
				return true;
			}
		}
		return true;
	}
}
