/*
 * Announces ore finds and awards a one-time diamond achievement whenever a player breaks a block.
 * Broadcasts go only to online players in ToggleCommand.ORES. The reward path reads and sets a
 * flag through Achievements and pays through EconomyManager.
 */
package me.robin.freebuild.listener;

import me.robin.freebuild.commands.ToggleCommand;
import me.robin.freebuild.manager.EconomyManager;
import me.robin.freebuild.utils.Achievements;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class OreFindListener implements Listener {

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event){
        Player player = event.getPlayer();

        // Each online player in ToggleCommand.ORES gets at most one message per break, chosen by
        // block type. This includes the breaker if they are in that collection. Any block other
        // than the three ores sends nothing.
        for(Player all : Bukkit.getOnlinePlayers()){
            if(ToggleCommand.ORES.contains(all)){
                if(event.getBlock().getType() == Material.EMERALD_ORE){
                    all.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §a" + player.getName() + " §7hat §b§o1§7x §2Emerald §7gefunden.");
                } else if (event.getBlock().getType() == Material.DIAMOND_ORE) {
                    all.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §a" + player.getName() + " §7hat §b§o1§7x §bDiamond §7gefunden.");
                }else if(event.getBlock().getType() == Material.ANCIENT_DEBRIS){
                    all.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §a" + player.getName() + " §7hat §b§o1§7x §8Ancient Debris §7gefunden.");
                }
            }
        }

        // Once the flag is set, later diamond breaks skip the messages, title and payout. The flag
        // is set before the 600 is added, so a player gets the reward once for as long as the flag
        // holds.
        if(!Achievements.hasDiamondAchievement(player)) {
            if (event.getBlock().getType() == Material.DIAMOND_ORE) {
                Achievements.setDiamondAchievement(player);
                player.sendMessage("§7[§5☘§7] Neue Errungenschaft: §fReich!");
                player.sendMessage("§7[§5☘§7] §fIch bin Reich!");
                player.sendMessage("§7[§5☘§7] §7Du erhälst §e$§6§o600§7.");
                EconomyManager.addMoney(player, 600);
                player.sendTitle("§5Errungenschaft", "§7Ich bin REICH!");
            }
        }
    }
}
