/*
 * Grants one-time achievements with a money reward for standing at height -3, breaking 100
 * obsidian blocks and breaking 250 ancient debris blocks, and blocks clicks in the achievements
 * inventory. Obsidian and debris break counts are kept per player UUID in a YAML file under the
 * plugins folder, which is reloaded and saved on every counted break. The Achievements flag is
 * checked first, so counting stops once a player has the reward, and the counter key is removed
 * after the award.
 */
package me.robin.freebuild.listener;

import java.io.File;
import java.io.IOException;

import me.robin.freebuild.manager.EconomyManager;
import me.robin.freebuild.utils.Achievements;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class AchievementListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // The title comparison ignores letter case, but the colour codes must match; cancelling
        // keeps items in that view from being taken or moved.
        if (event.getView().getTitle().equalsIgnoreCase("§5§lACHIEVEMENTS")) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // getY returns a double, so only a location at exactly -3.0 matches; this handler runs on
        // every player movement.
        if (player.getLocation().getY() == -3) {
            if (!Achievements.hasWardenAchievement(player)) {
                player.sendMessage("§7[§5☘§7] Neue Errungenschaft: §fDer Warden!");
                player.sendMessage("§7[§5☘§7] §fSei leiber leise!");
                player.sendMessage("§7[§5☘§7] §7Du erhälst §e$§6§o75");
                EconomyManager.addMoney(player, 75);
                player.sendTitle("§5Errungenschaft", "§7Sei leiber leise!");
                // The flag is set after the payout, so later moves at this height fail the check
                // above and pay nothing more.
                Achievements.setWardenAchievement(event.getPlayer());
            }
        }
    }

    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        if (event.getBlock().getType().equals(Material.OBSIDIAN)) {
            if (!Achievements.hasObsidianAchievement(player)) {
                File file = new File("plugins//FreeBuild//AchievementUtils.yml");
                FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
                // getInt yields 0 for a missing key, so a player's first obsidian break stores 1.
                int obsidian = cfg.getInt(event.getPlayer().getUniqueId() + ".Obsidian");
                cfg.set(event.getPlayer().getUniqueId() + ".Obsidian", obsidian + 1);
                try {
                    cfg.save(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Example: on the 100th break the stored value is 99, so 100 is saved and the
                // reward fires; after that the flag check skips counting entirely.
                if (obsidian + 1 == 100) {
                    player.sendMessage("§7[§5☘§7] Neue Errungenschaft: §fBergarbeiter!");
                    player.sendMessage("§7[§5☘§7] §fDas Wunder von Chile!");
                    player.sendMessage("§7[§5☘§7] §7Du erhälst §e$§6§o1.750§7.");
                    EconomyManager.addMoney(player, 1750);
                    player.sendTitle("§5Errungenschaft", "§7Das Wunder von Chile!");
                    Achievements.setObsidianAchievement(event.getPlayer());
                    // Setting the key to null deletes the player's counter, and the second save
                    // writes that removal to the file.
                    cfg.set(event.getPlayer().getUniqueId() + ".Obsidian", null);
                    try {
                        cfg.save(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (event.getBlock().getType().equals(Material.ANCIENT_DEBRIS)) {
            if (!Achievements.hasNetheriteAchievement(player)) {
                File file = new File("plugins//FreeBuild//AchievementUtils.yml");
                FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
                // Debris uses its own key in the same file, so both counters can grow
                // independently per player.
                int debris = cfg.getInt(event.getPlayer().getUniqueId() + ".ANTIKER_SCHROTT");
                cfg.set(event.getPlayer().getUniqueId() + ".ANTIKER_SCHROTT", debris + 1);
                try {
                    cfg.save(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Example: the 250th debris break reads 249, saves 250 and pays 25250.
                if (debris + 1 == 250) {
                    player.sendMessage("§7[§5☘§7] Neue Errungenschaft: §fHistoriker Siegfried!");
                    player.sendMessage("§7[§5☘§7] §fKomm in die Gruppe!");
                    player.sendMessage("§7[§5☘§7] §7Du erhälst §e$§6§o25.250§7.");
                    EconomyManager.addMoney(player, 25250);
                    player.sendTitle("§5Errungenschaft", "§7Komm in die Gruppe!");
                    Achievements.setNetheriteAchievement(event.getPlayer());
                    cfg.set(event.getPlayer().getUniqueId() + ".ANTIKER_SCHROTT", null);
                    try {
                        cfg.save(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
