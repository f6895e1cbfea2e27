/*
 * Handles each player join based on whether the player has joined before and whether
 * EconomyManager.hasMoney returns true. Players failing either check get a balance of 1000 and a
 * bank card from getBankCard. Returning players with money are sent to the SpawnManager spawn.
 * Those who also hold freebuild.team are hidden and added to the static TEAM list and
 * VanishCommand.vanish, and QuitListener removes them from both on leave.
 */
package me.robin.freebuild.listener;

import java.util.ArrayList;
import java.util.Arrays;

import me.robin.freebuild.commands.VanishCommand;
import me.robin.freebuild.manager.EconomyManager;
import me.robin.freebuild.manager.SpawnManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinListener implements Listener {

    /**
     * Shared with QuitListener, which removes the player on quit; only the vanish-join branch
     * below adds to it.
     */
    public static ArrayList<Player> TEAM = new ArrayList<Player>();

    @EventHandler
    public void onJoin(PlayerJoinEvent event){

        if (event.getPlayer().hasPlayedBefore()) {
            // Only players for whom hasMoney is true reach the spawn check; otherwise the else
            // branch treats them like first joiners.
            if (EconomyManager.hasMoney(event.getPlayer())) {
                //Spieler hat schon beim Server gespielt
                if(SpawnManager.getSpawn() != null){

                    //Rang-Check
                    if(event.getPlayer().hasPermission("freebuild.team")){
                        // Suppressing the join broadcast keeps a vanished team member from being
                        // announced to everyone.
                        event.setJoinMessage(null);

                        //Spieler zum Vanish hinzufügen
                        VanishCommand.vanish.add(event.getPlayer());
                        TEAM.add(event.getPlayer());
                        event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 14.0f, 41.0f);
                        event.getPlayer().teleport(SpawnManager.getSpawn());
                        event.getPlayer().sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Du joinst im Vanish.");
                        //Spieler wird versteckt
                        for(Player all : Bukkit.getOnlinePlayers()){
                            // Runs for every online player, the joining one included, so current
                            // viewers stop seeing the new team member; staff with freebuild.team
                            // also get a notice.
                            all.hidePlayer(event.getPlayer());
                            if(all.hasPermission("freebuild.team")){
                                all.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7" + event.getPlayer().getName() + " ist im Vanish gejoint.");
                            }
                        }
                    }
                    else{
                        event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 14.0f, 41.0f);
                        event.getPlayer().teleport(SpawnManager.getSpawn());
                        event.setJoinMessage("§8[§a+§8] §7" + event.getPlayer().getName());
                    }
                 }
                else{
                    // With no spawn set, this player gets neither the sound nor a teleport, and
                    // the join broadcast is suppressed.
                    event.setJoinMessage(null);
                    event.getPlayer().sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Der Spawn wurde noch nicht gesetzt. Bitte kontaktiere einen §4Administrator§7.");
                }
            }else{
                // Returning player without money: the balance is set to 1000 and a new card is
                // given, as on first join, and the join message is left as the server set it.
                EconomyManager.setMoney(event.getPlayer(), 1000);
                event.getPlayer().getInventory().addItem(getBankCard(event.getPlayer()));

                event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 14.0f, 41.0f);
                if(SpawnManager.getSpawn() != null){
                    event.getPlayer().teleport(SpawnManager.getSpawn());
                }
            }
        }else{
            // First join; the player is teleported only when a spawn exists, otherwise left where
            // the server placed them.
            EconomyManager.setMoney(event.getPlayer(), 1000);
            event.getPlayer().getInventory().addItem(getBankCard(event.getPlayer()));

            event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 14.0f, 41.0f);
            if(SpawnManager.getSpawn() != null){
                event.getPlayer().teleport(SpawnManager.getSpawn());
            }
        }
    }

    /**
     * Builds a new paper stack named after the given player on each call; nothing is stored, so
     * every call yields a separate card.
     */
    public static ItemStack getBankCard(Player player){
        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta = item.getItemMeta();
        // An enchantment hidden by HIDE_ENCHANTS gives the paper the enchanted glint without an
        // enchantment line; true lets the enchantment apply regardless of item restrictions.
        meta.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName("§aBank-Karte §8(§2" + player.getName() + "§8)");
        meta.setLore(Arrays.asList(
                "§7Dies ist deine Bank-Karte.",
                "§7Verliere diese nicht.",
                "Bei verlust kostet eine Neue",
                "§2$§a5.000"));
        item.setItemMeta(meta);
        return item;
    }
}
