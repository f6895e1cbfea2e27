/*
 * Routes chat from players listed in PESystem.yml into a private ticket conversation. The file is
 * read again on every chat event. A sender whose name is a key has the public message cancelled,
 * sees it echoed, and has it forwarded to the player named by the key's value.
 */
package me.robin.freebuild.listener;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PeListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event){
        Player player = event.getPlayer();

        File file = new File("plugins//FreeBuild//PESystem.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        if(cfg.contains(player.getName())){
            event.setCancelled(true);
            Player target = Bukkit.getPlayer(cfg.getString(player.getName()));
            player.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §f" + player.getName() + " §8» §a" + event.getMessage());
            // The partner is looked up by name per message; if they are offline, only the sender
            // sees the echo.
            if(target != null){
                target.sendMessage("§8[§9§l!§8] §b§lTICKETS §8│ §f" + player.getName() + " §8» §a" + event.getMessage());
            }
        }
    }

}
