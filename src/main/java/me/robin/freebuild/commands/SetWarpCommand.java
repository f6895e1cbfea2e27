/*
 * Creates or replaces a named warp for a player holding "freebuild.setwarp" by passing the player
 * and the first argument to WarpManager; any further arguments are ignored.
 */
package me.robin.freebuild.commands;

import me.robin.freebuild.manager.WarpManager;
import me.robin.freebuild.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetWarpCommand implements CommandExecutor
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

		if (command.getName().equalsIgnoreCase("setwarp"))
		{
			if (player.hasPermission("freebuild.setwarp"))
			{
				if (args.length == 0)
				{
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bsetwarp §8<§bname§8>");
				} else if (!WarpManager.warpExists(args[0]))
				{
					// Runs only for a name not yet known to WarpManager.warpExists.
					WarpManager.createWarp(player, args[0]);
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du hast den Warp §a" + args[0] + " §7gesetzt.");
				} else
				{
					// An existing warp is deleted first and then created again under the same name
					// from this player, so the old entry is replaced rather than kept.
					WarpManager.deleteWarp(player, args[0]);
					WarpManager.createWarp(player, args[0]);
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Die Location für den Warp §a" + args[0] + " §7wurde angepasst.");
				}
			} else
			{
				player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
			}
		}
		return true;
	}
}
