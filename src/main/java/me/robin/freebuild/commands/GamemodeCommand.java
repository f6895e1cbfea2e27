package me.robin.freebuild.commands;

import me.robin.freebuild.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /gm <0-3> [player]: one argument changes the sender's own mode, two change another
 * online player's mode.
 */
public class GamemodeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(Data.NOPLAYER);
            return true;
        }
        Player p = (Player) sender;

        if(command.getName().equalsIgnoreCase("gm")) {
            // The base permission is required for both forms; the two-argument form additionally
            // needs freebuild.gm.other.
            if(p.hasPermission("freebuild.gm")) {
                // Modes are matched as the literal strings "0" to "3", not parsed as numbers, so
                // "survival" or "00" gets the usage message.
                if (args.length == 0) {
                    // Wenn kein Args angegeben ist
                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bgm §8<§b0-3§8>" +
                            " §8(§bspieler§8)");
                } else if (args.length == 1) {
                    // Wenn nur 1 Arg angegeben ist
                    if (args[0].equalsIgnoreCase("0")) {
                        // Wenn Gamemode 0 (Survival) ist
                        p.setGameMode(GameMode.SURVIVAL);
                        p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du bist nun im §aSurvival§7.");
                    } else if (args[0].equalsIgnoreCase("1")) {
                        // Wenn Gamemode 1 (Creative) ist
                        p.setGameMode(GameMode.CREATIVE);
                        p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du bist nun im §aCreative§7.");
                    } else if (args[0].equalsIgnoreCase("2")) {
                        // Wenn Gamemode 2 (Adventure) ist
                        p.setGameMode(GameMode.ADVENTURE);
                        p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du bist nun im §aAdventure§7.");
                    } else if (args[0].equalsIgnoreCase("3")) {
                        // Wenn Gamemode 3 (Spectator) ist
                        p.setGameMode(GameMode.SPECTATOR);
                        p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du bist nun im §aSpectator§7.");
                    } else {
                        // Wenn ein nicht unterstützter Gamemode angegeben wurde.
                        p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bgm §8<§b0-3§8>");
                    }
                } else if (args.length == 2) {
                    // Wenn 2 Argumente angegeben wurde:

                    if(p.hasPermission("freebuild.gm.other")) {
                        // Permission Check (ob der Spieler überhaupt jemand anderen ändern darf)
                        Player target = Bukkit.getPlayer(args[1]);

                        // The target is looked up before the mode is validated; Bukkit.getPlayer
                        // returns null for a player who is not online and may also match a partial
                        // name. The four branches below repeat the same checks, so any change to
                        // the messages or rules has to be made in each of them.
                        if (args[0].equalsIgnoreCase("0")) {
                            // Wenn Gamemode 0 (Survival) ist
                            if(target != null) {
                                // Wenn das Ziel Online ist
                                if(target != p) {
                                    // Wenn das Ziel nicht der Spieler selbst.
                                    target.setGameMode(GameMode.SURVIVAL);
                                    // The target is told the new mode and the sender gets a
                                    // confirmation naming the target. Naming oneself as target is
                                    // refused with the usage hint instead; the one-argument form
                                    // is the way to change one's own mode.
                                    target.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du bist nun im §aSurvival§7.");
                                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7" + target.getName() + " ist nun im §aSurvival§7.");
                                } else {
                                    // Wenn das Ziel der Spieler selbst ist
                                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bgm §8<§b0-3§8>");
                                }
                            } else {
                                // Wenn das Ziel offline ist
                                p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §cDiese/r Spieler/in ist leider offline.");
                            }
                        } else if (args[0].equalsIgnoreCase("1")) {
                            // Wenn Gamemode 1 (Creative) ist
                            if(target != null) {
                                // Wenn das Ziel Online ist
                                if(target != p) {
                                    // Wenn das Ziel nicht der Spieler selbst.
                                    target.setGameMode(GameMode.CREATIVE);
                                    target.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du bist nun im §aCreative§7.");
                                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7" + target.getName() + " ist nun im §aCreative§7.");
                                } else {
                                    // Wenn das Ziel der Spieler selbst ist
                                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bgm §8<§b0-3§8>");
                                }
                            } else {
                                // Wenn das Ziel offline ist
                                p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §cDiese/r Spieler/in ist leider offline.");
                            }
                        } else if (args[0].equalsIgnoreCase("2")) {
                            // Wenn Gamemode 2 (Adventure) ist
                            if(target != null) {
                                // Wenn das Ziel Online ist
                                if(target != p) {
                                    // Wenn das Ziel nicht der Spieler selbst.
                                    target.setGameMode(GameMode.ADVENTURE);
                                    target.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du bist nun im §aAdventure§7.");
                                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7" + target.getName() + " ist nun im §aAdventure§7.");
                                } else {
                                    // Wenn das Ziel der Spieler selbst ist
                                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bgm §8<§b0-3§8>");
                                }
                            } else {
                                // Wenn das Ziel offline ist
                                p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §cDiese/r Spieler/in ist leider offline.");
                            }
                        } else if (args[0].equalsIgnoreCase("3")) {
                            // Wenn Gamemode 3 (Spectator) ist
                            if(target != null) {
                                // Wenn das Ziel Online ist
                                if(target != p) {
                                    // Wenn das Ziel nicht der Spieler selbst.
                                    target.setGameMode(GameMode.SPECTATOR);
                                    target.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du bist nun im §aSpectator§7.");
                                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7" + target.getName() + " ist nun im §aSpectator§7.");
                                } else {
                                    // Wenn das Ziel der Spieler selbst ist
                                    p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bgm §8<§b0-3§8>");
                                }
                            } else {
                                // Wenn das Ziel offline ist
                                p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §cDiese/r Spieler/in ist leider offline.");
                            }
                        } else {
                            // Wenn ein nicht unterstützter Gamemode angegeben wurde.
                            p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Bitte Benutze: §3§l/§bgm §8<§b0-3§8> §8(§bspieler§8)");
                        }
                    } else {
                        // Reached with two arguments but without freebuild.gm.other; the sender's
                        // own mode is left unchanged as well.
                        p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
                    }
                }
            } else {
                // Without freebuild.gm no form of the command does anything.
                p.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
            }
        }

        // Always true, so Bukkit never prints the usage line from the plugin description.
        return true;
    }
}
