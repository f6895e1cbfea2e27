/*
 * Echoes every command a player types, at the preprocess stage before the command runs. It goes to
 * each online player in SocialSpyCommand.SOCIALSPY, with the sender's name and the full command
 * text.
 */
package me.robin.freebuild.listener;

import me.robin.freebuild.commands.SocialSpyCommand;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class SocialSpyListener implements Listener {

    @EventHandler
    public void onSocialSpy(PlayerCommandPreprocessEvent event){

        for(Player all : Bukkit.getOnlinePlayers()){
            if(SocialSpyCommand.SOCIALSPY.contains(all)){
                all.sendMessage("§8[§4§l!§8] §c§lSOCIALSPY §8│ §7" + event.getPlayer().getName() + "§8: §a" + event.getMessage() );
            }
        }
    }

}
