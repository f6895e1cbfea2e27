/*
 * Runs a support-ticket command. "new" puts the sender in an in-memory queue and alerts online
 * holders of "freebuild.support". "take" lets such staff pull a queued player out and record the
 * pair in PESystem.yml. "close" ends a recorded pair, withdraws one's own queued ticket, or lets
 * staff close someone else's. "list" and "help" only report. The queue lives only in this executor
 * instance, but the pairs are re-read from the YAML file on each call and saved to disk after each
 * change. Any exception while handling a subcommand is answered with the help hint.
 */
package me.robin.freebuild.commands;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.robin.freebuild.listener.JoinListener;
import me.robin.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PeCommand implements CommandExecutor
{
	/**
	 * Players with an open, not yet taken ticket, in the order they opened them. It is an instance
	 * field, so its contents exist only as long as this executor object does.
	 */
	ArrayList<Player> warteschlange = new ArrayList<>();

	@Override
	public boolean onCommand(final CommandSender sender, Command command, String label, String[] args)
	{
		// The file is loaded again on every call, so pairs written by an earlier "take" are
		// visible here.
		File file = new File("plugins//FreeBuild//PESystem.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		// Tickets are keyed by Player and player name, so only in-game senders are accepted.
		if (!(sender instanceof Player))
		{
			sender.sendMessage(Data.NOPLAYER);
			return true;
		}
		final Player player = (Player) sender;

		try
		{
			if (command.getName().equalsIgnoreCase("pe"))
			{
				if (args.length == 0)
				{
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bpe new §8<§bfrage§8>");
					return true;
				} else if (args[0].equalsIgnoreCase("new"))
				{
					// A player can have only one queued ticket. A ticket that has been taken is no
					// longer queued, so that player may open another.
					if (!warteschlange.contains(player))
					{
						// Joins every word after "new" with a leading space, so "/pe new lag
						// spike" gives " lag spike". That is why the staff message puts "Grund:"
						// right before it.
						String problem = "";
						for (int i = 1; i < args.length; i++)
						{
							problem = problem + " " + args[i];
						}

						// With only "/pe new" the loop never runs, the text stays empty, and the
						// usage line is shown instead.
						if (problem.length() < 1)
						{
							player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bpe new §8<§bfrage§8>");
							return true;
						}

						warteschlange.add(player);
						player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Du hast eine §4PE §7erstellt.");
						// This count is the size of JoinListener.TEAM, not the number of
						// permission holders reached by the loop below.
						player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Es sind §b" + JoinListener.TEAM.size() + " §7Supporter online.");
						for (Player onlineTeam : Bukkit.getOnlinePlayers())
						{
							if (onlineTeam.hasPermission("freebuild.support"))
							{
								onlineTeam.sendMessage(" ");
								onlineTeam.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Der Spieler §a§o" + player.getName() + " §7hat eine §4PE §7erstellt.");
								onlineTeam.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Grund:§b§o" + problem);
								onlineTeam.sendMessage(" ");
							}
						}
						return true;
					} else
					{
						player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Du kannst derzeit keine neue PE öffnen.");
						return true;
					}
				} else if (args[0].equalsIgnoreCase("take"))
				{
					if (player.hasPermission("freebuild.support"))
					{
						// "/pe take" with no name throws ArrayIndexOutOfBoundsException, which the
						// outer catch turns into the help hint. A name that matches no online
						// player gives null.
						Player target = Bukkit.getPlayer(args[1]);

						if (target != null)
						{
							// Removing the target from the queue means a second supporter trying
							// to take the same player gets the "needs no support" reply.
							if (warteschlange.contains(target))
							{
								warteschlange.remove(target);
								player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Du §4Chattest §7nun mit §f§o" + target.getName() + "§7.");
								target.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Deine PE wird nun von §c" + player.getName() + " §7Bearbeitet.");

								// The pair is stored in both directions (supporter to player and
								// player to supporter), so "close" can find the partner from
								// either side by its own name.
								cfg.set(player.getName(), target.getName());
								cfg.set(target.getName(), player.getName());

								try
								{
									// If saving fails, the error is only printed, yet the target
									// has already left the queue. Since the file is re-read on the
									// next call, that pair would not be found by "close".
									cfg.save(file);
								} catch (IOException e1)
								{
									e1.printStackTrace();
								}

								for (Player onlineTeam : Bukkit.getOnlinePlayers())
								{
									if (onlineTeam.hasPermission("freebuild.support"))
									{
										onlineTeam.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §f" + player.getName() + " §7übernimmt die §4PE §7von §f§o" + target.getName() + ".");
									}
								}
								return true;
							} else
							{
								player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Dieser Spieler benötigt keinen Support.");
								return true;
							}
						} else
						{
							player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §cDiese/r Spieler/in ist leider offline.");
							return true;
						}
					} else
					{
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
						return true;
					}
				} else if (args[0].equalsIgnoreCase("close"))
				{
					// "/pe close" without a player name is valid for closing one's own ticket
					Player target = args.length > 1 ? Bukkit.getPlayer(args[1]) : null;

					// This check comes first, so a player who is paired and has also queued a new
					// ticket ends the conversation, and the queued ticket stays open.
					if (cfg.contains(player.getName()))
					{
						String otherName = cfg.getString(player.getName());
						// The partner may be offline, giving null; the pair is still removed, only
						// without notifying them.
						Player otherPlayer = Bukkit.getPlayer(otherName);

						player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Du hast das Gespräch beendet.");
						if (otherPlayer != null)
						{
							otherPlayer.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §f§o" + player.getName() + " §7hat das Gespräch beendet.");
						}

						// Setting both keys to null deletes the two entries, so neither side can
						// close the conversation twice.
						cfg.set(player.getName(), null);
						cfg.set(otherName, null);

						try
						{
							cfg.save(file);
						} catch (IOException e)
						{
							e.printStackTrace();
						}
						return true;
					}

					else if (warteschlange.contains(player))
					{
						player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Du hast deine PE geschlossen.");
						warteschlange.remove(player);
						for (Player onlineTeam : Bukkit.getOnlinePlayers())
						{
							if (onlineTeam.hasPermission("freebuild.support"))
							{
								onlineTeam.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §f§o" + player.getName() + " §7hat seine PE geschlossen.");
							}
						}
						return true;
					} else if (warteschlange.contains(target))
					{
						if (player.hasPermission("freebuild.support"))
						{
							// The note is every word from the third argument on, each with a
							// leading space. "/pe close Bob done now" gives " done now"; with no
							// note it stays empty.
							String closeReason = "";

							for (int i = 2; i < args.length; i++)
							{
								closeReason = closeReason + " " + args[i];
							}

							warteschlange.remove(target);
							target.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §c" + player.getName() + " §7hat deine PE geschlossen.");
							target.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Notiz:§c§o" + closeReason);
							for (Player onlineTeam : Bukkit.getOnlinePlayers())
							{
								if (onlineTeam.hasPermission("freebuild.support"))
								{
									onlineTeam.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §c" + player.getName() + " §7hat die PE von §c" + target.getName() + " §7geschlossen.");
									onlineTeam.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Notiz:§c§o" + closeReason);
								}
							}
							return true;
						} else
						{
							player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
							return true;
						}
					} else
					{
						player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du bist in keinem Ticket.");
						return true;
					}

				} else if (args[0].equalsIgnoreCase("help"))
				{
					// This branch has no return of its own and falls through to the final return
					// true.
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §8)§7§m――――――――――――§8( §4TICKETS §8)§7§m――――――――――――§8(");
					player.sendMessage(" ");
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §3§l/§bpe new §8<§bfrage§8> §8| §7Erstellt eine PE.");
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §3§l/§bpe take §8<§bspieler§8> §8| §7Nimmt eine PE an.");
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §3§l/§bpe close §8| §7Schließt eine PE.");
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §3§l/§bpe list §8| §7Zeigt offene PE's.");
					player.sendMessage(" ");
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §8)§7§m――――――――――――§8( §4TICKETS §8)§7§m――――――――――――§8(");
				} else if (args[0].equalsIgnoreCase("list"))
				{
					if (warteschlange.size() == 0)
					{
						player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Keine PE's sind offen. Gute Arbeit!");
						return true;
					} else if (warteschlange.size() > 1)
					{
						String listall = "";

						for (Player pe : warteschlange)
						{
							listall = pe.getName() + " ," + listall;
						}
						player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Folgende Spieler haben eine PE offen:");
						player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §b" + listall);
						return true;
					} else if (warteschlange.size() == 1)
					{
						for (Player pe : warteschlange)
						{
							player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §7Folgende Spieler haben eine PE offen:");
							player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §b" + pe.getName());
						}
						return true;
					}
				} else
				{
					player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bpe help");
					return true;
				}
			}
		} catch (Exception e)
		{
			player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bpe help");
			return true;
		}
		return true;
	}
}
