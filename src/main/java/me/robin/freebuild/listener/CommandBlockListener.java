/*
 * Cancels a fixed set of plugin-list and help commands for players without the pl.see permission
 * and replies with a chat message instead.
 */
package me.robin.freebuild.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandBlockListener implements Listener {

    @EventHandler
    public void onChat(PlayerCommandPreprocessEvent event) {
        Player player = event.getPlayer();
        // Only the whole message is compared, ignoring case, so these commands with arguments or
        // other aliases pass through.
        if (event.getMessage().equalsIgnoreCase("/pl") || event.getMessage().equalsIgnoreCase("/Bukkit:help") || event.getMessage().equalsIgnoreCase("/?") || event.getMessage().equalsIgnoreCase("/Bukkit:?")) {
            if (!player.hasPermission("pl.see")) {
                event.setCancelled(true);
                player.sendMessage("§8[§2§l!§8] §a§lFREEBUILD §8│ §7Netter Versuch :^)");
            }
        }
    }

}
