/*
 * Toggles whether a player holding "freebuild.toggle" is in the shared ORES list via "/toggle
 * ores". The replies show that being in the list means receiving ore notifications, and being
 * absent means not receiving them.
 */
package me.robin.freebuild.commands;

import java.util.ArrayList;

import me.robin.freebuild.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ToggleCommand implements CommandExecutor
{
	/**
	 * Public and static so code elsewhere can check membership; each toggle adds or removes the
	 * sender exactly once.
	 */
	public static ArrayList<Player> ORES = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{

		if (!(sender instanceof Player))
		{
			sender.sendMessage(Data.NOPLAYER);
			return true;
		}
		final Player player = (Player) sender;

		if (command.getName().equalsIgnoreCase("toggle"))
		{
			try
			{
				if (player.hasPermission("freebuild.toggle"))
				{
					// With no argument, args[0] throws ArrayIndexOutOfBoundsException, and the
					// catch below replies with the usage line.
					if (args[0].equalsIgnoreCase("ores"))
					{
						// Adding the player turns notifications back on; removing them turns
						// notifications off.
						if (!ORES.contains(player))
						{
							player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du bekommst nun wieder §2Ore §7Benachrichtigungen.");
							ORES.add(player);
						} else
						{
							player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du bekommst nun keine §2Ore §7Benachrichtigungen mehr.");
							ORES.remove(player);
						}
					} else
					{
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§btoggle §8<§bores§8>");
					}
				} else
				{
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
				}
			} catch (Exception e)
			{
				player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§btoggle §8<§bores§8>");
			}
		}
		return true;
	}
}
