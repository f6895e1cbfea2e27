/*
 * Turns chat messages starting with "@t" from holders of freebuild.teamchat into a team channel:
 * the public message is cancelled and sent to every online holder of that permission.
 */
package me.robin.freebuild.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class TeamChatListener implements Listener {



    @EventHandler
    public void onChat(AsyncPlayerChatEvent event){
        Player player = event.getPlayer();

        if(event.getMessage().startsWith("@t") && player.hasPermission("freebuild.teamchat")){
            event.setCancelled(true);
            for(Player all : Bukkit.getOnlinePlayers()){
                if(all.hasPermission("freebuild.teamchat")){
                    // substring(2) drops the "@t" prefix, so "@thello" arrives as "hello" and "@t
                    // hi" as " hi".
                    all.sendMessage("§8[§5§l!§8] §d§lTEAMCHAT §8│ §f" + player.getName() + " §8»§a" + event.getMessage().substring(2));
                }
            }
        }

    }

}
