/*
 * Toggles whether a player holding "freebuild.socialspy" is in the shared SOCIALSPY list. Running
 * the command a second time removes the player again.
 */
package me.robin.freebuild.commands;

import java.util.ArrayList;

import me.robin.freebuild.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SocialSpyCommand implements CommandExecutor
{
	/**
	 * Public and static so other classes can read who has it on. The contains check before adding
	 * means this command puts a player in at most once.
	 */
	public static ArrayList<Player> SOCIALSPY = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage(Data.NOPLAYER);
			return true;
		}
		final Player player = (Player) sender;

		if (command.getName().equalsIgnoreCase("socialspy"))
		{
			if (player.hasPermission("freebuild.socialspy"))
			{
				// The list's current state decides the direction: absent means it is switched on,
				// present means it is switched off.
				if (!SOCIALSPY.contains(player))
				{
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7SocialSpy wurde §aAktiviert§7.");
					SOCIALSPY.add(player);
				} else
				{
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7SocialSpy wurde §cDeaktiviert§7.");
					SOCIALSPY.remove(player);
				}
			} else
			{
				player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
			}

		}
		return true;
	}
}
